/*
 * Fixed set of material categories, each paired with a Chinese display label; getAllCodeName
 * exposes every constant as a code/name DTO for callers that need the full list.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

public enum CategoryMiddleTypeEnum {
    /**
     * 身份证明
     */
    IDENTITY_CERTIFICATE("身份证明"),
    EVIDENCE_INVENTORY("证据清单"),
    DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他"),
    LITIGATION_BOOK("起诉状");

    private String name;

    CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list on each call in declaration order, using the constant name as code and the
     * label as name, so IDENTITY_CERTIFICATE comes first and LITIGATION_BOOK last.
     */
    public static List<EnumCodeNameDTO> getAllCodeName(){
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();
        CategoryMiddleTypeEnum[] values = CategoryMiddleTypeEnum.values();
        for (CategoryMiddleTypeEnum enumInfo : values) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enumInfo.name());
            enumCodeNameDTO.setName(enumInfo.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }
        return enumCodeNameDTOS;
    }
}
