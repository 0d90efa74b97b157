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
}
