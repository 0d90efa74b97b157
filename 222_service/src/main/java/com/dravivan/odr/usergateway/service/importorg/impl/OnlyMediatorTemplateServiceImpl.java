/*
 * Imports staff mediators into existing organizations from a five-column Excel sheet. dealExcel
 * checks the header, then validates the data rows in order, resolving each organization name
 * through getOrg with a per-file name-to-id cache and rejecting mobile numbers that are already
 * registered or repeated in the file. Rows that pass become requests built by getUserRole,
 * getUserAddress and dealMediator. These are sent in one batch only after the loop ends without an
 * error message, so a single bad row imports nothing.
 */
package com.dravivan.odr.usergateway.service.importorg.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.MediatorTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.importorg.TemplateService;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("onlyMediatorTemplateService")
public class OnlyMediatorTemplateServiceImpl implements TemplateService<String> {

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private UserService userService;

    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;


    /**
     * 姓名	手机号码	角色类型
     * 角色名称	所属机构
     *
     * @throws Exception
     */
    @Override
    public String dealExcel(InputStream in, String fileName) throws Exception {

        // Cache of organization name to id, filled by getOrg only for names that were found.
        Map<String, Long> resMap = Maps.newHashMap();
        List<AddServicePersonReqDTO> addPerList = Lists.newArrayList();
        Set<String> phoneSet = Sets.newHashSet();
        // Reads sheet 1 with no header rows skipped, so the title row arrives as element 0 and the
        // data starts at index 1.
        List<Object> excelDataList =
                EasyExcelFactory.read(in, new Sheet(1, 0));
        // An empty sheet returns null, which the wrapper still reports as a success with no data.
        if (CollectionUtils.isEmpty(excelDataList)) {
            return null;
        }
        List<List<String>> dataList =
                excelDataList.stream().map(d -> (List<String>) d)
                        .collect(Collectors.toList());

        List<String> smallTitleLine = dataList.get(0);
        // Null cells are dropped before the size check and the join, so only filled header cells
        // are compared against the five expected titles joined by hyphens.
        smallTitleLine.removeAll(Collections.singleton(null));
        String allSmallTitleName = Joiner.on("-").join(smallTitleLine);
        if (smallTitleLine.size() != 5 ||
                !"姓名-手机号码-角色类型-角色名称-所属机构".equals(allSmallTitleName)) {
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getTemplateParsingFail(fileName));
        }
        String errorMessage = null;

        // Processing stops at the first bad row. The message uses i + 1, the 1-based sheet row:
        // index 3 is reported as row 4 because the header is row 1.
        for (int i = 1; i < dataList.size(); i++) {
            List<String> line = dataList.get(i);
            // Each row must have exactly five cells, all non-blank; the role type column is
            // checked only here and is not otherwise read.
            if (line.size() !=5||StringUtils.isBlank(line.get(0)) || StringUtils.isBlank(line.get(1))
                    || StringUtils.isBlank(line.get(2)) || StringUtils.isBlank(line.get(3)) || StringUtils.isBlank(line.get(4))) {
                errorMessage = "您当前导入数据第" + (i + 1) + "条发生解析错误，请检查数据项。";
                break;
            }
            String orgName = line.get(4);
            // Cached ids are reused. A name not yet seen costs one lookup, and a missing
            // organization yields null and is not cached.
            Long orgId = Optional.ofNullable(resMap.get(orgName)).orElseGet(() -> getOrg(orgName, resMap));
            if (null == orgId) {
                errorMessage = "您当前导入数据第" + (i + 1) + "条机构信息不存在，请检查数据项。";
                break;
            }
            String phone = line.get(1);
            Boolean isExist = userService.checkUserByMobileMethod(phone, PersonTypeEnum.STAFF);
            if (isExist) {
                errorMessage = "您当前导入数据第" + (i + 1) + "条人员手机号码已存在，请检查数据项。";
                break;
            }
            // A mobile number repeated within the same file also rejects the whole file.
            if (!phoneSet.add(phone)) {
                errorMessage = "您当前导入数据第" + (i + 1) + "条人员手机号码重复，请检查数据项。";
                break;
            }
            JSONArray userRole = getUserRole(line, orgId, orgName);
            JSONArray userAddress = getUserAddress();
            addPerList.add(dealMediator(line, userRole, userAddress));
        }
        // A non-null message fails the assertion with that row's text before any person is sent,
        // so nothing from the file is added.
        AssertUtils.assertTrue(StringUtils.isBlank(errorMessage), ErrorCode.ILLEGAL_PARAMETER, errorMessage);

        // Skipped when the sheet holds only a header, yet the count message is still returned,
        // reporting zero.
        if (!CollectionUtils.isEmpty(addPerList)) {
            servicePersonServiceApi.addServicePersonList(addPerList);
        }
        return "您已成功导入" + addPerList.size() + "条数据";
    }

    private AddServicePersonReqDTO dealMediator(List<String> line, JSONArray userRole, JSONArray userAddress) {
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        req.setUserName(line.get(0));
        req.setMobilePhone(line.get(1));
        req.setUserRoleRelation(userRole);
        req.setUserAddress(userAddress);
        return req;
    }

    /**
     * Builds a single role from column 3, the role name, looked up through MediatorTypeEnum. The
     * role code is the enum constant name and the display name comes from the enum; the area
     * fields are left empty.
     */
    private JSONArray getUserRole(List<String> line, Long orgId, String orgName) {
        JSONArray userRole = new JSONArray();
        JSONObject role = new JSONObject();
        MediatorTypeEnum roleType = MediatorTypeEnum.getEnumByName(line.get(3));
        role.put("roleName", roleType.getName());
        role.put("roleCode", roleType.name());
        role.put("organizationId", orgId);
        role.put("organizationName", orgName);
        role.put("areaCode", "");
        role.put("areaFullName", "");
        userRole.add(role);
        return userRole;
    }

    /**
     * Only a successful response with data stores and returns an id. A failure or empty data
     * returns null, which dealExcel reports as an unknown organization.
     */
    private Long getOrg(String orgName, Map<String, Long> resMap) {
        Long orgId = null;
        DubboResult<OrgInfoSingleResDTO> org = organizationServiceApi.getOrgSingleInfoByOrgName(orgName);
        if (org.isSuccess() && !Objects.isNull(org.getData())) {
            orgId = org.getData().getId();
            resMap.put(orgName, orgId);
        }
        return orgId;
    }
}
