/*
 * Carries one organization's record as plain strings for JSON exchange through fastjson: codes,
 * type and mediation categories, an address from province down to street, a profile and a dispute
 * type name. Fields marked with @JSONField use the given key, so name travels as "agencyName" and
 * introduction as "agencyProfile"; the rest use their own field names as keys.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.tongdahai;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters and setters, plus equals, hashCode and toString over every field
 * below.
 */
@Data
public class OrgSyncTdhDTO implements Serializable {

    // 机构编码
    private String agencyCode;

    // 法院编码
    private String courtCode;

    // 机构名称
    @JSONField(name = "agencyName")
    private String name;

    // 机构类型编码
    @JSONField(name = "agencyTypeCode")
    private String typeCode;

    // 机构类型名称
    @JSONField(name = "agencyTypeName")
    private String typeName;

    // 调解类型编码
    @JSONField(name = "mediateTypeCode")
    private String mediateCode;

    // 调解类型名称
    @JSONField(name = "mediateTypeName")
    private String mediateName;

    // 证书文件
    private String certificateFile;

    // 省编号
    private String provinceCode;

    // 省名称
    private String provinceName;

    // 市编号
    private String cityCode;

    // 市名称
    private String cityName;

    // 区名称
    private String areaName;

    // 区编号
    private String areaCode;

    // 街道编号
    private String streetCode;

    // 街道名称
    private String streetName;

    // 具体地址
    private String detailedAddress;

    // 简介
    @JSONField(name = "agencyProfile")
    private String introduction;

    // 纠纷类型名称
    @JSONField(name = "disputeType")
    private String disputeTypeName;

}
