/*
 * Converts mediation-promise DTOs between this service and the referee module, in both directions.
 * The request converter copies the case id and the current case user type from the incoming
 * request, and takes the user id from the JWT context. The response converter maps each referee
 * result, in order, to a new response item. Both methods are static and keep no state.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import java.util.ArrayList;

public class MediationPromiseConvert {
	/**
	 * 获取调解承诺书
	 * @param requestDTO 入参
	 * @return 承诺书查询入参
	 */
	public static MediationPromiseGetReqDTO convertToMediationPromiseGetReqDTO(MediationPromiseGetRequestDTO requestDTO) {
		MediationPromiseGetReqDTO reqDTO = new MediationPromiseGetReqDTO();
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		// The user id is read from the current JWT context, not from the request DTO.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setCurrentCaseUserType(requestDTO.getCurrentCaseUserType());
		return reqDTO;
	}
	
	/**
	 * The result list has the same size and order as the input. A null input throws
	 * NullPointerException at resDTO.size().
	 */
	public static ArrayList<MediationPromiseGetResponseDTO> convertToMediationPromiseGetResponseDTO(ArrayList<MediationPromiseGetResDTO> resDTO) {
		MediationPromiseGetResponseDTO responseDTO;
		ArrayList<MediationPromiseGetResponseDTO> list =new ArrayList<MediationPromiseGetResponseDTO>();
		for(int i=0;i<resDTO.size();i++) {
			responseDTO = new MediationPromiseGetResponseDTO();
			responseDTO.setDocumentId(resDTO.get(i).getDocumentId());
			responseDTO.setLawCaseId(resDTO.get(i).getLawCaseId());
			responseDTO.setContent(resDTO.get(i).getContent());
			responseDTO.setConfirmName(resDTO.get(i).getConfirmName());
			responseDTO.setConfirm(resDTO.get(i).getConfirm());
			responseDTO.setCurrentCaseUserType(resDTO.get(i).getCurrentCaseUserType());
			// userType is filled from currentCaseUserType, so both response fields carry the same
			// value.
			responseDTO.setUserType(resDTO.get(i).getCurrentCaseUserType());
			responseDTO.setUserId(resDTO.get(i).getUserId());
		    list.add(responseDTO);
		}
		return list;
		
	}
}
