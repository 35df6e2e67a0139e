package com.brilera.standoffapk;

/**
 * Immutable row for the app list, filled from the "data" entries: name, package_name and icon.
 */
public class appinfo {
    private final String name;
    private final String packagen;
    private final String icon;
    public appinfo(String name, String packagen, String icon) {
        this.name = name;
        this.packagen = packagen;
        this.icon = icon;
    }
    public String getName() {
        return name;
    }
    public String getpackagen() {
        return packagen;
    }
    public String geticon() {
        return icon;
    }
}
