/*
 * Carries the data for moving a case (appeal) from one workflow node to another: the operator, the
 * target status and activity, the handling organization and the assigned user. The only
 * constructor builds a staff-assignment transition by combining a reassignment request, which
 * supplies the operator, assignee and remark, with the case header, which supplies the handling
 * organization and case type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.responsedto.ReAppealHeaderResDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; because a constructor is declared,
 * the class has no no-arg constructor.
 */
@Data
public class TransferRequestDTO implements Serializable {

    private static final long serialVersionUID = 8331541517781508031L;

    /**
     * 案件ID
     */
    private Long appealId;

    /**
     * 操作人ID
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 判断本次节点流转是否仅为状态变化
     */
    private Boolean isTransfer = true;


    /**
     * 非电调背景 落地机构id
     */
    private Long orgId;

    /**
     * These handling-organization fields are copied from the case header's current values, not
     * from the request.
     */
    private Long processOrgId;

    private String processOrgName;

    private String processAppealOrgType;

    private String appealType;

    private String eventType1;

    private String eventType2;

    private String eventType3;

    /**
     * The constructor never sets fromStatus, so it stays null for assignment transfers.
     */
    private String fromStatus;

    private String toStatus;

    private String toStatusName;

    private String operateContent;

    private String operateOpinion;

    private String activityCode;

    private String activityName;

    private ReFileRequestDTO file;

    private Boolean clearProcessUserFlag;

    private String isEndAuditPass;

    private String reasonType;

    private String detailReason;

    private String difficultyType;

    private Long toUserId;

    private String toUserName;

    private Long processUserId;

    private String processUserName;

    /**
     * Every field not assigned here keeps its default, which is null apart from isTransfer.
     */
    public TransferRequestDTO(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO, ReAppealHeaderResDTO appeal) {
        this.appealId = remediatorApplicationReqDTO.getAppealId();
        this.userId = remediatorApplicationReqDTO.getUserId();
        this.userName = remediatorApplicationReqDTO.getUserName();

        this.activityCode = "ASSIGN_STAFF";
        this.activityName = "分配工作人员";
        // This overrides the default of true.
        this.isTransfer = false;
        this.toStatus = "HANDING_ON";
        this.toStatusName = "处理中";
        // With a transfer user name "X", this produces "分配给X".
        this.operateContent = "分配给" + remediatorApplicationReqDTO.getTransferUserName();
        this.operateOpinion = remediatorApplicationReqDTO.getRemark();

        // The assignee id cmId fills both the target user and the processing user.
        this.toUserId = remediatorApplicationReqDTO.getCmId();
        this.toUserName = remediatorApplicationReqDTO.getTransferUserName();
        this.processUserId = remediatorApplicationReqDTO.getCmId();
        this.processUserName = remediatorApplicationReqDTO.getTransferUserName();
        this.processOrgId = appeal.getProcessOrgId();
        this.processOrgName = appeal.getProcessOrgName();
        this.processAppealOrgType = appeal.getProcessAppealOrgType();
        this.appealType = appeal.getType();

        if (this.getToStatus() == null) {
            this.toStatus = appeal.getAppealStatus();
            this.toStatusName = appeal.getAppealStatusName();
        }

    }
}
