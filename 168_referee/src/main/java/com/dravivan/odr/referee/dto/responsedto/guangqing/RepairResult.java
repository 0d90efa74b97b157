/*
 * Binds a JSON record with capitalized keys to Java fields: a number, three lists of
 * RepairTmMobile entries and a RepairFlag.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RepairResult implements Serializable {

  private static final long serialVersionUID = 2081086876257454978L;

  @JsonProperty("No")
  private Integer no;

  /**
   * The JSON key must match exactly; otherwise Jackson ignores the property and this list stays
   * null.
   */
  @JsonProperty("Tm_MyMobile")
  private List<RepairTmMobile> tmMyMobile;

  @JsonProperty("Tm_LmMobile")
  private List<RepairTmMobile> tmLmMobile;

  @JsonProperty("Tm_FrMobile")
  private List<RepairTmMobile> tmFrMobile;

  @JsonProperty("Flag")
  private RepairFlag flag;

}
