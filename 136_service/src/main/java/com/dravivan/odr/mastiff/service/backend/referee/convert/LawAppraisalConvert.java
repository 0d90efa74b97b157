/*
 * Converts appraisal records between this module's DTOs and the referee service DTOs. One static
 * method turns a save request and its attachment list into a referee request; the other turns a
 * referee appraisal result and its attachments into a response.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawAppraisalResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawAttachmentResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveLawAppraisalReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAppraisalResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;
import java.util.List;

/**
* 
* 鉴定申请Convert
*
*/
public class LawAppraisalConvert {

	/**
	 * Copies id, flowNo, lawCaseId, appraisalState and conclusion, then rebuilds each attachment.
	 * getAttachmentList() must be non-null because the for-each loop dereferences it; an empty
	 * list yields an empty attachment list.
	 */
	public static SaveLawAppraisalReqDTO getSaveLawAppraisalReqDTO(SaveAppraisalRequestDTO dto) {
		SaveLawAppraisalReqDTO reqDTO=new SaveLawAppraisalReqDTO();
		reqDTO.setId(dto.getId());
		reqDTO.setFlowNo(dto.getFlowNo());
		reqDTO.setLawCaseId(dto.getLawCaseId());
		reqDTO.setAppraisalState(dto.getAppraisalState());
		reqDTO.setConclusion(dto.getConclusion());
		List<LawAttachmentUpFileReqDTO> attachmentList= new ArrayList<>();
		// Attachments keep their input order. Each copies caseId, fileId, fileType, fileName,
		// sign, the uploader id and name, and categoryBig.
		for(LawAttachmentUpFileRequestDTO attachmentRequest:dto.getAttachmentList()) {
			LawAttachmentUpFileReqDTO attachmentReqDTO= new LawAttachmentUpFileReqDTO();
			attachmentReqDTO.setCaseId(attachmentRequest.getCaseId());
			attachmentReqDTO.setFileId(attachmentRequest.getFileId());
			attachmentReqDTO.setFileType(attachmentRequest.getFileType());
			attachmentReqDTO.setFileName(attachmentRequest.getFileName());
			attachmentReqDTO.setSign(attachmentRequest.getSign());
			attachmentReqDTO.setUesrId(attachmentRequest.getUesrId());
			attachmentReqDTO.setUserName(attachmentRequest.getUserName());
			attachmentReqDTO.setCategoryBig(attachmentRequest.getCategoryBig());
			attachmentList.add(attachmentReqDTO);
		}
		reqDTO.setAttachmentList(attachmentList);
		return reqDTO;
	}

	/**
	 * Builds the response from a referee appraisal and adds caseNo, start and end times, and the
	 * create and update users, none of which the save path carries.
	 */
	public static LawAppraisalResponseDTO getLawAppraisalResponseDTO(LawAppraisalResDTO appraisalResDTO) {
		LawAppraisalResponseDTO appraisalResponseDTO = new LawAppraisalResponseDTO();
		appraisalResponseDTO.setId(appraisalResDTO.getId());
		appraisalResponseDTO.setFlowNo(appraisalResDTO.getFlowNo());
		appraisalResponseDTO.setLawCaseId(appraisalResDTO.getLawCaseId());
		appraisalResponseDTO.setCaseNo(appraisalResDTO.getCaseNo());
		appraisalResponseDTO.setStartTime(appraisalResDTO.getStartTime());
		appraisalResponseDTO.setEndTime(appraisalResDTO.getEndTime());
		appraisalResponseDTO.setAppraisalState(appraisalResDTO.getAppraisalState());
		appraisalResponseDTO.setConclusion(appraisalResDTO.getConclusion());
		appraisalResponseDTO.setCreateUser(appraisalResDTO.getCreateUser());
		appraisalResponseDTO.setUpdateUser(appraisalResDTO.getUpdateUser());
		List<LawAttachmentResponseDTO> attachmentList= new ArrayList<>();
		// The source attachment list must be non-null. Entries are mapped in order, each with its
		// file, category, lawCaseId, meetingId and sign fields.
		for(LawAttachmentResDTO attachmentRes:appraisalResDTO.getAttachmentList()) {
			LawAttachmentResponseDTO attachmentResponse=new LawAttachmentResponseDTO();
			attachmentResponse.setFileId(attachmentRes.getFileId());
			attachmentResponse.setFileName(attachmentRes.getFileId());
			attachmentResponse.setCategoryBig(attachmentRes.getCategoryBig());
			attachmentResponse.setCategoryMiddle(attachmentRes.getCategoryMiddle());
			attachmentResponse.setLawCaseId(attachmentRes.getLawCaseId());
			attachmentResponse.setMeetingId(attachmentRes.getMeetingId());
			attachmentResponse.setSign(attachmentRes.getSign());
			attachmentList.add(attachmentResponse);
		}
		appraisalResponseDTO.setAttachmentList(attachmentList);
		return appraisalResponseDTO;
	}
	
}
