/*
 * Lists the two external dispute platforms, each pairing a display name with the dispute code used
 * by default for civil cases.
 */
package com.dravivan.odr.user.api.enums;

public enum ThirdDisputePlatformEnum {
    XIN_SHI_YUN("新视云","1999"),
    FEI_SU("非诉","OTHER_DISPUTES")
    ;
    ThirdDisputePlatformEnum(String platform,String civilDefaultDispute){
        this.platform=platform;
        this.civilDefaultDispute=civilDefaultDispute;
    }
    private String platform;
    /**
     * Kept as a string because the two platforms use differently shaped codes, one numeric and one
     * a word constant.
     */
    private String civilDefaultDispute;
    public String getPlatform() {
        return platform;
    }

    public String getCivilDefaultDispute() {
        return civilDefaultDispute;
    }
}
