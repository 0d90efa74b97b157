/*
 * Lists the kinds of agent, each pairing a code string with a Chinese display name; Lombok @Getter
 * exposes both, and no lookup by code exists here.
 */
package com.dravivan.odr.arbitration.enums;

import lombok.Getter;

@Getter
public enum AgentTypeEnums {
	
    LAWYER("09_01010-1","律师"),

    LEGAL_AID_LAWYER("09_01010-2","承担法律援助的律师"),

    GUARDIAN("09_01010-3","监护人"),

    RELATIVES("09_01010-4","亲友"),

    GROUP_RECOMMENDATION("09_01010-5","社会团体推荐的公民"),

    UNIT_RECOMMENDATION("09_01010-6","所在单位推荐的人"),

    OTHER_CITIZENS("09_01010-7","法院许可的其他公民"),

    LEGAL_WORKER("09_01010-8","法律工作者"),

    COMMUNITY_RECOMMENDATION("09_01010-9","所在社区推荐的公民");

    /**
     * Set only by the constructor; the fields are not final, but no setter is generated.
     */
    private String code;
    private String name;

    AgentTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

}
