package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;

import javax.validation.Valid;

@Valid
public interface DisputeTypeEarlyWarningMonitorServiceApi {

    /**
     * 创建
     *
     * @param param 请求参数
     * @return 回参
     */
    DubboResult insertData(@Valid DisputeTypeEarlyWarningMonitorAddReqDTO param);

    /**
     * 更新
     *
     * @param param 请求参数
     * @return 回参
     */
    DubboResult updateData(@Valid DisputeTypeEarlyWarningMonitorAddReqDTO param);

    /**
     * 根据主键查询
     *
     * @param reqDTO 请求参数
     * @return 返回实体信息
     */
    DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> searchData(@Valid DisputeTypeEarlyWarningMonitorSearchReqDTO reqDTO);


    /**
     * 删除
     *
     * @param reqDTO
     * @return
     */
    DubboResult deleteData(@Valid DisputeTypeEarlyWarningMonitorSearchReqDTO reqDTO);

    /**
     * 修改暂停标识
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateSuspendFlagData(@Valid DisputeTypeEarlyWarningMonitorSearchReqDTO reqDTO);

    /**
     * 条件查询分页列表
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO>> listData(@Valid DisputeTypeEarlyWarningMonitorListReqDTO reqDTO);
}
