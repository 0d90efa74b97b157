/*
 * Declares two template-file exports, one for organization data and one for user data, each
 * returning an ExportTemplateFileResDTO in a DubboResult; only the organization export takes a
 * request DTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.ExportTemplateFileReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportTemplateFileResDTO;

import javax.validation.Valid;

@Valid
public interface TemplateFileExportApi {
	/**
	 * 导出机构数据导入模板文件
	 */
	DubboResult<ExportTemplateFileResDTO> exportOrgDataImportTemplateFile(ExportTemplateFileReqDTO exportTemplateFileReq);
	
	/**
	 * 导出人员数据导入模板文件
	 */
	DubboResult<ExportTemplateFileResDTO> exportUserDataImportTemplateFile();
}
