package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * Title:MediationAdditionalInfoApi.java
 * </p>
 * <p>
 * Description: MediationAdditionalInfoApi.java
 * </p>
 */
@Valid
public interface MediationAdditionalInfoApi {
	
	/**
	 * 
	 * 【接口名】文书材料列表
	 *
	 * @param caseId
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);

	/**
	 * 
	 * 【接口名】会议列表
	 *
	 * @param caseId
	 * @param finished
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> getMediationMeetings(Long caseId, boolean finished);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 * @param userId
	 * @param finished
	 * @return
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long caseId, Long userId,
			Boolean finished);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 * @param pageNum
	 * @param pageSize
	 */
	DubboResult<PageMeetingInfoResDTO> getUnfinishedMeetings(Long caseId, int pageNum, int pageSize);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocuments(Long caseId, int pageNum, int pageSize);
	
	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 * @param userId
	 */
	DubboResult<ArrayList<DocumentInfoResDTO>> getUnconfirmedDocumentsPlus(Long caseId, Long userId);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 */
	DubboResult countUnfinishedMeeting(Long caseId);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 */
	DubboResult countUnconfirmedDocument(Long caseId);

}
