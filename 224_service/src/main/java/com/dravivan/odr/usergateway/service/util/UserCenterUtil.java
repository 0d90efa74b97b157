/*
 * Turns a gateway mediation-list request into the referee service's request DTO and narrows it by
 * the caller's management role. wrapMediationListReq copies properties with matching names, turns
 * enum fields into their names and fills in a default list of case progresses.
 * wrapMediationListReqForOrgManage then sets which organization IDs the caller may query, using
 * the JWT roles and, for organization managers, the user and organization services through
 * getUserRoleInfo. Each remote result is asserted successful before its data is used.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationApplyServiceApi;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 调取用户中心接口的工具类
 */
@Component
public class UserCenterUtil {

    private static final Logger log = LoggerFactory.getLogger(UserCenterUtil.class);

    @Resource
    private UserServiceExtendApi userServiceExtendApi;

    @Resource
    private OrganizationApplyServiceApi organizationApplyServiceApi;

    public MediationListReqDTO wrapMediationListReq(MediationRequestDTO requestDTO, Long userId) {
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        // Fields whose names or types differ (enums that become strings, the province and time
        // fields) are set explicitly below.
        BeanUtils.copyProperties(requestDTO, reqDTO);
        if (requestDTO.getOrigin() != null) {
            reqDTO.setOrigin(requestDTO.getOrigin().name());
        }
        // The caller's list is copied first and replaced only when it is null or empty, so an
        // explicit selection always wins.
        reqDTO.setCaseProgress(requestDTO.getCaseProgresses());
        if (requestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(requestDTO.getDisputeType().name());
        }
        if (CollectionUtils.isEmpty(requestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            // The default is every CaseProgressEnum value except TRANSFER, WAIT_CONFIRM,
            // WAIT_ASSGIN, WAIT_HANDLE and BEGIN, so values added to the enum later are included
            // automatically.
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                // 把转交案件滤掉
                if (CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())) {
                    continue;
                }
                if (CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum)) {
                    continue;
                }
                if (CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum)) {
                    continue;
                }
                if (CaseProgressEnum.WAIT_HANDLE.equals(caseProgressEnum)) {
                    continue;
                }
                if (CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
                    continue;
                }
                caseProgresses.add(caseProgressEnum);
            }
            reqDTO.setCaseProgress(caseProgresses);
        }
        if (requestDTO.getMediationType() != null) {
            reqDTO.setMediationType(requestDTO.getMediationType().name());
        }
        reqDTO.setProvCode(requestDTO.getProvinceCode());
        reqDTO.setStartTime(requestDTO.getStartRegisterTime());
        reqDTO.setEndTime(requestDTO.getEndRegisterTime());
        reqDTO.setActionType(requestDTO.getActionType());
        return reqDTO;
    }

    /**
     * 包装区域管理员或机构管理员查询列表的入参
     *
     * @param reqDTO
     * @param userId
     */
    private void wrapMediationListReqForOrgManage(MediationListReqDTO reqDTO, Long userId) {
        List<String> roleList = JWTContextUtil.getRoles();
        // AREA_MANAGE takes precedence: a caller holding it is treated as an area manager whatever
        // other roles they have, and every other caller is treated as an organization manager.
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            // 区域管理员
            reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
            // Area managers on the ORG_RECORD page query exactly the organizations they asked for.
            // Otherwise orgIds stays as copied from the request.
            if ("ORG_RECORD".equals(reqDTO.getPageSource()) && reqDTO.getQueryOrgIds() != null) {
                reqDTO.setOrgIds(reqDTO.getQueryOrgIds());
            }
        } else {
            reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
            // 查询登录用户的机构信息
            UserRoleInfoDTO userRoleInfo = this.getUserRoleInfo(userId, RoleTypeEnum.ORG_MANAGE);
            // The organization filter is built only on the ORG_RECORD page when the caller gave no
            // queryOrgIds. Supplied queryOrgIds are not copied into orgIds on this branch.
            if ("ORG_RECORD".equals(reqDTO.getPageSource()) && CollectionUtils.isEmpty(reqDTO.getQueryOrgIds())) {
                List<Long> orgIds = new ArrayList<>();
                // If the returned role type is not ORG_MANAGE, an empty list is still set as
                // orgIds.
                if (RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfo.getRoleType())) {
                    orgIds.add(userRoleInfo.getOrganizationId());
                    // 机构管理可以查询其子级机构数据
                    DubboResult<ArrayList<Long>> dubboResult = organizationApplyServiceApi
                            .findAllChildrenByOrgId(userRoleInfo.getOrganizationId(), Integer.parseInt(StatusEnum.USED.getCode()));
                    AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "机构子集查询失败");
                    ArrayList<Long> orgList = dubboResult.getData();
                    orgList.stream().forEach(orgId -> orgIds.add(orgId));
                }
                reqDTO.setOrgIds(orgIds);
            }
        }
    }


    /**
     * 获取用户角色信息
     */
    private UserRoleInfoDTO getUserRoleInfo(Long userId, RoleTypeEnum roleTypeEnum) {
        // A failed call and a null payload both trip assertions, so callers use the returned DTO
        // without null checks.
        DubboResult<UserRoleInfoDTO> roleResult = userServiceExtendApi.getRoleInfoByUserIdAndRoleCode(userId, roleTypeEnum);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return roleResult.getData();
    }


}
