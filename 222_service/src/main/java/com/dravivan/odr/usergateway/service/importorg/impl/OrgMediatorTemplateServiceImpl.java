/*
 * Imports mediators together with their organizations from an Excel sheet, creating any
 * organization whose name is not found. dealExcel walks the data rows and resolves each
 * organization through getOrg, using a name-to-id map that it also returns. It builds roles from a
 * slash-separated column and sends each person on its own through dealMediator. Because persons
 * are added row by row, rows handled before an exception stay added; the exception is printed and
 * rethrown to the wrapper, which reports failure.
 */
package com.dravivan.odr.usergateway.service.importorg.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.service.importorg.TemplateService;
import com.google.common.collect.Maps;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("orgMediatorTemplateService")
public class OrgMediatorTemplateServiceImpl implements TemplateService<Map<String, Long>> {

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    @Override
    public Map<String, Long> dealExcel(InputStream in, String fileName) {
        // Name-to-id map that serves both as a lookup cache and as the returned result, so it
        // lists every organization met, whether found or created.
        Map<String, Long> resMap = Maps.newHashMap();
        try {
            List<Object> excelDataList =
                    EasyExcelFactory.read(in, new Sheet(1, 0));
            if (CollectionUtils.isEmpty(excelDataList)) {
                // An empty sheet returns the empty map, which the wrapper reports as success.
                return resMap;
            }
            List<List<String>> dataList =
                    excelDataList.stream().map(d -> (List<String>) d)
                            .collect(Collectors.toList());

            //TODO 检查表头字段
            for (int i = 2; i < excelDataList.size(); i++) {
                // The loop starts at index 2, treating the first two sheet rows as headers; their
                // contents are not checked.
                List<String> line = dataList.get(i);
                // Rows with no mobile (column 1) or no ID card (column 2) are skipped silently
                // rather than failing the file.
                if (line.get(1) == null || line.get(2) == null) {
                    continue;
                }
                // Column 6 holds the organization name and column 7 the roles; columns 0 to 3
                // carry name, mobile, ID card and sex.
                String orgName = line.get(6);
                Long orgId = Optional.ofNullable(resMap.get(orgName)).orElseGet(() -> getOrg(orgName, line, resMap));
                JSONArray userRole = getUserRole(line, orgId, orgName);
                JSONArray userAddress = getUserAddress();
                dealMediator(line, userRole, userAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return resMap;
    }

    private void dealMediator(List<String> line, JSONArray userRole, JSONArray userAddress) {
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        System.out.println(line);
        req.setUserName(line.get(0));
        req.setMobilePhone(line.get(1));
        req.setIdCard(line.get(2));
        // A missing sex cell defaults to male; any value other than the male character maps to
        // female.
        req.setSex(Optional.ofNullable(line.get(3)).orElseGet(() -> "男").equals("男") ? SexEnums.MALE.name() : SexEnums.FEMALE.name());
        req.setUserRoleRelation(userRole);
        req.setUserAddress(userAddress);
        // Sent immediately for each row, unlike the single batch call in the mediator-only import.
        servicePersonServiceApi.addServicePerson(req);
    }

    private JSONArray getUserRole(List<String> line, Long orgId, String orgName) {
        JSONArray userRole = new JSONArray();
        // Each slash-separated part becomes one role for the same organization. A part containing
        // the MEDIATOR display name maps to MEDIATOR and anything else to ORG_MANAGE, so two parts
        // give two role entries.
        String[] roles = line.get(7).split("/");
        for (String str : roles) {
            JSONObject role = new JSONObject();
            RoleTypeEnum roleTypeEnum =
                    str.contains(RoleTypeEnum.MEDIATOR.getName()) ? RoleTypeEnum.MEDIATOR : RoleTypeEnum.ORG_MANAGE;
            role.put("roleName", roleTypeEnum.getName());
            role.put("roleCode", roleTypeEnum.name());
            role.put("organizationId", orgId);
            role.put("organizationName", orgName);
            role.put("areaCode", "");
            role.put("areaFullName", "");
            userRole.add(role);
        }
        return userRole;
    }

    private Long getOrg(String orgName, List<String> line, Map<String, Long> resMap) {
        String orgId = "";

        // Looks up the name first. Only when the response carries no data is a new organization
        // built, using this row's name and mobile as the contact and fixed other-type categories.
        DubboResult<OrgInfoSingleResDTO> org = organizationServiceApi.getOrgSingleInfoByOrgName(orgName);
        OrgInfoSingleResDTO res = Optional.ofNullable(org.getData()).orElseGet(() -> {
            BackstageOrganizationAddReqDTO newOrg = new BackstageOrganizationAddReqDTO();
            newOrg.setContactName(line.get(0));
            newOrg.setContactPhone(line.get(1));
            newOrg.setGradeLevel(5);
            newOrg.setMediateCode(MediationTypeEnum.OTHER_MEDIATION.name());
            newOrg.setMediateName(MediationTypeEnum.OTHER_MEDIATION.getName());
            newOrg.setTypeCode(OrganizationTypeEnum.OTHER_COMMITTEE.name());
            newOrg.setTypeName(OrganizationTypeEnum.OTHER_COMMITTEE.getName());
            newOrg.setName(orgName);
            newOrg.setDisputeTypeCode(DisputeTypeEnum.OTHER_DISPUTES.name());
            newOrg.setDisputeTypeName(DisputeTypeEnum.OTHER_DISPUTES.getName());
            newOrg.setIsTestOrg(false);
            newOrg.setIsImport(true);
            DubboResult<BackstageOrganizationResDTO> orgRes = backstageOrganizationServiceApi.addBackstageOrganization(
                    newOrg);
            // A failed creation fails the assertion with the service's message, which ends the
            // whole import.
            AssertUtils.assertTrue(orgRes.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, orgRes.getMessage());

            OrgInfoSingleResDTO result = new OrgInfoSingleResDTO();
            result.setId(orgRes.getData().getOrgId());
            result.setName(orgName);
            return result;
        });
        // Both found and created ids are cached, so later rows with the same name make no further
        // call.
        resMap.put(orgName, res.getId());
        return res.getId();
    }
}
