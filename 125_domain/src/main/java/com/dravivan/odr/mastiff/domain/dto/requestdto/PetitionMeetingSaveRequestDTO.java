/*
 * Request body for creating a video petition. It carries the petition description, the visitor
 * count, the applicants and optional attachments. Bean Validation checks these fields, and @Valid
 * extends the checks to each applicant and each attachment element.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description = "新增视频信访请求参数")
@Data
public class PetitionMeetingSaveRequestDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible when fields are added or removed.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    /**
     * 争议内容
     */
    @ApiModelProperty(notes = "访情描述", required = true, example = "看看看")
    @NotNull(message = "访情描述不能为空")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String disputeContent;

    /**
     * The visitor count is a String, and only its presence and a 10-character maximum are enforced
     * here.
     */
    @Size(max = 10, message = "{parameter.too.long}")
    @ApiModelProperty(notes = "来访人数", required = true, example = "5")
    @NotNull(message = "来访人数不能为空")
    private String appeal;

    /**
     * 申请人
     */
    @Valid
    @ApiModelProperty(notes = "视频信访用户信息", required = true, example = "视频信访用户信息")
    @NotNull(message = "视频信访用户信息不能为空")
    private List<SaveCaseUserRequestDTO> applyUserList;

    /**
     * 信访附件
     */
    @Valid
    @ApiModelProperty(notes = "信访附件")
    private List<PetitionAttachmentRequestDTO> attachmentList;

}
