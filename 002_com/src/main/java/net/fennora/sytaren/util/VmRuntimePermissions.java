/*
 * In-memory tree of a runtime-permissions document: a fingerprint, plus ordered lists of package
 * entries and shared users. Each entry or user is a named PermissionGroup holding PermissionItem
 * triples of name, granted flag and flags. The getters return the live lists, so merge and write
 * read the very objects that the add methods grow. List order is the order in which entries were
 * added.
 */
package net.fennora.sytaren.util;

import java.util.ArrayList;
import java.util.List;

public class VmRuntimePermissions {
    /**
     * Starts empty, but setFingerprint can still store null, which parse passes on when the
     * attribute is missing.
     */
    private String fingerprint = "";
    private List<PackageEntry> packages = new ArrayList<>();
    private List<SharedUser> sharedUsers = new ArrayList<>();

    public String getFingerprint() {
        return fingerprint;
    }

    public List<PackageEntry> getPackages() {
        return packages;
    }

    public List<SharedUser> getSharedUsers() {
        return sharedUsers;
    }

    @Override
    public String toString() {
        return "VmRuntimePermissions{" +
                "fingerprint='" + fingerprint + '\'' +
                ", packages=" + packages +
                ", sharedUsers=" + sharedUsers +
                '}';
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void addPackage(PackageEntry pkg) {
        this.packages.add(pkg);
    }

    public void addSharedUser(SharedUser sharedUser) {
        this.sharedUsers.add(sharedUser);
    }

    /**
     * Has no setters, so an item keeps the name, granted state and raw integer flags it was built
     * with.
     */
    public static class PermissionItem {
        private String name;
        private boolean granted;
        private int flags;

        public PermissionItem(String name, boolean granted, int flags) {
            this.name = name;
            this.granted = granted;
            this.flags = flags;
        }

        public int getFlags() {
            return flags;
        }

        public String getName() {
            return name;
        }

        public boolean isGranted() {
            return granted;
        }

        @Override
        public String toString() {
            return "PermissionItem{" +
                    "name='" + name + '\'' +
                    ", granted=" + granted +
                    ", flags=" + flags +
                    '}';
        }
    }

    /**
     * Shared base for both group kinds. The subclasses differ only in toString, so parse and merge
     * can hold either kind in one variable, while write picks the element name by which list a
     * group sits in.
     */
    public static class PermissionGroup {
        /**
         * An empty default means a group that is never named still has a non-null name.
         */
        private String name = "";
        private List<PermissionItem> items = new ArrayList<>();

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the live list, so items added through addItem show up in it.
         */
        public List<PermissionItem> getItems() {
            return items;
        }

        public void addItem(PermissionItem item) {
            items.add(item);
        }
    }



    public static class PackageEntry extends PermissionGroup{
        @Override
        public String toString() {
            return "Package{" +
                    "name='" + getName() + '\'' +
                    ", items=" + getItems() +
                    '}';
        }
    }
    public static class SharedUser extends PermissionGroup{
        @Override
        public String toString() {
            return "SharedUser{" +
                    "name='" + getName() + '\'' +
                    ", items=" + getItems() +
                    '}';
        }
    }
}
