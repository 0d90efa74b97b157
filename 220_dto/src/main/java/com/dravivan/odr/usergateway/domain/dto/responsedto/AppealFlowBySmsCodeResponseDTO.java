/*
 * Carries one step of an appeal's processing history, looked up by a query code, back to the
 * caller. The copying constructor fills the handling fields from an AppealFlowResDTO, and Lombok's
 * @Data supplies the getters and setters used for serialization and for the remaining fields.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("通过查询码查询诉求进度返回参数")
@Data
@NoArgsConstructor
public class AppealFlowBySmsCodeResponseDTO implements Serializable{
	
	/**
	 * An explicit value keeps Java serialization from depending on a computed class hash.
	 */
	private static final long serialVersionUID = 5688061491511601681L;

	/**
     * 诉求编号
     */
    @ApiModelProperty(notes = "诉求编号")
    private String appealNo;

    @ApiModelProperty(notes = "步骤code")
    private String activityCode;

    @ApiModelProperty(notes = "步骤名称")
    private String activityName;

    /**
     * 处置部门名称
     */
    @ApiModelProperty(notes = "处置部门名称")
    private String handleDeptName;

    /**
     * 处置用户id
     */
    @ApiModelProperty(notes = "处置用户id")
    private String handleUserId;

    /**
     * 处置用户名称
     */
    @ApiModelProperty(notes = "处置用户名称")
    private String handleUserName;

    /**
     * 处置时间
     */
    @ApiModelProperty(notes = "处置时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date operateTime;

    /**
     * 附件id
     */
    @ApiModelProperty(notes = "附件id")
    private Long attachmentId;

    /**
     * 文件id
     */
    @ApiModelProperty(notes = "文件id")
    private String fileId;

    /**
     * 文件名称
     */
    @ApiModelProperty(notes = "文件名称")
    private String fileName;
	
	@ApiModelProperty(notes = "处置意见")
	private String operateOpinion;

	/**
	 * Copies nine of the fields one to one. appealNo and activityCode are not taken from the
	 * source and stay null until set through their setters. A null argument throws
	 * NullPointerException on the first getter call.
	 */
	public AppealFlowBySmsCodeResponseDTO(AppealFlowResDTO appealFlowResDTO) {
		this.activityName = appealFlowResDTO.getActivityName();
		this.handleDeptName = appealFlowResDTO.getHandleDeptName();
		this.handleUserId = appealFlowResDTO.getHandleUserId();
		this.handleUserName = appealFlowResDTO.getHandleUserName();
		this.operateTime = appealFlowResDTO.getOperateTime();
		this.attachmentId = appealFlowResDTO.getAttachmentId();
		this.fileId = appealFlowResDTO.getFileId();
		this.fileName = appealFlowResDTO.getFileName();
		this.operateOpinion = appealFlowResDTO.getOperateOpinion();
	}

}
