/*
 * Mediation document kinds (a people's mediation agreement, a second agreement variant and a
 * mediation application), each stored with its Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum MediationBookTypeEnum {
    PEOPLE_MEDIATION_BOOK("人民调解协议书"),
    JUSTICE_MEDIATION_BOOK("明信公正处调解协议书"),
    MEDIATION_APPLY_BOOK("调解申请书"),
    ;

    private final String name;

    MediationBookTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
