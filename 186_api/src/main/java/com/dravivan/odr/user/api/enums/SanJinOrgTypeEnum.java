/*
 * Enumerates two organization types, each carrying a Chinese display name via Lombok getters.
 */
package com.dravivan.odr.user.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum SanJinOrgTypeEnum {
    ORG_RMFT("人民法庭"), ORG_JCDW("基层单位");
    private String name;
}
