/*
 * publishExamine and examine change rows in user_org_examine, and each then calls history to copy
 * the row into a new history entry. addExamineHistory writes a history entry without touching any
 * examine. The two examine lists and the history list start from example (live status, optional
 * type, newest id first). They run through page, which starts paging before the query runs and
 * copies each row into the DTO type.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserOrganizationExamineServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.dravivan.odr.user.dao.mapper.UserOrgExamineHistoryMapper;
import com.dravivan.odr.user.dao.mapper.UserOrgExamineMapper;
import com.dravivan.odr.user.domain.UserOrgExamine;
import com.dravivan.odr.user.domain.UserOrgExamineHistory;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Examines of mediators and mediation organizations (user_org_examine). A published examine waits
 * (0) until examined once as passed (1) or rejected (2); publishing and examining each add a history
 * entry (user_org_examine_history), the change record of the mediator or organization. The
 * eight-argument list is the gateway's: the caller's own published examines, by send time.
 */
@Service
public class UserOrganizationExamineServiceImpl implements UserOrganizationExamineServiceApi {

    private static final int PENDING = 0;

    @Resource
    private UserOrgExamineMapper userOrgExamineMapper;

    @Resource
    private UserOrgExamineHistoryMapper userOrgExamineHistoryMapper;

    @Override
    public DubboResult publishExamine(UserOrganizationExamine examineDTO) {
        // A blank type or a missing relationId fails the assertion before anything is written.
        AssertUtils.assertTrue(StringUtils.isNotBlank(examineDTO.getType()) && examineDTO.getRelationId() != null,
                DubboResultCodeEnums.PARAM_ERROR, "申请类型和审核对象不能为空");
        UserOrgExamine examine = new UserOrgExamine();
        // Skipping id and createTime keeps the key and the creation time from coming out of the
        // request.
        BeanUtils.copyProperties(examineDTO, examine, "id", "createTime");
        // Whatever examineStatus the request carries, a new examine starts as waiting.
        examine.setExamineStatus(PENDING);
        userOrgExamineMapper.insert(examine);
        // The history is written after the insert so that it can take the examine's id; its
        // creator is the examine's createUser.
        history(examine, examine.getCreateUser());
        return DubboResultBuilder.success(examine.getId());
    }

    @Override
    public DubboResult examine(UserOrganizationExamine examineDTO) {
        Integer status = examineDTO.getExamineStatus();
        // status is checked for null before it is compared with PENDING. A result of 0 is refused
        // because it would leave the examine waiting.
        AssertUtils.assertTrue(examineDTO.getId() != null && status != null && status != PENDING,
                DubboResultCodeEnums.PARAM_ERROR, "审核记录和审核结果不能为空");
        UserOrgExamine examine = examineDTO.getId() == null ? null : userOrgExamineMapper.selectByPrimaryKey(examineDTO.getId());
        // A soft-deleted examine (status not USED) is treated as missing.
        AssertUtils.assertTrue(examine != null && StatusEnum.USED.getCode().equals(examine.getStatus()),
                DubboResultCodeEnums.PARAM_ERROR, "审核记录不存在");
        // An examine already passed or rejected cannot be examined again.
        AssertUtils.assertTrue(examine.getExamineStatus() == PENDING, DubboResultCodeEnums.PARAM_ERROR, "该记录已审核");
        examine.setExamineStatus(status);
        // The request's createUser is the examiner and is recorded as the examine's updateUser.
        examine.setUpdateUser(examineDTO.getCreateUser());
        examine.setUpdateTime(new Date());
        // updateByPrimaryKey writes every column from the loaded row, nulls included; only status,
        // updateUser and updateTime have changed.
        userOrgExamineMapper.updateByPrimaryKey(examine);
        // Here the history's creator is the examiner, not the person who published the examine.
        history(examine, examineDTO.getCreateUser());
        return DubboResultBuilder.success(examine.getId());
    }

    /** content matches the name or organization code; the other arguments filter when given. */
    @Override
    public DubboResult<PageInfo<UserOrganizationExamine>> getExamineData(String content, String type, String status,
            String orgType, Integer pageNum, Integer pageSize, String orgNo) {
        Example example = example(UserOrgExamine.class, type, null);
        Example.Criteria criteria = example.getOredCriteria().get(0);
        if (StringUtils.isNotBlank(status)) {
            // status must be digits; Integer.valueOf throws NumberFormatException otherwise.
            criteria.andEqualTo("examineStatus", Integer.valueOf(status));
        }
        if (StringUtils.isNotBlank(orgType)) {
            criteria.andEqualTo("orgType", orgType);
        }
        if (StringUtils.isNotBlank(orgNo)) {
            criteria.andEqualTo("orgNo", orgNo);
        }
        if (StringUtils.isNotBlank(content)) {
            // and() adds a second group ANDed with the filters: (name LIKE %content% OR orgNo LIKE
            // %content%). For example, content "12" matches a name or an organization code
            // containing "12".
            example.and().orLike("name", "%" + content + "%").orLike("orgNo", "%" + content + "%");
        }
        // The query is passed as a Supplier so that it runs only after page has started paging.
        return page(pageNum, pageSize, () -> userOrgExamineMapper.selectByExample(example), UserOrganizationExamine::new);
    }

    @Override
    public DubboResult<?> getExamineData(String type, String name, Integer examineStatus, String startTime,
            String endTime, Integer pageSize, Integer pageNum, String userId) {
        Example example = example(UserOrgExamine.class, type, null);
        Example.Criteria criteria = example.getOredCriteria().get(0);
        if (StringUtils.isNotBlank(name)) {
            criteria.andLike("name", "%" + name + "%");
        }
        if (examineStatus != null) {
            criteria.andEqualTo("examineStatus", examineStatus);
        }
        if (StringUtils.isNotBlank(startTime)) {
            criteria.andGreaterThanOrEqualTo("createTime", startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            // A date-only end of 10 characters, such as yyyy-MM-dd, is widened to that day's last
            // second so the whole end day is included; longer values are used as given.
            criteria.andLessThanOrEqualTo("createTime", endTime.length() == 10 ? endTime + " 23:59:59" : endTime);
        }
        if (StringUtils.isNotBlank(userId)) {
            // userId narrows the list to the examines the caller published.
            criteria.andEqualTo("createUser", userId);
        }
        return page(pageNum, pageSize, () -> userOrgExamineMapper.selectByExample(example), UserOrganizationExamine::new);
    }

    @Override
    public DubboResult addExamineHistory(UserOrganizationExamine examineDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(examineDTO.getType()) && examineDTO.getRelationId() != null,
                DubboResultCodeEnums.PARAM_ERROR, "申请类型和审核对象不能为空");
        UserOrgExamine examine = new UserOrgExamine();
        // All properties are copied, id included, so the entry's examineId is the id the request
        // carries.
        BeanUtils.copyProperties(examineDTO, examine);
        // The call answers the id of the new history entry.
        return DubboResultBuilder.success(history(examine, examineDTO.getCreateUser()));
    }

    /** The gateway sends the application type first, then the id of the mediator or organization. */
    @Override
    public DubboResult<PageInfo<UserOrganizationExamineHistory>> getExamineHistoryData(String type, Long relationId,
            Integer pageNum, Integer pageSize) {
        Example example = example(UserOrgExamineHistory.class, type, relationId);
        return page(pageNum, pageSize, () -> userOrgExamineHistoryMapper.selectByExample(example), UserOrganizationExamineHistory::new);
    }

    private Long history(UserOrgExamine examine, String user) {
        UserOrgExamineHistory history = new UserOrgExamineHistory();
        // The excluded fields are left unset, so the history entry's key, status and times are its
        // own and are not copied from the examine.
        BeanUtils.copyProperties(examine, history, "id", "status", "createTime", "updateUser", "updateTime");
        // examineId links the entry back to the examine it records.
        history.setExamineId(examine.getId());
        history.setCreateUser(user);
        userOrgExamineHistoryMapper.insert(history);
        return history.getId();
    }

    private static Example example(Class<?> entity, String type, Long relationId) {
        Example example = new Example(entity, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (StringUtils.isNotBlank(type)) {
            criteria.andEqualTo("type", type);
        }
        if (relationId != null) {
            criteria.andEqualTo("relationId", relationId);
        }
        // The raw ORDER BY puts the highest id first.
        example.setOrderByClause("id desc");
        return example;
    }

    /**
     * Runs the query with paging started, then maps each row onto a fresh DTO by matching property
     * names.
     */
    private static <E, D> DubboResult<PageInfo<D>> page(Integer pageNum, Integer pageSize, Supplier<List<E>> query, Supplier<D> dto) {
        PageRows.startPage(pageNum, pageSize);
        return DubboResultBuilder.success(PageRows.map(query.get(), row -> {
            D item = dto.get();
            BeanUtils.copyProperties(row, item);
            return item;
        }));
    }
}
