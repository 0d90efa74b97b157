/*
 * Request payload for generating a promise book, holding the linked mediation matter,
 * organization, dispute type, each side's statement text and the participant list. Lombok supplies
 * accessors and both constructors; the all-field constructor follows field order, so reordering
 * fields changes its signature.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 生成承诺书请求类
 * </p>
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class SavePromiseBookReqDTO implements Serializable {

	/**
	 * Explicit serialization version id, kept fixed so serialized forms stay compatible across
	 * class changes.
	 */
	private static final long serialVersionUID = 8003305463345753375L;
	

	/**
	 * 关联调解事项id
	 */
	private Long objectId;

	/**
	 * 关联调解事项类型
	 */
	private String objectType;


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
	 * 申请人内容
	 */
	private String applicantContent;

	/**
	 * 被申请人内容
	 */
	private String respondentContent;

	/**
	 * 与会人员
	 */
	private List<DocPersonReqDTO> personList;

	/**
	 * 创建人
	 */
	private String createUser;

	/**
	 * 更新人
	 */
	private String updateUser;

	

}
