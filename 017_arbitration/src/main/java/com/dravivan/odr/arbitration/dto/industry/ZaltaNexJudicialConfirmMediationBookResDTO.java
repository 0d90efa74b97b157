/*
 * Carries one mediation outcome record, serializable for remote calls and bound to or from XML
 * rooted at a Request element through direct field access. Lombok generates the accessors,
 * equality and both constructors. Because caseId is excluded from XML binding, it travels only
 * through Java serialization or direct assignment.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so reordering the
 * fields changes that constructor's signature.
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@XmlRootElement(name = "Request")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZaltaNexJudicialConfirmMediationBookResDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 法院代码
	 */
	private Integer courtCode;

	/**
	 * 调解管理案件ID（仅代表调解协议书，多方保持一致）
	 */
	private String mediationId;

	/**
	 * 调解管理系统案件编号（仅代表调解协议书，多方保持一致）
	 */
	private String mediationCaseNo;

	/**
	 * 人民法院立案庭成功确认案件对应的案件编号，仅转换为调解管理系统所需要的相对简洁的案件编号形式
	 */
	private String caseNo;

	/**
	 * 调解结果（1 成功 2超期3跳转 4无法联系）；若为2 超期，则案件扭转至法院立案庭，带走所有材料，调解记录，待法院调解；当前案件流程结束
	 * 若为3跳转，则案件案件状态为待确认，走法官确认流程。（仅当is_confirm=1，本字段有意义）
	 */
	private Integer result;

	/**
	 * 生效的调解书电子签章文件名
	 */
	private String conciliationStatementName;

	/**
	 * 调解书文件系统下载地址（调解书地址）
	 */
	private String conciliationStatementUrl;

	/**
	 * 行业服务系统案件的唯一ID调节实体对应的
	 */
	@XmlTransient
	private String caseId;
}
