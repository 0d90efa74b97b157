/*
 * Carries one row of the imported-case list back to API callers: the case and organization ids,
 * the dispute type and its code, the case number, party names, mediation status and registration
 * date. Lombok generates the accessors, equals, hashCode and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("案件导入列表返回参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseImportedResDTO implements Serializable {

    private static final long serialVersionUID = -8957475185311492070L;

    @ApiModelProperty("案件id")
    private Long caseId;
    @ApiModelProperty("纠纷类型")
    private String disputeType;
    @ApiModelProperty("纠纷类型代码")
    private String disputeTypeCode;
    @ApiModelProperty("调解编号")
    private String caseNo;
    @ApiModelProperty("申请人")
    private String applicantName;
    @ApiModelProperty("被申请人")
    private String respondentName;
    @ApiModelProperty("调解机构")
    private String orgName;
    @ApiModelProperty("调解机构id")
    private Long orgId;
    @ApiModelProperty("调解状态")
    private String lawCaseStatus;
    /**
     * Jackson writes only the calendar day, worked out in GMT+8, so an instant at 17:00 UTC
     * appears as the following day.
     */
    @ApiModelProperty("登记时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createTime;
}
