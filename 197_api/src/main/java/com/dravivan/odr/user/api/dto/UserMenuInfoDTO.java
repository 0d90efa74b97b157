/*
 * Carries one menu entry shown to a user: its id and parent id for placing it in a tree, its name
 * in Chinese, English and traditional script, its URL, its ordering number and a related role
 * type. Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserMenuInfoDTO implements Serializable {

    /**
     * 菜单id
     */
    private Long id;
    /**
     * 上级菜单id
     */
    private Long parentId;
    /**
     * 菜单名称_中文
     */
    private String menuName;

    /**
     * 菜单名称_英文
     */
    private String menuNameEn;
    /**
     * 菜单名称_繁体
     */
    private String menuNameFt;
    /**
     * 菜单地址
     */
    private String menuUrl;
    /**
     * 序号
     */
    private Integer menuOrderNo;
    private String relationRoleType;

    public UserMenuInfoDTO(Long id, Long parentId, String menuName, String menuNameFt, String menuNameEn, String menuUrl,
                           Integer menuOrderNo, String relationRoleType) {
        this.id = id;
        this.parentId = parentId;
        this.menuName = menuName;
        this.menuNameFt = menuNameFt;
        this.menuNameEn = menuNameEn;
        this.menuUrl = menuUrl;
        this.menuOrderNo = menuOrderNo;
        this.relationRoleType = relationRoleType;
    }
}
