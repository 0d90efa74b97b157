/*
 * Acts as the gateway's client for the remote appeal, dispute, transfer and assignment services:
 * most methods forward a request DTO, check the returned DubboResult's success flag through
 * AssertUtils and hand back its data. The current user's id and name come from JWTContextUtil, and
 * user action logs are published to RocketMQ using the current HTTP request. Pushes to the third
 * platform reuse getAppealDetail to read the appeal's status, type and third-platform id before
 * calling ThirdPlatformServiceApi. The zhxf methods pass initialisation and import requests
 * through to the assignment service.
 */
package com.dravivan.odr.gateway.appeal.service.backend.appeal.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.FlowGetByActivityReqDTO;
import com.dravivan.odr.appeal.api.dto.request.ZhxfImportDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AssignMediationOrgReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.DeleteAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeUserReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateStatusReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderAllInfoResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.UpdateStatusResDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.gateway.appeal.common.utils.JavaFileUtil;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.appeal.api.AppealAssignServiceApi;
import com.dravivan.odr.appeal.api.AppealDisputeServiceApi;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.bridge.api.ThirdPlatformServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.gateway.appeal.service.utils.IpUtil;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>
 * 诉求服务接口实现类
 * </p>
 *
 */
@Service
public class AppealDubboServiceImpl implements AppealDubboService {

    private static final Logger log = LoggerFactory.getLogger(AppealDubboServiceImpl.class);
    /**
     * Appeal header calls: saving, drafts, status changes, delay requests and reading a single
     * appeal or its full detail.
     */
    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;
    /**
     * Dispute calls: litigants, compromises, persons, common appeals and mediation organisation
     * assignment.
     */
    @Resource
    private AppealDisputeServiceApi appealDisputeServiceApi;
    /**
     * Read only by pushFlowToThirdPlatform(Long, String), to find the latest flow for an activity.
     */
    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;
    /**
     * Says whether an appeal type may be assigned to a third platform, and runs the zhxf init and
     * import jobs.
     */
    @Resource
    private AppealAssignServiceApi appealAssignServiceApi;
    /**
     * Used only by insertUserActionLog, which sends each log entry synchronously.
     */
    @Resource
    private RocketMQTemplate rocketMQTemplate;

    @Resource
    private ThirdPlatformServiceApi thirdPlatformServiceApi;

    @Value("${appeal.basicGatewayUrl}")
    private String basicGatewayUrl;

    @Override
    public Long saveAppeal(SaveAppealReqDTO reqDTO) {
        // Success is checked before getData is read, so a failed remote call goes to AssertUtils
        // with the ILLEGAL_PARAMETER code and the remote message instead of returning its data;
        // the other forwarding methods below follow the same pattern.
        DubboResult<Long> dubboResult = appealHeaderServiceApi.saveAppeal(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long saveSzxfAppeal(SaveAppealReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealHeaderServiceApi.saveSzxfAppeal(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void editAppealDisputeLitigant(SaveAppealDisputeUserReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.editAppealDisputeLitigant(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void insertAppealDisputeLitigant(SaveAppealDisputeUserReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.insertAppealDisputeLitigant(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public Long saveCommonAppeal(CommonAppealReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.saveCommonAppeal(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long saveDraftAppeal(SaveAppealReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealHeaderServiceApi.saveDraftAppeal(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public boolean checkDraftAppeal(Long appealId) {
        // The Boolean data is unboxed to the primitive return type, so a successful result
        // carrying null data would raise a NullPointerException here.
        DubboResult<Boolean> dubboResult = appealHeaderServiceApi.checkDraftAppeal(appealId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public UpdateStatusResDTO updateStatus(Long appealId, Integer status) {
        // Only the id, target status and the acting user's name from the JWT context go to the
        // remote service; callers cannot set the update user themselves.
        UpdateStatusReqDTO reqDTO = new UpdateStatusReqDTO();
        reqDTO.setAppealId(appealId);
        reqDTO.setStatus(status);
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        DubboResult<UpdateStatusResDTO> dubboResult = appealHeaderServiceApi.updateStatus(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public AppealHeaderAllInfoResponseDTO getAppealDetail(Long appealId) {
        // getAppealDetail is also the first step of both third-platform push methods, which read
        // status, type and third-platform id from its converted result.
        log.info("获取诉求id为{}", appealId);
        DubboResult<AppealHeaderAllInfoResDTO> dubboResult = appealHeaderServiceApi.getAppealDetail(new AppealGetReqDTO(appealId));
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        AppealHeaderAllInfoResDTO dubboResultData = dubboResult.getData();
        log.info("{} dubboResultData: {}", JavaFileUtil.getMethodName(), dubboResultData);
        // Maps the remote all-info DTO to the gateway's own response DTO through AppealUtil before
        // returning it.
        return AppealUtil.getAppealHeaderAllInfoResponseDTO(dubboResultData);
    }

    @Override
    public Long saveAppealDispute(SaveAppealDisputeReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.saveAppealDispute(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long editAppealDispute(EditAppealDisputeReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.editAppealDispute(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long saveAppealCompromise(SaveAppealCompromiseReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.saveAppealCompromise(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long editAppealCompromise(EditAppealCompromiseReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.editAppealCompromise(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long saveAppealPerson(SaveAppealPersonReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.saveAppealPerson(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void deleteAppealPerson(DeleteAppealPersonReqDTO reqDTO) {
        // The raw DubboResult type is used because only the success flag and message matter; no
        // data is returned.
        DubboResult dubboResult = appealDisputeServiceApi.deleteAppealPerson(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public ArrayList<AppealPersonResDTO> getAppealPerson(Long appealId) {
        AppealGetReqDTO reqDTO = new AppealGetReqDTO(appealId);
        DubboResult<ArrayList<AppealPersonResDTO>> dubboResult = appealDisputeServiceApi.getAppealPerson(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long applyDelay(ApplyDelayReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealHeaderServiceApi.applyDelay(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long assignMediationOrg(AssignMediationOrgReqDTO reqDTO) {
        DubboResult<Long> dubboResult = appealDisputeServiceApi.assignMediationOrg(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public AppealHeaderResDTO getAppeal(Long appealId) {
        // Builds the request with the no-arg constructor and setId, while getAppealDetail and
        // getAppealPerson pass the id to the constructor.
        AppealGetReqDTO reqDTO = new AppealGetReqDTO();
        reqDTO.setId(appealId);
        DubboResult<AppealHeaderResDTO> dubboResult = appealHeaderServiceApi.getAppeal(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void insertUserActionLog(UserActionEnum actionEnum, String acitonContent, UserActionResultEnum actionResult) {
        // RequestContextHolder.currentRequestAttributes throws IllegalStateException when no
        // request is bound to the thread, so this method works only inside an HTTP request, not in
        // a background thread.
        HttpServletRequest httpServletRequest = ((ServletRequestAttributes)RequestContextHolder.currentRequestAttributes()).getRequest();
        UserActionLogConsumerReqDTO reqDTO = new UserActionLogConsumerReqDTO();
        // The JWT user id is a string and Long.valueOf throws NumberFormatException when it is not
        // numeric, before anything is sent.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        reqDTO.setMobilePhone((String)JWTContextUtil.getAttributes().get("mobilePhone"));
        // The client IP is worked out by IpUtil from the request, while the service IP field
        // records the raw remote address of the connection.
        reqDTO.setClientIp(IpUtil.getCliectIp(httpServletRequest));
        reqDTO.setServiceIp(httpServletRequest.getRemoteAddr());
        reqDTO.setActionContent(acitonContent);
        // The enum constant name is stored as the code and its desc() as the readable name, so
        // renaming a constant changes the logged code.
        reqDTO.setActionCode(actionEnum.name());
        reqDTO.setActionName(actionEnum.desc());
        reqDTO.setActionResult(actionResult.name());
        reqDTO.setCType(httpServletRequest.getHeader("cType"));
        reqDTO.setAppName(httpServletRequest.getHeader("appName"));
        // syncSend blocks until the broker acknowledges the message, so a broker outage surfaces
        // as an exception in the caller's request; the topic name is fixed here.
        rocketMQTemplate.syncSend("userActionLogTopicTest", reqDTO);
    }

    @Override
    public void pushAppealToThirdPlatform(Long appealId) {
        AppealHeaderAllInfoResponseDTO resDTO = this.getAppealDetail(appealId);
        // Only the four waiting-for-acceptance or waiting-for-assignment states may be pushed; for
        // example, HANDING_WAIT_ACCEPT passes, while any other status code, including null, fails
        // the assertion with ILLEGAL_PARAMETER.
        if (!AppealStatusEnum.HANDING_WAIT_ACCEPT.name().equals(resDTO.getAppealStatusCode()) &&
            !AppealStatusEnum.HANDING_TRANSFER_WAIT_ACCEPT.name().equals(resDTO.getAppealStatusCode()) &&
            !AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name().equals(resDTO.getAppealStatusCode()) &&
            !AppealStatusEnum.HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER.name().equals(resDTO.getAppealStatusCode())) {

            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "当前状态不能流转分平台");
        }

        // The success flag is not checked here; null data from the remote call is handled the same
        // as false, so the type counts as not assignable.
        Boolean isAssign = appealAssignServiceApi.isAssignByAppealType(resDTO.getAppealType()).getData();
        if (isAssign == null || !isAssign) {
            log.info("[pushAppealToThirdPlatform]该诉求类型不支持分配第三方平台:{}", resDTO.getAppealNo());
            // Unlike pushFlowToThirdPlatform, which just returns in this case, an unsupported type
            // is reported as an UNEXCEPTED assertion to the caller.
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "该诉求类型不支持分配第三方平台");
        }
        // The operator passed to the third platform is the current JWT user, so this method relies
        // on a logged-in context just like insertUserActionLog.
        Long optUserId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        String optUserName = JWTContextUtil.getCurrentUserName();
        thirdPlatformServiceApi.pushAppeal(appealId, optUserId, optUserName);

    }

    @Override
    public void pushFlowToThirdPlatform(Long appealId, String activityCode) {
        FlowGetByActivityReqDTO reqDTO = new FlowGetByActivityReqDTO();
        reqDTO.setActivityCode(activityCode);
        reqDTO.setAppealId(appealId);
        // Looks up the most recent flow of the appeal for the given activity code and pushes it by
        // flow id.
        AppealFlowResDTO appealFlowResDTO = appealTransferServiceApi.lastFlowByActivity(reqDTO).getData();
        // When no flow exists for that activity nothing is pushed and no error is raised.
        if (appealFlowResDTO != null) {
            // flowId is a Long, so this call resolves to the Long overload below rather than
            // recursing into this method.
            this.pushFlowToThirdPlatform(appealId, appealFlowResDTO.getFlowId());
        }
    }

    @Override
    public void pushFlowToThirdPlatform(Long appealId, Long flowId) {
        // The full detail is loaded only to read the third-platform id and appeal type, and any
        // failure there is raised by getAppealDetail's assertion.
        AppealHeaderAllInfoResponseDTO resDTO = this.getAppealDetail(appealId);
        // A blank third-platform id means the appeal was never handed to a third platform, so
        // there is nowhere to send the flow and the method returns quietly.
        if (StringUtils.isBlank(resDTO.getThirdPlatformId())) {
            return;
        }
        Boolean isAssign = appealAssignServiceApi.isAssignByAppealType(resDTO.getAppealType()).getData();
        // An unsupported or unknown appeal type is logged and skipped rather than reported, so
        // flow pushes never fail the calling operation for this reason.
        if (isAssign == null || !isAssign) {
            log.info("[pushFlowToThirdPlatform]该诉求类型不支持分配第三方平台:{}", resDTO.getAppealNo());
            return;
        }
        thirdPlatformServiceApi.pushAppealFlow(flowId);
    }

    /**
     * zhxf 数据初始化
     */
    @Override
    public void zhxfInit(){
        // Forwards straight to the assignment service; the returned result is neither read nor
        // checked.
        appealAssignServiceApi.zhxfInit();
    }

    /**
     * zhxf 数据导入，djsj 与 xfjbh 至少需要一个
     */
    @Override
    public void zhxfDataImport(ZhxfImportDTO req){
        // isAllBlank is true when both values are null, empty or whitespace; for example, an empty
        // djsj with a null xfjbh is rejected, while a non-blank value in either field lets the
        // import proceed.
        if (StringUtils.isAllBlank(req.getDjsj(), req.getXfjbh())){
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "必需输入一个条件!");
        }
        // The request is forwarded unchanged, and the remote result is not checked.
        appealAssignServiceApi.zhxfDataImport(req);
    }

    /**
     * zhxf 附件初始化
     */
    @Override
    public void zhxfFjInit(){
        // Runs the attachment initialisation on the assignment service, with no arguments and no
        // check of the result.
        appealAssignServiceApi.tAttachmentInit();
    }
}
