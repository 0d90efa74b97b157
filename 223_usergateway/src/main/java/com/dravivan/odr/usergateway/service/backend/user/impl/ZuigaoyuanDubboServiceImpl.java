/*
 * Forwards mediator and platform-structure tasks to ZuigaoyuanTaskApi. The two mediator methods
 * copy the gateway request fields into the API's own request DTOs. They then check the returned
 * DubboResult with AssertUtils under ILLEGAL_PARAMETER, using a fixed execution-failed message
 * when the result is null. The no-argument platform method forwards with no check at all. The list
 * variant validates only its input before forwarding.
 */
package com.dravivan.odr.usergateway.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ZuigaoyuanTaskApi;
import com.dravivan.odr.user.api.dto.common.SavePlatformConstructionReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ZgySaveMediatorByOrgIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ZgySimpleDeleteMediatorReqDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddMediatorSpecialInvitationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DeleteMediatorSpecialInvitationRequestDTO;
import com.dravivan.odr.usergateway.service.backend.user.ZuigaoyuanDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class ZuigaoyuanDubboServiceImpl implements ZuigaoyuanDubboService {

    @Resource
    private ZuigaoyuanTaskApi zuigaoyuanTaskApi;

    @Override
    public void simpleDelMediator(DeleteMediatorSpecialInvitationRequestDTO dto) {
        // Court code, org id and user id are passed by position, so their order has to match the
        // ZgySimpleDeleteMediatorReqDTO constructor.
        ZgySimpleDeleteMediatorReqDTO reqDTO =
                new ZgySimpleDeleteMediatorReqDTO(dto.getCourtCode(), dto.getOrgId(), dto.getUserId());
        DubboResult result = zuigaoyuanTaskApi.simpleDelMediator(reqDTO);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                result == null ? "执行失败" : result.getMessage());
    }

    @Override
    public void saveMediatorByOrgId(AddMediatorSpecialInvitationRequestDTO dto) {
        // Only the org id and user id are copied; unlike the delete request, no court code is
        // sent.
        ZgySaveMediatorByOrgIdReqDTO reqDTO = new ZgySaveMediatorByOrgIdReqDTO(dto.getOrgId(), dto.getUserId());
        DubboResult result = zuigaoyuanTaskApi.saveMediatorByOrgId(reqDTO);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                result == null ? "执行失败" : result.getMessage());
    }

    @Override
    public void savePlatformConstruction() {
        zuigaoyuanTaskApi.savePlatformConstruction();
    }

    @Override
    public void savePlatformConstructionList(SavePlatformConstructionReqDTO reqDTO) {
        // A null request, or a list that ObjectUtils.isEmpty treats as empty, is rejected before
        // anything is sent. The rejection uses APIResultCodeEnums.ILLEGAL_PARAMETER instead of the
        // gateway ErrorCode, with a message asking for parameters.
        AssertUtils.assertFalse(null == reqDTO || ObjectUtils.isEmpty(reqDTO.getList()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "请输入参数");
        zuigaoyuanTaskApi.savePlatformConstructionList(reqDTO);
    }
}
