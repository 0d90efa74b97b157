package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.PopupInfoDTO;

import java.util.List;

/**
 * editPopupInfo and closingPrompt return void, so callers get no DubboResult to inspect. getList
 * and getPopupInfoTourist take no paging arguments yet still return a PageInfo.
 */
public interface PopupServiceApi {
    /**
     * 获取全部数据列表
     *
     * @return
     */
    DubboResult<PageInfo<PopupInfoDTO>> getList();

    /**
     * 修改弹出配置信息
     *
     * @param popupInfoArray PopupInfoDTO数据列表
     */
    void editPopupInfo(JSONArray popupInfoArray);

    /**
     * 业务发生回调时，获取在该业务回调 节点需要弹窗的数据列表
     *
     * @param userId 用户id
     * @param codes 业务发生回调code
     * @return
     */
    DubboResult<PageInfo<PopupInfoDTO>> getPopupInfo(Long userId, List<String> codes);

    /**
     * 保存用户关闭弹窗提示的数据
     *
     * @param userId 用户id
     * @param childId 业务 id
     */
    void closingPrompt(Long userId, Long childId);

    /**
     * 游客获取弹窗信息
     *
     * @return
     */
    DubboResult<PageInfo<PopupInfoDTO>> getPopupInfoTourist();
}
