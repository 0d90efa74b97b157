package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplyWithdrawReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.framework.domain.DubboResult;

/**
 * @Description 调解Service
 *
 * @ClassName MediationService
 */
public interface MediationService {

	/**
	 * 
	 * @Description 获取当前调解进度的节点信息(注意：调解进度节点信息只能看到是否发送,不能看到签收人)
	 * @param mediationInfoRequestDTO 案件id
	 * @return List<MediationProgressResponseDTO>
	 */
	List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO mediationInfoRequestDTO);

	/**
	 * 
	 * @Description 获取当前诉讼进度的节点信息(注意：诉讼进度节点信息只能看到是否发送,不能看到签收人)
	 * @param mediationInfoRequestDTO 案件id
	 * @return List<MediationProgressResponseDTO>
	 */
	List<MediationProgressResponseDTO> getSuitProgress(MediationInfoRequestDTO mediationInfoRequestDTO);

	/**
	 * 获取调解详情信息
	 * @Description 调解详情信息
	 * @param mediationInfoRequestDTO 调解信息请求所需数据 
	 * @return 调解信息实体类 MediationInfoResponseDTO
	 */
	MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO mediationInfoRequestDTO);
	
	/**
	 * 判断用户是否有权限查看调解中心页面
	 * @param mediationInfoRequestDTO 调解信息请求所需数据 
	 * @return Boolean 是否有权限
	 */
	Boolean checkAccess(MediationInfoRequestDTO mediationInfoRequestDTO);

	/**
	 * 
	 * @Description 获取调解详情信息
	 * @param mediationInfoRequestDTO 案件id
	 * @return com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO
	 */
	MediationInfoResponseDTO getMediationInfoDraft(MediationInfoRequestDTO mediationInfoRequestDTO);
	
	/**
	 * 
	 * @Description 获取调解员提交的文件
	 * @param caseIdRequestDTO 案件id
	 * @return 调解员提交的文件
	 */
	List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO caseIdRequestDTO);
	

	/**
	 * 交流管理场所客户调解工作台单位文书信息
	 * @param mediationInfoRequestDTO
	 * @return List<WorkbenchDocStatusResponseDTO> 工作台展现信息
	 */
	List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(
			@Valid MediationInfoRequestDTO mediationInfoRequestDTO);

	/**
	 * 根据分类获取案件文件文档
	 * @param dto
	 * @return Map<String, List<MediationDocumentResponseDTO>>
	 */
	Map<String, List<MediationDocumentResponseDTO>> getCaseFileByCategory(CaseIdRequestDTO dto);


	/**
	 * 
	 * 归纳要点分页（根据主键升序）
	 * @param materialListRequestDTO
	 * @return
	 */
	PageInfo<MediationDocumentResponseDTO> getInductionMaterialListPage(@Valid MaterialListRequestDTO materialListRequestDTO);


    /**
     * 获取未确认的文书列表
     *
     * @param currentUserId
     * @param requestDTO
     * @return
     */
    PageInfo<UnconfirmedDocumentResponseDTO> getUnconfirmedDocuments(Long currentUserId, MediationDocumentRequestDTO requestDTO);


    /**
     * 获取未完成的调解会议列表
     *
     * @param currentUserId
     * @param requestDTO
     * @return
     */
    PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long currentUserId, MediationMeetingRequestDTO requestDTO);


	/**
	 * 获取所有零卷宗的caseNumber
	 * 
	 * @return
	 */
	List<String> getZeroKBCase();


    /**
     * 获取此时调解员需要完成的调解会议列表
     *
     * @param requestDTO
     * @return
     */
    List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO requestDTO);


    /**
     * 审批 协同退案
     *
     * @param caseId
     * @param currentUserId
     * @param taskId
     */
    void applyWithdraw(Long caseId, Long currentUserId, String taskId);


    /**
     * Withdrawal variant taking a single request DTO in place of the caseId, currentUserId and
     * taskId arguments of applyWithdraw.
     */
    void applyWithdrawFromGd(ApplyWithdrawReqDTO reqDTO);


    /**
     * 判断调解是否需要 调解员 确认司法确认书
     *
     * @param requestDTO
     * @return
     */
    Boolean needConfirmJudicialBook(MediationInfoRequestDTO requestDTO);


    /**
     * 查询未读队列
     *
     * @param currentUserId
     * @return
     */
    DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long currentUserId);
}
