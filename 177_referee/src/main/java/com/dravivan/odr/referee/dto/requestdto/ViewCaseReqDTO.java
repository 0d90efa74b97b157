/*
 * Carries a case's identifiers, its mediator, dispute type and applicant details, plus three
 * timestamps, as one serializable request object with no logic of its own.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ViewCaseReqDTO implements Serializable {

	/**
	 * Fixed serialization version ID; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2386143176608490100L;
	/**
	 * 案件id
	 */
	private Long lawCaseId;
	/**
	 * 案件号
	 */
	private String lawCaseNo;
	/**
	 * 调解员ID
	 */
	private Long mediatorId;
	
	/**
	 * 调解员名称
	 */
	private String mediatorName;
	/**
	 * 纠纷Id
	 */
	private Long disputeId;
	 /**
     * 纠纷类型代码
     */
    private DisputeTypeEnum disputeTypeCode;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 申请人Id
     */
    private Long applicationUserId;
    /**
     * 申请人名称
     */
    private String applicationUserName;
    /**
     * 角色类型
     */
    private RoleTypeEnum userRoleType;
    /**
     * 用户类型
     */
    private String userType;
    /**
	 * 申请调解时间
	 */
	private java.util.Date applyTime;
	/**
	 * 添加时间
	 */
	private java.util.Date createTime;
	/**
	 * 修改时间
	 */
	private java.util.Date updateTime;
}
