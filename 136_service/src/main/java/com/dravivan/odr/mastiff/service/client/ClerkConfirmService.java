/*
 * Declares clerk confirmation queries: single-case and download views, a list of all
 * confirmations, and a signature status lookup by orgId.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;

import java.util.List;

/**
 * 书记员确认单
 * 功能描述: 书记员确认当个案件信息
 */
public interface ClerkConfirmService {

	/**
	 * Takes and returns the same types as getMediationDownloadClerkConfirm.
	 */
	ClerkConfirmPerResponseDTO getMediationClerkConfirm(ClerkConfirmPerRequestDTO clerkConfirmPerRequestDTO);

	/**
	 *
	 * @param request 前端传递过来的参数
	 * @return 返回下载调解书书记员确认单信息
	 */
	ClerkConfirmPerResponseDTO getMediationDownloadClerkConfirm(ClerkConfirmPerRequestDTO request);


	/**
	 * Uses its own All request and response types rather than the per-case ones above.
	 */
	List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO request);


	/**
	 * 书记员确认单获取签章状态
	 *
	 * @param orgId 主键
	 * @return 签章状态
	 */
	String privySignStatus(Long orgId);
}
