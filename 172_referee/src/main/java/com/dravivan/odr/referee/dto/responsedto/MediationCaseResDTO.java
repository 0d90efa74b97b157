/*
 * One row of the case list as exposed in the Swagger model, with case identity, dispute type,
 * registration time, progress, parties and mediator.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "案件列表")
public class MediationCaseResDTO implements Serializable {


    /**
     * '标识'
     */
    private static final long serialVersionUID = 1020704947324534352L;

    /**
     * The position values order these properties in the generated API documentation. Lombok's
     * all-args constructor instead follows the declaration order of the eleven instance fields.
     */
    @ApiModelProperty(value = "案件ID", example = "1", position = 0)
    private Long id;

    @ApiModelProperty(value = "纠纷编号", example = "（2020）多元化解383号", position = 1)
    private String caseNo;

    @ApiModelProperty(value = "纠纷类型code", example = "OTHERS", position = 2)
    private String disputeTypeCode;

    @ApiModelProperty(value = "纠纷类型", example = "其他", position = 3)
    private String disputeType;

    /**
     * Registration time is held as preformatted text such as 2021-03-01, so whoever fills it does
     * the formatting.
     */
    @ApiModelProperty(value = "登记时间", example = "2021-03-01", position = 4)
    private String createTime;

    @ApiModelProperty(value = "案件状态", example = "SUCCESS", position = 5)
    private String caseProgress;

    /**
     * Several names share one string, as in zs,ls, and respondents use the same form.
     */
    @ApiModelProperty(value = "申请人姓名合集", example = "zs,ls", position = 6)
    private String applicants;

    @ApiModelProperty(value = "被申请人姓名合集", example = "ww,zl", position = 7)
    private String respondents;

    @ApiModelProperty(value = "调解员id", example = "100025", position = 8)
    private Long mediatorId;

    @ApiModelProperty(value = "调解员名称", example = "张三", position = 9)
    private String mediatorName;

    @ApiModelProperty(value = "系列号", example = "00088", position = 9)
    private String serialNumber;


}
