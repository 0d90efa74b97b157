/*
 * Answers popup calls with DubboResult values. getList, getPopupInfo and getPopupInfoTourist all
 * return the one error result built by undefined, and editPopupInfo fails through AssertUtils
 * before doing anything. Only closingPrompt reaches storage: through PopupCloseMapper it records
 * that a user closed a popup, but only when no USED-status record of that pair exists yet.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.PopupServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.PopupInfoDTO;
import com.dravivan.odr.user.dao.mapper.PopupCloseMapper;
import com.dravivan.odr.user.domain.PopupClose;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Popups. PopupInfoDTO defines no field, so there is no popup configuration to store or answer: the
 * lists answer an error and an edit is refused. What a user closed is kept in popup_close.
 */
@Service
public class PopupServiceImpl implements PopupServiceApi {

    /**
     * Used only by closingPrompt.
     */
    @Resource
    private PopupCloseMapper popupCloseMapper;

    @Override
    public DubboResult<PageInfo<PopupInfoDTO>> getList() {
        return undefined();
    }

    @Override
    public void editPopupInfo(JSONArray popupInfoArray) {
        // The condition is the constant false, so every call ends in the internal error before
        // anything is stored.
        AssertUtils.assertTrue(false, DubboResultCodeEnums.INTERNAL_ERROR, "弹窗信息未定义");
    }

    @Override
    public DubboResult<PageInfo<PopupInfoDTO>> getPopupInfo(Long userId, List<String> codes) {
        return undefined();
    }

    /** Kept once per user and popup. */
    @Override
    public void closingPrompt(Long userId, Long childId) {
        AssertUtils.assertTrue(userId != null && childId != null, DubboResultCodeEnums.PARAM_ERROR, "参数不能为空");
        PopupClose record = new PopupClose();
        record.setUserId(userId);
        record.setChildId(childId);
        // With false as its second argument, tk.mybatis does not check that each property named in
        // the criteria exists on PopupClose.
        Example example = new Example(PopupClose.class, false);
        // Only a USED-status row blocks a new insert, so a pair whose earlier row has another
        // status gets a second row.
        example.createCriteria().andEqualTo("userId", userId).andEqualTo("childId", childId)
                .andEqualTo("status", StatusEnum.USED.getCode());
        if (popupCloseMapper.selectCountByExample(example) == 0) {
            record.setCreateUser(String.valueOf(userId));
            popupCloseMapper.insert(record);
        }
    }

    @Override
    public DubboResult<PageInfo<PopupInfoDTO>> getPopupInfoTourist() {
        return undefined();
    }

    /**
     * Shared by the three list methods, so they all return the same error code and message.
     */
    private static DubboResult<PageInfo<PopupInfoDTO>> undefined() {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "弹窗信息未定义");
    }
}
