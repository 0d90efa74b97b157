/*
 * Forwards consult question operations to the remote question API. Most methods unwrap the reply
 * through data(), which asserts success with the remote message. Import is the exception. It
 * parses the first Excel sheet into DTOs and adds them with one remote call per row, reporting
 * through an APIResult instead of asserting. Export fetches the filtered list through data() and
 * writes it to the stream the caller passes in.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.EasyExcel;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ConsultQuestionServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.dravivan.odr.usergateway.service.ConsultQuestionsService;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 咨询问题：转调用户服务的咨询问题接口，Excel导入导出按ConsultQuestionDTO的列
 */
@Service
public class ConsultQuestionsServiceImpl implements ConsultQuestionsService {

    @Resource
    private ConsultQuestionServiceApi consultQuestionServiceApi;

    /**
     * On a failed result the assertion uses ILLEGAL_PARAMETER and the remote message. Otherwise
     * the payload is returned, possibly null.
     */
    private static <T> T data(DubboResult<T> result) {
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public void addConsultQuestion(ConsultQuestionDTO consultQuestionDTO) {
        data(consultQuestionServiceApi.addQuestion(consultQuestionDTO));
    }

    @Override
    public void updateConsultQuestion(ConsultQuestionDTO consultQuestionDTO) {
        data(consultQuestionServiceApi.updateQuestion(consultQuestionDTO));
    }

    @Override
    public void deleteConsultQuestion(Long questionId) {
        data(consultQuestionServiceApi.deleteQuestion(questionId));
    }

    @Override
    public ConsultQuestionDTO searchConsultQuestion(Long questionId) {
        return data(consultQuestionServiceApi.searchConsultQuestion(questionId));
    }

    @Override
    public PageInfo<ConsultQuestionDTO> listConsultQuestions(ConsultQuestionListReqDTO consultQuestionListReqDTO) {
        return data(consultQuestionServiceApi.listConsultQuestions(consultQuestionListReqDTO));
    }

    @Override
    public APIResult importConsultQuestionsByExcel(MultipartFile file) {
        List<ConsultQuestionDTO> list;
        try {
            // The whole sheet is parsed before the first question is added, so a parse problem
            // stops the import before any remote call.
            list = EasyExcel.read(file.getInputStream()).head(ConsultQuestionDTO.class).sheet().doReadSync();
        } catch (IOException e) {
            // A stream that cannot be opened becomes a failed result rather than an exception.
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "文件读取失败");
        }
        // Rows are added in sheet order, and the loop stops at the first rejected row. With 5 rows
        // and row 3 rejected, rows 1 and 2 stay added and row 3's code and message are returned.
        for (ConsultQuestionDTO dto : list) {
            DubboResult result = consultQuestionServiceApi.addQuestion(dto);
            if (!result.isSuccess()) {
                return APIResult.failed(result.getCode(), result.getMessage());
            }
        }
        // The success payload is the number of rows read, which is 0 for an empty sheet.
        return APIResult.success(list.size());
    }

    @Override
    public void exportConsultQuestionsExcel(ConsultQuestionListReqDTO consultQuestionListReqDTO, OutputStream outputStream) {
        // A failed listing trips the assertion here, so nothing is written to the output stream.
        List<ConsultQuestionDTO> list = data(consultQuestionServiceApi.listConsultQuestionsExcel(consultQuestionListReqDTO));
        // The full list is written in a single call. The caller supplies the stream and must still
        // use it after this returns.
        EasyExcel.write(outputStream, ConsultQuestionDTO.class).sheet("咨询问题").doWrite(list);
    }
}
