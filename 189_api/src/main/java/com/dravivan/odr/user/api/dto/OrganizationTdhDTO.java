/*
 * Serializable Lombok data holder for one organization record. Lombok generates the getters,
 * setters, equals, hashCode and toString. fastjson reads and writes most fields under snake_case
 * JSON keys set by JSONField, while organCode, organName and the fields from disputeTypeCode down
 * keep their Java names.
 */
package com.dravivan.odr.user.api.dto;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 机构
 * </p>
 *
 */
@Data
public class OrganizationTdhDTO implements Serializable {

    /**
     * 机构 ID
     */
    private String organCode;

    /**
     * 机构名称
     */
    private String organName;

    /**
     * 机构类型编码.
     */
    @JSONField(name="type_code")
    private String typeCode;

    /**
     * 机构类型名称.
     */
    @JSONField(name ="type_name")
    private String typeName;

    /**
     * The mediate and region fields below use snake_case keys such as mediate_code, and fastjson
     * matches incoming JSON by these keys.
     */
    @JSONField(name ="mediate_code")
    private String mediateCode;
    
    @JSONField(name="mediate_name")
    private String mediateName;
    @JSONField(name="province_code")
    private String provinceCode;
    @JSONField(name="province_name")
    private String provinceName;
    @JSONField(name="city_code")
    private String cityCode;
    @JSONField(name="city_name")
    private String cityName;
    @JSONField(name="area_name")
    private String areaName;
    @JSONField(name="area_code")
    private String areaCode;
    @JSONField(name="street_code")
    private String streetCode;
    @JSONField(name="street_name")
    private String streetName;
    @JSONField(name="community_code")
    private String communityCode;
    @JSONField(name="community_name")
    private String communityName;
    /**
     * createTime is a String, so the date text is stored as given and is not parsed.
     */
    @JSONField(name="create_time")
    private String createTime;
    @JSONField(name="dispute_type_name")
    private String disputeTypeName;
    
    /**
     * From here on there is no JSONField name, so the key is disputeTypeCode, unlike
     * dispute_type_name above.
     */
    private String disputeTypeCode;
    
    private String contactPhone;
    
    private String seatPhone;
    
    private String contactName;
    
    private String imgUrl;
    
    /**
     * This is an Integer rather than an int, so an absent value stays null instead of 0.
     */
    private Integer isJudicialConfirmation;
}
