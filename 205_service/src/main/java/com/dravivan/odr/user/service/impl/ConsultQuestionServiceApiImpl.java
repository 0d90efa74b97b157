/*
 * Keeps the consult questions that the platform offers, in a single table reached through
 * ConsultQuestionMapper. Each single-question call goes through live, which accepts only a row in
 * the USED status. A question that has been deleted therefore cannot be read, edited or deleted
 * again. The paged list and the Excel export share the criteria built by example and differ only
 * in paging.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ConsultQuestionServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.dravivan.odr.user.dao.mapper.ConsultQuestionMapper;
import com.dravivan.odr.user.domain.ConsultQuestion;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Consult questions of consult_question, oldest first. A delete only sets the status; the lists show the
 * questions in use unless the request names another status.
 */
@Service
public class ConsultQuestionServiceApiImpl implements ConsultQuestionServiceApi {

    @Resource
    private ConsultQuestionMapper consultQuestionMapper;

    @Override
    public DubboResult addQuestion(ConsultQuestionDTO paramsDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(paramsDTO.getQuestionDesc()), DubboResultCodeEnums.PARAM_ERROR, "问题描述不能为空");
        ConsultQuestion record = new ConsultQuestion();
        record.setQuestionDesc(paramsDTO.getQuestionDesc());
        // Every new question starts in use. Plain insert writes the remaining columns as null.
        record.setStatus(StatusEnum.USED.getCode());
        consultQuestionMapper.insert(record);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult updateQuestion(ConsultQuestionDTO paramsDTO) {
        // The full row is read first because updateByPrimaryKey writes every column, and this
        // keeps the fields that are not changed here.
        ConsultQuestion record = live(paramsDTO.getId());
        record.setQuestionDesc(paramsDTO.getQuestionDesc());
        record.setUpdateTime(new Date());
        // Unlike a selective update, this writes a null description as null.
        consultQuestionMapper.updateByPrimaryKey(record);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<ConsultQuestionDTO> searchConsultQuestion(Long id) {
        // Returns only a question in use; a deleted id fails in live.
        return DubboResultBuilder.success(toDto(live(id)));
    }

    @Override
    public DubboResult<PageInfo<ConsultQuestionDTO>> listConsultQuestions(ConsultQuestionListReqDTO consultQuestionListReqDTO) {
        Example example = example(consultQuestionListReqDTO);
        // startPage must be the last call before selectByExample, because PageHelper pages the
        // next query on the thread.
        PageHelper.startPage(consultQuestionListReqDTO.getPageIndex(), consultQuestionListReqDTO.getPageSize());
        return DubboResultBuilder.success(PageRows.map(consultQuestionMapper.selectByExample(example), ConsultQuestionServiceApiImpl::toDto));
    }

    /** The same questions as the list, every page. */
    @Override
    public DubboResult<ArrayList<ConsultQuestionDTO>> listConsultQuestionsExcel(ConsultQuestionListReqDTO consultQuestionListReqDTO) {
        // No startPage is called, so the query returns every matching row.
        return DubboResultBuilder.success(consultQuestionMapper.selectByExample(example(consultQuestionListReqDTO)).stream()
                .map(ConsultQuestionServiceApiImpl::toDto).collect(Collectors.toCollection(ArrayList::new)));
    }

    @Override
    public DubboResult deleteQuestion(Long id) {
        ConsultQuestion record = live(id);
        // The row stays in the table. Afterwards live rejects this id, so a second delete fails
        // with "咨询问题不存在".
        record.setStatus(StatusEnum.DELETE.getCode());
        record.setUpdateTime(new Date());
        consultQuestionMapper.updateByPrimaryKey(record);
        return DubboResultBuilder.success();
    }

    private Example example(ConsultQuestionListReqDTO reqDTO) {
        Example example = new Example(ConsultQuestion.class, false);
        example.createCriteria().andEqualTo("status",
                reqDTO.getStatus() == null ? StatusEnum.USED.getCode() : String.valueOf(reqDTO.getStatus()));
        // Ascending id order.
        example.setOrderByClause("id");
        return example;
    }

    private ConsultQuestion live(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "问题id不能为空");
        ConsultQuestion record = consultQuestionMapper.selectByPrimaryKey(id);
        // A missing row and a row in any status other than USED fail with the same error.
        AssertUtils.assertTrue(record != null && StatusEnum.USED.getCode().equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "咨询问题不存在");
        return record;
    }

    private static ConsultQuestionDTO toDto(ConsultQuestion record) {
        ConsultQuestionDTO dto = new ConsultQuestionDTO();
        BeanUtils.copyProperties(record, dto);
        return dto;
    }
}
