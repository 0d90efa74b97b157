/*
 * Request payload holding the fields of a mediation record to be saved, with Lombok generating
 * accessors, equals/hashCode, toString and both constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Description:保存调解笔录 请求DTO</p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveMediationBookReqDTO implements Serializable {

	/**
	 * Fixed serialization version: changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6954300512268481649L;

	/**
	 * Identifier of the mediation record itself, separate from objectId.
	 */
	private Long mediationBookId;
	/**
	 * 案件ID、委托单
	 */
	private Long objectId;

	/**
	 * 案件或委托书
	 */
	private String objectType;

	/**
	 * 案号
	 */
	private String caseNo;

	/**
	 * 申请人ID
	 */
	private Long orgId;
	/**
	 * 申请人
	 */
	private String orgName;

	/**
	 * 争议类型
	 */
	private String disputeType;

	/**
	 *  当事人和其他参加人员
	 */
	private List<DocPersonReqDTO> mediationBookPersonList;

	/**
	 * 争议事实及其他情况
	 */
	private String disputeContent;

	/**
	 * 调解过程
	 */
	private String mediationContent;


	/**
	 * 创建人名称
	 */
	private String createUser;

	/**
	 * 修改人名称
	 */
	private String updateUser;

	List<MediatorHelpPersonReqDTO> helpList;

}
