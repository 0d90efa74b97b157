/*
 * Response payload for a capacity assessment template: applicable objects, evaluation cycle, three
 * percentage values, five level ranges and score rates. Lombok @Data generates accessors, equals,
 * hashCode and toString; createTime is serialized through the custom Date2LongSerialize
 * serializer.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;
import com.dravivan.odr.user.api.dto.CapacityAssessmentScoreRateDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class CapacityTemplateResDTO implements Serializable {

  /**
   * Fixed version id keeps Java serialization compatible when the class is recompiled.
   */
  private static final long serialVersionUID = 510975491327754768L;

  private Long id;

  private String tempName;

  /**
   * 适用对象
   */
  private ApplicableObjectEnums applicableObject;
  /**
   * 适用对象数据
   */
  private String applicableObjectData;
  /**
   * 适用对象数据
   */
  private List<Long> applicableObjectDatas;
  /**
   * 适用对象数据
   */
  private String applicableObjectView;
  /**
   * 评估周期
   */
  private ValuationCycleEnums evaluationCycle;
  /**
   * 评估周期
   */
  private String evaluationCycleView;

  /**
   * Boxed Integers may be null when unset; no percentage range is enforced here.
   */
  private Integer completionPercent;

  private Integer satisfactionPercent;

  private Integer successPercent;

  /**
   * Start/end pairs for five levels; ordering or overlap of ranges is not checked.
   */
  private Integer firstLevelStart;

  private Integer firstLevelEnd;

  private Integer secondLevelStart;

  private Integer secondLevelEnd;

  private Integer thirdLevelStart;

  private Integer thirdLevelEnd;

  private Integer fourthLevelStart;

  private Integer fourthLevelEnd;

  private Integer fifthLevelStart;

  private Integer fifthLevelEnd;

  private String createUser;

  @JsonSerialize(using = Date2LongSerialize.class)
  private Date createTime;

  private List<CapacityAssessmentScoreRateDTO> scoreRates;

}
