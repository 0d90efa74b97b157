/*
 * Declares mediator and platform-structure tasks that are passed on to the user service: deleting
 * one mediator, adding a mediator to an organization, and building the platform structure either
 * as a whole or from a supplied list.
 */
package com.dravivan.odr.usergateway.service.backend.user;

import com.dravivan.odr.user.api.dto.common.SavePlatformConstructionReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddMediatorSpecialInvitationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DeleteMediatorSpecialInvitationRequestDTO;

public interface ZuigaoyuanDubboService {

    /**
     * 最高院删除调解员
     * @param dto
     */
    void simpleDelMediator(DeleteMediatorSpecialInvitationRequestDTO dto);

    /**
     * 最高院新增调解员
     * @param dto
     */
    void saveMediatorByOrgId(AddMediatorSpecialInvitationRequestDTO dto);

    /**
     * 构建平台 中心机构层级关系和调解员，组队
     */
    void savePlatformConstruction();

    /**
     * Unlike the no-argument variant, the implementation rejects a null request or an empty list
     * before calling out.
     */
    void savePlatformConstructionList(SavePlatformConstructionReqDTO reqDTO);
}
