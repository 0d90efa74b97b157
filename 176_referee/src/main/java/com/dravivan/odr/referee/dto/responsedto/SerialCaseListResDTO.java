/*
 * Holds one case row as a serializable response: identifiers, status text, parties and a serial
 * number. Swagger notes describe each field for the API docs, and Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class SerialCaseListResDTO implements Serializable {

    /**
     * TraceSourceResDTO uses the same number, which does no harm because serialization compares
     * IDs only within one class.
     */
    private static final long serialVersionUID = 369590275248962892L;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "纠纷编号")
    private String caseNo;

    @ApiModelProperty(notes = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(notes = "调解状态")
    private String caseProgress;

    /**
     * Registration time is a plain String, so no date parsing or formatting happens here.
     */
    @ApiModelProperty(notes = "登记时间")
    private String createTime;

    @ApiModelProperty(notes = "申请人")
    private String applicant;

    @ApiModelProperty(notes = "被申请人")
    private String respondent;

    @ApiModelProperty(notes = "系列号")
    private String serialNumber;

}
