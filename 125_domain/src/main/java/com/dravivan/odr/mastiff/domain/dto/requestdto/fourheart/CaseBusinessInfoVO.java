/*
 * Lombok-generated accessors carry the business details of a dispute case: its place and time, the
 * mediating organisation, and applicant and respondent parties, each kept as one comma-joined
 * string.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.fourheart;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CaseBusinessInfoVO {

    @ApiModelProperty("纠纷发生地")
    private String disputeAddress;
    @ApiModelProperty("详细地址")
    private String address;
    @ApiModelProperty("调解机构")
    private String mediateOrg;
    @ApiModelProperty("发生时间")
    private String occurTime;
    /**
     * Both party-type fields are free strings with no enum check here; values are expected in
     * Chinese text.
     */
    @ApiModelProperty("申请人类型-必须中文")
    private String applyUserType;
    @ApiModelProperty("申请人姓名，多个申请人用逗号分隔开，如果有代理人格式为：a(b)")
    private String applyUserInfo;
    @ApiModelProperty("申请人电话，多个申请人电话用逗号分隔开")
    private String applyUserTel;
    @ApiModelProperty("被申请人类型-必须中文")
    private String respondentUserType;
    @ApiModelProperty("被申请人姓名，多个被申请人用逗号分隔开，如果有代理人格式为：a(b)")
    private String respondentUserInfo;
    @ApiModelProperty("被申请人电话，多个申请人电话用逗号分隔开")
    private String respondentUserTel;

}
