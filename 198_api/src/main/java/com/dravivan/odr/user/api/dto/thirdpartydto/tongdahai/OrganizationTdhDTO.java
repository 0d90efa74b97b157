/*
 * Describes an organization as plain strings mapped by fastjson to snake_case JSON keys: type and
 * mediation code and name pairs, an address from province down to community, a creation time and a
 * dispute type name. Every field except organCode and organName has a @JSONField key; those two
 * keep their camelCase field names as keys.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.tongdahai;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok supplies the accessors, equals, hashCode and toString; createTime stays a String, so no
 * date parsing happens in this class.
 */
@Data
public class OrganizationTdhDTO implements Serializable {
    // 机构编码
    private String organCode;

    // 机构名称
    private String organName;

    // 机构类型
    @JSONField(name = "type_code")
    private String typeCode;
    /**
     * Name that goes with typeCode, under the key "type_name".
     */
    @JSONField(name = "type_name")
    private String typeName;

    // 调解类型
    @JSONField(name = "mediate_code")
    private String mediateCode;
    /**
     * Name that goes with mediateCode, under the key "mediate_name".
     */
    @JSONField(name = "mediate_name")
    private String mediateName;

    // 省编号
    @JSONField(name = "province_code")
    private String provinceCode;
    // 省名称
    @JSONField(name = "province_name")
    private String provinceName;

    // 市编号
    @JSONField(name = "city_code")
    private String cityCode;
    // 市名称
    @JSONField(name = "city_name")
    private String cityName;

    // 区名称
    @JSONField(name = "area_name")
    private String areaName;
    // 区编号
    @JSONField(name = "area_code")
    private String areaCode;

    // 街道编号
    @JSONField(name = "street_code")
    private String streetCode;
    // 街道名称
    @JSONField(name = "street_name")
    private String streetName;

    // 社区编号
    @JSONField(name = "community_code")
    private String communityCode;
    // 社区名称
    @JSONField(name = "community_name")
    private String communityName;

    // 创建时间
    @JSONField(name = "create_time")
    private String createTime;

    // 纠纷类型名称
    @JSONField(name = "dispute_type_name")
    private String disputeTypeName;

}
