/*
 * Declares the HTTP contract for looking up appeal organizations. Every operation is a POST under
 * one base path and takes an org id, a parent id or a request body. Each returns a DubboResult
 * holding a single OrganizationResDTO or an ArrayList of them.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonOrgIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shijingshan-user/appealOrganization")
public interface AppealOrganizationServiceApi {
   
    /**
     * orgId is a required request parameter, so Spring rejects a POST that lacks it before any
     * implementation runs.
     */
    @RequestMapping(value = "getSuperiorCenter", method = RequestMethod.POST)
    DubboResult<OrganizationResDTO>  getSuperiorCenter(@RequestParam(value = "orgId") Long orgId);
	
   @RequestMapping(value = "getParentOrgInfo", method = RequestMethod.POST)
   DubboResult<OrganizationResDTO> getParentOrgInfo(@RequestParam(value = "orgId") Long orgId);
   
 
   /**
    * Unlike the single-organization lookups above, this one reads the org id from a JSON body
    * (CommonOrgIdReqDTO) rather than from a request parameter.
    */
   @RequestMapping(value = "getAppealOrganizationListByOrgId", method = RequestMethod.POST)
   DubboResult<ArrayList<OrganizationResDTO>> getAppealOrganizationListByOrgId(@RequestBody CommonOrgIdReqDTO commonOrgIdReqDTO);
   
   @RequestMapping(value = "getOrganizationListByParentId", method = RequestMethod.POST)
   DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByParentId(@RequestParam(value = "parentId") Long parentId,@RequestParam(value = "appealOrgType") String appealOrgType);

}
