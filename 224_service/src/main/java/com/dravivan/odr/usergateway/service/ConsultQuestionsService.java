package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.github.pagehelper.PageInfo;

import java.io.OutputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * 咨询问题服务
 */
public interface ConsultQuestionsService {

    /**
     * 新增咨询问题和答案
     * 
     * @param consultQuestionDTO message
     */
    void addConsultQuestion(ConsultQuestionDTO consultQuestionDTO);

    /**
     * 修改咨询问题
     * 
     * @param consultQuestionDTO message
     */
    void updateConsultQuestion(ConsultQuestionDTO consultQuestionDTO);
    /**
     * 删除咨询问题
     * 
     * @param questionId 问题ID
     */
    void deleteConsultQuestion(Long questionId);

    /**
     * 查询咨询问题
     * 
     * @param questionId 问题ID
     * @return           consultQuestionDTO
     */
    ConsultQuestionDTO searchConsultQuestion(Long questionId);
    /**
     * 咨询问题的列表
     * 
     * @param consultQuestionListReqDTO message
     */
    PageInfo<ConsultQuestionDTO> listConsultQuestions(ConsultQuestionListReqDTO consultQuestionListReqDTO);
    /**
     * Excel导入
     * 
     * @param file message
     */
    APIResult importConsultQuestionsByExcel(MultipartFile file);
    /**
     * Excel导出
     * 
     * @param consultQuestionListReqDTO message
     * @param outputStream 输出流
     */
    void exportConsultQuestionsExcel(ConsultQuestionListReqDTO consultQuestionListReqDTO, OutputStream outputStream);
}
