package com.dravivan.odr.mastiff.service.client;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplyWithdrawReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

public interface MediationService {

	/**
	 * <p>
	 * Description: 获取案件当前进度
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return List<MediationProgressResponseDTO> 案件进度
	 */
	public List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 获取调解基本信息
	 * </p>
	 *
	 * @param requestDTO 请求参数
	 * @return MediationInfoResponseDTO 案件的基本信息
	 */
	public MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO requestDTO);

	/**
	 * 获取调解笔录，案件调解会议列表包括每场会议具体信息
	 * @param requestDTO
	 * @return
	 */
	public List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO requestDTO);

	/**
	 * 查看所有调解文书，调解书、裁决书和关闭调解中涉及到的文书集中展示
	 * @param requestDTO
	 * @return
	 */
	public List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO requestDTO);

	/**
	 * 获取案件的主要内容，是否需要调解，是否需要开庭，案件标签等
	 * @param requestDTO
	 * @return
	 */
	public List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(@Valid MediationInfoRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 查询待办的开庭调解
	 * </p>
	 * @param userId 用户id
	 * @param request 调解会议数据
	 * @return 待办会议数据，分页
	 */
	public PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long userId, MediationMeetingRequestDTO request);

	/**
	 * <p>
	 * Description: 查询待核对文书数据
	 * </p>
	 * @param userId 用户id
	 * @param request 文书数据
	 * @return 待核对文书数据，分页数据
	 */
	public PageInfo<UnconfirmedDocumentResponseDTO> getUnconfirmedDocuments(Long userId, MediationDocumentRequestDTO request);

	/**
	 * <p>
	 * Description: 根据用户id查询最新未读消息
	 * </p>
	 * 
	 * @param userId 用户id
	 * @return 消息内容
	 */
	DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long userId);

	/**
	 * <p>
	 * Description: 申请退出（撤诉）
	 * </p>
	 * 
	 * @param caseId 案件id
	 * @param userId 用户id
	 * @param userName 用户名称
	 */
	public void applyWithdraw(Long caseId, Long userId, String userName);

	/**
	 * <p>
	 * Description: 由广东平台穿刺，申请退出（撤诉）
	 * </p>
	 * @param requestDTO
	 */
	public void applyWithdrawFromGd(ApplyWithdrawReqDTO requestDTO);

	/**
	 * <p>
	 * Description: 查看案件文书，按文书大类展示
	 * </p>
	 * @param requestDTO
	 * @return
	 */
  public Map<String, List<MediationDocumentResponseDTO>> getCaseFileByCategory(CaseIdRequestDTO requestDTO);
}
