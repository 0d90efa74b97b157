/*
 * Reads and writes recommended apps through RecommendAppsMapper. list returns the USED-status
 * rows, and addApps inserts a row. delApp, modifyAppsStatus and update first call live, which
 * rejects a null id or a row that is missing or not USED. They then write with
 * updateByPrimaryKeySelective, so only the non-null fields of the built entity reach the database.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.RecommendAppsServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.dravivan.odr.user.dao.mapper.RecommendAppsMapper;
import com.dravivan.odr.user.domain.RecommendApps;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Recommended apps (recommend_apps). Removing an app, whether by delApp or by modifyAppsStatus (the
 * gateway's "删除应用"), only sets its status.
 */
@Service
public class RecommendAppsServiceImpl implements RecommendAppsServiceApi {

    @Resource
    private RecommendAppsMapper recommendAppsMapper;

    /** Every live app, newest first, in one page: the request carries no paging. */
    @Override
    public PageInfo<RecommendAppsDTO> list(RecommendAppsReqDTO recommendAppsReq) {
        Example example = new Example(RecommendApps.class, false);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        example.setOrderByClause("id desc");
        List<RecommendAppsDTO> list = new ArrayList<>();
        for (RecommendApps app : recommendAppsMapper.selectByExample(example)) {
            RecommendAppsDTO dto = new RecommendAppsDTO();
            // Copies the properties whose names and types match between the entity and the DTO.
            BeanUtils.copyProperties(app, dto);
            list.add(dto);
        }
        // The list is a plain ArrayList, not a PageHelper Page, so PageInfo treats it as one page
        // whose total is its size.
        return new PageInfo<>(list);
    }

    @Override
    public void addApps(RecommendAppsDTO recommendAppsDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(recommendAppsDTO.getAppName()), DubboResultCodeEnums.PARAM_ERROR, "应用名称不能为空");
        RecommendApps app = new RecommendApps();
        // id is skipped so the key comes from the insert, not the caller; status is copied as
        // given, and list shows the app only if that is the USED code.
        BeanUtils.copyProperties(recommendAppsDTO, app, "id", "updateUser");
        recommendAppsMapper.insert(app);
    }

    @Override
    public void delApp(RecommendAppsReqDTO recommendAppsReq) {
        // Throws before any write, so removing an app that is already removed fails instead of
        // updating it again.
        live(recommendAppsReq.getId());
        RecommendApps app = new RecommendApps();
        app.setId(recommendAppsReq.getId());
        // The selective update writes just status, updateUser and updateTime; every other column
        // keeps its value.
        app.setStatus(StatusEnum.DELETE.getCode());
        app.setUpdateUser(recommendAppsReq.getUpdateUser());
        app.setUpdateTime(new Date());
        recommendAppsMapper.updateByPrimaryKeySelective(app);
    }

    @Override
    public void modifyAppsStatus(RecommendAppsReqDTO recommendAppsReq) {
        // Whatever else the request holds, the app ends in DELETE status.
        delApp(recommendAppsReq);
    }

    /** The creator and the creation time stay as they are. */
    @Override
    public void update(RecommendAppsDTO recommendAppsDTO) {
        live(recommendAppsDTO.getId());
        RecommendApps app = new RecommendApps();
        // The DTO's id becomes the update key, and its null fields leave their columns unchanged.
        BeanUtils.copyProperties(recommendAppsDTO, app, "createUser");
        app.setUpdateTime(new Date());
        recommendAppsMapper.updateByPrimaryKeySelective(app);
    }

    private void live(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        RecommendApps app = recommendAppsMapper.selectByPrimaryKey(id);
        AssertUtils.assertTrue(app != null && StatusEnum.USED.getCode().equals(app.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "推荐应用不存在");
    }
}
