/*
 * Keeps station records that attach a station type to a live organization, and reads each
 * organization's staff from user role relations and user basics. Writes pass through checkType and
 * then find or live, which look for the live station whose orgName matches exactly. add also needs
 * a live organization with that name, and that organization's id becomes orgId. Listing methods
 * share example, which filters on live status and orders newest first, and page, which pages the
 * select and counts separately. users turns organization ids into one entry per user and
 * organization by joining relations to live users in memory.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.common.enums.StationTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserStationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.StationInfoMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.StationInfo;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Stations of station_info: each is a live organization (by its name, one station per name) with its
 * station type, a StationTypeEnum description. A station's staff are the users whose live role
 * relation names its organization. A delete only sets the status.
 */
@Service
public class StationInfoServiceImpl implements StationInfoServiceApi {

    @Resource
    private StationInfoMapper stationInfoMapper;

    @Resource
    private OrganizationMapper organizationMapper;

    /**
     * Read only by users, which looks relations up by organizationId.
     */
    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    /**
     * Creates a station for a name that has no live station yet but does name a live organization.
     * A blank name or an unknown type fails in checkType before any query runs.
     */
    @Override
    public DubboResult add(StationInfoDTO stationInfo) {
        checkType(stationInfo);
        // find matches only live rows, so a deleted station with the same name does not block a
        // new one.
        AssertUtils.assertTrue(find(stationInfo.getOrgName()) == null, DubboResultCodeEnums.PARAM_ERROR, "岗位已存在");
        Example example = new Example(Organization.class, false);
        example.createCriteria().andEqualTo("name", stationInfo.getOrgName()).andEqualTo("status", StatusEnum.USED.getCode());
        // The organization query has no ordering, so when several live organizations share the
        // name, the first row returned supplies orgId.
        List<Organization> orgs = organizationMapper.selectByExample(example);
        AssertUtils.assertTrue(!orgs.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "机构不存在");
        StationInfo record = new StationInfo();
        record.setOrgId(orgs.get(0).getId());
        record.setOrgName(stationInfo.getOrgName());
        // status and the timestamps are left unset on the record before insert.
        record.setOrgType(stationInfo.getOrgType());
        stationInfoMapper.insert(record);
        return DubboResultBuilder.success();
    }

    /** Changes the station type of the station named orgName. */
    @Override
    public DubboResult update(StationInfoDTO stationInfo) {
        // checkType runs before live, so an unknown type is rejected without a lookup.
        // updateByPrimaryKeySelective then writes only the non-null fields, here orgType and
        // updateTime.
        checkType(stationInfo);
        StationInfo record = live(stationInfo.getOrgName());
        record.setOrgType(stationInfo.getOrgType());
        record.setUpdateTime(new Date());
        stationInfoMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /** The station named orgName; none answers no data. */
    @Override
    public DubboResult<StationInfoDTO> detail(StationInfoDTO stationInfoQuery) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(stationInfoQuery.getOrgName()), DubboResultCodeEnums.PARAM_ERROR, "机构名称不能为空");
        StationInfo record = find(stationInfoQuery.getOrgName());
        // Unlike update and delete, a missing station is not an error here; the reply simply holds
        // no data.
        return DubboResultBuilder.success(record == null ? null : toDto(record));
    }

    @Override
    public DubboResult delete(StationInfoDTO stationInfoQuery) {
        // live rejects a blank name or a name with no live station, so deleting the same name
        // twice fails the second time.
        StationInfo record = live(stationInfoQuery.getOrgName());
        // The row stays in the table, but example and find skip it in every later read.
        record.setStatus(StatusEnum.DELETE.getCode());
        record.setUpdateTime(new Date());
        stationInfoMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /** Live stations, newest first, by page; orgName matches part of the name, startTime/endTime bound the creation. */
    @Override
    public DubboResult<PageInfo<StationInfoDTO>> getList(StationInfoDTO stationInfoQuery) {
        return DubboResultBuilder.success(page(stationInfoQuery, StationInfoServiceImpl::toDto));
    }

    /** groupList: one group per station type (orgType its description, id its code); list: every live station. */
    @Override
    public DubboResult<StationListDTO> getStationInfoTree() {
        List<StationTreeDTO> groups = new ArrayList<>();
        // The groups come from the enum alone, so a type with no stations still gets a group. The
        // group id holds the constant name, while stations store the description (the only form
        // checkType accepts), so list and groups match on orgType, not on id.
        for (StationTypeEnum type : StationTypeEnum.values()) {
            StationTreeDTO group = new StationTreeDTO();
            group.setOrgType(type.desc());
            group.setId(type.name());
            groups.add(group);
        }
        StationListDTO dto = new StationListDTO();
        dto.setGroupList(groups);
        // stations(null) applies no filter and no paging, so the whole live table is loaded.
        dto.setList(stations(null).stream().map(StationInfoServiceImpl::toDto).collect(Collectors.toList()));
        return DubboResultBuilder.success(dto);
    }

    /** The stations' organizations (orgId, orgName), paged and filtered as getList. */
    @Override
    public DubboResult<PageInfo<USRelationDTO>> getOrgList(StationInfoDTO stationInfoQuery) {
        return DubboResultBuilder.success(page(stationInfoQuery, s -> {
            USRelationDTO dto = new USRelationDTO();
            // orgId is turned into a string here; users parses such strings back with
            // Long.valueOf.
            dto.setOrgId(String.valueOf(s.getOrgId()));
            dto.setOrgName(s.getOrgName());
            return dto;
        }));
    }

    /** The staff of every live station, in one page: the request carries no filter or paging. */
    @Override
    public DubboResult<PageInfo<USRelationDTO>> getUserList(UserStationDTO userStationInfoQuery) {
        // Every live station's organization is used; a station whose organization has no live
        // relation adds no entry.
        List<String> orgIds = stations(null).stream().map(s -> String.valueOf(s.getOrgId())).collect(Collectors.toList());
        List<USRelationDTO> list = users(orgIds);
        // Built as page 1 with pageSize equal to the list size, so an empty result has total 0 and
        // pageSize 0.
        return DubboResultBuilder.success(new PageInfo<>(list, list.size(), 1, list.size()));
    }

    /** The staff of the given organizations (the callers pass the stations' orgIds), one entry per user and organization. */
    @Override
    public DubboResult<ArrayList<USRelationDTO>> getUserLists(List<String> stationCodeIds) {
        // A null or empty list returns an empty list without querying. An id that is not a decimal
        // long makes Long.valueOf throw NumberFormatException.
        return DubboResultBuilder.success(users(stationCodeIds));
    }

    @Override
    public DubboResult<StationListDTO> getStationInfoTypeList() {
        StationListDTO dto = new StationListDTO();
        // orgType is the description, as stored on stations; orgTypeCode is the constant name, the
        // same value getStationInfoTree puts in id.
        dto.setStationTypeDTOList(Arrays.stream(StationTypeEnum.values()).map(t -> {
            StationTypeDTO type = new StationTypeDTO();
            type.setOrgType(t.desc());
            type.setOrgTypeCode(t.name());
            return type;
        }).collect(Collectors.toList()));
        return DubboResultBuilder.success(dto);
    }

    @Override
    public DubboResult<Integer> getStationCount() {
        // Counts live stations only, with no other filter.
        return DubboResultBuilder.success(stationInfoMapper.selectCountByExample(example(null)));
    }

    /** groupList: the live stations whose name is one of the given names (the callers pass organization names). */
    @Override
    public DubboResult<StationListDTO> getStationList(List<String> feiSuAreaCodes) {
        StationListDTO dto = new StationListDTO();
        dto.setGroupList(new ArrayList<>());
        // A null or empty list returns an empty groupList and never runs an IN with no values.
        if (feiSuAreaCodes != null && !feiSuAreaCodes.isEmpty()) {
            Example example = example(null);
            // and() adds a second criteria joined with AND to the live-status one. Here orgName
            // must match exactly, unlike the LIKE used by getList.
            example.and().andIn("orgName", feiSuAreaCodes);
            for (StationInfo s : stationInfoMapper.selectByExample(example)) {
                StationTreeDTO tree = new StationTreeDTO();
                tree.setOrgType(s.getOrgType());
                // Here id is the organization id, whereas getStationInfoTree puts the type name in
                // id.
                tree.setId(String.valueOf(s.getOrgId()));
                tree.setOrgName(s.getOrgName());
                dto.getGroupList().add(tree);
            }
        }
        return DubboResultBuilder.success(dto);
    }

    /**
     * pageIndex defaults to 1 and pageSize to 10. PageHelper.startPage applies only to the next
     * query on this thread, the selectByExample, so the count that follows runs unpaged over the
     * same example and gives the total. For example, 23 matching rows with pageIndex 3 and
     * pageSize 10 give 3 rows and a total of 23. Counting first would page the count instead.
     */
    private <T> PageInfo<T> page(StationInfoDTO query, Function<StationInfo, T> convert) {
        int pageIndex = query.getPageIndex() == null ? 1 : query.getPageIndex();
        int pageSize = query.getPageSize() == null ? 10 : query.getPageSize();
        Example example = example(query);
        PageHelper.startPage(pageIndex, pageSize);
        List<T> list = stationInfoMapper.selectByExample(example).stream().map(convert).collect(Collectors.toList());
        int total = stationInfoMapper.selectCountByExample(example);
        return new PageInfo<>(list, total, pageIndex, pageSize);
    }

    private Example example(StationInfoDTO query) {
        Example example = new Example(StationInfo.class, false);
        // Every query built here keeps only live rows; a null query adds no other filter.
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (query != null) {
            if (StringUtils.isNotBlank(query.getOrgName())) {
                // The name is wrapped in % on both sides, so it matches any part of the stored
                // name; % or _ typed by the caller also act as wildcards.
                criteria.andLike("orgName", "%" + query.getOrgName() + "%");
            }
            if (StringUtils.isNotBlank(query.getOrgType())) {
                criteria.andEqualTo("orgType", query.getOrgType());
            }
            if (query.getStartTime() != null) {
                // Both bounds are inclusive, and either one can be given alone.
                criteria.andGreaterThanOrEqualTo("createTime", query.getStartTime());
            }
            if (query.getEndTime() != null) {
                criteria.andLessThanOrEqualTo("createTime", query.getEndTime());
            }
        }
        // id breaks ties between rows with the same create_time, so rows keep one order across
        // pages.
        example.setOrderByClause("create_time desc,id desc");
        return example;
    }

    private List<StationInfo> stations(StationInfoDTO query) {
        return stationInfoMapper.selectByExample(example(query));
    }

    /**
     * Returns a new mutable list. Live relations are read ordered by userId, and their users are
     * fetched in one IN query and mapped by id. Relations whose user is not live are dropped. seen
     * keeps the first relation for each user and organization pair, so relations (7,100), (7,100)
     * and (7,101) give two entries.
     */
    private ArrayList<USRelationDTO> users(List<String> orgIds) {
        ArrayList<USRelationDTO> result = new ArrayList<>();
        if (orgIds == null || orgIds.isEmpty()) {
            return result;
        }
        Example example = new Example(UserRoleRelation.class, false);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode())
                .andIn("organizationId", orgIds.stream().map(Long::valueOf).collect(Collectors.toList()));
        // Output follows userId order; the order of one user's organizations is left to the
        // database.
        example.orderBy("userId");
        List<UserRoleRelation> relations = userRoleRelationMapper.selectByExample(example);
        if (relations.isEmpty()) {
            return result;
        }
        Example userExample = new Example(UserBasics.class, false);
        // distinct keeps each user id once in the IN list, even when a user has several relations.
        userExample.createCriteria().andEqualTo("status", StatusEnum.USED.getCode())
                .andIn("id", relations.stream().map(UserRoleRelation::getUserId).distinct().collect(Collectors.toList()));
        Map<Long, UserBasics> users = userBasicsMapper.selectByExample(userExample).stream()
                .collect(Collectors.toMap(UserBasics::getId, Function.identity()));
        Set<String> seen = new HashSet<>();
        for (UserRoleRelation r : relations) {
            UserBasics user = users.get(r.getUserId());
            // The key joins the two ids with a slash, for example 7/100; Set.add returns false for
            // a pair already seen.
            if (user != null && seen.add(r.getUserId() + "/" + r.getOrganizationId())) {
                USRelationDTO dto = new USRelationDTO();
                dto.setUserId(user.getId());
                dto.setOrgId(String.valueOf(r.getOrganizationId()));
                // The organization name comes from the relation row, not from station_info.
                dto.setOrgName(r.getOrganizationName());
                dto.setUserName(user.getUserName());
                dto.setHeadPortraitUrl(user.getHeadPortraitUrl());
                result.add(dto);
            }
        }
        return result;
    }

    private void checkType(StationInfoDTO stationInfo) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(stationInfo.getOrgName()), DubboResultCodeEnums.PARAM_ERROR, "机构名称不能为空");
        // The type must equal a StationTypeEnum description exactly. The constant name, which
        // getStationInfoTypeList returns as orgTypeCode, is rejected.
        AssertUtils.assertTrue(Arrays.stream(StationTypeEnum.values()).anyMatch(t -> t.desc().equals(stationInfo.getOrgType())),
                DubboResultCodeEnums.PARAM_ERROR, "岗位类型不存在");
    }

    /**
     * Exact match on live rows only. Returns null when none match, and the first row returned when
     * several do.
     */
    private StationInfo find(String orgName) {
        Example example = new Example(StationInfo.class, false);
        example.createCriteria().andEqualTo("orgName", orgName).andEqualTo("status", StatusEnum.USED.getCode());
        List<StationInfo> list = stationInfoMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Used by update and delete. A blank name or no live station fails with PARAM_ERROR, so
     * callers never get null.
     */
    private StationInfo live(String orgName) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(orgName), DubboResultCodeEnums.PARAM_ERROR, "机构名称不能为空");
        StationInfo record = find(orgName);
        AssertUtils.assertTrue(record != null, DubboResultCodeEnums.PARAM_ERROR, "岗位不存在");
        return record;
    }

    /**
     * Copies only orgName and orgType; orgId, status and the times are left out.
     */
    private static StationInfoDTO toDto(StationInfo record) {
        StationInfoDTO dto = new StationInfoDTO();
        dto.setOrgName(record.getOrgName());
        dto.setOrgType(record.getOrgType());
        return dto;
    }
}
