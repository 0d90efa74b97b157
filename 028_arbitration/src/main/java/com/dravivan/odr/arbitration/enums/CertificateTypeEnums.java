/*
 * Defines three certificate types, each with a code string and a Chinese label, and exposes them
 * as a list of code-name DTOs.
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型
 */
public enum CertificateTypeEnums {
    /**
     * 身份证
     */
    ID_CARD("09_00015-1", "身份证"),
    /**
     * 军官证
     */
    OFFICER_CARD("09_00015-2", "军官证"),
    /**
     * 护照
     */
    PASSPORT("09_00015-7", "护照"),
    /**
     * The lone semicolon closes the constant list so that fields and methods can follow; new
     * constants go above it.
     */
    ;

    private String code;
    private String name;

    CertificateTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a fresh list in declaration order. Each code is the constant name, not the code
     * field, so ID_CARD yields code "ID_CARD" and name "身份证".
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();

        for(CertificateTypeEnums enumInfo : CertificateTypeEnums.values() ) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enumInfo.name());
            enumCodeNameDTO.setName(enumInfo.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }

        return enumCodeNameDTOS;
    }
}
