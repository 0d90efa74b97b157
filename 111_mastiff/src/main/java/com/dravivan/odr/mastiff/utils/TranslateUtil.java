/*
 * Turns mediation status and dispute-type codes into message keys, resolves them through
 * MastiffMsgUtils and writes the text back into the same response objects instead of returning new
 * ones.
 */
package com.dravivan.odr.mastiff.utils;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslateUtil {
    private static final Logger log = LoggerFactory.getLogger(TranslateUtil.class);

    /**
     * A null response is skipped; the case status and each progress entry use the same referee
     * progress key prefix.
     */
    public static void translateMediationInfo(MediationInfoResponseDTO mediationInfoResponse) {
        if (mediationInfoResponse != null) {
            mediationInfoResponse.setDisputeType(MastiffMsgUtils.get("consultancy.DisputeTypeEnum." + mediationInfoResponse.getDisputeTypeCode()));
            mediationInfoResponse.setLawCaseStatus(MastiffMsgUtils.get("referee.CaseProgressEnum." + mediationInfoResponse.getLawCaseStatusCode()));
            translateProgressList(mediationInfoResponse.getProgress());
        }
    }

    public static void translateProgressList(List<MediationCaseProgressResponseDTO> progressList) {
        // A null or empty list is left as it is.
        if (progressList != null && !progressList.isEmpty()) {
            for (MediationCaseProgressResponseDTO progress : progressList) {
                progress.setProgressName(MastiffMsgUtils.get("referee.CaseProgressEnum." + progress.getProgressCode()));
            }
        }
    }
    /**
     * Gives the bare lookup result; a null code ends the key with "null" through string
     * concatenation.
     */
    public static String translateDisputeType(String disputeTypeCode) {
        return MastiffMsgUtils.get("consultancy.DisputeTypeEnum." + disputeTypeCode);
    }

}
