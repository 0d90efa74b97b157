// Replaces the maker's shared framework library class PlatformConfig.
package com.dravivan.framework.domain;

/**
 * Name of the running platform (program) and of its system. A program declares one bean and
 * sets both; everyone reads them statically.
 */
public class PlatformConfig {

    private static volatile String platform;
    private static volatile String system;

    public static String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        PlatformConfig.platform = platform;
    }

    public static String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        PlatformConfig.system = system;
    }
}
