/*
 * Static mappers that copy fields between the mastiff request and response DTOs and the referee
 * DTOs for clerk confirmation. Two methods turn incoming requests into referee requests, and two
 * turn referee results back into responses. No state is kept, and each call builds new target
 * objects field by field. The only outside input is the JWT context, which is read when building
 * the per-user request.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAgentPerResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAgentPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class ClerkConfirmConvert {

	/**
	 * 送达确认全部
	 * 
	 * @param requestDTO
	 * @return
	 */
	public static ClerkConfirmAllReqDTO convertToClerkConfirmAllReqDTO(ClerkConfirmAllRequestDTO requestDTO) {
		ClerkConfirmAllReqDTO reqDTO = new ClerkConfirmAllReqDTO();
		// The source accessor is spelled getDocmentId, and its value is stored as documentId.
		reqDTO.setDocumentId(requestDTO.getDocmentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		// No user id is set here, unlike convertToClerkConfirmPerReqDTO, which fills it from the
		// JWT context.
		reqDTO.setUserType(requestDTO.getUserType());
		return reqDTO;
	}

	/**
	 * 查询送达回执确认全部
	 * 
	 * @param resLstDTO
	 * @return
	 */
	public static List<ClerkConfirmAllResponseDTO> convertToClerkConfirmAllResponseDTO(List<ClerkConfirmAllResDTO> resLstDTO) {
		List<ClerkConfirmAllResponseDTO> responseLstDTO = new ArrayList<ClerkConfirmAllResponseDTO>();
		// An empty input yields an empty list, and a null input throws NullPointerException.
		// Output order follows input order.
		for (ClerkConfirmAllResDTO resDTO : resLstDTO) {
			ClerkConfirmAllResponseDTO responseDTO = new ClerkConfirmAllResponseDTO();
			responseDTO.setUserId(resDTO.getUserId());
			responseDTO.setUserType(resDTO.getUserType());
			responseDTO.setConfirm(resDTO.getConfirm());
			responseDTO.setUserName(resDTO.getUserName());

			List<ClerkConfirmAgentPerResDTO> agents = resDTO.getAgentList();
			// A null or empty agent list becomes a new empty list, so the response never carries a
			// null agentList.
			if (CollectionUtils.isEmpty(agents)) {
				responseDTO.setAgentList(Lists.newArrayList());
			} else {
				// Only agentId, agentName and agentType are copied for each agent.
				responseDTO.setAgentList(agents.stream().map(agent -> {
					ClerkConfirmAgentPerResponseDTO clerkConfirmAgentPer = new ClerkConfirmAgentPerResponseDTO();
					clerkConfirmAgentPer.setAgentId(agent.getAgentId());
					clerkConfirmAgentPer.setAgentName(agent.getAgentName());
					clerkConfirmAgentPer.setAgentType(agent.getAgentType());
					return clerkConfirmAgentPer;
				}).collect(Collectors.toList()));
			}
			responseLstDTO.add(responseDTO);
		}

		return responseLstDTO;
	}

	/**
	 * 送达确认个人
	 * 
	 * @param requestDTO
	 * @return
	 */
	public static ClerkConfirmPerReqDTO convertToClerkConfirmPerReqDTO(ClerkConfirmPerRequestDTO requestDTO) {
		ClerkConfirmPerReqDTO reqDTO = new ClerkConfirmPerReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocmentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		// The user id comes from the current JWT context, not from the request, so this request
		// always targets the calling user.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setUserType(requestDTO.getUserType());
		return reqDTO;
	}

	/**
	 * 查询送达回执确认个人
	 * 
	 * @param resDTO
	 * @return
	 */
	public static ClerkConfirmPerResponseDTO convertToClerkConfirmPerResponseDTO(ClerkConfirmPerResDTO resDTO) {
		// Unlike the all-users mapping, no agent list is copied here.
		ClerkConfirmPerResponseDTO responseDTO = new ClerkConfirmPerResponseDTO();
		responseDTO.setUserId(resDTO.getUserId());
		responseDTO.setUserType(resDTO.getUserType());
		responseDTO.setConfirm(resDTO.getConfirm());
		responseDTO.setUserName(resDTO.getUserName());
		return responseDTO;
	}

}
