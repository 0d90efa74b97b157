/*
 * Declares remote operations on service persons. Add and update share AddServicePersonReqDTO,
 * searches go by request DTO or by mobile, and roles can be updated or listed per organization.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface ServicePersonServiceApi {
    DubboResult<Long> addServicePerson(AddServicePersonReqDTO addServicePersonReqDTO);

    DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO searchUserLimitationsReqDTO);

    DubboResult updateServicePerson(AddServicePersonReqDTO addServicePersonReqDTO);

    /**
     * Takes a bare Long user id rather than a request DTO.
     */
    DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId);

    DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(SearchServicePersonReqByMobileDTO searchServicePersonReqDTO);

    DubboResult updateServicePersonRole(@Valid ServicePersonUpdateRoleReqDTO addServicePersonReqDTO);

    /**
     * Takes the role type as a String and returns UserRoleInfoDTO entries.
     */
    DubboResult<ArrayList<UserRoleInfoDTO>> queryRoleWithOrg(Long orgId, String roleType);
}
