/*
 * Holds the input for withdrawing a case: the case, the acting user and role, the reason as an
 * enum plus text, the updater and a termination type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;

import lombok.Data;
import com.dravivan.odr.referee.enums.TerminationTypeEnum;

/**
 * <p>
 * 撤案请求参数
 * </p>
 *
 */
@Data
public class CancelCaseReqDTO implements Serializable {

    private static final long serialVersionUID = -630601399298676701L;

    /*案件id*/
    private Long caseId;

    /*案件状态*/
    private String caseStatus;

    /*操作者ID*/
    private Long userId;

    /*操作者名字*/
    private String userName;
    
    /*撤案原因*/
    private MediationSuccessEnum reasonType;
    
    /*撤案详细原因*/
    private String detailReason;
    
    /*撤案人角色（1申请人，2被申请人，3管理员，4第三人）*/
    private int cancelUserRole;

    /**
     * 更新人姓名
     */
    private String updateUser;

	/**
	 * 更新人ID
	 */
	private Long updateUserId;

    /**
     * A separate enum from reasonType, which reuses the mediation outcome enum.
     */
    private TerminationTypeEnum terminationType;

    /**
     * Free text held apart from detailReason; neither is checked here.
     */
    private String reason;
}
