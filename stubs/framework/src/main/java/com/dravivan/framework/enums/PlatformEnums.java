// Replaces the maker's shared framework library class PlatformEnums.
package com.dravivan.framework.enums;

/** Platforms (programs) that call the services. */
public enum PlatformEnums {
    PANDA_API, MASTIFF_API, CONSULTANCY_SERVICE
}
