/*
 * Business categories of an appeal, such as people's mediation, petition, complaint, legal aid,
 * notarization and judicial expertise.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AppealTypeEnum {
    DISPUTE("人民调解"),
    APPEAL_COMPROMISE("诉前和解"),
    LETTERS_VISITS("信访"),
    COMPLAINT("投诉"),
    OTHER("其他"),

    LEGAL_AID("法律援助"),

    NOTARIZATION("公证"),

    JUDICIAL_EXPERTISE("司法鉴定"),

    RESCUE("救助");

    private String name;

    AppealTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Returns the Chinese label, not the constant identifier that Enum.name() gives.
     */
    public String getName() {
        return this.name;
    }

}
