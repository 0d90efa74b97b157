/*
 * Keeps leaders' duty rosters and reads them back by organization, type, date range, batch and
 * person. Reads go through filter, which starts from live, so every query sees only rows with the
 * USED status. saveLeaderSchedule validates each request, marks that person's old rows deleted,
 * and inserts one row per date in a single transaction. Rows keep duty dates as the yyyy-MM-dd
 * text that date produces, so the range filters compare normalized values.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.LeaderScheduleServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;
import com.dravivan.odr.user.dao.mapper.LeaderScheduleMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.LeaderSchedule;
import com.dravivan.odr.user.domain.Organization;
import com.github.pagehelper.PageHelper;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Duty rosters of leader_schedule, one row per person and duty date (yyyy-MM-dd). A save without
 * batchId opens a new batch (the id of its first row); a save with batchId replaces that person's
 * dates of the same type in the batch. A delete only sets the status to DELETE.
 */
@Service
public class LeaderScheduleServiceImpl implements LeaderScheduleServiceApi {

    @Resource
    private LeaderScheduleMapper leaderScheduleMapper;

    @Resource
    private OrganizationMapper organizationMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public DubboResult saveLeaderSchedule(List<SaveLeaderScheduleReqDTO> saveLeaderScheduleList) {
        // Shared by every request in the call that lacks a batchId, so they all land in one new
        // batch. It stays null when each request names its own batch.
        Long newBatchId = null;
        for (SaveLeaderScheduleReqDTO req : saveLeaderScheduleList) {
            // Checks run per request inside the loop. A bad later request still rolls back the
            // rows already written for earlier ones, because any exception rolls back the
            // transaction.
            AssertUtils.assertNotNull(req.getOrgId(), DubboResultCodeEnums.PARAM_ERROR, "机构id不能为空");
            AssertUtils.assertHasText(req.getScheduleType(), DubboResultCodeEnums.PARAM_ERROR, "值班类型不能为空");
            AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserId()) || StringUtils.isNotBlank(req.getUserName()), DubboResultCodeEnums.PARAM_ERROR, "值班人员不能为空");
            AssertUtils.assertTrue(req.getDutyDates() != null && !req.getDutyDates().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "值班日期不能为空");
            Organization org = organizationMapper.selectByPrimaryKey(req.getOrgId());
            AssertUtils.assertNotNull(org, DubboResultCodeEnums.PARAM_ERROR, "机构不存在");
            if (req.getBatchId() != null) {
                // live() created the example's first criteria, so the batch, type and person
                // conditions are added to that same criteria. Only live rows are soft-deleted.
                Example old = live();
                Example.Criteria criteria = old.getOredCriteria().get(0).andEqualTo("batchId", req.getBatchId())
                        .andEqualTo("scheduleType", req.getScheduleType());
                // The person is matched by userId when given and by userName otherwise, the same
                // choice the validation above allows.
                if (StringUtils.isNotBlank(req.getUserId())) {
                    criteria.andEqualTo("userId", req.getUserId());
                } else {
                    criteria.andEqualTo("userName", req.getUserName());
                }
                LeaderSchedule deleted = new LeaderSchedule();
                deleted.setStatus(StatusEnum.DELETE.getCode());
                // The selective update writes only the status, leaving every other column of the
                // replaced rows as it was.
                leaderScheduleMapper.updateByExampleSelective(deleted, old);
            }
            for (String dutyDate : req.getDutyDates()) {
                LeaderSchedule row = new LeaderSchedule();
                // The copy brings over all same-named fields of the request, batchId included; the
                // lines below then fill the organization defaults, the normalized date, the batch
                // and the status.
                BeanUtils.copyProperties(req, row);
                // A blank name or area code in the request falls back to the organization's stored
                // value.
                row.setOrgName(StringUtils.defaultIfBlank(req.getOrgName(), org.getName()));
                row.setOrgAreaCode(StringUtils.defaultIfBlank(req.getOrgAreaCode(), org.getAreaCode()));
                row.setDutyDate(date(dutyDate));
                row.setBatchId(req.getBatchId() != null ? req.getBatchId() : newBatchId);
                row.setStatus(StatusEnum.USED.getCode());
                leaderScheduleMapper.insert(row);
                // The first row inserted without a batch takes its own generated id as batchId,
                // and the later rows reuse it. For example, requests with dates [a, b] and [c] and
                // no batchId insert a as id 101, set its batch to 101, and give b and c batch 101
                // too.
                if (row.getBatchId() == null) {
                    newBatchId = row.getId();
                    row.setBatchId(newBatchId);
                    leaderScheduleMapper.updateByPrimaryKeySelective(row);
                }
            }
        }
        // Answers the new batch id, or null when every request named its own batch.
        return DubboResultBuilder.success(newBatchId);
    }

    @Override
    public DubboResult deleteLeaderSchedule(CommonIdReqDTO param) {
        AssertUtils.assertNotNull(param.getId(), DubboResultCodeEnums.PARAM_ERROR, "值班id不能为空");
        LeaderSchedule row = leaderScheduleMapper.selectByPrimaryKey(param.getId());
        // A missing row and an already deleted one give the same error.
        AssertUtils.assertTrue(row != null && StatusEnum.USED.getCode().equals(row.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "值班信息不存在");
        row.setStatus(StatusEnum.DELETE.getCode());
        leaderScheduleMapper.updateByPrimaryKeySelective(row);
        return DubboResultBuilder.success();
    }

    /** Keyword matches name or post; dutyDate..lastDutyDate bound the dates, currentDate picks one day. */
    @Override
    public DubboResult<PageInfo<LeaderSchedulePageListResDTO>> getLeaderSchedulePageList(LeaderSchedulePageListReqDTO param) {
        // The batch and currentDate conditions join the first criteria, so they narrow the range
        // filter rather than replacing it.
        Example example = filter(param.getOrgId(), param.getScheduleType(), param.getDutyDate(), param.getLastDutyDate());
        Example.Criteria criteria = example.getOredCriteria().get(0);
        if (param.getBatchId() != null) {
            criteria.andEqualTo("batchId", param.getBatchId());
        }
        if (StringUtils.isNotBlank(param.getCurrentDate())) {
            criteria.andEqualTo("dutyDate", date(param.getCurrentDate()));
        }
        if (StringUtils.isNotBlank(param.getKeyword())) {
            // The keyword criteria ORs name and post internally, and example.and joins it to the
            // first with AND. A keyword of chen thus keeps live rows whose userName or post
            // contains chen.
            Example.Criteria keyword = example.createCriteria();
            keyword.orLike("userName", "%" + param.getKeyword() + "%").orLike("post", "%" + param.getKeyword() + "%");
            example.and(keyword);
        }
        // Paging applies only to the select that follows. The count runs afterwards unpaged and
        // gives the total of all matches.
        PageHelper.startPage(param.getPageIndex(), param.getPageSize());
        List<LeaderSchedulePageListResDTO> list = toDtos(leaderScheduleMapper.selectByExample(example));
        int total = leaderScheduleMapper.selectCountByExample(example);
        return DubboResultBuilder.success(new PageInfo<>(list, total, param));
    }

    @Override
    public DubboResult<ArrayList<LeaderSchedulePageListResDTO>> queryUserIdLeaderList(QueryUserIdLeaderListReqDTO param) {
        AssertUtils.assertNotNull(param.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        Example example = filter(param.getOrgId(), param.getScheduleType(), param.getDutyDate(), param.getLastDutyDate());
        // userId is kept as text in the table, so the numeric id is compared as its string form.
        example.getOredCriteria().get(0).andEqualTo("userId", String.valueOf(param.getUserId()));
        return DubboResultBuilder.success(toDtos(leaderScheduleMapper.selectByExample(example)));
    }

    private Example filter(Long orgId, String scheduleType, String dutyDate, String lastDutyDate) {
        Example example = live();
        Example.Criteria criteria = example.getOredCriteria().get(0);
        if (orgId != null) {
            criteria.andEqualTo("orgId", orgId);
        }
        if (StringUtils.isNotBlank(scheduleType)) {
            criteria.andEqualTo("scheduleType", scheduleType);
        }
        if (StringUtils.isNotBlank(dutyDate)) {
            // Both bounds are inclusive, and either may be left out.
            criteria.andGreaterThanOrEqualTo("dutyDate", date(dutyDate));
        }
        if (StringUtils.isNotBlank(lastDutyDate)) {
            criteria.andLessThanOrEqualTo("dutyDate", date(lastDutyDate));
        }
        // Results come by duty date and then by id, so rows of one day keep their insert order.
        example.setOrderByClause("duty_date asc,id asc");
        return example;
    }

    private static Example live() {
        Example example = new Example(LeaderSchedule.class, false);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        return example;
    }

    private static String date(String text) {
        try {
            // Surrounding blanks are trimmed and only the first ten characters are parsed, so a
            // value with a time after the day keeps just the day. The answer is LocalDate's
            // yyyy-MM-dd form, and a single-digit month or day without its zero fails.
            return LocalDate.parse(StringUtils.left(StringUtils.trimToEmpty(text), 10)).toString();
        } catch (DateTimeParseException e) {
            // A blank or null date also reaches here, since it trims to an empty string that
            // cannot parse.
            throw new AssertUtils.AssertionException(DubboResultCodeEnums.PARAM_ERROR, "值班日期格式错误");
        }
    }

    private static ArrayList<LeaderSchedulePageListResDTO> toDtos(List<LeaderSchedule> rows) {
        ArrayList<LeaderSchedulePageListResDTO> list = new ArrayList<>();
        for (LeaderSchedule row : rows) {
            LeaderSchedulePageListResDTO dto = new LeaderSchedulePageListResDTO();
            // Copies the fields whose names match between the row and the response.
            BeanUtils.copyProperties(row, dto);
            list.add(dto);
        }
        return list;
    }
}
