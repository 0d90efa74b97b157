/*
 * Serves organization and service-person lookups for an outside caller by calling the user
 * module's remote APIs and returning their payloads directly. Each method checks the remote result
 * with AssertUtils before returning, using its own error code.
 */
package com.dravivan.odr.mastiff.service.thirty.common.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.thirty.common.OpenApiService;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationTree;
import com.dravivan.odr.user.api.dto.responsedto.SZOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZSearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZServicePersonListResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OpenApiServiceImpl implements OpenApiService {

    private static final Logger log = LoggerFactory.getLogger(OpenApiServiceImpl.class);

    /**
     * Provides the organization list and detail lookups.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Provides the service-person page and detail lookups.
     */
    @Resource
    private UserServiceApi userServiceApi;

    @Override
    public ArrayList<OrganizationTree> getOrgList(OpenApiReq req) {
        DubboResult<ArrayList<OrganizationTree>> dubboResult = organizationServiceApi.getOrgList(req);
        // Only success is checked, so a successful call with no data returns null to the caller.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
        return dubboResult.getData();
    }

    @Override
    public SZOrganizationResDTO getOrgDetail(OpenApiReq req) {
        DubboResult<SZOrganizationResDTO> dubboResult = organizationServiceApi.getOrgDetail(req);
        // Same success check and message as the list lookup.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
        return dubboResult.getData();
    }

    @Override
    public PageInfo<SZServicePersonListResDTO> getServicePersonList(OpenApiReq req) {
        DubboResult<PageInfo<SZServicePersonListResDTO>> result = userServiceApi.getServicePersonPageBySz(req);
        // Uses two separate checks: a failed call is reported as UNEXCEPTED, while a successful
        // call with null data is reported as RESULT_EMPTY, so the two cases carry different codes.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return result.getData();
    }

    @Override
    public SZSearchServicePersonResDTO getServicePersonDetail(OpenApiReq req) {
        DubboResult<SZSearchServicePersonResDTO> searchServicePerson = userServiceApi.getServicePersonDetail(req);
        // A failed detail lookup is reported as ILLEGAL_PARAMETER with a user-info message, the
        // only lookup here that uses that code.
        AssertUtils.assertTrue(searchServicePerson.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
        return searchServicePerson.getData();
    }
}
