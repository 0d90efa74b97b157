/*
 * Declares two statistics calls with raw DubboResult returns; only the role count takes a request
 * DTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserRoleCountByTypeReqDTO;

import javax.validation.Valid;

@Valid
public interface LawCaseStatisticsUserApi {

    DubboResult getOrganizationCount();

    DubboResult getUserRoleCountByType(UserRoleCountByTypeReqDTO reqDTO);
}
