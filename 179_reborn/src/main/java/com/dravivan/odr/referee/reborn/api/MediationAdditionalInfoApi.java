/*
 * Remote service contract for a case's extra material: listing its documents, showing its workflow
 * status, renaming a file and marking that materials were uploaded.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * getMediationDocuments is overloaded, and the two-argument form also takes the user's mobile
 * number. updateFileName identifies the file by a String id, not a Long.
 */
@Valid
public interface MediationAdditionalInfoApi {

    /**
     * 获取文件（问卷、立案材料、司法确认材料、多源化解记录、协议等）
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);
    /**
     * 后台管理：获取文件（问卷、立案材料、司法确认材料、多源化解记录、协议等）
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId,String userMobile);
    /**
     * 获取案件流转信息
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long caseId, Long operatorId, Boolean viewType);

	/**
	 * 修改文件名称
	 * @param id
	 * @param name
	 * @return
	 */
	DubboResult<Boolean> updateFileName(String id, String name);

	/**
	 * 上传了案件材料后，修改案件信息，让群聊可以创建
	 * @param lawCaseId
	 * @return
	 */
	DubboResult<Boolean> showCaseMaterial(Long lawCaseId);
}
