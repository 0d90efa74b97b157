/*
 * Sorts judicial confirmation materials into five categories with Chinese labels and lists them as
 * code-name DTOs.
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 司法确认材料 分类
 */
public enum JudicialMaterialTypeEnums {

    JUDICIAL_CONFIRM_DOCUMENT("文书类"),
    JUDICIAL_CONFIRM_APPLY("申请类"),
    JUDICIAL_CONFIRM_EVIDENCE("证据类"),
    JUDICIAL_CONFIRM_AGENT("代理类"),
    JUDICIAL_CONFIRM_OTHER("其他类");

    private String name;

    JudicialMaterialTypeEnums(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    /**
     * These constants carry no separate code, so each DTO's code is the constant name. For
     * example, JUDICIAL_CONFIRM_APPLY gives code "JUDICIAL_CONFIRM_APPLY" and name "申请类", in
     * declaration order.
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();
        
        for (JudicialMaterialTypeEnums enumInfo : JudicialMaterialTypeEnums.values()) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enumInfo.name());
            enumCodeNameDTO.setName(enumInfo.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }
        
        return enumCodeNameDTOS;
    }

}
