/*
 * Declares extension handling for a case. A caller applies for an extension, passes or rejects it
 * through one call, and reads its details with a common id request.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplicationExtensionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseExtensionPassRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ExtensionDeatilRequestDTO;

/**
 * @Description: 用户对案件操作service
 */
public interface LawCaseService {

	void applicationExtension(ApplicationExtensionRequestDTO applicationExtensionRequestDTO);

	void caseExtensionPassAndNotPass(CaseExtensionPassRequestDTO caseExtensionPassRequestDTO);

	ExtensionDeatilRequestDTO caseExtensionDetail(CommonIdRequestDTO commonIdRequestDTO);

}
