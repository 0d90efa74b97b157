package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.ClerkConfirmConvert;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ClerkConfirmServiceImpl implements ClerkConfirmService {

	@Resource
	private ClerkConfirmBackService clerkConfirmBackServiceImpl;

	/**
	 * 说明：获取单条调解组查看当事人服务确认信息
	 *
	 * @param requestDTO 单条调解组id，包含journalLogLsId当事人服务确认信息-单条 id
	 */
	@Override
	public ClerkConfirmPerResponseDTO getMediationClerkConfirm(
			ClerkConfirmPerRequestDTO requestDTO) {
		ClerkConfirmPerReqDTO reqDTO = ClerkConfirmConvert
				.convertToClerkConfirmPerReqDTO(requestDTO);
		ClerkConfirmPerResDTO resDTO = clerkConfirmBackServiceImpl
				.getMediationClerkConfirm(reqDTO);
		AssertUtils
				.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return ClerkConfirmConvert.convertToClerkConfirmPerResponseDTO(resDTO);
	}

	/**
	 * 说明：获取所有调解组查看当事人服务确认信息
	 */
	@Override
	public List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO requestDTO) {
		ClerkConfirmAllReqDTO reqDTO = ClerkConfirmConvert
				.convertToClerkConfirmAllReqDTO(requestDTO);
		List<ClerkConfirmAllResDTO> resLstDTO = clerkConfirmBackServiceImpl
				.getAllMediationClerkConfirm(reqDTO);
		AssertUtils
				.assertNotNull(resLstDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return ClerkConfirmConvert
				.convertToClerkConfirmAllResponseDTO(resLstDTO);
	}

}
