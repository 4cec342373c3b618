/*
 * Reads, merges and writes a runtime-permissions XML file. The file holds pkg and shared-user
 * elements, and each of those holds item elements with name, granted and flags attributes. parse
 * walks the file with a pull parser and builds a VmRuntimePermissions tree. merge combines two
 * such trees by group name. write serializes a tree back out through a temporary file. parse and
 * merge do not throw: they log errors and return whatever they built, or null.
 */
package net.fennora.sytaren.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import net.fennora.sytaren.utils.L;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class VmPermissionsXmlHelper {
    private static final String TAG = "VmPermissionsXmlParser";


    /**
     * Returns null if the file cannot be opened or has no runtime-permissions element. If parsing
     * fails part-way, it returns the tree holding only the groups whose end tags were already
     * read.
     */
    public static VmRuntimePermissions parse(String filePath) {
        VmRuntimePermissions permissions = null;
        VmRuntimePermissions.PermissionItem permission;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(fis, "UTF-8");

            int eventType = parser.getEventType();
            // These hold the group and the item currently open. They are set at start tags and
            // used at the matching end tags, so each item is attached to the pkg or shared-user
            // that started most recently.
            VmRuntimePermissions.PermissionGroup permissionGroup = null;
            permission = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if (tagName.equals("runtime-permissions")) {
                            String fingerprint = parser.getAttributeValue(null, "fingerprint");
                            log(TAG, "Fingerprint: " + fingerprint);
                            // A second runtime-permissions start tag would replace the tree and
                            // drop the groups collected before it.
                            permissions = new VmRuntimePermissions();
                            permissions.setFingerprint(fingerprint);
                        } else if (tagName.equals("pkg")) {
                            String packageName = parser.getAttributeValue(null, "name");
                            log(TAG, "Package: " + packageName);
                            permissionGroup = new VmRuntimePermissions.PackageEntry();
                            permissionGroup.setName(packageName);
                        } else if (tagName.equals("shared-user")) {
                            String sharedUserName = parser.getAttributeValue(null, "name");
                            log(TAG, "SharedUser: " + sharedUserName);
                            permissionGroup = new VmRuntimePermissions.SharedUser();
                            permissionGroup.setName(sharedUserName);
                        } else if (tagName.equals("item")) {
                            String permissionName = parser.getAttributeValue(null, "name");
                            // parseBoolean gives false for a missing attribute or for any value
                            // other than "true", ignoring case.
                            boolean granted = Boolean.parseBoolean(parser.getAttributeValue(null, "granted"));
                            // A missing or non-numeric flags value throws NumberFormatException,
                            // which ends parsing and returns what was collected so far.
                            int flags = Integer.parseInt(parser.getAttributeValue(null, "flags"));
                            log(TAG, "Permission: " + permissionName + ", Granted: " + granted + ", Flags: " + flags);
                            permission = new VmRuntimePermissions.PermissionItem(permissionName, granted, flags);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String endTagName = parser.getName();
                        if (endTagName.equals("pkg")) {
                            log(TAG, "Package: END " + parser.getAttributeValue(null, "name"));
                            // Groups enter the tree only at their end tag. The cast relies on the
                            // most recent start tag having been a pkg, so pkg and shared-user
                            // elements must not interleave.
                            permissions.addPackage((VmRuntimePermissions.PackageEntry) permissionGroup);
                        } else if (endTagName.equals("shared-user")) {
                            log(TAG, "SharedUser: END " + parser.getAttributeValue(null, "name"));
                            permissions.addSharedUser((VmRuntimePermissions.SharedUser) permissionGroup);
                        } else if (endTagName.equals("item")) {
                            // The item is attached at its own end tag to whichever group started
                            // last.
                            permissionGroup.addItem(permission);
                        }
                        break;
                }
                // next() also returns text and other events, which the switch ignores.
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return permissions;
    }

    /**
     * The body is empty, so the log calls in parse only build strings and output nothing.
     */
    private static void log(String tag, String msg) {
    }

    // 两边都有的条目取 originalVmRuntimePermissions 中的版本，只在一边出现的条目全部保留
    public static VmRuntimePermissions merge(VmRuntimePermissions newVm, VmRuntimePermissions originalVmRuntimePermissions) {
        // Returns null when either input is null. The fingerprint always comes from the original
        // tree.
        VmRuntimePermissions result = null;
        if (originalVmRuntimePermissions != null && newVm != null) {
            try {
                result = new VmRuntimePermissions();
                result.setFingerprint(originalVmRuntimePermissions.getFingerprint());
                List<VmRuntimePermissions.PackageEntry> newPackages = newVm.getPackages();
                // First pass, in newVm order: a package whose name also appears in the original is
                // replaced by the original's object, otherwise the new object is kept. Example:
                // new [a, b] and original [b, c] give a(new), b(original), and then the third pass
                // appends c.
                for (VmRuntimePermissions.PackageEntry newPackage : newPackages) {
                    boolean isSame = false;
                    for (VmRuntimePermissions.PackageEntry originalPackage : originalVmRuntimePermissions.getPackages()) {
                        if (TextUtils.equals(newPackage.getName(), originalPackage.getName())) {
                            isSame = true;
                            // The original's group object itself is added, not a copy, so the
                            // result shares entries with both inputs.
                            result.addPackage(originalPackage);
                            break;
                        }
                    }
                    if (!isSame) {
                        result.addPackage(newPackage);
                    }
                }
                List<VmRuntimePermissions.SharedUser> newUsers = newVm.getSharedUsers();
                for (VmRuntimePermissions.SharedUser newUser : newUsers) {
                    boolean isSame = false;
                    for (VmRuntimePermissions.SharedUser originalUser : originalVmRuntimePermissions.getSharedUsers()) {
                        if (TextUtils.equals(newUser.getName(), originalUser.getName())) {
                            isSame = true;
                            result.addSharedUser(originalUser);
                            break;
                        }
                    }
                    if (!isSame) {
                        result.addSharedUser(newUser);
                    }
                }

                // Third pass: original-only packages are appended after every entry from newVm, so
                // they come last in the result.
                for (VmRuntimePermissions.PackageEntry originalPackage : originalVmRuntimePermissions.getPackages()) {
                    boolean isSame = false;
                    for (VmRuntimePermissions.PackageEntry newPackage : newVm.getPackages()) {
                        // TextUtils.equals treats two null names as equal, so nameless groups
                        // match each other.
                        if (TextUtils.equals(newPackage.getName(), originalPackage.getName())) {
                            isSame = true;
                            break;
                        }
                    }
                    if (!isSame) {
                        result.addPackage(originalPackage);
                    }
                }

                for (VmRuntimePermissions.SharedUser originalUser : originalVmRuntimePermissions.getSharedUsers()) {
                    boolean isSame = false;
                    for (VmRuntimePermissions.SharedUser newUser : newVm.getSharedUsers()) {
                        if (TextUtils.equals(newUser.getName(), originalUser.getName())) {
                            isSame = true;
                            break;
                        }
                    }
                    if (!isSame) {
                        result.addSharedUser(originalUser);
                    }
                }
            } catch (Exception e) {
                // A failure mid-merge is logged, and the result built up to that point is still
                // returned.
                L.e(TAG, e);
            }
        }
        L.d_tolong(TAG, "mergeVmRuntimePermissionsXml: return newVm=" + result);
        return result;
    }

    /**
     * Replaces filePath once the whole document is written (to filePath + ".tmp" first), so a
     * failed write leaves filePath as it was. Every pkg element is written before every
     * shared-user element, whatever order they were read in.
     */
    public static void write(VmRuntimePermissions permissions, String filePath) {
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath + ".tmp");
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
            serializer.setOutput(fos, "UTF-8");
            // Passing true writes standalone='yes' in the XML declaration.
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, "runtime-permissions");
            serializer.attribute(null, "fingerprint", permissions.getFingerprint());

            // Items are written in list order, with each group's items nested inside that group's
            // element.
            for (VmRuntimePermissions.PackageEntry pe : permissions.getPackages()) {
                serializer.startTag(null, "pkg");
                serializer.attribute(null, "name", pe.getName());

                for (VmRuntimePermissions.PermissionItem item : pe.getItems()) {
                    writeItem(serializer, item.getName(), item.isGranted(), item.getFlags());
                }

                serializer.endTag(null, "pkg");
            }

            for (VmRuntimePermissions.SharedUser shared : permissions.getSharedUsers()) {
                serializer.startTag(null, "shared-user");
                serializer.attribute(null, "name", shared.getName());

                for (VmRuntimePermissions.PermissionItem item : shared.getItems()) {
                    writeItem(serializer, item.getName(), item.isGranted(), item.getFlags());
                }

                serializer.endTag(null, "shared-user");
            }

            serializer.endTag(null, "runtime-permissions");
            serializer.endDocument();

            fos.flush();
            fos.close();
            // The rename happens only after the stream is flushed and closed, so the target path
            // never holds a partly written document.
            new File(filePath + ".tmp").renameTo(new File(filePath));
            L.d(TAG, "writeXml: finish");
        } catch (Exception e) {
            L.e(TAG, e);
        } finally {
            // This close covers the exception path; after success the stream is already closed,
            // and closing a FileOutputStream again does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Exceptions are logged here and rethrown, so a failed item stops the write instead of leaving
     * its tag open.
     */
    private static void writeItem(XmlSerializer serializer, String name, boolean granted, int flags) throws IOException {
        try {
            serializer.startTag(null, "item");
            serializer.attribute(null, "name", name);
            serializer.attribute(null, "granted", String.valueOf(granted));
            serializer.attribute(null, "flags", String.valueOf(flags));
            serializer.endTag(null, "item");
        } catch (Exception e) {
            L.e(TAG, e);
            throw e;
        }
    }
}
