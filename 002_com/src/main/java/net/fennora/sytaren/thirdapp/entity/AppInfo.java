package net.fennora.sytaren.thirdapp.entity;

import java.util.Objects;

/**
 * A phone app the user put on the car's home grid to open mirrored: its name, package, and how it
 * wants the car screen (is_landscape_srceen 2 landscape, 1 as the phone is).
 */
public class AppInfo {
    private String name;
    private String package_name;
    private int is_landscape_srceen = 1;

    public AppInfo(String name, String package_name) {
        this.name = name;
        this.package_name = package_name;
    }

    public String getName() {
        return name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public int getIs_landscape_srceen() {
        return is_landscape_srceen;
    }

    public void setIs_landscape_srceen(int is_landscape_srceen) {
        this.is_landscape_srceen = is_landscape_srceen;
    }

    /**
     * The page under which the car knows this app (a stable number from the package).
     */
    public int getEcpAppPage() {
        return 0x200000 | (package_name == null ? 0 : package_name.hashCode() & 0xFFFFF);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && Objects.equals(package_name, ((AppInfo) o).package_name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(package_name);
    }

    @Override
    public String toString() {
        return "AppInfo{" + package_name + "}";
    }
}
