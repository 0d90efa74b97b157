/*
 * Counts cases per staff member for the logged-in user and forwards the query to the remote case
 * API. First it widens the request's day strings to full-day timestamps. It then scopes the query
 * by organisation using the roles carried in the JWT context. Users with the AREA_MANAGE role get
 * no organisation filter. Everyone else is resolved through the user service to the organisation
 * of their first ORG_MANAGE role. A failed case call returns an empty result object rather than
 * raising an error.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.StaffCaseNumberReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StaffCaseNumberResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.service.ServicePersonServiceV2;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ServicePersonServiceV2Impl implements ServicePersonServiceV2 {

    private static final Logger log = LoggerFactory.getLogger(ServicePersonServiceV2Impl.class);

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private LawCaseApi      lawCaseApi;

    @Override
    public StaffCaseNumberResDTO queryStaffNum(StaffCaseNumberReqDTO requestDTO) {
        // The request is changed in place: a start day gets 00:00:00 and an end day gets 23:59:59,
        // so both boundary days are fully covered. Passing the same DTO in twice would append the
        // time a second time.
        if (StringUtils.isNotEmpty(requestDTO.getStartTime())) {
            requestDTO.setStartTime(requestDTO.getStartTime() + " 00:00:00");
        }

        if (StringUtils.isNotEmpty(requestDTO.getEndTime())) {
            requestDTO.setEndTime(requestDTO.getEndTime() + " 23:59:59");
        }

        // The id must be numeric, because the non-area branch parses it with Long.parseLong; a
        // non-numeric id throws NumberFormatException.
        String currentId = JWTContextUtil.getCurrentUserId();
        List<String> roleTypeList = JWTContextUtil.getRoles();
        // For area managers, any orgId the caller supplied is cleared, so the case query runs
        // across all organisations.
        if (roleTypeList.contains(RoleTypeEnum.AREA_MANAGE.name())) {
            requestDTO.setOrgId(null);
        } else {
            UserRoleInfoListResDTO roleInfoResult = userServiceApi
                    .getRoleInfoByUserId(Long.parseLong(currentId)).getData();
            // Stops with UNEXCEPTED when the user service returns no data or an empty role list,
            // before the stream below dereferences it.
            AssertUtils.assertTrue(roleInfoResult != null &&
                    !CollectionUtils.isEmpty(roleInfoResult.getUserRoleInfos()),
                    APIResultCodeEnums.UNEXCEPTED, "找不到当前登录用户角色");
            // Takes the organisation of the first role whose type is ORG_MANAGE. If no role
            // matches, Optional.get throws NoSuchElementException and the case API is never
            // called.
            Long orgId = roleInfoResult.getUserRoleInfos().stream()
                    .filter(userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name()
                            .equals(userRoleInfoDTO.getRoleType()))
                    .map(UserRoleInfoDTO::getOrganizationId)
                    .findFirst()
                    .get();
            requestDTO.setOrgId(orgId);
        }

        DubboResult<StaffCaseNumberResDTO> caseResult = lawCaseApi.queryStaffNum(requestDTO);
        // Callers receive an empty DTO here rather than an exception when the remote call reports
        // failure.
        if (!caseResult.isSuccess()) {
            return new StaffCaseNumberResDTO();
        }
        return caseResult.getData();
    }

}
