/*
 * Defines two sexes, each with a code, a Chinese label and a second code in oldTdhCode, and lists
 * them as code-name DTOs.
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别
 *
 */
public enum SexEnums {

    MALE("2", "男", "09_00003-1"),
    FEMALE("3", "女", "09_00003-2");

    private String code;
    private String name;
    /**
     * This is a separate code set from code: MALE holds "2" in code and "09_00003-1" here, so
     * callers must pick the set they need.
     */
    private String oldTdhCode;

    SexEnums(String code, String name, String oldTdhCode) {
        this.code = code;
        this.name = name;
        this.oldTdhCode = oldTdhCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOldTdhCode() {
        return oldTdhCode;
    }

    /**
     * The DTO codes are the constant names MALE and FEMALE, not either code field.
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();

        for(SexEnums sexEnum : SexEnums.values() ) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(sexEnum.name());
            enumCodeNameDTO.setName(sexEnum.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }

        return enumCodeNameDTOS;
    }
}
