/*
 * Handles cooperation applications: adding them online or in bulk, listing, showing, examining and
 * cancelling them. Every lookup builds its criteria in example, which admits only rows in the USED
 * status. find chooses one row (the newest match) and answers null when the request names neither
 * an id nor a creator. examine and cancel pass that result through found, so a missing row becomes
 * a PARAM_ERROR. Both then save through update, which writes the whole row back.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CooperationApplicationServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.dravivan.odr.user.dao.mapper.CooperationApplicationMapper;
import com.dravivan.odr.user.domain.CooperationApplication;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Cooperation applications (cooperation_application). A new application, online or imported, is
 * "未审核" until examined. An ExamineDTO names one application by id, or else the newest live one of its
 * creator (in its examine status when given), as the public side asks for its own pending application;
 * one naming neither finds none. Only a "未审核" application can be examined.
 * Cancelling only sets the status.
 */
@Service
public class CooperationApplicationServiceImpl implements CooperationApplicationServiceApi {

    private static final String UNEXAMINED = "未审核";

    @Resource
    private CooperationApplicationMapper cooperationApplicationMapper;

    /** Live applications of the given creator and examine status (each when given), newest first. */
    @Override
    public PageInfo<CooperationApplicationDTO> list(ExamineDTO cooperationApplicationDTO) {
        // Paging is set up before the query is built and run, so it applies to the selectByExample
        // below.
        PageRows.startPage(cooperationApplicationDTO.getPageNum(), cooperationApplicationDTO.getPageSize());
        // byId false ignores any id in the request, so the list filters only on creator and
        // examine status.
        return PageRows.map(cooperationApplicationMapper.selectByExample(example(cooperationApplicationDTO, false)),
                CooperationApplicationServiceImpl::toDto);
    }

    @Override
    public CooperationApplicationDTO detail(ExamineDTO examineDTO) {
        CooperationApplication application = find(examineDTO);
        // A missing application is answered as null, not as an error.
        return application == null ? null : toDto(application);
    }

    @Override
    public DubboResult examine(ExamineDTO examineDTO) {
        // The requested status is the new one to record, so it must be given.
        AssertUtils.assertTrue(StringUtils.isNotBlank(examineDTO.getExamineStatus()), DubboResultCodeEnums.PARAM_ERROR, "审核状态不能为空");
        ExamineDTO query = new ExamineDTO();
        // A copy is searched so the caller's DTO keeps the new status. The copy's status is
        // replaced by UNEXAMINED, which limits the search to pending rows.
        BeanUtils.copyProperties(examineDTO, query);
        query.setExamineStatus(UNEXAMINED);
        // For a request {id 7, examineStatus "通过"}, the search asks for row 7 in "未审核". If row 7
        // was already examined, nothing matches and found fails.
        CooperationApplication application = found(find(query));
        application.setExamineStatus(examineDTO.getExamineStatus());
        return update(application, examineDTO.getUpdateUser());
    }

    @Override
    public DubboResult insert(CooperationApplicationDTO organizationApplyReqDto) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(organizationApplyReqDto.getOrgName()), DubboResultCodeEnums.PARAM_ERROR, "机构名称不能为空");
        CooperationApplication application = new CooperationApplication();
        // id is skipped so a caller cannot pick the key. The examine status is always reset,
        // whatever the DTO held.
        BeanUtils.copyProperties(organizationApplyReqDto, application, "id");
        application.setExamineStatus(UNEXAMINED);
        cooperationApplicationMapper.insert(application);
        return DubboResultBuilder.success();
    }

    /** CooperationApplicationRequestOnlineDTO carries no field, so there is nothing to process. */
    @Override
    public DubboResult online(CooperationApplicationRequestOnlineDTO organizationApplyReqDto) {
        // Always answers an error result, without reading or writing anything.
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "申请后处理未定义");
    }

    /** All rows or none: a row without an organization name stops the whole import. */
    @Override
    public DubboResult batchInsert(List<CooperationApplicationDTO> excelDTO) {
        for (int i = 0; i < excelDTO.size(); i++) {
            // Rows are numbered from 1 for the message, so a blank name in the first element
            // reports "第1行".
            AssertUtils.assertTrue(StringUtils.isNotBlank(excelDTO.get(i).getOrgName()), DubboResultCodeEnums.PARAM_ERROR, "第" + (i + 1) + "行机构名称不能为空");
        }
        // insert checks each name again, but every row has already passed the loop above.
        excelDTO.forEach(this::insert);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult cancel(ExamineDTO examineDTO) {
        // The request's examine status, if given, narrows the search, so cancelling can be limited
        // to an application in a given state.
        CooperationApplication application = found(find(examineDTO));
        // Only the row status changes; the examine status is kept.
        application.setStatus(StatusEnum.DELETE.getCode());
        return update(application, examineDTO.getUpdateUser());
    }

    private CooperationApplication find(ExamineDTO examineDTO) {
        // Without this guard the criteria would hold only the status condition, and find would
        // return the newest live application of anyone.
        if (examineDTO.getId() == null && StringUtils.isBlank(examineDTO.getCreateUser())) {
            return null;
        }
        List<CooperationApplication> list = cooperationApplicationMapper.selectByExample(example(examineDTO, true));
        // Rows are sorted by id descending, so the first one is the newest match.
        return list.isEmpty() ? null : list.get(0);
    }

    private static CooperationApplication found(CooperationApplication application) {
        AssertUtils.assertNotNull(application, DubboResultCodeEnums.PARAM_ERROR, "合作申请不存在");
        return application;
    }

    private Example example(ExamineDTO examineDTO, boolean byId) {
        Example example = new Example(CooperationApplication.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        // The id condition is added only for single lookups; lists never filter by id.
        if (byId && examineDTO.getId() != null) {
            criteria.andEqualTo("id", examineDTO.getId());
        }
        if (StringUtils.isNotBlank(examineDTO.getCreateUser())) {
            criteria.andEqualTo("createUser", examineDTO.getCreateUser());
        }
        if (StringUtils.isNotBlank(examineDTO.getExamineStatus())) {
            criteria.andEqualTo("examineStatus", examineDTO.getExamineStatus());
        }
        example.setOrderByClause("id desc");
        return example;
    }

    private DubboResult update(CooperationApplication application, String updateUser) {
        application.setUpdateUser(updateUser);
        application.setUpdateTime(new Date());
        // updateByPrimaryKey writes every column. The row came from a full select, so the columns
        // that are not changed keep their values.
        cooperationApplicationMapper.updateByPrimaryKey(application);
        return DubboResultBuilder.success();
    }

    private static CooperationApplicationDTO toDto(CooperationApplication application) {
        CooperationApplicationDTO dto = new CooperationApplicationDTO();
        BeanUtils.copyProperties(application, dto);
        return dto;
    }
}
