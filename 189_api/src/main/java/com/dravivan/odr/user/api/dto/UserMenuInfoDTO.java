/*
 * Carries one user menu entry: two ids, a name in three variants, a URL and an order number, set
 * by one constructor.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Lombok adds accessors here but no no-argument constructor, because one is written explicitly, so
 * callers must pass all seven values.
 */
@Data
public class UserMenuInfoDTO implements Serializable {

    private Long id;

    private Long parentId;

    private String menuName;

    private String menuNameEn;

    private String menuNameFt;

    private String menuUrl;

    private Integer menuOrderNo;

    // The traditional-Chinese name comes before the English name here, unlike the field order.
    public UserMenuInfoDTO(Long id, Long parentId, String menuName, String menuNameFt, String menuNameEn,
            String menuUrl, Integer menuOrderNo) {
        this.id = id;
        this.parentId = parentId;
        this.menuName = menuName;
        this.menuNameFt = menuNameFt;
        this.menuNameEn = menuNameEn;
        this.menuUrl = menuUrl;
        this.menuOrderNo = menuOrderNo;
    }

}
