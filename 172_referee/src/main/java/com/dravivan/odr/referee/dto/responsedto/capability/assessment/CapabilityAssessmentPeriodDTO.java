/*
 * Describes an assessment period by two boundary strings, shown in the API docs in a yyyy-MM-dd
 * form. Both are plain strings, so this class neither parses them nor checks that the left bound
 * comes before the right.
 */
package com.dravivan.odr.referee.dto.responsedto.capability.assessment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 能力评估-评估周期
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@ApiModel(value = "评估周期")
public class CapabilityAssessmentPeriodDTO implements Serializable {

  /**
   * Fixed version id; changing it stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = -4374891484802397422L;

  /**
   * 评估周期左边界
   */
  @ApiModelProperty(value = "评估周期左边界", example = "2020-01-01", position = 0)
  private String evaluatePeriodMarginLeft;

  /**
   * 评估周期右边界
   */
  @ApiModelProperty(value = "评估周期右边界", example = "2020-03-30", position = 1)
  private String evaluatePeriodMarginRight;

}
