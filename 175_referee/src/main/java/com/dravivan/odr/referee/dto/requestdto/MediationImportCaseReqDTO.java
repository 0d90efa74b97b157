/*
 * Import input that extends MediationCaseReqDTO with the source case number, source file name and
 * processing organization name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 
 * 导入案件入参
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class MediationImportCaseReqDTO extends MediationCaseReqDTO {

	/**
	 * 源案件编号
	 */
	private String originalCaseNo;

	/**
	 * 源案件材料名
	 */
	private String originalFileName;

	/**
	 * 案件处理单位名称
	 */
	private String processingOrgName;

	/**
	 * Sets only the three import fields; inherited fields keep their defaults.
	 */
	public MediationImportCaseReqDTO(String originalCaseNo, String originalFileName, String processingOrgName) {
		this.originalCaseNo = originalCaseNo;
		this.originalFileName = originalFileName;
		this.processingOrgName = processingOrgName;
	}
}
