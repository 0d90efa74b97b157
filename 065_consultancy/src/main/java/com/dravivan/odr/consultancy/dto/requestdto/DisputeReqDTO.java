/*
 * Carries one dispute intake request: its type, description and appeal, a four-level region given
 * as code and name pairs, a detailed address, file information held as a single string, and who
 * created it and from where. Lombok generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷受理请求DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeReqDTO implements Serializable {
    /**
     * The all-fields constructor takes its arguments in field declaration order, so reordering or
     * inserting fields changes its signature. This UID is fixed, so a change to it makes Java
     * serialization reject instances serialized under the old value.
     */
    private static final long serialVersionUID = -3354476956835659571L;
    /** 纠纷编号 */
    private String disputeNo;
    /** 纠纷类型 */
    private DisputeTypeEnum disputeType;
    /** 纠纷简要描述 */
    private String disputeContent;
    /** 用户诉求 */
    private String appeal;
    /** 省code码 */
    private String provinceCode;
    /** 省名称 */
    private String provinceName;
    /** 市code码 */
    private String cityCode;
    /** 市名称 */
    private String cityName;
    /** 区code码 */
    private String areaCode;
    /** 区名称 */
    private String areaName;
    /** 街道code码 */
    private String streetCode;
    /** 街道名称 */
    private String streetName;
    /** 详细地址 */
    private String detailedAdress;
    /** 文件信息 */
    private String fileJson;
    /** 备注 */
    private String remark;
    /** 数据来源方 */
    private String origin;
    /** 数据创建者id */
    private String createUser;
    /** 数据创建者username */
    private String createUserName;
}
