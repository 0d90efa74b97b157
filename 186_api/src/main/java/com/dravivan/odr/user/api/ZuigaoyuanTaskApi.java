/*
 * Declares remote task operations for syncing orgs, removing and saving mediators, and pushing
 * platform construction data; every method returns a raw DubboResult, so callers get no typed
 * payload.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.common.SavePlatformConstructionReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ZgySaveMediatorByOrgIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ZgySimpleDeleteMediatorReqDTO;

public interface ZuigaoyuanTaskApi {
    /**
     * Takes the authorization value as a plain string rather than as a request DTO.
     */
    DubboResult syncOrg(String authorization);

    DubboResult simpleDelMediator(ZgySimpleDeleteMediatorReqDTO reqDTO);

    DubboResult saveMediatorByOrgId(ZgySaveMediatorByOrgIdReqDTO reqDTO);

    /**
     * 推送省市区平台
     *
     * @return DubboResult
     */
    DubboResult savePlatformConstruction();


    /**
     * 推送符合上报条件机构
     *
     * @param reqDTO
     */
    DubboResult  savePlatformConstructionList(SavePlatformConstructionReqDTO reqDTO);
}
