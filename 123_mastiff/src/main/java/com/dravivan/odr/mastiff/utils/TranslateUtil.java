/*
 * Fills display-name fields on mediation response DTOs with text looked up through
 * MastiffMsgUtils, using keys formed from a fixed prefix plus a code read from the DTO. Case
 * status and progress entries use the referee.CaseProgressEnum prefix, card types and
 * nationalities use referee.gh_dict.code, and dispute types use consultancy.DisputeTypeEnum. All
 * methods are static and change the DTOs in place, except translateDisputeType, which returns the
 * text. translateMediationInfo calls translateProgressList for the progress list.
 */
package com.dravivan.odr.mastiff.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationActualResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.CollectionUtils;

@Slf4j
public class TranslateUtil {

    /**
     * A null dto is left alone; the status text comes from the status code, so code X gives the
     * key referee.CaseProgressEnum.X. Applicant and respondent lists that are null or empty are
     * skipped.
     */
    public static void translateMediationInfo(MediationInfoResponseDTO dto) {
        if (dto != null) {
            dto.setLawCaseStatus(MastiffMsgUtils.get("referee.CaseProgressEnum." + dto.getLawCaseStatusCode()));
            // 案件进展列表翻译
            translateProgressList(dto.getProgress());
            // 申请人类型转换
            if (!CollectionUtils.isEmpty(dto.getApplicants())) {
                dto.getApplicants().forEach(res -> {
                    // A card type that is empty, null or the literal text "null" gets an empty
                    // name instead of a lookup, so no key such as referee.gh_dict.code.null is
                    // requested.
                    if (StringUtils.isEmpty(res.getCardType()) || res.getCardType() == null || "null".equals(res.getCardType())) {
                        res.setCardTypeName("");
                    } else {
                        res.setCardTypeName(MastiffMsgUtils.get("referee.gh_dict.code." + res.getCardType()));
                    }
                });
            }
            // 被申请人类型转换
            if (!CollectionUtils.isEmpty(dto.getRespondents())) {
                dto.getRespondents().forEach(res -> {
                    if (StringUtils.isEmpty(res.getCardType()) || res.getCardType() == null || "null".equals(res.getCardType())) {
                        res.setCardTypeName("");
                    } else {
                        res.setCardTypeName(MastiffMsgUtils.get("referee.gh_dict.code." + res.getCardType()));
                    }
                });
            }
        }

    }
    
    
    /**
     * @Description 从调解平台的MediationInfoResponseDTO获取国家名字赋值到nationalityName
     */
    public static void translateNationality(MediationInfoResponseDTO dto) {
    	// 申请人国籍
    	for (int i = 0; i < dto.getApplicants().size(); i++) {
			// The dto and its applicant, respondent and mediator lists are read without null
			// checks, so all three lists must be present. Each entry gets a nationality name and
			// an agent nationality name; a null code yields an empty name rather than a lookup.
			MediationActualResponseDTO med = dto.getApplicants().get(i);
			if(null != med.getNationality()) {
				dto.getApplicants().get(i).setNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getNationality()));
			} else {
				dto.getApplicants().get(i).setNationalityName("");
			}
			
			// 申请人代理人国籍
			if(null != med.getAgentNationality()) {
				dto.getApplicants().get(i).setAgentNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getAgentNationality()));
			} else {
				dto.getApplicants().get(i).setAgentNationalityName("");
			}
			
		}
    	
    	
    	// 被申请人国籍
    	for (int i = 0; i < dto.getRespondents().size(); i++) {
			MediationActualResponseDTO med = dto.getRespondents().get(i);
			if(null != med.getNationality()) {
				dto.getRespondents().get(i).setNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getNationality()));
			} else {
				dto.getRespondents().get(i).setNationalityName("");
			}
			
			// 被申请人代理人国籍
			if(null != med.getAgentNationality()) {
				dto.getRespondents().get(i).setAgentNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getAgentNationality()));
			} else {
				dto.getRespondents().get(i).setAgentNationalityName("");
			}
			
		}
    	
    	// 调解员国籍
    	for (int i = 0; i < dto.getMediators().size(); i++) {
			// Mediators go through the same two lookups as parties, including the agent
			// nationality field.
			MediationActualResponseDTO med = dto.getMediators().get(i);
			if(null != med.getNationality()) {
				dto.getMediators().get(i).setNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getNationality()));
			} else {
				dto.getMediators().get(i).setNationalityName("");
			}
			
			// 调解员代理人国籍
			if(null != med.getAgentNationality()) {
				dto.getMediators().get(i).setAgentNationalityName(MastiffMsgUtils.get("referee.gh_dict.code." + med.getAgentNationality()));
			} else {
				dto.getMediators().get(i).setAgentNationalityName("");
			}
			
		}
    	
    }

    /**
     * A null or empty list is left unchanged; each entry's progress name is looked up from its
     * progress code with the same prefix as the case status.
     */
    public static void translateProgressList(List<MediationCaseProgressResponseDTO> list) {
        if (list != null && !list.isEmpty()) {
            for (MediationCaseProgressResponseDTO dto : list) {
                dto.setProgressName(MastiffMsgUtils.get("referee.CaseProgressEnum." + dto.getProgressCode()));
            }
        }
    }

    /**
     * Returns the looked-up text directly; a null code is joined as the text null by string
     * concatenation, giving the key consultancy.DisputeTypeEnum.null.
     */
    public static String translateDisputeType(String disputeTypeCode) {
        return MastiffMsgUtils.get("consultancy.DisputeTypeEnum." + disputeTypeCode);
    }

}
