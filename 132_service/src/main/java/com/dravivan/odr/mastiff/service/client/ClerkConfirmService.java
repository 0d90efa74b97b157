package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 描述：书记员在线签批确认
 * </p>
 */

public interface ClerkConfirmService {

	/**
	 * 单独书记员在线签批确认详情
	 * 
	 * @param perRequestDTO
	 * @return
	 */
	ClerkConfirmPerResponseDTO getMediationClerkConfirm(ClerkConfirmPerRequestDTO perRequestDTO);

	/**
	 * 多书记员在线签批确认详情
	 * 
	 * @param clerkRequestDTO
	 * @return
	 */
	List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO clerkRequestDTO);

	/**
	 * 书记员确认签批信息
	 * 
	 * @param requestDTO
	 * @return
	 */
	String signatureConfirmInfo(SignatureConfirmInfoRequestDTO requestDTO);
	
	/**
	 * 调解结案校验确认状态
	 * @param caseId
	 * @param isImportedCase 是否导入案件
	 */
	void mediationCloseClerkConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId,boolean isImportedCase);

	/**
	 * 检查所有的确认状态
	 * @param caseId
	 */
	void mediationCloseCheckInfo(@Valid @NotNull(message = "案件ID参数为空") Long caseId);

	/**
	 * 修改书记员简约卷宗确认状态
	 * @param reqDTO
	 */
	void changeConfirmStatus(ClerkConfirmAllResDTO reqDTO);


	/**
	 *
	 * @param request 前端传递过来的参数
	 * @return 返回下载调解书书记员确认单信息
	 */
	ClerkConfirmPerResponseDTO getMediationDownloadClerkConfirm(ClerkConfirmPerRequestDTO request);



	/**
	 * 书记员确认单获取签章状态
	 *
	 * @param orgId 主键
	 * @return 签章状态
	 */
	String privySignStatus(Long orgId);
}
