/*
 * Holds the details of one video petition record sent back to clients: case identity, timestamps,
 * status strings, progress entries, the people involved and attachments. Lombok generates getters,
 * setters, equals, hashCode and toString over the instance fields, and the Swagger annotations
 * only describe the fields for the API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAttachmentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 视频信访数据详情
 */
@Data
@EqualsAndHashCode
@ToString
@ApiModel(description = "视频信访记录信息")
public class PetitionMeetingGetResponseDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "当前用户在案件中的角色", example = "MEDIATOR")
    private String currentCaseUserType;

    @ApiModelProperty(notes = "创建者ID", example = "200320")
    private Long creatorId;

    @ApiModelProperty(notes = "案件ID", example = "484")
    private Long caseId;

    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;

    @ApiModelProperty(notes = "登记时间", example = "1541129477000")
    private Long createTime;

    @ApiModelProperty(notes = "更新时间", example = "1543831977000")
    private Long updateTime;

    @ApiModelProperty(notes = "案件来源", example = "MASTIFF_API")
    private String origin;

    @ApiModelProperty(notes = "机构受理状态", example = "START")
    private String orgConfirm;

    @ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
    private String lawCaseStatus;

    @ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
    private String lawCaseStatusCode;

    @ApiModelProperty(notes = "案件进度", example = "案件进度")
    private List<MediationCaseProgressResponseDTO> progress;

    /**
     * The visitor count is kept as a String, not a number, so callers must parse it themselves.
     */
    @ApiModelProperty(notes = "来访人数", example = "2")
    private String appeal;

    @ApiModelProperty(notes = "访情描述", example = "访情XXXX")
    private String disputeContent;

    /**
     * Applicants and staff share one request DTO type, so both lists carry the same fields.
     */
    @ApiModelProperty(notes = "申请人和代理人", example = "申请人和代理人")
    private List<SaveCaseUserRequestDTO> applyUserList;

    @ApiModelProperty(notes = "工作人员", example = "工作人员")
    private List<SaveCaseUserRequestDTO> mediatorList;

    @Valid
    @ApiModelProperty(notes = "信访附件")
    private List<PetitionAttachmentRequestDTO> attachmentList;

}
