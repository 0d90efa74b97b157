/*
 * Response DTO holding one mediator's score statistics apart from personal details, grouped by
 * organization and dispute type. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString, so the class declares only fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 调解员除了个人信息以外的其他积分统计信息
 *
 */
@Data
public class MediatorIntegrationResDTO implements Serializable {
  /**
   * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
   * the fields stay compatible.
   */
  private static final long serialVersionUID = 8828835570650670169L;

  @ApiModelProperty("机构id")
  private Long orgId;

  @ApiModelProperty("机构名称")
  private String orgName;

  @ApiModelProperty("调解员id")
  private Long mediatorId;

  @ApiModelProperty("调解员名称")
  private String mediatorName;

  @ApiModelProperty("纠纷类型字典表code")
  private String disputeTypeCode;

  @ApiModelProperty("纠纷类型")
  private String disputeType;

  /**
   * Counts and averages use boxed types, so each may be null when it was never set.
   */
  @ApiModelProperty("总积分")
  private Long totalScore;

  @ApiModelProperty("总条数")
  private Long totalNum;

  @ApiModelProperty("平均结案时间")
  private Float avgCloseTime;

  @ApiModelProperty("调解成功率")
  private Float successRate;

  @ApiModelProperty("平均操作分")
  private Float avgOperateScore;

  @ApiModelProperty("平均结果分")
  private Float avgResultScore;

  @ApiModelProperty("平均时间分")
  private Float avgTimeScore;

}
