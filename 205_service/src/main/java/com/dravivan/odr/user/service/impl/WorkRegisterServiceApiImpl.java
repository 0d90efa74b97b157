/*
 * Stores and reads WorkRegister rows through tk.mybatis Example queries, with status USED marking
 * a live row and DELETE a removed one. add inserts a row. update and delete first pass the live
 * check, then write only their non-null fields. Every read (detail, list, type list, statistics)
 * filters on USED, so deleted rows vanish from all of them.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.WorkRegisterServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.user.dao.mapper.WorkRegisterMapper;
import com.dravivan.odr.user.domain.WorkRegister;
import com.github.pagehelper.PageHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Work registrations of work_register. The list and the detail are the creator's own; the time range of
 * the list and of the site statistics is the registration (create) time; a delete only sets the status.
 */
@Service
public class WorkRegisterServiceApiImpl implements WorkRegisterServiceApi {

    @Resource
    private WorkRegisterMapper workRegisterMapper;

    /** Answers the number of rows inserted. */
    @Override
    public DubboResult<Integer> add(WorkRegisterDTO workRegisterDTO) {
        WorkRegister record = new WorkRegister();
        // id, createTime and updateUser are not copied from the request, so a caller cannot set
        // them here; status and every other same-named field are copied as sent.
        BeanUtils.copyProperties(workRegisterDTO, record, "id", "createTime", "updateUser");
        return DubboResultBuilder.success(workRegisterMapper.insert(record));
    }

    /** The creator and the creation time stay as they are. */
    @Override
    public DubboResult update(WorkRegisterDTO workRegisterDTO) {
        // A null id, a missing row or a deleted row is refused before anything is written.
        live(workRegisterDTO.getId());
        WorkRegister record = new WorkRegister();
        // The selective update writes only non-null fields, so anything the request leaves null
        // keeps its stored value, and the creator and creation time are never changed here.
        BeanUtils.copyProperties(workRegisterDTO, record, "createUser", "createTime");
        // Set after copying, so it overrides any update time the request carried.
        record.setUpdateTime(new Date());
        workRegisterMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /** A registration of another creator, or a deleted one, answers no data. */
    @Override
    public DubboResult<WorkRegisterDTO> detail(WorkRegisterDTO workRegisterDTO) {
        AssertUtils.assertNotNull(workRegisterDTO.getId(), DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        Example example = new Example(WorkRegister.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("id", workRegisterDTO.getId())
                .andEqualTo("status", StatusEnum.USED.getCode());
        // Without a creator, any live row with this id is returned, whoever made it.
        if (StringUtils.isNotBlank(workRegisterDTO.getCreateUser())) {
            criteria.andEqualTo("createUser", workRegisterDTO.getCreateUser());
        }
        List<WorkRegister> list = workRegisterMapper.selectByExample(example);
        // At most one row matches the id; none answers success with null data.
        return DubboResultBuilder.success(list.isEmpty() ? null : toDto(list.get(0)));
    }

    @Override
    public DubboResult delete(WorkRegisterDTO workRegisterDTO) {
        live(workRegisterDTO.getId());
        // Only id, status, updateUser and updateTime are set, so the selective update leaves the
        // rest of the row, and the row itself, in place.
        WorkRegister record = new WorkRegister();
        record.setId(workRegisterDTO.getId());
        record.setStatus(StatusEnum.DELETE.getCode());
        record.setUpdateUser(workRegisterDTO.getUpdateUser());
        record.setUpdateTime(new Date());
        workRegisterMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /**
     * The creator's live registrations, newest first; args matches part of the work name, startTime and
     * endTime (yyyy-MM-dd) bound the registration day, both days included.
     */
    @Override
    public DubboResult<PageInfo<WorkRegisterDTO>> getList(WorkRegisterParamDTO param) {
        Example example = new Example(WorkRegister.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (StringUtils.isNotBlank(param.getCreateUser())) {
            criteria.andEqualTo("createUser", param.getCreateUser());
        }
        if (StringUtils.isNotBlank(param.getArgs())) {
            criteria.andLike("name", "%" + param.getArgs() + "%");
        }
        if (StringUtils.isNotBlank(param.getStartTime())) {
            // Only the first ten characters are parsed as yyyy-MM-dd, so a time part is ignored; a
            // shorter string throws StringIndexOutOfBoundsException and another format throws
            // DateTimeParseException.
            criteria.andGreaterThanOrEqualTo("createTime", LocalDate.parse(param.getStartTime().substring(0, 10)).toString());
        }
        if (StringUtils.isNotBlank(param.getEndTime())) {
            // The end bound is the start of the following day, exclusive, so every time on the end
            // day itself is included.
            criteria.andLessThan("createTime", LocalDate.parse(param.getEndTime().substring(0, 10)).plusDays(1).toString());
        }
        // Newest first, with id descending to order rows created at the same time.
        example.setOrderByClause("create_time desc,id desc");
        // PageHelper pages only the next query, so startPage must stay directly before
        // selectByExample; the count below then runs unpaged and gives the full total. Null page
        // values fail on unboxing.
        PageHelper.startPage(param.getPageIndex(), param.getPageSize());
        List<WorkRegisterDTO> list = workRegisterMapper.selectByExample(example).stream().map(WorkRegisterServiceApiImpl::toDto)
                .collect(Collectors.toList());
        int total = workRegisterMapper.selectCountByExample(example);
        return DubboResultBuilder.success(new PageInfo<>(list, total, param.getPageIndex(), param.getPageSize()));
    }

    /** The work types of the live registrations, each once, in order. */
    @Override
    public DubboResult<StationListDTO> getTypeList() {
        Example example = new Example(WorkRegister.class, false);
        // Only the type column is selected, distinct and non-null, sorted ascending, so each type
        // appears once.
        example.selectProperties("type");
        example.setDistinct(true);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode()).andIsNotNull("type");
        example.orderBy("type");
        StationListDTO dto = new StationListDTO();
        dto.setTypeList(workRegisterMapper.selectByExample(example).stream().map(WorkRegister::getType).collect(Collectors.toList()));
        return DubboResultBuilder.success(dto);
    }

    /**
     * Live registrations of one site (all sites when none is given) created between the two times,
     * counted by work type: one chart name and one data entry (count, unit 件) per type.
     */
    @Override
    public DubboResult<ChartsResponseDTO> statisticScreen(String nodeCode, Date startTime, Date endTime) {
        Example example = new Example(WorkRegister.class, false);
        // Rows without a type are left out here because groupingBy throws NullPointerException on
        // a null key.
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode()).andIsNotNull("type");
        if (StringUtils.isNotBlank(nodeCode)) {
            criteria.andEqualTo("site", nodeCode);
        }
        // Both time bounds are inclusive, and a null bound leaves that side open.
        if (startTime != null) {
            criteria.andGreaterThanOrEqualTo("createTime", startTime);
        }
        if (endTime != null) {
            criteria.andLessThanOrEqualTo("createTime", endTime);
        }
        example.orderBy("type");
        // Ordering by type and collecting into a LinkedHashMap keeps the chart in type order: rows
        // of types A, A, B give names [A, B] and data A with value 2 and B with value 1, unit 件.
        Map<String, Long> counts = workRegisterMapper.selectByExample(example).stream()
                .collect(Collectors.groupingBy(WorkRegister::getType, LinkedHashMap::new, Collectors.counting()));
        ChartsResponseDTO charts = new ChartsResponseDTO();
        counts.forEach((type, count) -> {
            ChartsDataDTO data = new ChartsDataDTO();
            data.setName(type);
            data.setValue(count.toString());
            data.setUnit("件");
            charts.getChartsName().add(type);
            charts.getChartsData().add(data);
        });
        return DubboResultBuilder.success(charts);
    }

    private void live(Long id) {
        // Checks only that the row exists with status USED, not who created it; failures are
        // PARAM_ERROR.
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        WorkRegister record = workRegisterMapper.selectByPrimaryKey(id);
        AssertUtils.assertTrue(record != null && StatusEnum.USED.getCode().equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "工作登记不存在");
    }

    private static WorkRegisterDTO toDto(WorkRegister record) {
        WorkRegisterDTO dto = new WorkRegisterDTO();
        // Copies every same-named property of the row into a new DTO.
        BeanUtils.copyProperties(record, dto);
        return dto;
    }
}
