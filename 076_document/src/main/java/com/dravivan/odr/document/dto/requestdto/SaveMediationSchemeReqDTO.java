/*
 * Request payload for saving a mediation scheme: the linked mediation matter, case number,
 * organization, dispute type, participant and helper lists, and the scheme and needs text. Lombok
 * generates accessors, equals, hashCode and toString, plus a no-arg constructor and an all-field
 * constructor whose parameters follow field declaration order.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 生成调解方案请求类
 * </p>
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class SaveMediationSchemeReqDTO implements Serializable {

	/**
	 * Fixed serialization version id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6954300512268481649L;
	
	/**
	 * 方案id
	 */
	private Long mediationSchemeId;

	/**
	 * 关联调解事项id
	 */
	private Long objectId;

	/**
	 * 关联调解事项类型
	 */
	private String objectType;

	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 所属调解组织
	 */
	private Long orgId;

	/**
	 * 所属调解组织名称
	 */
	private String orgName;

	
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	
	/**
	 * 与会人员信息
	 */
	private List<DocPersonReqDTO> mediationSchemePersonList;

	/**
	 * 调解方案
	 */
	private String mediationScheme;

	/**
	 * 调解需求
	 */
	private String mediationNeeds;

	/**
	 * 创建人
	 */
	private String createUser;

	/**
	 * 更新人
	 */
	private String updateUser;

	/**
	 * 协助人员
	 */
	List<MediatorHelpPersonReqDTO> helpList;


}
