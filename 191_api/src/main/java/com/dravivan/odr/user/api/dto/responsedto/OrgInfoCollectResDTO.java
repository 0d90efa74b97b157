/*
 * Holds one mediation organisation's collected details as a serializable response bean; Lombok
 * @Data generates accessors, equals, hashCode and toString, and each coded field (type, parent,
 * area) has its display name beside it.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 信息采集：调解机构信息
 */
@Data
public class OrgInfoCollectResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 机构 id */
    private Long orgId;
    /** 机构编码 */
    private String code;
    /** 机构名称 */
    private String name;
    /** 机构类型 */
    private String typeCode;
    /**
     * The display name is stored separately from typeCode, and nothing here keeps the two in step.
     */
    private String typeName;
    /** 上级机构 */
    private Long parentId;
    private String parentName;
    /** 所在区县 */
    private String areaCode;
    private String areaName;
    /** 地址 */
    private String detailedAddress;
    /** 联系电话 */
    private String contactPhone;
    /** 机构创建时间 */
    private Date createTime;
    /** 采集（更新）时间 */
    private Date updatetime;
}
