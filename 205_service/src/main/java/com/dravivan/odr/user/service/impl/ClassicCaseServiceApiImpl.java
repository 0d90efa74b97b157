/*
 * Serves classic cases to a public side and a back office through ClassicCaseMapper, wrapping each
 * answer in a DubboResult. Reads and writes that target one case first go through live, which
 * rejects a null id, a missing row and a deleted row with the same error. The public detail then
 * also requires the published status. Writes build a fresh ClassicCase and use selective updates,
 * so only the fields set on it reach the row. Both lists start from the criteria built by example
 * and add their own conditions to it, then page the query before running it.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ClassicCaseServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.dravivan.odr.user.dao.mapper.ClassicCaseMapper;
import com.dravivan.odr.user.domain.ClassicCase;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Classic cases of classic_case. The status column is the case's state: "0" unpublished, "1" published
 * (the gateway's CLASSICCASE_PUBLISH), "2" offline, "3" deleted. The public list and detail show published
 * cases only; the back-office ones every case not deleted. Lists are newest first.
 */
@Service
public class ClassicCaseServiceApiImpl implements ClassicCaseServiceApi {

    /**
     * The four status codes. STATUSES is the list each write checks a given status against.
     */
    private static final String UNPUBLISHED = "0";
    private static final String PUBLISHED = "1";
    private static final String DELETED = "3";
    private static final List<String> STATUSES = List.of(UNPUBLISHED, PUBLISHED, "2", DELETED);

    @Resource
    private ClassicCaseMapper classicCaseMapper;

    @Override
    public DubboResult<PageInfo<ClassicCaseDTO>> getClassicCaseList(String title, Integer pageNumber, Integer pageSize) {
        Example example = example(title);
        // get(0) is the criteria that example created, so the published condition is ANDed with
        // the title filter rather than ORed beside it.
        example.getOredCriteria().get(0).andEqualTo("status", PUBLISHED);
        // PageHelper pages the next query run on this thread, so startPage must come right before
        // selectByExample, with no other query between them.
        PageHelper.startPage(pageNumber, pageSize);
        return DubboResultBuilder.success(PageRows.map(classicCaseMapper.selectByExample(example), ClassicCaseServiceApiImpl::toDto));
    }

    @Override
    public DubboResult<ClassicCaseDTO> getClassicCaseDetail(Long id) {
        ClassicCase record = live(id);
        // An unpublished or offline case fails with the same message as a missing one, so the
        // public side cannot tell them apart.
        AssertUtils.assertTrue(PUBLISHED.equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "典型案例不存在");
        return DubboResultBuilder.success(toDto(record));
    }

    @Override
    public DubboResult<ClassicCaseDTO> getManageDetail(Long id) {
        // Unlike the public detail, this returns a case in any status except deleted.
        return DubboResultBuilder.success(toDto(live(id)));
    }

    /** A case without a status is stored unpublished. */
    @Override
    public DubboResult addClassicCase(ClassicCaseDTO classicCaseDTO) {
        // toRecord checks the title and status before anything is written. Plain insert writes
        // every column, including nulls.
        classicCaseMapper.insert(toRecord(classicCaseDTO));
        return DubboResultBuilder.success();
    }

    /** Only the fields given are changed; the creator stays. */
    @Override
    public DubboResult updateClassicCase(ClassicCaseDTO classicCaseDTO) {
        // Called only for its checks: the update stops here if the id is null, unknown or deleted.
        live(classicCaseDTO.getId());
        // A null status is allowed and leaves the stored status unchanged, because the update is
        // selective. "3" also passes, so an update can delete the case.
        AssertUtils.assertTrue(classicCaseDTO.getStatus() == null || STATUSES.contains(classicCaseDTO.getStatus()),
                DubboResultCodeEnums.PARAM_ERROR, "案例状态非法");
        ClassicCase record = new ClassicCase();
        // Skipping createUser keeps the stored creator. Any property left null in the DTO is
        // skipped by the selective update below.
        BeanUtils.copyProperties(classicCaseDTO, record, "createUser");
        record.setUpdateTime(new Date());
        classicCaseMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /** Publishes, takes offline or deletes ("3") the case of the given id. */
    @Override
    public DubboResult modifyClassicCaseStatus(ClassicCaseListReqDTO classicCaseListReq) {
        live(classicCaseListReq.getId());
        // The status must be one of the four codes. For example, "1" publishes the case and "2"
        // takes it offline.
        AssertUtils.assertTrue(STATUSES.contains(classicCaseListReq.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "案例状态非法");
        ClassicCase record = new ClassicCase();
        record.setId(classicCaseListReq.getId());
        record.setStatus(classicCaseListReq.getStatus());
        // A null publisher or updater leaves the stored value in place, since only non-null fields
        // are written.
        record.setPublishUser(classicCaseListReq.getPublishUser());
        record.setUpdateUser(classicCaseListReq.getUpdateUser());
        record.setUpdateTime(new Date());
        classicCaseMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /** Cases not deleted, by title part, status and publisher; paged when page number and size are given. */
    @Override
    public DubboResult<PageInfo<ClassicCaseDTO>> listManageClassicCase(ClassicCaseListReqDTO listManageReq) {
        Example example = example(listManageReq.getTitle());
        // Deleted cases are excluded before any filter is applied. Asking for status "3" therefore
        // matches nothing, because both conditions must hold.
        Example.Criteria criteria = example.getOredCriteria().get(0).andNotEqualTo("status", DELETED);
        if (StringUtils.isNotBlank(listManageReq.getStatus())) {
            criteria.andEqualTo("status", listManageReq.getStatus());
        }
        if (StringUtils.isNotBlank(listManageReq.getPublishUser())) {
            criteria.andEqualTo("publishUser", listManageReq.getPublishUser());
        }
        // Paging is set up last, after the criteria are built, so it applies to the
        // selectByExample that follows.
        PageRows.startPage(listManageReq.getPageNum(), listManageReq.getPageSize());
        return DubboResultBuilder.success(PageRows.map(classicCaseMapper.selectByExample(example), ClassicCaseServiceApiImpl::toDto));
    }

    /** Answers the number of cases imported. */
    @Override
    public DubboResult importClassicCase(List<ClassicCaseDTO> classicCaseDTOList) {
        // Every DTO is passed through toRecord before the first insert, so a row without a title
        // stops the import with nothing written.
        List<ClassicCase> records = classicCaseDTOList.stream().map(this::toRecord).collect(Collectors.toList());
        records.forEach(classicCaseMapper::insert);
        return DubboResultBuilder.success(records.size());
    }

    private ClassicCase toRecord(ClassicCaseDTO dto) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getTitle()), DubboResultCodeEnums.PARAM_ERROR, "案例标题不能为空");
        AssertUtils.assertTrue(dto.getStatus() == null || STATUSES.contains(dto.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "案例状态非法");
        ClassicCase record = new ClassicCase();
        // id is skipped so the insert does not take a caller's key, and updateUser stays unset on
        // a new record.
        BeanUtils.copyProperties(dto, record, "id", "updateUser");
        record.setStatus(dto.getStatus() == null ? UNPUBLISHED : dto.getStatus());
        return record;
    }

    private Example example(String title) {
        Example example = new Example(ClassicCase.class, false);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(title)) {
            // The title can match anywhere: "loan" finds "Bank loan dispute".
            criteria.andLike("title", "%" + title + "%");
        }
        // id breaks ties between cases with the same create time, so page boundaries stay the same
        // from one call to the next.
        example.setOrderByClause("create_time desc,id desc");
        return example;
    }

    private ClassicCase live(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "案例id不能为空");
        ClassicCase record = classicCaseMapper.selectByPrimaryKey(id);
        // A soft-deleted row is treated exactly like a missing one.
        AssertUtils.assertTrue(record != null && !DELETED.equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "典型案例不存在");
        return record;
    }

    private static ClassicCaseDTO toDto(ClassicCase record) {
        ClassicCaseDTO dto = new ClassicCaseDTO();
        // Copies properties whose names and types match. DTO properties without a counterpart stay
        // null.
        BeanUtils.copyProperties(record, dto);
        return dto;
    }
}
