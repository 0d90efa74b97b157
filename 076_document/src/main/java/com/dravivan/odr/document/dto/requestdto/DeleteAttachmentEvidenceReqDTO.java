/*
 * Request to delete a cross-examination opinion, naming the attachment, the meeting and the user;
 * Lombok generates the accessors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除质证意见请求参数
 */
@Data
public class DeleteAttachmentEvidenceReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 附件id */
    private Long attachmentId;

    /** 会议id */
    private Long meetingId;

    /** 用户id */
    private Long userId;
}
