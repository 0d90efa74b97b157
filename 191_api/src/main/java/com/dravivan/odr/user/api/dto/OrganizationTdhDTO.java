/*
 * Serializable organization record whose fields fastjson reads and writes under snake_case keys
 * such as type_code, city_name or street_code, set by each @JSONField. Lombok @Data generates the
 * getters and setters fastjson uses.
 */
package com.dravivan.odr.user.api.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganizationTdhDTO implements Serializable {

  private String organCode;

  private String organName;

  @JSONField(name="type_code")
  private String typeCode;
  @JSONField(name="type_name")
  private String typeName;
  @JSONField(name="mediate_code")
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
   * Held as a plain String, so fastjson applies no date parsing or formatting to this value.
   */
  @JSONField(name="create_time")
  private String createTime;
  @JSONField(name="dispute_type_name")
  private String disputeTypeName;

}
