/*
 * Carries the data for creating a case space: its name, cause, judge, litigant and agent lists, an
 * identity-check flag, and optional case, handling, supervision and appointment details. Lombok's
 * @Data supplies accessors, equality and toString. Bean validation checks required fields and
 * lengths. @Valid extends that validation into each element of the three nested lists.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel(description = "新建案件空间请求参数实体类")
public class TdhPushMediationRoomMicroRequestDTO implements Serializable {

    private static final long serialVersionUID = 1303586018049072314L;
    @ApiModelProperty(notes = "名称", required = true, example = "旅游纠纷")
    @NotNull(message = "名称不能为空")
    @Size(max = 255, message = "名称字数过长")
    private String mediationRoomName;

    @ApiModelProperty(notes = "第三方id(内网案件的ahdm[案件代码])", required = false, example = "10210102300")
    private String thirdCaseId;

    @ApiModelProperty(notes = "案由编号(有就传)", required = true, example = "code(非中文)")
    @Size(max = 255, message = "案由编号字数过长")
    private String causeCode;

    @ApiModelProperty(notes = "案由中文内容", required = true, example = "旅游纠纷(发中文)")
    @NotNull(message = "案由不能为空")
    @Size(max = 2048, message = "案由字数过长")
    private String causeName;

    @ApiModelProperty(notes = "法官信息列表", required = true)
    @NotNull(message = "法官信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> mediatorList;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> litigantList;

    @ApiModelProperty(notes = "代理人信息列表", required = false)
    @Valid
    private List<LitigantAgentInfoMicroRequestDTO> agentList;

    @ApiModelProperty(notes = "是否需要身份验证", required = true, example = "0")
    @NotNull(message = "是否需要身份验证不能为空")
    private Integer authFlag;
    /**
     * Has no constraint, so null passes despite the required flag in the API docs.
     */
    @ApiModelProperty(notes = "排期编号", required = true, example = "0")
    private String scheduleId;

    @ApiModelProperty(notes = "案件类型", required = false)
    private String caseType;

    @ApiModelProperty(notes = "案件名称", required = false)
    private String caseName;

    @ApiModelProperty(notes = "适用程序", required = false)
    private String procedure;

    @ApiModelProperty(notes = "承办部门", required = false)
    private String undertakeDepartment;

    @ApiModelProperty(notes = "承办人员", required = false)
    private String undertakeUser;

    @ApiModelProperty(notes = "承办人手机号", required = false)
    private String undertakeUserPhone;

    @ApiModelProperty(notes = "监督部门类型", required = false)
    private String superviseType;

    @ApiModelProperty(notes = "监督人员", required = false)
    private String superviseUser;

    @ApiModelProperty(notes = "监督人员手机号", required = false)
    private String superviseUserPhone;

    /**
     * The pattern governs how Spring binds this value from request parameters into a Date.
     */
    @ApiModelProperty(notes = "预约时间,时间戳", required = false, example = "0")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    /**
     * Uses the same pattern as orderTime; no constraint here relates it to orderTime.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderEndTime;

    @ApiModelProperty(notes = "法院名称", required = false)
    private String organizationName;
}
