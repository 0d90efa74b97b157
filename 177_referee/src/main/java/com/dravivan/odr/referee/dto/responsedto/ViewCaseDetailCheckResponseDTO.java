/*
 * Serializable response row for one application to view case details, carrying applicant, case,
 * dispute type, date, review status and mediator; Lombok adds accessors plus a no-arg constructor
 * and an all-args one that takes the eleven fields in declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
        @AllArgsConstructor
@NoArgsConstructor
public class ViewCaseDetailCheckResponseDTO implements Serializable {
    private static final long serialVersionUID = 11111L;
    @ApiModelProperty("主键唯一id")
    private Long id;

    @ApiModelProperty("申请人ID")
    private Long applicationUserId;

    @ApiModelProperty("申请人姓名")
    private String applicationUserName;

    /**
     * The case ID is a String here, while the other IDs in this class are Long.
     */
    @ApiModelProperty("案件ID")
    private String lawCaseId;

    @ApiModelProperty("宗卷编号")
    private String lawCaseNo;

    @ApiModelProperty("纠纷类型Code")
    private String disputeTypeCode;

    @ApiModelProperty("纠纷类型")
    private String disputeType;

    @ApiModelProperty("申请时间")
    private String applyDate;

    /**
     * A plain Integer, so values other than 3, 1 and 0, or null, pass through unchecked.
     */
    @ApiModelProperty(value = "申请状态: 3-待审核, 1-通过, 0-不同意", notes = "3-待审核, 1-通过, 0-不同意")
    private Integer applyStatus;

    @ApiModelProperty("调解员ID")
    private Long mediatorID;

    @ApiModelProperty("调解员姓名")
    private String mediatorName;
}
