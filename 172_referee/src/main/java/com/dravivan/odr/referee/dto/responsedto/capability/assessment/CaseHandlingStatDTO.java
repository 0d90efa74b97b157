/*
 * Holds case-handling counts for one mediator within one organization, as exposed through the API
 * model. The counts are boxed Integer, so an unset value stays null rather than zero. The
 * all-arguments constructor takes the fields in declaration order, so reordering fields silently
 * changes what each constructor argument means.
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
 * 案件处理统计
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@ApiModel(value = "案件处理统计")
public class CaseHandlingStatDTO implements Serializable {

  /**
   * Fixed version id; changing it stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = -1913879178527235166L;

  /**
   * 已调解案件数
   */
  @ApiModelProperty(value = "已调解案件数", example = "12", position = 0)
  private Integer caseMediatedNum;

  /**
   * 正在调解案件数
   */
  @ApiModelProperty(value = "正在调解案件数", example = "9", position = 1)
  private Integer caseMediatingNum;

  /**
   * 调解成功案件数
   */
  @ApiModelProperty(value = "调解成功案件数", example = "8", position = 2)
  private Integer mediateSuccessNum;

  /**
   * 调解员ID
   */
  @ApiModelProperty(value = "调解员ID", example = "101010", position = 3)
  private Long mediatorId;

  /**
   * 机构ID
   */
  @ApiModelProperty(value = "机构ID", example = "1", position = 4)
  private Long orgId;

}
