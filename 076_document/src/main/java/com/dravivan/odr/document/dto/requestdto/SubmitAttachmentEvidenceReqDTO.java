/*
 * Submits one user's cross-examination opinion on one attachment in a case meeting. For each of
 * legality, authenticity and relevance it gives a type and an opinion text, plus a free remark.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 提交质证意见请求参数
 */
@Data
public class SubmitAttachmentEvidenceReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 附件id */
    private Long attachmentId;

    /** 案件id */
    private Long caseId;

    /** 会议id */
    private Long meetingId;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 合法性类型 */
    private String legalityType;

    /** 合法性意见 */
    private String legalityName;

    /** 真实性类型 */
    private String realnessType;

    /** 真实性意见 */
    private String realnessName;

    /** 关联性类型 */
    private String relevanceType;

    /** 关联性意见 */
    private String relevanceName;

    /** 备注 */
    private String remark;
}
