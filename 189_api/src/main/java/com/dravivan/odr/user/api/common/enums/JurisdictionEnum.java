/*
 * Lists four jurisdictions, each constant carrying a fixed display name that getName returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum JurisdictionEnum {

	DONG_FANG("东方法院"),

    SI_GENG("四更法庭"),

    GAN_CHENG("感城法庭"),

    DONG_HE("东河法庭");

    /**
     * Set only by the constructor; no setter changes it.
     */
    private String name;

    JurisdictionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
