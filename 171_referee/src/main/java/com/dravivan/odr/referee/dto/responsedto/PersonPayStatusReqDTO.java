/*
 * Carries one payee's payment status for a case: identity and contact details, the status of each
 * payable item, bank details, organization and application record. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 付费项查询 人员付费情况查询 申请人、被申请人 人员付费情况
 *
 */
@Data
public class PersonPayStatusReqDTO implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay compatible when fields change.
	 */
	private static final long serialVersionUID = -7971921782724818376L;
	
	private Integer payUserId;// 此收款人id
	private String userName;// 申请人姓名
	private String mobilePhone;// 申请人手机号

	private String email; // 邮箱

	private List<CasePayStatusResDTO> payStatusList;// 付费情况的各个付费项
	/**
	 * Each bank detail except the account number and SWIFT code has plain, En and Tw suffixed
	 * variants, each held separately.
	 */
	private String bankName;
	private String bankNameEn;
	private String bankNameTw;
	private String bankAddress;
	private String bankAddressEn;
	private String bankAddressTw;
	private String bankAccount;
	private String bankAccountEn;
	private String bankAccountTw;
	private String bankAccountNumber;
	private String bankSwiftCode;

	private Long orgId; // 组织id
	private String orgName; // 组织名称

	private Integer appRecordId; // 申请人申请记录

}
