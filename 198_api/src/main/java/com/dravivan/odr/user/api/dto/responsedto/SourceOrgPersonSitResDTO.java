/*
 * Holds person counts per source organization type; each is a boxed Integer, so an unset count
 * stays null rather than zero.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 来源组织系统人员分布
 *
 */
@Data
public class SourceOrgPersonSitResDTO implements Serializable {
    /**
     * Fixed so the serialized form stays compatible when fields change.
     */
    private static final long serialVersionUID = 1073200214882042980L;
    /**
     * 人民法院
     */
    private Integer peopleCourt;

    /**
     * 其他基层单位
     */
    private Integer grassrootsUnit;

    /**
     * 其他
     */
    private Integer other;

    /**
     * 调解
     */
    private Integer meditors;

    /**
     * 基层
     */
    private Integer grassroots;

    /**
     * 法官
     */
    private Integer judge;
}
