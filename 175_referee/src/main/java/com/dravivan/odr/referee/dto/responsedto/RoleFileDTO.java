package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 各角色诉书回长类型
 *
 */
@Data
public class RoleFileDTO implements Serializable {


    /**
     * Fixed at 1L; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 诉书类型
     */
    private String roleType;

    /**
     * 角色显示名称
     */
    private String roleName;

    /**
     * 诉书内容
     */
    private String roleFile;

    /**
     * 调解类型（1.平台调解 2.案委会 3.派驻单位 4.公调对接 5.法院调解对接）
     */
    private String roleFileZClass;
}
