/*
 * Gives each agent kind a Chinese display label. batchConvert turns a label back into a constant,
 * and getAllCodeName exposes every constant as a code/name pair.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public enum AgentTypeEnum {
    GENERAL_AGENT("一般代理人"),
    PRIVILEGE_AGENT("特权代理人"),
    ;

    private String name;

    private AgentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches on display labels, not constant names. Two labels both resolve to PRIVILEGE_AGENT.
     * Null is first mapped to an empty string because a switch on a null String throws
     * NullPointerException, so null and unknown labels both return null.
     */
    public static AgentTypeEnum batchConvert(String code) {
        String convertCode;
        if (code == null) {
            convertCode = "";
        } else {
            convertCode = code;
        }
        switch (convertCode) {
            case "一般代理人":
                return GENERAL_AGENT;
            case "特权代理人":
            case "特别授权代理人":
                return PRIVILEGE_AGENT;
            default:
                return null;
        }
    }

    /**
     * Builds the list in declaration order, with the constant name as code and the label as name.
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();
        for (AgentTypeEnum enums : AgentTypeEnum.values()) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enums.name());
            enumCodeNameDTO.setName(enums.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }
        return enumCodeNameDTOS;
    }
}
