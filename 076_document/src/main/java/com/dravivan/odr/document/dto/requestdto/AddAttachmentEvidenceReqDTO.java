/*
 * Carries a request to update the evidence assessment of one attachment within a case and meeting,
 * made by a given user, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 修改附件对应证据列表表单字段
 * </p>
 */
@Data
public class AddAttachmentEvidenceReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Realness, legality and relevance each come as a type and name pair of plain strings, none of
     * which is validated here.
     */
    private String realnessType;

    private String realnessName;

    private String legalityType;

    private String legalityName;

    private String relevanceType;

    private String relevanceName;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 附件id
     */
    private Long attachmentId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;
}
