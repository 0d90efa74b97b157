/*
 * Fetches a questionnaire for a case, user and examine type, and submits answers; submission
 * returns void, so it reports no result.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.QuestionnaireReqDTO;

public interface QuestionnaireServiceApi {

    public DubboResult getQuestionnaire(Long caseId, Long userId, String examineType);

    void submitQuestionnaire(QuestionnaireReqDTO questionnaireAnswerAddDTO);
}
