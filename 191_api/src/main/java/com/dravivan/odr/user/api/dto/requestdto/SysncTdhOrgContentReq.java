/*
 * Holds one organization record (codes and names for its type, mediation, region levels down to
 * community, plus image, creation time and dispute type) that XStream reads or writes as a Tjjg
 * XML element. Lombok generates accessors and a builder.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Builder;
import lombok.Data;

/**
 * 同步机构Req实体
 *
 */
@XStreamAlias("Tjjg")
@Data
@Builder
public class SysncTdhOrgContentReq {

    /**
     * The XML element names come from these aliases, not from the Java field names, so renaming a
     * field leaves the XML unchanged.
     */
    @XStreamAlias("organCode")
    private String orgCode;

    @XStreamAlias("organName")
    private String orgName;

    @XStreamAlias("type_code")
    private String typeCode;

    @XStreamAlias("type_name")
    private String typeName;

    @XStreamAlias("mediate_code")
    private String mediateCode;

    @XStreamAlias("mediate_name")
    private String mediateName;

    @XStreamAlias("img")
    private String img;

    @XStreamAlias("province_code")
    private String provinceCode;

    @XStreamAlias("province_name")
    private String provinceName;

    @XStreamAlias("city_code")
    private String cityCode;

    @XStreamAlias("city_name")
    private String cityName;

    @XStreamAlias("area_code")
    private String areaCode;

    @XStreamAlias("area_name")
    private String areaName;

    @XStreamAlias("street_code")
    private String streetCode;

    @XStreamAlias("street_name")
    private String streetName;

    @XStreamAlias("community_code")
    private String communityCode;

    @XStreamAlias("community_name")
    private String communityName;

    /**
     * The value is a plain String, so no date parsing or formatting happens here.
     */
    @XStreamAlias("create_time")
    private String createTime;

    @XStreamAlias("dispute_type_name")
    private String disputeTypeName;
}
