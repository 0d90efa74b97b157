/*
 * Defines three party types, natural person, juridical person and unincorporated organization,
 * with codes "1" to "3", and lists them as code-name DTOs.
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户类型
 *
 */
public enum UserTypeEnums {

    NATURAL_PERSON("1", "自然人"),
    JURIDICAL_PERSON("2", "法人"),
    UNINCORPORATED_ORGANIZATION("3", "非法人组织");

    private String code;
    private String name;

    UserTypeEnums(String code, String name) {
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
     * Returns a new list in declaration order whose codes are constant names. NATURAL_PERSON
     * yields code "NATURAL_PERSON" and name "自然人", never "1".
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();

        for(UserTypeEnums enumInfo : UserTypeEnums.values() ) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enumInfo.name());
            enumCodeNameDTO.setName(enumInfo.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }

        return enumCodeNameDTOS;
    }
}
