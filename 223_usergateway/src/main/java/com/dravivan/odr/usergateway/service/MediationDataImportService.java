/*
 * Declares the import operations for mediation organizations and users. Provincial data is saved
 * one record at a time, and the remaining data is saved from lists. The interface also offers a
 * lookup of all organizations and a restore of organization areas, and every save or restore
 * returns an APIResult.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

import java.util.List;

public interface MediationDataImportService {
    public List<BackstageOrganizationResDTO> getAllOrg();

    /**
     * 导入市级及肇庆市以外的区县级组织
     */
    public APIResult saveProvincialOrg(BackstageOrganizationAddReqDTO param);

    public APIResult saveProvincialUser(BackstageUserAddReqDTO param);

    /**
     * 导入肇庆市及县级以下的组织
     */
    public APIResult saveOrg(List<BackstageOrganizationAddReqDTO> param);

    public APIResult saveUser(List<BackstageUserAddReqDTO> param);

    public APIResult restoreOrgArea();
}
