/*
 * Declares read-only lookups of organizations and service persons for an outside caller, each
 * taking the same OpenApiReq.
 */
package com.dravivan.odr.mastiff.service.thirty.common;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationTree;
import com.dravivan.odr.user.api.dto.responsedto.SZOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZSearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZServicePersonListResDTO;

import java.util.ArrayList;

/**
 * Organizations come back as a tree list or a single detail, and service persons as a page or a
 * single detail, all as typed data rather than wrapped results.
 */
public interface OpenApiService {

    /**
     * 组织机构列表
     */
    ArrayList<OrganizationTree> getOrgList(OpenApiReq req);

    /**
     * 组织机构详情
     */
    SZOrganizationResDTO getOrgDetail(OpenApiReq req);

    /**
     * 调解员列表
     */
    PageInfo<SZServicePersonListResDTO> getServicePersonList(OpenApiReq req);

    /**
     * 调解员详情
     */
    SZSearchServicePersonResDTO getServicePersonDetail(OpenApiReq req);
}
