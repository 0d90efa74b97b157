// Replaces the maker's shared framework library class AppNameEnums.
package com.dravivan.framework.enums;

/** Names of the apps (tenants) the platform serves. */
public enum AppNameEnums {
    YNODR, DEQINGODR, ZHENGZHOUODR, SCAVENGER, PEACE, HUAIANODR, SJSODR, GUIYANGODR, NINGXIANGODR
}
