/*
 * Builds the referee-service edit-case request from the mastiff edit request. Fields are first
 * bean-copied, then a callback fills in the dispute type and merges the applicant, respondent and
 * third-party lists into one personnel list. Each entry in that list is converted by
 * MediationCaseConvert and tagged with its role and position, and request records are copied last
 * when present.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRequestRecordReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class MediationCaseConvertExt {
	public static EditCaseInfoReqDTO getEditCaseReqConvert(EditCaseInfoRequestDTO requestDTO) {
		// The lambda gets the source as s and the mapped target as t, so values set here replace
		// whatever the bean copy put into those target fields.
		return BeanCopyUtils.map(requestDTO, EditCaseInfoReqDTO.class, (s, t) -> {
            // A null dispute type leaves both the code (the enum constant name) and the display
            // value (getName) null instead of throwing.
            t.setDisputeTypeCode(Objects.isNull(s.getDisputeTypeCode()) ? null : s.getDisputeTypeCode().name());
            t.setDisputeType(Objects.isNull(s.getDisputeTypeCode()) ? null : s.getDisputeTypeCode().getName());
            List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
            List<SaveCaseUserRequestDTO> applyUserList = s.getApplyUserList();
            // The applicant list is read through size() with no null check, so it must be
            // non-null; an empty list adds nothing.
            for (int i = 0; i < applyUserList.size(); i++) {
            	SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
            	MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
                // Order restarts at 1 for each role, e.g. two applicants then one respondent give
                // applicant orders 1 and 2 and respondent order 1, so an entry is identified by
                // role plus order.
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }
            List<SaveCaseUserRequestDTO> respondentUserList = s.getRespondentUserList();
            // Like the applicant list, the respondent list must be non-null.
            for (int i = 0; i < respondentUserList.size(); i++) {
            	SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
            	MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }
            List<SaveCaseUserRequestDTO> thirdManList = s.getThirdManList();
            // Third parties are optional: a null or empty list is skipped and no THIRDMAN entries
            // are added.
            if (!CollectionUtils.isEmpty(thirdManList)) {
            	for (int i = 0; i < thirdManList.size(); i++) {
            		SaveCaseUserRequestDTO userRequestDTO = thirdManList.get(i);
            		MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
            		userReqDTO.setOrder(i + 1);
            		userReqDTO.setCaseUserType(CaseUserTypeEnum.THIRDMAN.name());
            		userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
            		personnelList.add(userReqDTO);
            	}
            }
            t.setPersonnelList(personnelList);
            // Records are copied only when the list is non-empty; otherwise the target field keeps
            // whatever the bean copy left in it.
            if (!CollectionUtils.isEmpty(s.getCaseLawCaseRequestRecordList())) {
            	t.setEditCaseLawCaseRequestRecordReqDTOList(BeanCopyUtils.map(s.getCaseLawCaseRequestRecordList(), MediationRequestRecordReqDTO.class));
            }
        });
	}
}
