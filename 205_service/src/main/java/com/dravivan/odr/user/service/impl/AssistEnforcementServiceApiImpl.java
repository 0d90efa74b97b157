/*
 * Keeps the assist_enforcement rows that pass between two users. insert checks the matter and
 * looks up the receiver before writing. update, detail and delete first go through visible, so a
 * soft-deleted record, or one the caller neither sent nor received, reads as not found; update and
 * delete then write only the changed fields. sendPage and receivePage share page and differ only
 * in which party column must equal the current user. getPersonList reads role relations, not
 * assist rows.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.AssistEnforcementServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;
import com.dravivan.odr.user.dao.mapper.AssistEnforcementMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.AssistEnforcement;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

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
 * Assisted enforcements of assist_enforcement: the signed-in user (createUser) asks another user (receiveUser)
 * to assist in enforcing a case. The sender edits the case number and the matter and deletes (status "1");
 * the receiver answers with the handle status ("0" waiting, "1" handled) and a feedback; only these two see
 * it. The lists are newest first. Errors answer a failed APIResult.
 */
@Service
public class AssistEnforcementServiceApiImpl implements AssistEnforcementServiceApi {

    /**
     * Values of the status column: KEPT rows are live, and delete sets DELETED instead of removing
     * the row.
     */
    private static final String KEPT = "0";
    private static final String DELETED = "1";
    /**
     * The only handle statuses update accepts from the receiver.
     */
    private static final List<String> HANDLE_STATUSES = List.of("0", "1");

    @Resource
    private AssistEnforcementMapper assistEnforcementMapper;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Override
    public APIResult insert(AssistEnforcementDTO dto) {
        if (StringUtils.isBlank(dto.getContent())) {
            return failed("协助事项不能为空");
        }
        // The receiver must be given as a numeric user id; null, blank or non-digit text skips the
        // lookup and fails as an unknown receiver.
        UserBasics receiver = StringUtils.isNumeric(dto.getReceiveUser()) ? userBasicsMapper.selectByPrimaryKey(Long.valueOf(dto.getReceiveUser())) : null;
        // A user with a blank status counts as kept, so only a non-blank status other than "0"
        // rejects the receiver.
        if (receiver == null || !KEPT.equals(StringUtils.defaultIfBlank(receiver.getStatus(), KEPT))) {
            return failed("接收人不存在");
        }
        AssistEnforcement record = new AssistEnforcement();
        record.setCreateUser(dto.getCreateUser());
        record.setCreateUserName(dto.getCreateUserName());
        record.setCaseNo(dto.getCaseNo());
        record.setContent(dto.getContent());
        record.setReceiveUser(dto.getReceiveUser());
        // The receiver's name is taken from the user row, not from the request.
        record.setReceiveUserName(receiver.getUserName());
        record.setHandleStatus("0");
        record.setStatus(KEPT);
        assistEnforcementMapper.insert(record);
        return APIResult.success(record.getId());
    }

    @Override
    public APIResult update(AssistEnforcementDTO dto) {
        // A non-null result from visible also proves currentUser is non-null, so the equals calls
        // below cannot throw.
        AssistEnforcement record = visible(dto.getId(), dto.getCurrentUser());
        if (record == null) {
            return failed("协助执行不存在");
        }
        AssistEnforcement change = new AssistEnforcement();
        change.setId(record.getId());
        // Sender and receiver rights are checked separately, so a user who is both gets both sets
        // of fields.
        if (dto.getCurrentUser().equals(record.getCreateUser())) {
            change.setCaseNo(dto.getCaseNo());
            change.setContent(dto.getContent());
        }
        if (dto.getCurrentUser().equals(record.getReceiveUser())) {
            // This check runs before any write, so an illegal status changes nothing. A null
            // status passes, and because the selective update skips null fields, it leaves the
            // stored status as it was.
            if (dto.getHandleStatus() != null && !HANDLE_STATUSES.contains(dto.getHandleStatus())) {
                return failed("处理状态非法");
            }
            change.setHandleStatus(dto.getHandleStatus());
            change.setFeedback(dto.getFeedback());
        }
        change.setUpdateUser(dto.getUpdateUser());
        change.setUpdateTime(new Date());
        // Only non-null fields of change are written, so fields this caller may not edit stay
        // untouched.
        assistEnforcementMapper.updateByPrimaryKeySelective(change);
        return APIResult.success();
    }

    @Override
    public APIResult detail(AssistEnforcementDTO dto) {
        AssistEnforcement record = visible(dto.getId(), dto.getCurrentUser());
        return record == null ? failed("协助执行不存在") : APIResult.success(toDto(record));
    }

    @Override
    public APIResult sendPage(AssistEnforcementParamDTO param) {
        return page(param, "createUser");
    }

    @Override
    public APIResult receivePage(AssistEnforcementParamDTO param) {
        return page(param, "receiveUser");
    }

    @Override
    public APIResult delete(AssistEnforcementDTO dto) {
        AssistEnforcement record = visible(dto.getId(), dto.getCurrentUser());
        // Only the sender may delete; the receiver gets the same not-found answer as a stranger.
        if (record == null || !dto.getCurrentUser().equals(record.getCreateUser())) {
            return failed("协助执行不存在");
        }
        AssistEnforcement change = new AssistEnforcement();
        change.setId(record.getId());
        // Soft delete: the row stays, but visible and page both require KEPT, so it drops out of
        // every read here.
        change.setStatus(DELETED);
        change.setUpdateTime(new Date());
        assistEnforcementMapper.updateByPrimaryKeySelective(change);
        return APIResult.success();
    }

    /** The persons of the organizations of the user of this id (the gateway sends the signed-in user's id), without that user. */
    @Override
    public APIResult getPersonList(String orgCode) {
        // orgCode is read as a user id; anything non-numeric, null included, gives an empty list.
        if (!StringUtils.isNumeric(orgCode)) {
            return APIResult.success(new ArrayList<>());
        }
        Map<Long, UserOrgDetailsResDTO> persons = new LinkedHashMap<>();
        for (UserRoleRelation relation : userRoleRelationMapper.listByUserId(Long.parseLong(orgCode))) {
            if (relation.getOrganizationId() != null) {
                // Takes all persons of each organization the user holds a role in, with no further
                // filters. The user is dropped, and putIfAbsent keeps a person reached through
                // several organizations only once, at the place first seen.
                userRoleRelationMapper.getOrgPersonDetailsByOrgIdAndType(relation.getOrganizationId(), null, null, null).stream()
                        .filter(p -> !orgCode.equals(String.valueOf(p.getId()))).forEach(p -> persons.putIfAbsent(p.getId(), p));
            }
        }
        return APIResult.success(new ArrayList<>(persons.values()));
    }

    private APIResult page(AssistEnforcementParamDTO param, String party) {
        Example example = new Example(AssistEnforcement.class, false);
        // party is the property name createUser or receiveUser, so one query serves both the sent
        // and the received lists; deleted rows are always excluded.
        Example.Criteria criteria = example.createCriteria().andEqualTo(party, param.getCurrentUser()).andEqualTo("status", KEPT);
        if (StringUtils.isNotBlank(param.getCaseNo())) {
            // The case number matches as a substring, e.g. "123" finds "A-1234".
            criteria.andLike("caseNo", "%" + param.getCaseNo() + "%");
        }
        if (StringUtils.isNotBlank(param.getHandleStatus())) {
            criteria.andEqualTo("handleStatus", param.getHandleStatus());
        }
        // id desc breaks ties between rows with the same create time, so page borders stay stable.
        example.setOrderByClause("create_time desc,id desc");
        // Missing paging values default to page 1 with 10 rows.
        int pageIndex = param.getPageIndex() == null ? 1 : param.getPageIndex();
        int pageSize = param.getPageSize() == null ? 10 : param.getPageSize();
        // startPage applies to the one select run inside doSelectPage, and the returned Page
        // carries the total row count as well as this page's rows.
        Page<AssistEnforcement> rows = PageHelper.startPage(pageIndex, pageSize)
                .doSelectPage(() -> assistEnforcementMapper.selectByExample(example));
        List<AssistEnforcementDTO> list = rows.stream().map(AssistEnforcementServiceApiImpl::toDto).collect(Collectors.toList());
        return APIResult.success(new PageInfo<>(list, (int) rows.getTotal(), pageIndex, pageSize));
    }

    /** The kept record of this id when the user sent or received it, else null. */
    private AssistEnforcement visible(Long id, String currentUser) {
        AssistEnforcement record = id == null ? null : assistEnforcementMapper.selectByPrimaryKey(id);
        boolean party = record != null && currentUser != null
                && (currentUser.equals(record.getCreateUser()) || currentUser.equals(record.getReceiveUser()));
        return party && KEPT.equals(record.getStatus()) ? record : null;
    }

    private static APIResult failed(String message) {
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }

    private static AssistEnforcementDTO toDto(AssistEnforcement record) {
        AssistEnforcementDTO dto = new AssistEnforcementDTO();
        BeanUtils.copyProperties(record, dto);
        return dto;
    }
}
