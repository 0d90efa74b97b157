/*
 * Carries the fields for a request that creates a case space and validates them through Bean
 * Validation. @NotNull and @Size reject a missing name, cause name, judge list, party list or
 * verification flag, and over-long texts. @Valid passes the checks on to every entry of the three
 * lists. Lombok @Data generates the accessors and the value-based equals, hashCode and toString. A
 * second constructor fills the object field by field from a pushed request of the TdhPush type.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * The ApiModel and ApiModelProperty texts only feed the Swagger documentation. Only the
 * javax.validation annotations affect whether a request is accepted.
 */
@ApiModel(description = "新建案件空间请求参数实体类")
@Data
public class AddMediationRoomMicroRequestDTO implements Serializable {

    /**
     * Fixes the serialized form's version, so that changing fields does not by itself make older
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -7098343166630352457L;

    /**
     * 名称
     */
    @ApiModelProperty(notes = "名称", required = true, example = "旅游纠纷")
    @NotNull(message = "名称不能为空")
    @Size(max = 255, message = "名称字数过长")
    private String mediationRoomName;

    /**
     * 第三方案件ID
     */
    @ApiModelProperty(notes = "第三方id(内网案件的ahdm[案件代码])", required = false, example = "10210102300")
    private String thirdCaseId;

    /**
     * 案由编号
     */
    @ApiModelProperty(notes = "案由编号(有就传)", required = true, example = "code(非中文)")
    @Size(max = 255, message = "案由编号字数过长")
    private String causeCode;

    /**
     * 案由中文内容
     */
    @ApiModelProperty(notes = "案由中文内容", required = true, example = "旅游纠纷(发中文)")
    @NotNull(message = "案由不能为空")
    @Size(max = 2048, message = "案由字数过长")
    private String causeName;

    /**
     * 法官list
     */
    @ApiModelProperty(notes = "法官信息列表", required = true)
    @NotNull(message = "法官信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> mediatorList;


    /**
     * 当事人列表
     */
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> litigantList;

    /**
     * 代理人列表
     */
    @ApiModelProperty(notes = "代理人信息列表", required = false)
    @Valid
    private List<LitigantAgentInfoMicroRequestDTO> agentList;

    /**
     * 是否需要身份验证
     */
    @ApiModelProperty(notes = "是否需要身份验证", required = true, example = "0")
    @NotNull(message = "是否需要身份验证不能为空")
    private Integer authFlag;

    /**
     * 排期编号
     */
    @ApiModelProperty(notes = "排期编号", required = true, example = "0")
    private String scheduleId;

    /**
     * 案件类型
     */
    @ApiModelProperty(notes = "案件类型", required = false)
    private String caseType;

    /**
     * 案件名称
     */
    @ApiModelProperty(notes = "案件名称", required = false)
    private String caseName;

    /**
     * 适用程序
     */
    @ApiModelProperty(notes = "适用程序", required = false)
    private String procedure;

    /**
     * 承办部门
     */
    @ApiModelProperty(notes = "承办部门", required = false)
    private String undertakeDepartment;

    /**
     * 承办人员
     */
    @ApiModelProperty(notes = "承办人员", required = false)
    private String undertakeUser;

    /**
     * 承办人手机号
     */
    @ApiModelProperty(notes = "承办人手机号", required = false)
    private String undertakeUserPhone;

    /**
     * 监督部门类型
     */
    @ApiModelProperty(notes = "监督部门类型", required = false)
    private String superviseType;

    /**
     * 监督人员
     */
    @ApiModelProperty(notes = "监督人员", required = false)
    private String superviseUser;

    /**
     * 监督人员手机号
     */
    @ApiModelProperty(notes = "监督人员手机号", required = false)
    private String superviseUserPhone;

    /**
     * Declaring the copying constructor removes Java's implicit no-argument constructor, so it is
     * restated here. Reflective binding, such as JSON deserialization followed by the setters,
     * commonly needs it.
     */
    public AddMediationRoomMicroRequestDTO() {
    }

    /**
     * Copies all eighteen fields from dto through its getters, in declaration order. A null dto
     * throws NullPointerException at the first getter. The constraints are checked only when a
     * validator is run on the finished object, not here, so a blank name is copied unchanged.
     */
    public AddMediationRoomMicroRequestDTO(TdhPushMediationRoomMicroRequestDTO dto) {
        this.mediationRoomName = dto.getMediationRoomName();
        this.thirdCaseId = dto.getThirdCaseId();
        this.causeCode = dto.getCauseCode();
        this.causeName = dto.getCauseName();
        // The list getters' results are assigned directly rather than rebuilt, so later changes
        // made through either object's list can show up in the other.
        this.mediatorList = dto.getMediatorList();
        this.litigantList = dto.getLitigantList();
        this.agentList = dto.getAgentList();
        this.authFlag = dto.getAuthFlag();
        this.scheduleId = dto.getScheduleId();
        this.caseType = dto.getCaseType();
        this.caseName = dto.getCaseName();
        this.procedure = dto.getProcedure();
        this.undertakeDepartment = dto.getUndertakeDepartment();
        this.undertakeUser = dto.getUndertakeUser();
        this.undertakeUserPhone = dto.getUndertakeUserPhone();
        this.superviseType = dto.getSuperviseType();
        this.superviseUser = dto.getSuperviseUser();
        this.superviseUserPhone = dto.getSuperviseUserPhone();
    }
}
