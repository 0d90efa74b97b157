/*
 * Dubbo service contract for an organization's device quota: one call reads how many devices
 * remain, the other changes how many are occupied.
 */
package com.dravivan.odr.alexstrasza.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.alexstrasza.api.dto.requset.UseMeetNumReqDTO;

import javax.validation.Valid;

public interface AlexOrganizationApi {

    /**
     * 剩余设备数量
     */
    DubboResult<Integer> getRemainMeetNum();

    /**
     * 修改机构设备占用数量
     */
    DubboResult useMeetNum(@Valid UseMeetNumReqDTO useMeetNumReqDTO);
}
