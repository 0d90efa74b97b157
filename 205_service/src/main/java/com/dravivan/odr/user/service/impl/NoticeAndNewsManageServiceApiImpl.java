/*
 * Manages notices and news whose content is stored as JSON text in the data column and edited as a
 * LinkedHashMap. map() parses request or stored data, json() writes it back without its id,
 * withId() puts the row id back in front for DTOs, and idOf() reads the target id from request
 * data. live() loads a notice that is not deleted, and pending() loads its open review. Publishing
 * takes two steps: publishNotice stores a content snapshot in a PENDING review and marks the
 * notice under review (publishStatus 2), then examine either copies the snapshot into the notice
 * and publishes it, or sets isPublish to 0. The list queries filter on JSON keys with JSON_VALUE
 * conditions and page through PageRows.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.NoticeAndNewsManageServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.dao.mapper.NoticeAndNewsExamineMapper;
import com.dravivan.odr.user.dao.mapper.NoticeAndNewsMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.NoticeAndNews;
import com.dravivan.odr.user.domain.NoticeAndNewsExamine;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Notices and news of notice_and_news. The DTOs carry a notice's own content (title, content, isPublish 1/0,
 * publishStatus 1 published / 2 under review, isShow 1/0, publishTime, ...) in data, which is stored as JSON,
 * its id under data.id. A publication goes through a review (notice_and_news_examine, one pending per notice);
 * the public queries answer only published notices that are shown. A delete only sets the status.
 */
@Service
public class NoticeAndNewsManageServiceApiImpl implements NoticeAndNewsManageServiceApi {

    /**
     * These are the review statuses, kept as strings in notice_and_news_examine; examine accepts
     * only PASSED or REJECTED as a decision.
     */
    private static final String PENDING = "0";
    private static final String PASSED = "1";
    private static final String REJECTED = "2";

    @Resource
    private NoticeAndNewsMapper noticeAndNewsMapper;

    @Resource
    private NoticeAndNewsExamineMapper noticeAndNewsExamineMapper;

    @Resource
    private OrganizationMapper organizationMapper;

    /** Answers the id of the new notice. */
    @Override
    public DubboResult addNotice(NoticeAndNewsManageDTO dto) {
        return DubboResultBuilder.success(insert(dto));
    }

    @Override
    public DubboResult updateViewNumber(Long id) {
        // The stored count is read and written back increased by one. For example, null becomes 1
        // and 41 becomes 42.
        NoticeAndNews old = live(id);
        NoticeAndNews record = new NoticeAndNews();
        record.setId(id);
        record.setViewNumber((old.getViewNumber() == null ? 0 : old.getViewNumber()) + 1);
        noticeAndNewsMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult getManageContent(Long id) {
        // The management view shows a live notice whatever its publish and show flags.
        return DubboResultBuilder.success(toDto(live(id)));
    }

    /** Only a published notice that is shown can be read. */
    @Override
    public DubboResult getContent(Long id) {
        NoticeAndNews record = live(id);
        Map<String, Object> data = map(record.getData());
        // Values are compared as strings, so 1 and "1" both count. A missing isShow gives "null",
        // which is not "0", so it counts as shown.
        AssertUtils.assertTrue("1".equals(String.valueOf(data.get("isPublish"))) && !"0".equals(String.valueOf(data.get("isShow"))),
                DubboResultCodeEnums.PARAM_ERROR, "公告未发布");
        return DubboResultBuilder.success(toDto(record));
    }

    /** The content given is merged into the stored one; the version goes up by one. */
    @Override
    public DubboResult updateNotice(NoticeAndNewsManageDTO dto) {
        Long id = idOf(dto.getData());
        NoticeAndNews old = live(id);
        Map<String, Object> data = map(old.getData());
        // Request keys override stored ones and other stored keys are kept. For example, stored
        // {title:A, isShow:1} plus request {id:5, title:B} becomes {title:B, isShow:1}, because
        // json() drops the id.
        data.putAll(map(dto.getData()));
        NoticeAndNews record = new NoticeAndNews();
        record.setId(id);
        // The type comes straight from the request; when it is null the selective update leaves
        // the stored type unchanged.
        record.setInformationType(dto.getInformationType());
        record.setVersion((old.getVersion() == null ? 0 : old.getVersion()) + 1);
        record.setUpdateTime(dto.getUpdateTime() == null ? new Date() : dto.getUpdateTime());
        record.setData(json(data));
        noticeAndNewsMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success(String.valueOf(id));
    }

    /** Takes the notice down (isShow = status) and keeps the reason in its remark. */
    @Override
    public DubboResult withdrawNotice(Long id, String withdrawReason, Integer status) {
        NoticeAndNews old = live(id);
        Map<String, Object> data = map(old.getData());
        // isShow is stored as the given Integer; getContent compares its string form against "0".
        data.put("isShow", status);
        NoticeAndNews record = new NoticeAndNews();
        record.setId(id);
        // The reason overwrites the remark; a null reason leaves the old remark, since the update
        // skips nulls.
        record.setRemark(withdrawReason);
        record.setUpdateTime(new Date());
        record.setData(json(data));
        noticeAndNewsMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success();
    }

    /**
     * Submits a notice for review (a notice without id is added first): its pending review is replaced, or a
     * new one made, and the notice is marked under review. Answers the review id.
     */
    @Override
    public DubboResult publishNotice(NoticeAndNewsExamineDTO dto) {
        Long noticeId = idOf(dto.getData());
        // A submission without data.id first creates the notice from the DTO's matching
        // properties. live() below then requires the new row to be live.
        if (noticeId == null) {
            NoticeAndNewsManageDTO notice = new NoticeAndNewsManageDTO();
            BeanUtils.copyProperties(dto, notice);
            noticeId = insert(notice);
        }
        NoticeAndNews notice = live(noticeId);
        NoticeAndNewsExamine record = new NoticeAndNewsExamine();
        // Data and status are kept out of the copy: data is built as a merged snapshot below, and
        // the status is forced to PENDING.
        BeanUtils.copyProperties(dto, record, "data", "status");
        record.setNoticeId(noticeId);
        // A missing type falls back to the notice's stored type.
        record.setInformationType(dto.getInformationType() == null ? notice.getInformationType() : dto.getInformationType());
        record.setStatus(PENDING);
        Map<String, Object> content = map(notice.getData());
        // The review holds the full content, meaning the stored content with the submitted changes
        // applied.
        content.putAll(map(dto.getData()));
        record.setData(json(content));
        // A notice keeps at most one pending review through this path: resubmitting overwrites the
        // open review instead of adding a second one.
        NoticeAndNewsExamine pending = pending(noticeId);
        if (pending == null) {
            noticeAndNewsExamineMapper.insertSelective(record);
        } else {
            record.setId(pending.getId());
            record.setUpdateTime(new Date());
            noticeAndNewsExamineMapper.updateByPrimaryKeySelective(record);
        }
        // The notice is reloaded from its stored content, not the merged one, so submitted changes
        // reach the notice only when the review passes.
        Map<String, Object> data = map(notice.getData());
        data.put("publishStatus", 2);
        updateData(noticeId, data);
        return DubboResultBuilder.success(String.valueOf(record.getId()));
    }

    /**
     * Decides the pending review of the notice data.id: status "1" publishes the notice with the reviewed
     * content, "2" rejects it and leaves the notice unpublished.
     */
    @Override
    public DubboResult examine(NoticeAndNewsExamineDTO dto) {
        Long noticeId = idOf(dto.getData());
        // The decision is validated before any row is read, so an invalid status never touches the
        // review.
        AssertUtils.assertTrue(PASSED.equals(dto.getStatus()) || REJECTED.equals(dto.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "审核状态错误");
        NoticeAndNewsExamine pending = pending(noticeId);
        AssertUtils.assertNotNull(pending, DubboResultCodeEnums.PARAM_ERROR, "没有待审核的申请");
        NoticeAndNewsExamine decided = new NoticeAndNewsExamine();
        decided.setId(pending.getId());
        decided.setStatus(dto.getStatus());
        decided.setUpdateTime(new Date());
        // The review is closed first and no longer counts as pending.
        noticeAndNewsExamineMapper.updateByPrimaryKeySelective(decided);
        Map<String, Object> data = map(live(noticeId).getData());
        if (PASSED.equals(dto.getStatus())) {
            // The reviewed snapshot overwrites the notice's content key by key before the publish
            // flags are set.
            data.putAll(map(pending.getData()));
            data.put("isPublish", 1);
            data.put("publishStatus", 1);
            // The publish time is stored as text in the server's default time zone.
            data.put("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } else {
            data.put("isPublish", 0);
            // Removing publishStatus leaves the notice neither published nor under review.
            data.remove("publishStatus");
        }
        updateData(noticeId, data);
        return DubboResultBuilder.success(String.valueOf(noticeId));
    }

    /** Published notices that are shown, newest first; startDate and endDate (yyyy-MM-dd) bound the creation day. */
    @Override
    public DubboResult<PageInfo<NoticeAndNewsManageDTO>> getNoticeData(String title, String type, Integer pageNumber, Integer pageSize,
                                                                       Integer status, Integer isScroll, String startDate, String endDate) {
        Example example = filter(NoticeAndNews.class, title, type);
        // get(0) is the criteria filter() created, so these conditions are ANDed with the title
        // and type filters. A notice without isShow counts as shown through IFNULL.
        Example.Criteria criteria = example.getOredCriteria().get(0).andEqualTo("status", StatusEnum.USED.getCode())
                .andCondition("JSON_VALUE(data, '$.isPublish') = '1'").andCondition("IFNULL(JSON_VALUE(data, '$.isShow'), '1') <> '0'");
        // status filters publishStatus here; for example 1 keeps published notices and 2 keeps
        // those under review.
        jsonEquals(criteria, "publishStatus", status);
        jsonEquals(criteria, "isScroll", isScroll);
        if (StringUtils.isNotBlank(startDate)) {
            // Only the first ten characters are parsed, so a value with a time part is cut to its
            // day; a shorter string fails to parse.
            criteria.andGreaterThanOrEqualTo("createTime", LocalDate.parse(startDate.substring(0, 10)).toString());
        }
        if (StringUtils.isNotBlank(endDate)) {
            // The bound is the start of the day after the end day, with strict less-than, so the
            // whole end day is included.
            criteria.andLessThan("createTime", LocalDate.parse(endDate.substring(0, 10)).plusDays(1).toString());
        }
        example.setOrderByClause("create_time desc,id desc");
        return DubboResultBuilder.success(page(pageNumber, pageSize, () -> noticeAndNewsMapper.selectByExample(example), this::toDto));
    }

    /** Live notices of a type; status filters isPublish, operate isShow; sortField viewNumber/createTime/updateTime. */
    @Override
    public DubboResult<PageInfo<NoticeAndNewsManageDTO>> getNoticeManageData(String title, String type, Integer pageNumber, Integer pageSize,
                                                                             Integer status, Integer operate, String sortField, String orderField,
                                                                             Date startDate, Date endDate) {
        Example example = filter(NoticeAndNews.class, title, type);
        Example.Criteria criteria = example.getOredCriteria().get(0).andEqualTo("status", StatusEnum.USED.getCode());
        // status filters isPublish and operate filters isShow; when both are null, live notices
        // are listed in every state.
        jsonEquals(criteria, "isPublish", status);
        jsonEquals(criteria, "isShow", operate);
        if (startDate != null) {
            criteria.andGreaterThanOrEqualTo("createTime", startDate);
        }
        if (endDate != null) {
            // Unlike getNoticeData, both bounds here are exact instants and both are inclusive.
            criteria.andLessThanOrEqualTo("createTime", endDate);
        }
        // Only fixed column names and directions ever reach the ORDER BY clause; unknown values
        // fall back to create_time desc.
        example.setOrderByClause(order(sortField, orderField));
        return DubboResultBuilder.success(page(pageNumber, pageSize, () -> noticeAndNewsMapper.selectByExample(example), this::toDto));
    }

    /** Reviews; status is the review status, time a day prefix (yyyy, yyyy-MM or yyyy-MM-dd) of the submission. */
    @Override
    public DubboResult<PageInfo<NoticeAndNewsExamineDTO>> getNoticeExamineData(String title, Integer status, String sortField, String orderField,
                                                                               String time, Integer pageNumber, Integer pageSize) {
        // There is no type filter here, and the title is searched in the review's own JSON
        // snapshot.
        Example example = filter(NoticeAndNewsExamine.class, title, null);
        Example.Criteria criteria = example.getOredCriteria().get(0);
        if (status != null) {
            // The review status column holds strings, so for example 0 becomes "0" (pending).
            criteria.andEqualTo("status", String.valueOf(status));
        }
        if (StringUtils.isNotBlank(time)) {
            // The prefix matches by LIKE. For example, a yyyy-MM value matches every submission of
            // that month.
            criteria.andCondition("DATE_FORMAT(create_time, '%Y-%m-%d') like", time.trim() + "%");
        }
        example.setOrderByClause(order(sortField, orderField));
        return DubboResultBuilder.success(page(pageNumber, pageSize, () -> noticeAndNewsExamineMapper.selectByExample(example), record -> {
            NoticeAndNewsExamineDTO dto = new NoticeAndNewsExamineDTO();
            BeanUtils.copyProperties(record, dto, "data");
            // data.id carries the notice's id, not the review's, so it can be passed straight back
            // to examine or updateNoticeAndNewsExamine.
            dto.setData(withId(record.getNoticeId(), record.getData()));
            return dto;
        }));
    }

    /** The name of the user's first organization, none when the user has none. */
    @Override
    public DubboResult getOrganizationByUserId(Long loginUserId) {
        AssertUtils.assertNotNull(loginUserId, DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        // The first organization in the mapper's order is used.
        List<OrgInfoSingleResDTO> orgs = organizationMapper.getOrgSingleInfoListByUserId(String.valueOf(loginUserId));
        return DubboResultBuilder.success(orgs.isEmpty() ? null : orgs.get(0).getName());
    }

    /** Published notices that are shown and not among the ids already viewed, newest first. */
    @Override
    public DubboResult getTopNotice(List<Long> ids, Integer pageNumber, Integer pageSize) {
        Example example = new Example(NoticeAndNews.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode())
                .andCondition("JSON_VALUE(data, '$.isPublish') = '1'").andCondition("IFNULL(JSON_VALUE(data, '$.isShow'), '1') <> '0'");
        if (ids != null && !ids.isEmpty()) {
            // A null or empty id list excludes nothing.
            criteria.andNotIn("id", ids);
        }
        example.setOrderByClause("create_time desc,id desc");
        return DubboResultBuilder.success(page(pageNumber, pageSize, () -> noticeAndNewsMapper.selectByExample(example), this::toDto));
    }

    /** Changes the pending review of the notice data.id before it is decided. */
    @Override
    public DubboResult updateNoticeAndNewsExamine(NoticeAndNewsExamineDTO dto) {
        Long noticeId = idOf(dto.getData());
        NoticeAndNewsExamine pending = pending(noticeId);
        AssertUtils.assertNotNull(pending, DubboResultCodeEnums.PARAM_ERROR, "没有待审核的申请");
        Map<String, Object> data = map(pending.getData());
        // The changes are merged into the pending snapshot; the notice itself stays unchanged
        // until the review passes.
        data.putAll(map(dto.getData()));
        NoticeAndNewsExamine record = new NoticeAndNewsExamine();
        record.setId(pending.getId());
        record.setInformationType(dto.getInformationType());
        // Type and organization come from the request; nulls leave the stored values.
        record.setOrganization(dto.getOrganization());
        record.setUpdateTime(dto.getUpdateTime() == null ? new Date() : dto.getUpdateTime());
        record.setData(json(data));
        noticeAndNewsExamineMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success(String.valueOf(noticeId));
    }

    @Override
    public DubboResult getNoticeManageData(String informationType, String title, Integer isPublish, Integer isShow, Integer pageSize, Integer pageNum) {
        // Only reorders the arguments: no date bounds, and the default create_time desc order.
        return getNoticeManageData(title, informationType, pageNum, pageSize, isPublish, isShow, null, null, null, null);
    }

    @Override
    public DubboResult deleteNotice(NoticeAndNewsManageDTO dto) {
        Long id = idOf(dto.getData());
        // An already deleted or missing notice fails here instead of being deleted twice.
        live(id);
        NoticeAndNews record = new NoticeAndNews();
        record.setId(id);
        record.setStatus(StatusEnum.DELETE.getCode());
        record.setUpdateTime(new Date());
        noticeAndNewsMapper.updateByPrimaryKeySelective(record);
        return DubboResultBuilder.success(String.valueOf(id));
    }

    @Override
    public DubboResult unpublishedNotice(NoticeAndNewsManageDTO dto) {
        Long id = idOf(dto.getData());
        Map<String, Object> data = map(live(id).getData());
        data.put("isPublish", 0);
        // These are the same notice changes a rejected review makes; a pending review of the
        // notice is left open.
        data.remove("publishStatus");
        updateData(id, data);
        return DubboResultBuilder.success(String.valueOf(id));
    }

    private Long insert(NoticeAndNewsManageDTO dto) {
        NoticeAndNews record = new NoticeAndNews();
        // data is excluded from the copy and serialized separately, so any data.id given here is
        // dropped and the row gets its own id.
        BeanUtils.copyProperties(dto, record, "data");
        record.setData(json(map(dto.getData())));
        noticeAndNewsMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * Writes only the update time and the new data; other columns stay as stored.
     */
    private void updateData(Long id, Map<String, Object> data) {
        NoticeAndNews record = new NoticeAndNews();
        record.setId(id);
        record.setUpdateTime(new Date());
        record.setData(json(data));
        noticeAndNewsMapper.updateByPrimaryKeySelective(record);
    }

    private NoticeAndNews live(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        NoticeAndNews record = noticeAndNewsMapper.selectByPrimaryKey(id);
        // Only the USED status counts as live; every other status reads as not existing.
        AssertUtils.assertTrue(record != null && StatusEnum.USED.getCode().equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "公告不存在");
        return record;
    }

    private NoticeAndNewsExamine pending(Long noticeId) {
        AssertUtils.assertNotNull(noticeId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        NoticeAndNewsExamine query = new NoticeAndNewsExamine();
        query.setNoticeId(noticeId);
        query.setStatus(PENDING);
        // If several pending reviews exist, the first one the mapper answers is used.
        List<NoticeAndNewsExamine> list = noticeAndNewsExamineMapper.select(query);
        return list.isEmpty() ? null : list.get(0);
    }

    private static Example filter(Class<?> entity, String title, String type) {
        Example example = new Example(entity, false);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(type)) {
            criteria.andEqualTo("informationType", type);
        }
        if (StringUtils.isNotBlank(title)) {
            // The title is bound as a parameter, but % and _ inside it still act as LIKE
            // wildcards.
            criteria.andCondition("JSON_VALUE(data, '$.title') like", "%" + title + "%");
        }
        return example;
    }

    private static void jsonEquals(Example.Criteria criteria, String key, Integer value) {
        if (value != null) {
            // The key is always one of this class's fixed names. The value is bound as a string,
            // so 1 matches JSON "1" or 1.
            criteria.andCondition("JSON_VALUE(data, '$." + key + "') =", String.valueOf(value));
        }
    }

    private static String order(String sortField, String orderField) {
        // For example, "viewNumber" with "ASC" gives "view_number asc,id desc", and anything
        // unknown gives "create_time desc,id desc".
        String column = "viewNumber".equals(sortField) ? "view_number" : "updateTime".equals(sortField) ? "update_time" : "create_time";
        return column + ("asc".equalsIgnoreCase(orderField) ? " asc" : " desc") + ",id desc";
    }

    /** Pages when both numbers are given, else answers every row in one page. */
    private static <E, D> PageInfo<D> page(Integer pageNumber, Integer pageSize, java.util.function.Supplier<List<E>> query, Function<E, D> toDto) {
        // The query is passed as a Supplier so that it runs only after startPage and is the query
        // that gets paged.
        PageRows.startPage(pageNumber, pageSize);
        return PageRows.map(query.get(), toDto);
    }

    private NoticeAndNewsManageDTO toDto(NoticeAndNews record) {
        NoticeAndNewsManageDTO dto = new NoticeAndNewsManageDTO();
        BeanUtils.copyProperties(record, dto, "data");
        dto.setData(withId(record.getId(), record.getData()));
        return dto;
    }

    private static Map<String, Object> withId(Long id, String json) {
        // id is placed first, so it leads the DTO's data. Stored JSON written through json()
        // carries no id that could override it.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.putAll(map(json));
        return data;
    }

    private static Long idOf(Object data) {
        Object id = map(data).get("id");
        // A number or a numeric string is accepted, and a blank value gives null. Other text makes
        // Long.valueOf throw NumberFormatException.
        return id == null || StringUtils.isBlank(id.toString()) ? null : Long.valueOf(id.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object data) {
        if (data == null) {
            return new LinkedHashMap<>();
        }
        // A non-string value (for example a Map or a DTO) is serialized and parsed again, which
        // gives a fresh LinkedHashMap that keeps key order.
        return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), LinkedHashMap.class);
    }

    private static String json(Map<String, Object> data) {
        // The given map loses its id; the id lives in the row's key, not in the stored JSON.
        data.remove("id");
        return JSON.toJSONString(data);
    }
}
