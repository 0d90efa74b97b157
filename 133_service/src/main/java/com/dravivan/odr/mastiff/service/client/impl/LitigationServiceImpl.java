/*
 * Serves litigation case queries for the signed-in user by forwarding them to a remote case API.
 * The list query reads the user id and roles from the JWT context and fetches the user's profile
 * from the user service. It then calls checkUserRole to stamp a role type onto the request, plus a
 * cbrdm code for judges and arbitrators, and refuses the request if no role type results. The
 * progress and detail queries pass the DTO through, the detail query first adding the request
 * locale. Remote results are checked with AssertUtils rather than returned as error values.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.client.LitigationService;
import com.dravivan.odr.referee.api.LitigationCaseApi;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.LitigationRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigationResponseDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

@Service
public class LitigationServiceImpl implements LitigationService {

    private static final Logger log = LoggerFactory.getLogger(LitigationServiceImpl.class);
    @Resource
    private LitigationCaseApi litigationCaseApi;
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 分页查询诉讼列表
     */
    @Override
    public APIResult getLitigationListPage(LitigationRequestDTO litigationRequestDTO) {
        // The id must be a numeric string, since Long.valueOf below throws NumberFormatException
        // for null or non-numeric text.
        String userId = JWTContextUtil.getCurrentUserId();
        String locale = LocaleContextHolder.getLocale().toString();
        List<String> roleList = JWTContextUtil.getRoles();
        log.info("======待办事项当前用户角色======:{}", roleList);
        // Lang is overwritten only when the locale string is non-empty; otherwise the caller's
        // value is kept.
        if (!StringUtils.isEmpty(locale)) {
            litigationRequestDTO.setLang(locale);
        }
        //调中心获取用户信息
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(Long.valueOf(userId));
        DubboResult<UserInfoDTO> user = userServiceApi.selectById(Long.valueOf(userId));
        log.info("返回用户信息：{}", user);
        // The profile lookup must succeed before any role check, and the user service's own
        // message is passed along.
        AssertUtils.assertTrue(user.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, user.getMessage());
        UserInfoDTO userInfo = user.getData();
        // checkUserRole sets roleType only when one of its branches matches; otherwise the request
        // keeps whatever roleType it already had.
        checkUserRole(litigationRequestDTO, roleList, userInfo, SuitTypeEnums.SUIT);
        //是否具备角色
        if (StringUtils.isEmpty(litigationRequestDTO.getRoleType())) {
            // For example, a STAFF user whose roles include none of ORG_MANAGE, AREA_MANAGE,
            // SUPER_ADMIN or JUDGE gets no role type and is denied before any case query runs.
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // The case query carries the user's mobile phone and login name, the latter set as email,
        // alongside the role.
        litigationRequestDTO.setPhone(userInfo.getMobilePhone());
        litigationRequestDTO.setEmail(userInfo.getLoginName());
        DubboResult<PageInfo<LitigationResponseDTO>> result = litigationCaseApi.getLitigationListPage(litigationRequestDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        // A successful call with a null page is reported as RESULT_EMPTY rather than returned.
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<LitigationResponseDTO> pageInfo = result.getData();
        pageInfo.getList();
        return APIResult.success(pageInfo);
    }

    /**
     * Precedence runs in this order: a COMMON person type becomes COMMON. A STAFF user with any
     * manager or admin role becomes SUPER_ADMIN whatever the type. Otherwise a STAFF user becomes
     * JUDGE only for SUIT and ARBITRATOR only for ARBITRATION, and either of these also copies
     * yhdm into cbrdm. For example, STAFF with roles [JUDGE, AREA_MANAGE] and type SUIT becomes
     * SUPER_ADMIN with no cbrdm. Other person types leave the request unchanged. roleList must be
     * non-null for STAFF users.
     */
    public static void checkUserRole(LitigationRequestDTO litigationRequestDTO, List<String> roleList, UserInfoDTO userInfo, SuitTypeEnums type) {
        //角色处理
        if (PersonTypeEnum.COMMON.name().equals(userInfo.getPersonType())) {
            //普通用户
            litigationRequestDTO.setRoleType(RoleTypeEnum.COMMON.name());
        } else if (PersonTypeEnum.STAFF.name().equals(userInfo.getPersonType())) {
            //员工
            if (roleList.contains(UserRoleEnum.ORG_MANAGE.name()) ||
                    roleList.contains(UserRoleEnum.AREA_MANAGE.name()) ||
                    roleList.contains(UserRoleEnum.SUPER_ADMIN.name())) {
                litigationRequestDTO.setRoleType(RoleTypeEnum.SUPER_ADMIN.name());
            } else if (type.name().equals(SuitTypeEnums.SUIT.name()) && roleList.contains(UserRoleEnum.JUDGE.name())) {
                litigationRequestDTO.setRoleType(RoleTypeEnum.JUDGE.name());
                litigationRequestDTO.setCbrdm(userInfo.getYhdm());
            } else if (type.name().equals(SuitTypeEnums.ARBITRATION.name()) && roleList.contains(UserRoleEnum.ARBITRATOR.name())) {
                litigationRequestDTO.setRoleType(RoleTypeEnum.ARBITRATOR.name());
                litigationRequestDTO.setCbrdm(userInfo.getYhdm());
            }
        }
    }

    @Override
    public List<LitigationCaseProgress> getLitigationProgress(LitigationResponseDTO reqDTO) {
        DubboResult<ArrayList<LitigationCaseProgress>> resDTO = litigationCaseApi.getLitigationProgress(reqDTO);
        // Only the wrapper is checked for null, not its success flag, so the data is returned as
        // is.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    @Override
    public LitigationResponseDTO getLitigationInfo(LitigationResponseDTO reqDTO) {
        // Same locale rule as the list query: lang is set only for a non-empty locale.
        String locale = LocaleContextHolder.getLocale().toString();
        if (!StringUtils.isEmpty(locale)) {
            reqDTO.setLang(locale);
        }
        DubboResult<LitigationResponseDTO> result = litigationCaseApi.getLitigationInfo(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return result.getData();

    }

}
