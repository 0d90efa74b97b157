/*
 * Serves arbitrator-side case queries by forwarding requests to the remote arbitration case API
 * and unwrapping its DubboResult replies. The list query first loads the current JWT user through
 * the user service. It then derives a role type from the person type and JWT roles, and adds the
 * phone, login name and possibly the handler code before calling the remote list. The list and
 * info requests carry the current Spring locale as their language. Failed or null results become
 * AssertUtils failures with error codes.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.client.ArbitrationService;
import com.dravivan.odr.referee.api.ArbitrationCaseApi;
import com.dravivan.odr.referee.dto.ArbitrationListRequestDTO;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.ArbitrationCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.ArbitrationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.AyDictDTO;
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
import org.springframework.util.CollectionUtils;

/**
 * 仲裁员端获取仲裁案件相关信息服务
 */
@Service
public class ArbitrationServiceImpl implements ArbitrationService {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationServiceImpl.class);

    @Resource
    private ArbitrationCaseApi arbitrationCaseApi;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 获取仲裁列表
     *
     * @param requestDTO
     *            请求参数
     * @return 仲裁案件列表
     */
    @SuppressWarnings("static-access")
    @Override
    public APIResult getArbitrationListPage(ArbitrationListRequestDTO requestDTO) {

        // The locale comes from the request thread's context, e.g. zh_CN gives "zh_CN". The
        // language is only overwritten when this string is non-empty.
        String locale = LocaleContextHolder.getLocale().toString();
        if(!StringUtils.isEmpty(locale)){
            requestDTO.setLang(locale);
        }
        // Long.valueOf below needs a numeric user id from the JWT; a non-numeric id throws
        // NumberFormatException.
        String userId = JWTContextUtil.getCurrentUserId();
        List<String> roleList = JWTContextUtil.getRoles();
        // 查询当前用户信息
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(Long.valueOf(userId));
        DubboResult<UserInfoDTO> user = userServiceApi.selectById(Long.valueOf(userId));
        log.info("返回用户信息：{}", user);
        // Stops before getData is read, so checkUserRole only runs with a successfully loaded
        // user.
        AssertUtils.assertTrue(user.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, user.getMessage());
        UserInfoDTO userInfo = user.getData();
        //校验用户角色
        this.checkUserRole(requestDTO, roleList, userInfo);

        // An empty role type means checkUserRole matched nothing and the request carried none.
        // Examples are a STAFF user without any of the listed roles, or a person type that is
        // neither COMMON nor STAFF. The result is ACCESS_DENIED without calling the remote list.
        if (StringUtils.isEmpty(requestDTO.getRoleType())) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // The mobile phone and login name are sent as phone and email along with the role type.
        requestDTO.setPhone(userInfo.getMobilePhone());
        requestDTO.setEmail(userInfo.getLoginName());
        DubboResult<PageInfo<ArbitrationResponseDTO>> result = arbitrationCaseApi.getArbitrationListPage(requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        // Only a null page fails here with RESULT_EMPTY; a page with an empty list is still
        // returned as success.
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<ArbitrationResponseDTO> pageInfo = result.getData();
        pageInfo.getList();
        return APIResult.success(pageInfo);
    }

    /**
     * Sets roleType from the person type and role names, and sets nothing when no branch matches,
     * including a null person type. For STAFF, manager roles take precedence over ARBITRATOR.
     * Roles [ARBITRATOR, ORG_MANAGE] give SUPER_ADMIN without cbrdm. Only the ARBITRATOR branch
     * copies the user's yhdm into cbrdm.
     */
    private void checkUserRole(ArbitrationListRequestDTO requestDTO, List<String> roleList, UserInfoDTO userInfo) {
        if (PersonTypeEnum.COMMON.name().equals(userInfo.getPersonType())) {
            requestDTO.setRoleType(RoleTypeEnum.COMMON.name());
        } else if (PersonTypeEnum.STAFF.name().equals(userInfo.getPersonType())) {
            if (roleList.contains(UserRoleEnum.ORG_MANAGE.name()) ||
                    roleList.contains(UserRoleEnum.AREA_MANAGE.name()) ||
                    roleList.contains(UserRoleEnum.SUPER_ADMIN.name())) {
                requestDTO.setRoleType(RoleTypeEnum.SUPER_ADMIN.name());
            } else if (roleList.contains(UserRoleEnum.ARBITRATOR.name())) {
                requestDTO.setRoleType(RoleTypeEnum.ARBITRATOR.name());
                requestDTO.setCbrdm(userInfo.getYhdm());
            }
        }
    }
    /**
     * 展示案件进度
     *
     * @param reqDTO
     *            请求参数
     * @return 案件进度
     */
    @Override
    public List<LitigationCaseProgress> getArbitrationProgress(ArbitrationCaseRequestDTO reqDTO) {
        // Only the wrapper itself is checked for null with RESULT_IS_NULL; its data list is
        // returned as received.
        DubboResult<ArrayList<LitigationCaseProgress>> resDTO = arbitrationCaseApi.getArbitrationProgress(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,
                MastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    /**
     * 展示案件信息
     * 
     * @param reqDTO
     *            请求参数
     * @return 仲裁案件信息
     */
    @SuppressWarnings("static-access")
    @Override
    public ArbitrationResponseDTO getArbitrationInfo(ArbitrationCaseRequestDTO reqDTO) {
        // Same locale handling as the list query: a non-empty locale string replaces the request's
        // language.
        String locale = LocaleContextHolder.getLocale().toString();
        if(!StringUtils.isEmpty(locale)){
            reqDTO.setLang(locale);
        }
        DubboResult<ArbitrationResponseDTO> result = arbitrationCaseApi.getArbitrationInfo(reqDTO);
        // An unsuccessful call fails with UNEXCEPTED and the remote message. A successful call
        // with null data fails with RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        return result.getData();
    }

    /**
     * 获取案由字典数据
     */
    @Override
    public List<AyDictDTO> getAy() {
        // Returns the cause-of-action dictionary after the same success and non-null checks as the
        // other remote calls.
        DubboResult<ArrayList<AyDictDTO>> result = arbitrationCaseApi.getAy();
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        ArrayList<AyDictDTO> caseInfo = result.getData();
        List<AyDictDTO> list = new ArrayList<>();
        // The entries are copied into a new ArrayList, so an empty dictionary yields an empty list
        // rather than the remote instance.
        if (!CollectionUtils.isEmpty(caseInfo)) {
            list.addAll(caseInfo);
        }
        return list;
    }
}
