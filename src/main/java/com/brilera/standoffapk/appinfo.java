/*
 * Immutable holder for one entry of the list built in moreapps: a name, a package name and an icon
 * string, each set once in the constructor.
 */
package com.brilera.standoffapk;

public class appinfo {
    private final String name;
    private final String packageName;
    private final String icon;
    public appinfo(String name, String packageName, String icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
    public String getName() {
        return name;
    }
    public String getPackageName() {
        return packageName;
    }
    public String geticon() {
        return icon;
    }
}
