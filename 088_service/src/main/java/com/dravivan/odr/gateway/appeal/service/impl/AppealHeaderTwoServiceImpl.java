/*
 * Decides whether the logged-in user is linked to the "sunshine" organizations, and lists those
 * organizations from the remote organization API. The check resolves the user id from the
 * request's JWT header and requires that the user belongs to at least one organization. It then
 * fetches the user's login account and accepts the user if that account is in a configured JSON
 * list of login names. Holders of the registrar or org-accept role are accepted whenever they
 * belong to an organization.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderTwoService;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.TokenGenerator;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationYgxfResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource("classpath:application.yml")
public class AppealHeaderTwoServiceImpl implements AppealHeaderTwoService {

    private static final Logger log = LoggerFactory.getLogger(AppealHeaderTwoServiceImpl.class);

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private UserServiceApi userServiceApi;


    /**
     * Expected to hold a JSON array of login-account strings, such as ["a","b"]. It is parsed
     * afresh on each call to judgeSunshine.
     */
    @Value("${loginNameList}")
    private String loginNameList;

    @Resource
    private TokenGenerator tokenGenerator;

    /**
     * 判断登录用户是否阳光信访组织关联人员
     *
     * @param request request
     * @return Boolean
     */
    @Override
    public Boolean judgeSunshine(HttpServletRequest request) {
        // Step1.获得当前登录用户信息
        String jwtToken = request.getHeader("Jwttoken");
        // Stays FALSE unless the login account is matched below.
        Boolean isSunshine = Boolean.FALSE;
        // The user id comes from the raw "Jwttoken" header, while the roles below come from
        // JWTContextUtil.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // 根据用户id去查询当前用户所在的组织
        DubboResult<ArrayList<OrganizationResDTO>> organizationList = organizationServiceApi.getOrganizationByUserId(userId);
        // A failed organization lookup fails here, carrying the remote message.
        AssertUtils.assertTrue(organizationList.isSuccess(), APIResultCodeEnums.UNEXCEPTED, organizationList.getMessage());
        ArrayList<OrganizationResDTO> list = organizationList.getData();
        // 无所属组织直接返回false
        if (list.size() == 0) {
            return isSunshine;
        }
        // 获取当前登录用户的登录账号
        DubboResult<String> result = userServiceApi.queryLoginAccountByUserId(String.valueOf(userId));
        // A failed account lookup is reported as ILLEGAL_PARAMETER with the remote message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        // 是否是登记员或者推送员
        List<String> roles = JWTContextUtil.getRoles();
        // Either role is enough.
        Boolean isRegistrarOrAccept = roles.contains(RoleTypeEnum.APPEAL_REGISTRAR.name()) || roles.contains(RoleTypeEnum.APPEAL_ORG_ACCEPT.name());
        // 根据loginNameList 去生成对应的list 进行比对
        List<String> strList = JSON.parseArray(loginNameList, String.class);
        // Adding the user's own account makes the contains check below succeed. For example, a
        // registrar with account "x" that is absent from the config gets a list ending in "x", and
        // the result is TRUE.
        if (isRegistrarOrAccept) {
            strList.add(result.getData());
        }
        // 判断是否在允许的列表配置内
        if (strList.contains(result.getData())) {
            isSunshine = Boolean.TRUE;
        }
        return isSunshine;
    }

    /**
     * 查询阳光信访组织
     *
     * @return ArrayList<OrganizationYgxfResDTO>
     */
    @Override
    public ArrayList<OrganizationYgxfResDTO> sunshineOrg(HttpServletRequest request) {
        DubboResult<ArrayList<OrganizationYgxfResDTO>> result = organizationServiceApi.getOrganizationYgxfList();
        // Failure is reported as ILLEGAL_PARAMETER with the remote message, and the data is
        // returned without mapping.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
}
