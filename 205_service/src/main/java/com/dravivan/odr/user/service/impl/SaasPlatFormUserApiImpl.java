/*
 * Serves a paged user-and-organization lookup by area, where the request body carries both the
 * filter and the page index and size. PageHelper paginates the mapper query, and the result is
 * repacked into the framework's own page type inside a success DubboResult.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.SaasPlatFormUserApi;
import com.dravivan.odr.user.api.dto.requestdto.SaasPlatFormReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 中台接口
 */
@Service
public class SaasPlatFormUserApiImpl implements SaasPlatFormUserApi {

    private static final Logger log = LoggerFactory.getLogger(SaasPlatFormUserApiImpl.class);

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Override
    public DubboResult<PageInfo<UserOrgDetailsResDTO>> queryUserByAreaCode(SaasPlatFormReqDTO body) {
        log.info("查询案件的条件为：{}", JSON.toJSONString(body));

        // startPage arms paging only for the next query run on this thread, so it must stay
        // directly before the mapper call, or another query would take the paging.
        PageHelper.startPage(body.getPageIndex(), body.getPageSize());
        //获取所有用户信息
        List<UserOrgDetailsResDTO> dataList = userBasicsMapper.queryAllUserListByAreaCode(body);
        com.github.pagehelper.PageInfo<UserOrgDetailsResDTO> gitPageInfo = new com.github.pagehelper.PageInfo<>(
                dataList);
        // The total is read from PageHelper's wrapper as a long and narrowed to int; index and
        // size are echoed from the request.
        PageInfo<UserOrgDetailsResDTO> pageInfo =
                new PageInfo<>(gitPageInfo.getList(), Long.valueOf(gitPageInfo.getTotal()).intValue(),
                        body.getPageIndex(), body.getPageSize());

        return DubboResultBuilder.success(pageInfo);
    }


}
