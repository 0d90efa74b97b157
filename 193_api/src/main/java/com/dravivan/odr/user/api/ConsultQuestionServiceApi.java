/*
 * Declares remote create, read, update and delete for consultation questions, plus a paged list
 * and an unpaged list for Excel export.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

public interface ConsultQuestionServiceApi {
    DubboResult addQuestion(ConsultQuestionDTO paramsDTO);

    DubboResult updateQuestion(ConsultQuestionDTO paramsDTO);

    DubboResult<ConsultQuestionDTO> searchConsultQuestion(Long id);

    DubboResult<PageInfo<ConsultQuestionDTO>> listConsultQuestions(ConsultQuestionListReqDTO consultQuestionListReqDTO);

    /**
     * Takes the same filter DTO as listConsultQuestions but answers with an unpaged ArrayList.
     */
    DubboResult<ArrayList<ConsultQuestionDTO>> listConsultQuestionsExcel(ConsultQuestionListReqDTO consultQuestionListReqDTO);

    DubboResult deleteQuestion(Long id);
}
