/*
 * Carries a mediation or ruling document back to callers: its file and case links, type, text and
 * number, each side's confirmation and opinion, delivery and check state, and a free-form
 * extension string. Lombok generates getters, setters, equals, hashCode and toString, plus a
 * no-argument constructor and an all-fields constructor. The all-fields constructor takes its
 * arguments in field declaration order, so reordering or inserting fields changes its signature
 * for every caller.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解/裁决的文件返回JSON
 *
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocumentResDTO implements Serializable {

    /**
     * Fixed serialization version: changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6554646980022204558L;

    /**
     * 文件ID
     */
    private String fileId;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 文件类型
     */
    private String documentType;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 申请方确认
     */
    private String applicantConfirm;

    /**
     * 被申请方确认
     */
    private String respondentConfirm;

    /**
     * 我方确认
     */
    private String confirm;

    /**
     * 文件内容
     */
    private String content;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 文件编号
     */
    private String caseNo;

    /**
     * 送达状态
     */
    private String sendStatus;

    /**
     * 扩展字段
     */
    private String extendJson;

    /**
     * 会议ID
     */
    private Long meetingId;

    /**
     * 申请方意见
     */
    private String applicantView;

    /**
     * 被申请方意见
     */
    private String respondentView;

    /**
     * 终局调解原因
     */
    private String finalMediationReason;

    /**
     * 原因类别
     */
    private String reasonType;

    /**
     * 校验状态
     */
    private Integer checkStatus;

    /**
     * 不同意校验原因
     */
    private String checkDisagreeReason;

}
