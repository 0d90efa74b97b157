/*
 * Contract for reading a mediation's working data: progress, base info, meetings, documents,
 * evidence materials, workbench documents, unfinished meetings, unconfirmed documents, a draft
 * view, a judicial-confirmation check and OCR of an indictment file. Every method wraps its
 * payload in a DubboResult, so callers check the result before using the ArrayList, PageInfo or
 * DTO inside. Several calls take a bare mediationId, while others take a request DTO.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

/**
 * calcuFlag, needModify and personalFlag are boxed Booleans, so a caller may pass null.
 * indictmentOcrIdentify instead takes a primitive isPdf together with the file URL and its MD5.
 * getUnfinishedMeetings and getUnconfirmedDocuments take the mediationId apart from their request
 * DTO and return PageInfo pages.
 */
public interface MediationInfoBackService {

    /**
     * 获取调解进度
     *
     * @param mediationProgressReqDTO
     * @return com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO
     **/
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 获取调解基础信息
     *
     * @param mediationInfoReqDTO
     * @param calcuFlag
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO mediationInfoReqDTO, Boolean calcuFlag, Boolean needModify);

	/**
	 * @Description: 获取调解员会议信息
	 * @param mediationId：调解id
	 * @param personalFlag：个人会议标记
	 * @return会议
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> getMediatorMeetings(Long mediationId, Boolean personalFlag);

	/**
	 * @Description: 获取调解文件
	 * @param mediationId：调解id
	 * @return ArrayList<CaseMaterialResDTO>：调解文件
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long mediationId);
	
	/**
	 * 获取证据材料分页
	 *
	 * @param materialListRequestDto
	 **/
	DubboResult<PageInfo<CaseMaterialResDTO>> getMaterialListPage(MaterialListRequestDTO materialListRequestDto);

	/**
	 * 获取调解员文书(工作台)
	 *
	 * @param mediationId
	 * @param listType
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long mediationId, Long userId, Boolean listType);

	/**
	 * 未完成会议
	 * @param mediationId
	 */
    DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> getUnfinishedMeetings(Long mediationId, MediationMeetingRequestDTO mediationMeetingRequestDTO);

	/**
	 * 案件文书待确认
	 * @param mediationId
	 */
    DubboResult<PageInfo<UnconfirmedDocumentResponseDTO>> getUnconfirmedDocuments(Long mediationId, MediationDocumentRequestDTO mediationDocumentRequestDTO);


    /**
     * 判断调解案件是否需要确认司法确认书
     *
     * @param mediationInfoReqDTO 请求dto
     * @return 是否
     */
    DubboResult<Boolean> needConfirmJudicialBook(MediationInfoReqDTO mediationInfoReqDTO);


    //查询调解草稿信息
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO);

    //起诉状OCR识别
    DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String fileUrl, boolean isPdf, String fileMd5);
}
