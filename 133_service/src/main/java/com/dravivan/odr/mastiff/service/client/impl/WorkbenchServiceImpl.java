/*
 * Serves the workbench by sending requests to remote referee and organisation APIs. The logged-in
 * user id comes from the JWT context, and the role decides how it is used. An organisation
 * manager's id is first resolved to an organisation id through getOrgIdByManageUserId. A
 * mediator's own id is used directly. In the statistics and message methods, any other role
 * triggers an ILLEGAL_PARAMETER assertion. Pending statistics come back as a list and are turned
 * into a map keyed by CaseProgressEnum.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkbenchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CasePendingStatisticsResDTO;
import com.dravivan.odr.mastiff.service.client.WorkbenchService;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.WorkbenchApi;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchMsgListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchSimpleCaseReqListDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchUnConfirmDocListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchMessageResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchSimpleCaseResListDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchUnconfirmDocListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 工作台
 */
@Service
public class WorkbenchServiceImpl implements WorkbenchService {

    private static final Logger log = LoggerFactory.getLogger(WorkbenchServiceImpl.class);

    @Resource
    private WorkbenchApi workbenchApi;
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * 案件待办事项统计
     */
    @Override
    public CasePendingStatisticsResDTO casePendingStatistics(WorkbenchRequestDTO requestDTO) {

        //定义请求远程接口的 统计数据对象
        MediationStatusCountReqDTO countReqDTO = new MediationStatusCountReqDTO();
        // The role name travels as the type, and the id set below is an organisation id or a user
        // id depending on that role.
        countReqDTO.setType(requestDTO.getRoleType());
        countReqDTO.setCaseProgress(requestDTO.getCaseProgress());

        //获取当前登录用户ID【工作台两种角色：①机构管理员   ②调解员】
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        //进行角色判断
        if (RoleTypeEnum.ORG_MANAGE.name().equals(requestDTO.getRoleType())) {
            //工作台角色：机构管理员
            countReqDTO.setId(getOrgIdByManageUserId(userId));
        } else if (RoleTypeEnum.MEDIATOR.name().equals(requestDTO.getRoleType())) {
            //工作台角色：调解员
            countReqDTO.setId(userId);
        } else {
            //如果角色未指定
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "请设置正确的角色类型！");
        }

        // The id sent here is whichever one the role check above chose.
        DubboResult<ArrayList<MediationStatusCountResDTO>> result = mediationInfoApi.countMediatorLawCaseStatus(countReqDTO);
        // A failed count call is reported with the UNEXCEPTED code.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询案件待办统计数据失败！");

        //包装 列表数据为map, 并返回数据
        Map<CaseProgressEnum, Integer> numbers = new HashMap<>();

        // Null data from a successful call would make the loop below throw NullPointerException.
        ArrayList<MediationStatusCountResDTO> data = result.getData();
        for (MediationStatusCountResDTO count : data) {
            // valueOf needs each caseProgress to match an enum constant name exactly, or it throws
            // IllegalArgumentException. If two rows share a progress, say counts 3 then 5, the map
            // keeps 5.
            numbers.put(CaseProgressEnum.valueOf(count.getCaseProgress()), count.getMediationCount());
        }
        // A progress missing from the response is missing from the map; it is not stored as zero.
        return new CasePendingStatisticsResDTO(numbers);
    }

    /**
     * 待办消息列表
     */
    @Override
    public PageInfo<WorkbenchMessageResDTO> workbenchMessageList(WorkbenchRequestDTO requestDTO) {

        //获取当前登录用户ID【工作台两种角色：①机构管理员   ②调解员】
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        // Same-named request fields are copied first. The org id or mediator id set below comes
        // after the copy, so it overrides any copied value.
        WorkbenchMsgListReqDTO dubboReqDTO = new WorkbenchMsgListReqDTO();
        BeanUtils.copyProperties(requestDTO, dubboReqDTO);
        //进行角色判断
        if (RoleTypeEnum.ORG_MANAGE.name().equals(requestDTO.getRoleType())) {
            //工作台角色：机构管理员
            dubboReqDTO.setOrgId(getOrgIdByManageUserId(userId));
        } else if (RoleTypeEnum.MEDIATOR.name().equals(requestDTO.getRoleType())) {
            //工作台角色：调解员
            dubboReqDTO.setMediatorId(userId);
        } else {
            //如果角色未指定
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "请设置正确的角色类型！");
        }

        // This method does not check the success flag; the data is returned as the remote result
        // holds it.
        DubboResult<PageInfo<WorkbenchMessageResDTO>> pageInfoDubboResult = workbenchApi.workbenchMessageList(dubboReqDTO);

        return pageInfoDubboResult.getData();
    }

    /**
     * 根据延期申请id，查询延期申请对象
     */
    @Override
    public MediationExtendResDTO queryMediationExtendInfo(MediationExtendConfirmReqDTO requestDTO) {
        // Passes the request and the result data straight through, with no role handling.
        DubboResult<MediationExtendResDTO> dubboResult = workbenchApi.queryMediationExtendInfo(requestDTO);
        return dubboResult.getData();
    }

    /**
     * 工作台案件基础信息列表
     */
    @Override
    public PageInfo<WorkbenchSimpleCaseResListDTO> getSimpleCaseList(WorkbenchSimpleCaseReqListDTO requestDTO) {

        //获取当前登录用户ID【工作台两种角色：①机构管理员   ②调解员】
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        //进行角色判断
        if (RoleTypeEnum.ORG_MANAGE.name().equals(requestDTO.getRoleType())) {
            //工作台角色：机构管理员
            requestDTO.setOrgId(getOrgIdByManageUserId(userId));
        }

        // Only organisation managers get an org id added, and the caller's DTO is changed in
        // place. Any other role is sent unchanged and is not rejected here.
        DubboResult<PageInfo<WorkbenchSimpleCaseResListDTO>> simpleCaseList = workbenchApi.getSimpleCaseList(requestDTO);

        // A failed remote call is reported with the ILLEGAL_PARAMETER code.
        AssertUtils.assertTrue(simpleCaseList.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "网关获取案件基础信息失败");

        return simpleCaseList.getData();
    }

    /**
     * 查询未确认文件
     *
     */
    @Override
    public PageInfo<WorkbenchUnconfirmDocListResDTO> getWorkbenchUnComfirmDocList(WorkbenchUnConfirmDocListReqDTO requestDTO) {
        DubboResult<PageInfo<WorkbenchUnconfirmDocListResDTO>> workbenchUnComfirmDocList = workbenchApi.getWorkbenchUnComfirmDocList(requestDTO);
        // The remote message is passed on as the failure text.
        AssertUtils.assertTrue(workbenchUnComfirmDocList.isSuccess(), APIResultCodeEnums.UNEXCEPTED, workbenchUnComfirmDocList.getMessage());
        return workbenchUnComfirmDocList.getData();
    }

    /**
     * 根据机构管理员id获取机构id
     *
     * @param userId 机构管理员id
     * @return 机构id
     */
    private Long getOrgIdByManageUserId(Long userId) {
        log.info("getOrgIdByManageUserId userId = " + userId);

        // The success check comes before the null check. A failed call is reported as UNEXCEPTED,
        // while a successful call that finds no organisation is reported as RESULT_EMPTY.
        DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);

        AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "通过机构管理员id获取机构id错误");
        //判断机构结果为空
        AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "通过机构管理员id获取机构id为空");

        return orgIdResult.getData();
    }
}
