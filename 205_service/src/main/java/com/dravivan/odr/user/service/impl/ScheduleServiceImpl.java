/*
 * Creates, edits and lists schedules, and builds the calendar of days that hold one. Every read
 * starts from live, an Example that already filters on delFlag 0; callers add their own conditions
 * to its first criteria, so those are ANDed with it. Every incoming time goes through parse, which
 * turns a blank or malformed string into a PARAM_ERROR exception. Day ranges run from a truncated
 * midnight up to, but not including, the next midnight.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ScheduleServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendAppResDTO;
import com.dravivan.odr.user.dao.mapper.RecommendAppsMapper;
import com.dravivan.odr.user.dao.mapper.ScheduleMapper;
import com.dravivan.odr.user.domain.RecommendApps;
import com.dravivan.odr.user.domain.Schedule;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TreeSet;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Personal schedules of the schedule table. A schedule belongs to its creator, who alone edits it;
 * status 1 marks it done, delFlag 1 deleted (the row stays). Times are "yyyy-MM-dd[ HH:mm[:ss]]".
 */
@Service
public class ScheduleServiceImpl implements ScheduleServiceApi {

    @Resource
    private ScheduleMapper scheduleMapper;

    /**
     * Read only by recommendAppList.
     */
    @Resource
    private RecommendAppsMapper recommendAppsMapper;

    @Override
    public DubboResult insert(ScheduleRequestDTO reqDTO) {
        AssertUtils.assertHasText(reqDTO.getName(), DubboResultCodeEnums.PARAM_ERROR, "日程名称不能为空");
        Schedule schedule = new Schedule();
        schedule.setCreateUser(reqDTO.getCreateUser());
        schedule.setCaseId(reqDTO.getCaseId());
        schedule.setCaseNo(reqDTO.getCaseNo());
        schedule.setName(reqDTO.getName());
        // parse also rejects a blank time, so startTime is required as well as the name.
        schedule.setStartTime(parse(reqDTO.getStartTime()));
        // A new schedule starts not done (status "0") and live (delFlag 0).
        schedule.setStatus("0");
        schedule.setDelFlag(0);
        scheduleMapper.insert(schedule);
        // The result carries the id as the entity holds it once the insert returns.
        return DubboResultBuilder.success(schedule.getId());
    }

    /** Only the fields given change. */
    @Override
    public DubboResult update(ScheduleRequestDTO reqDTO) {
        AssertUtils.assertNotNull(reqDTO.getId(), DubboResultCodeEnums.PARAM_ERROR, "日程id不能为空");
        Schedule schedule = scheduleMapper.selectByPrimaryKey(reqDTO.getId());
        // A schedule already marked deleted counts as missing.
        AssertUtils.assertTrue(schedule != null && !Integer.valueOf(1).equals(schedule.getDelFlag()), DubboResultCodeEnums.PARAM_ERROR, "日程不存在");
        // Objects.equals also lets the call through when both the stored creator and updateUser
        // are null.
        AssertUtils.assertTrue(Objects.equals(schedule.getCreateUser(), reqDTO.getUpdateUser()), DubboResultCodeEnums.PARAM_ERROR, "只能修改自己的日程");
        Schedule change = new Schedule();
        change.setId(reqDTO.getId());
        change.setUpdateUser(reqDTO.getUpdateUser());
        change.setUpdateTime(new Date());
        change.setCaseId(reqDTO.getCaseId());
        change.setCaseNo(reqDTO.getCaseNo());
        // A blank name becomes null and so leaves the stored name unchanged instead of clearing
        // it.
        change.setName(StringUtils.trimToNull(reqDTO.getName()));
        // An absent startTime keeps the stored one; a present but blank or malformed string fails
        // in parse.
        change.setStartTime(reqDTO.getStartTime() == null ? null : parse(reqDTO.getStartTime()));
        // The integer status is stored as its text, so 1 becomes "1".
        change.setStatus(reqDTO.getStatus() == null ? null : String.valueOf(reqDTO.getStatus()));
        // Passing delFlag 1 here marks the schedule deleted, and it then drops out of every live
        // query.
        change.setDelFlag(reqDTO.getDelFlag());
        scheduleMapper.updateByPrimaryKeySelective(change);
        return DubboResultBuilder.success();
    }

    /** The live schedules of createUser on the day of startTime (all days without one), by time. */
    @Override
    public DubboResult list(ScheduleRequestDTO reqDTO) {
        AssertUtils.assertHasText(reqDTO.getCreateUser(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        Example example = live();
        // get(0) is the criteria that live created, so this condition is ANDed with delFlag 0.
        example.getOredCriteria().get(0).andEqualTo("createUser", reqDTO.getCreateUser());
        if (StringUtils.isNotBlank(reqDTO.getStartTime())) {
            // For a startTime of 14:30 on some day, day is that day's 00:00 and the range ends
            // before the next day's 00:00, so any time given selects its whole day.
            Date day = DateUtils.truncate(parse(reqDTO.getStartTime()), Calendar.DATE);
            example.getOredCriteria().get(0).andGreaterThanOrEqualTo("startTime", day).andLessThan("startTime", DateUtils.addDays(day, 1));
        }
        // id breaks ties between schedules with the same start time, which keeps the order stable.
        example.setOrderByClause("start_time asc,id asc");
        ArrayList<ScheduleRequestDTO> list = new ArrayList<>();
        for (Schedule schedule : scheduleMapper.selectByExample(example)) {
            ScheduleRequestDTO dto = new ScheduleRequestDTO();
            dto.setId(schedule.getId());
            dto.setCreateUser(schedule.getCreateUser());
            dto.setUpdateUser(schedule.getUpdateUser());
            dto.setDelFlag(schedule.getDelFlag());
            dto.setCaseId(schedule.getCaseId());
            dto.setCaseNo(schedule.getCaseNo());
            dto.setName(schedule.getName());
            // Always written with seconds, even if the time was saved from a shorter pattern.
            dto.setStartTime(schedule.getStartTime() == null ? null : DateFormatUtils.format(schedule.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            // Integer.valueOf throws NumberFormatException if a stored status is not numeric text.
            dto.setStatus(schedule.getStatus() == null ? null : Integer.valueOf(schedule.getStatus()));
            list.add(dto);
        }
        return DubboResultBuilder.success(list);
    }

    /** The live recommended apps (recommend_apps), newest first. */
    @Override
    public DubboResult<ArrayList<RecommendAppResDTO>> recommendAppList() {
        Example example = new Example(RecommendApps.class, false);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        example.setOrderByClause("id desc");
        ArrayList<RecommendAppResDTO> list = new ArrayList<>();
        for (RecommendApps app : recommendAppsMapper.selectByExample(example)) {
            RecommendAppResDTO dto = new RecommendAppResDTO();
            dto.setId(app.getId());
            dto.setAppName(app.getAppName());
            list.add(dto);
        }
        return DubboResultBuilder.success(list);
    }

    /**
     * The days from startTime to endTime (both included) that hold a live schedule, as yyyy-MM-dd.
     * The interface names no user, so the days of every user's schedules count.
     */
    @Override
    public DubboResult<ArrayList<String>> calendar(String startTime, String endTime) {
        Example example = live();
        // Both ends are truncated to midnight and the end moves on one day. Equal startTime and
        // endTime therefore cover exactly one day, and a blank or malformed value fails in parse.
        example.getOredCriteria().get(0).andGreaterThanOrEqualTo("startTime", DateUtils.truncate(parse(startTime), Calendar.DATE))
                .andLessThan("startTime", DateUtils.addDays(DateUtils.truncate(parse(endTime), Calendar.DATE), 1));
        // The set drops repeats when a day holds several schedules, and yyyy-MM-dd text sorts in
        // date order, so the days come back ascending.
        TreeSet<String> days = new TreeSet<>();
        for (Schedule schedule : scheduleMapper.selectByExample(example)) {
            days.add(DateFormatUtils.format(schedule.getStartTime(), "yyyy-MM-dd"));
        }
        return DubboResultBuilder.success(new ArrayList<>(days));
    }

    /**
     * Builds a new Example on each call, since callers add conditions to its criteria.
     */
    private static Example live() {
        Example example = new Example(Schedule.class, false);
        example.createCriteria().andEqualTo("delFlag", 0);
        return example;
    }

    private static Date parse(String time) {
        AssertUtils.assertHasText(time, DubboResultCodeEnums.PARAM_ERROR, "日程时间不能为空");
        try {
            // The patterns are tried in the order given and parsing is not lenient, so a month of
            // 13 or an hour of 25 is rejected rather than rolled over; surrounding spaces are
            // trimmed first.
            return DateUtils.parseDateStrictly(time.trim(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        } catch (ParseException e) {
            // Wrapping the ParseException gives callers the same PARAM_ERROR exception type that
            // the assertions throw.
            throw new AssertUtils.AssertionException(DubboResultCodeEnums.PARAM_ERROR, "日程时间格式错误");
        }
    }
}
