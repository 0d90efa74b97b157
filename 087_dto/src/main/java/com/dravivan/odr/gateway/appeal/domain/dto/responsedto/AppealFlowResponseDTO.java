/*
 * Carries one step of an appeal's processing flow out of the gateway: the step, the department and
 * person handling it, what they did and when, their opinion, and an attached file. It is filled
 * either by the one-argument constructor from an AppealFlowResDTO or, empty, through the
 * no-argument constructor and Lombok's setters.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 诉求流程返回参数
 **/
@Data
@ApiModel("诉求流程返回参数")
@NoArgsConstructor
public class AppealFlowResponseDTO implements Serializable {

    private static final long serialVersionUID = 2897029503311192024L;

    @ApiModelProperty(notes = "步骤code")
    private String activityCode;

    @ApiModelProperty(notes = "步骤名称")
    private String activityName;

    @ApiModelProperty(notes = "处置部门id")
    private String handleDeptCode;

    @ApiModelProperty(notes = "处置部门名称")
    private String handleDeptName;

    @ApiModelProperty(notes = "处置人员id")
    private String handleUserId;

    @ApiModelProperty(notes = "处置人员名称")
    private String handleUserName;

    @ApiModelProperty(notes = "操作")
    private String operateContent;

    /**
     * Jackson writes this date through Date2LongSerialize rather than its default date handling.
     */
    @ApiModelProperty(notes = "处置时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date operateTime;

    @ApiModelProperty(notes = "处置意见")
    private String operateOpinion;

    /**
     * Kept as the wrapper Long, so a step without an attachment can leave it null.
     */
    @ApiModelProperty(notes = "附件id")
    private Long attachmentId;

    @ApiModelProperty(notes = "文件id")
    private String fileId;

    @ApiModelProperty(notes = "文件name")
    private String fileName;

    /**
     * Copies the twelve fields one to one from the matching getters; a null resDTO throws
     * NullPointerException on the first getter call.
     */
    public AppealFlowResponseDTO(AppealFlowResDTO resDTO){
        this.activityCode = resDTO.getActivityCode();
        this.activityName = resDTO.getActivityName();
        this.handleDeptCode = resDTO.getHandleDeptCode();
        this.handleDeptName = resDTO.getHandleDeptName();
        this.handleUserId = resDTO.getHandleUserId();
        this.handleUserName = resDTO.getHandleUserName();
        this.operateContent = resDTO.getOperateContent();
        this.operateTime = resDTO.getOperateTime();
        this.operateOpinion = resDTO.getOperateOpinion();
        this.attachmentId = resDTO.getAttachmentId();
        this.fileId = resDTO.getFileId();
        this.fileName = resDTO.getFileName();
    }
}
