/*
 * Carries a case payment's state back to the caller: who paid and the logged-in payer id, payment
 * and remittance numbers, fee type and amount, payment status with a rejection reason and attached
 * receipts, the current user's organization and contact details, and receiving bank details in
 * plain, En and Tw variants. It holds data only, with no logic.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * attachment list.
 */
@Data
public class CasePayStatusResDTO implements Serializable{
	
	/**
	 * A fixed id keeps serialized forms readable after fields change; editing it breaks
	 * deserializing older data.
	 */
	private static final long serialVersionUID = -7552344570211519119L;
	
	/**
	 * 申请人
	 */
	
	private Long payUserId;
	
	/**
	 * 付款编号
	 */
	
	private Integer paymentId;
	
	/**
	 * 汇款编号
	 */
	
	private String remittanceNumber;
	
	/**
	 * 汇款金
	 */
	
	private String feeType;
	
	/**
	 * 汇款额度
	 */
	
	private String remittanceAmount;
	
	/**
	 * 付款状态
	 */
	
	private String payStatus;
	
	/**
	 * 缴费凭证
	 */
	private List<AttachmentResDTO> attLists;
	
	/**
	 * 银行信息
	 */
	private String bankCard;
	
	/**
	 * 驳回理由
	 */
	private String reason;
	
	/**
	 * 登录用户付款人id
	 */
	private Long creatorId;

	/**
	 * 当前用户机构id
	 */
	private Long orgId;
	/**
	 * 当前用户机构名称
	 */
	private String orgName;
	/**
	 * 当前用户机构类型
	 */
	private String userType;
	/**
	 * 当前用户名称
	 */
	private String userName;
	
	/**
	 * 当前用户电话
	 */
	private String phone;
	
	/**
	 * 当前用户邮箱
	 */
	private String userEmail;
	
	/**
	 * 收款收费项目
	 */
	private String feeName;
	/**
	 * 收款收费项目（英） 
	 */
	private String feeNameEn;
	/**
	 * 收款收费项目（台）
	 */
	private String feeNameTw;
	/**
	 * 银行名称
	 */
	private String bankName;
	/**
	 * 银行名称（英）
	 */
	private String bankNameEn;
	/**
	 * 银行名称（台）
	 */
	private String bankNameTw;
	/**
	 * 银行地址
	 */
	private String bankAddress;
	/**
	 * 银行地址（英）
	 */
	private String bankAddressEn;
	/**
	 * 银行地址（台）
	 */
	private String bankAddressTw;
	/**
	 * 收款本方信息
	 */
	private String bankAccount;
	/**
	 * 收款本方信息（英）
	 */
	private String bankAccountEn;
	/**
	 * 收款本方信息（台）
	 */
	private String bankAccountTw;
	/**
	 * 收款本方账号
	 */
	private String bankAccountNumber;
	/**
	 * 收款SWIFT代码
	 */
	private String bankSwiftCode;
	/**
	 * 是否需要付款
	 */
	private Integer isNeedPay;
	

}
