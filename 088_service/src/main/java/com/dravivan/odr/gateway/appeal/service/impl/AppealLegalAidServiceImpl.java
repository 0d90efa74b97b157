/*
 * Turns a legal-aid request into a CommonAppealReqDTO and saves it through AppealDubboService in
 * one of three ways: submit, draft or edit. Submit is the full path. It registers the litigant
 * (and the agent, if there is one) and builds the appeal number. It then lets AppealUtil pick the
 * routing organization, status and deadline, saves the appeal, and afterwards sends SMS, writes an
 * action log and may sync to another platform. Draft and edit save with progressFlag false and
 * skip numbering, routing and notifications; edit still registers people. The methods share only
 * the injected services and the env profile value.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealPersonRoleEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealLegalAidService;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.SyncChanchengPlatformService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.CommonAppealConvert;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AppealLegalAidServiceImpl implements AppealLegalAidService {

    private static final Logger log = LoggerFactory.getLogger(AppealLegalAidServiceImpl.class);

    @Resource
    private AppealUtil appealUtil;

    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private MessageDubboService messageDubboService;

    @Resource
    private AppealTransferService appealTransferService;

    @Resource
    private SyncChanchengPlatformService syncChanchengPlatformService;

    @Value("${spring.profiles.active}")
    private String env;

    /**
     * 提交申请法律援助
     */
    @Override
    public Long submitLegalAid(SaveLegalAidRequestDTO requestDTO) {

        // The converter fills the common fields. This path then copies the submit type, area and
        // address values itself.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);

        // Submit type and reason are copied only when a type is present. The enum is stored by its
        // name(), so a null type leaves both fields as the converter left them.
        if (null != requestDTO.getSubmitType()) {
            reqDTO.setSubmitType(requestDTO.getSubmitType().name());
            reqDTO.setSubmitReason(requestDTO.getSubmitReason());
        }

        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setLocationCode(requestDTO.getLocationCode());
        reqDTO.setLocationName(requestDTO.getLocationName());
        reqDTO.setAddressDetail(requestDTO.getAddress());

        // The detail JSON is built here but only serialized further down, so keys added in
        // between, such as agentId, become part of the stored detail.
        JSONObject legalAidDetail = CommonAppealConvert.getLegalAidDetail(requestDTO);

        //新增或获取当事人
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(requestDTO.getUserName(),
                requestDTO.getPhone(), requestDTO.getIdCard());
        // The same registration result is used later to decide which registration SMS the litigant
        // receives.
        reqDTO.setLitigantId(caseUserRegister.getUserId());

        //代理人
        if (AppealPersonRoleEnum.AGENT.equals(requestDTO.getAppealPersonRole())) {
            // The agent is registered only when the applicant's role is AGENT. The agent's user id
            // is stored inside the detail JSON, not on reqDTO.
            CaseUserRegisterResDTO caseAgentRegister = appealUtil.caseUserRegister(requestDTO.getAgentName(),
                    requestDTO.getAgentPhone(), requestDTO.getAgentIdCard());
            legalAidDetail.put("agentId", caseAgentRegister.getUserId());
        }

        // This must run after the agent step; adding agentId after this line would leave it out of
        // the saved detail.
        reqDTO.setAppealDetail(legalAidDetail.toJSONString());
        // The appeal number is requested for the LEGAL_AID type. It is reused below in the
        // registration SMS and the action log text.
        reqDTO.setAppealNo(appealUtil.getAppealNo(AppealTypeEnum.LEGAL_AID.name()));

        //流转到下一节点
        OrganizationResDTO organization = appealUtil.setAppealRegister(reqDTO);

        //根据所属机构类型，设置所属机构id、机构名称，工单节点、工单状态
        appealUtil.setAppealStatusAndOrg(reqDTO, organization);

        //设置截至日期
        reqDTO.setDeadline(DateUtils.addDays(new Date(), appealUtil.getDeadlineDay(reqDTO.getType())));

        // These are written after the routing steps, so the request's name and id card are what
        // get saved in these two fields.
        reqDTO.setLitigantName(requestDTO.getUserName());
        reqDTO.setLitigantIdCard(requestDTO.getIdCard());


        // This repeats the submit type copy from the start with the same request values, now
        // applied after routing has run.
        if (null != requestDTO.getSubmitType()) {
            reqDTO.setSubmitType(requestDTO.getSubmitType().name());
            reqDTO.setSubmitReason(requestDTO.getSubmitReason());
        }
        // USED with progressFlag true marks a submitted appeal. The draft path saves DRAFT with
        // false, and the edit path saves USED with false.
        reqDTO.setStatus(StatusEnum.USED.getCode());

        reqDTO.setProgressFlag(true);

        // The returned id is passed to the transfer SMS below and is also the method's result.
        Long appealId = appealDubboService.saveCommonAppeal(reqDTO);

        //短信
        RegisterOriginEnum registerOrigin = RegisterOriginEnum.REGISTER_SELF;
        // A litigant created automatically by the registration step gets the platform-registration
        // SMS. Otherwise the self-registration variant is sent.
        if (caseUserRegister.getIsAutoRegist()) {
            registerOrigin = RegisterOriginEnum.REGISTER_PLATFORM;
        }
        // The registration SMS always goes to the applicant's phone, even when an agent was
        // registered.
        messageDubboService.sendAppealRegisterSMS(requestDTO.getPhone(), registerOrigin, reqDTO.getAppealNo());

        //日志
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD,
                String.format("%s成功新增诉求表单，编号%s", reqDTO.getRegUserName(), reqDTO.getAppealNo()), UserActionResultEnum.SUCCESS);

        //短信提醒诉求详细下一节点，节点管理人
        messageDubboService.sendAppealTransferSMS(reqDTO.getProcessOrgId(), appealId);

        // 仅在 dev 环境下同步区划代码以 440604 开头的诉求
        if (StringUtils.isNotBlank(requestDTO.getAreaCode())
                && requestDTO.getAreaCode().startsWith("440604")
                && "dev".equals(env)) {
            // This runs only after the appeal is saved and all notifications are sent. The blank
            // check guards startsWith against a null area code. Example: an area code starting
            // with 440604 syncs under profile "dev", but the same code under profile "prod" syncs
            // nothing.
            syncChanchengPlatformService.syncAirAppeal(reqDTO, requestDTO);
        }
        return appealId;
    }

    /**
     * 保存草稿
     */
    @Override
    public Long saveLegalAidDraft(SaveLegalAidRequestDTO requestDTO) {

        // A draft skips litigant registration, appeal number, routing, deadline and all
        // notifications. Only request data and registrant info are saved.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);
        JSONObject legalAidDetail = CommonAppealConvert.getLegalAidDetail(requestDTO);
        reqDTO.setAppealDetail(legalAidDetail.toJSONString());

        // This is called for its effect on reqDTO. Drafts never call setAppealStatusAndOrg, so no
        // handling organization or appeal status is set by this method.
        appealUtil.setAppealRegister(reqDTO);

        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setLocationCode(requestDTO.getLocationCode());
        reqDTO.setLocationName(requestDTO.getLocationName());
        reqDTO.setAddressDetail(requestDTO.getAddress());

        reqDTO.setLitigantName(requestDTO.getUserName());
        reqDTO.setLitigantIdCard(requestDTO.getIdCard());
        // DRAFT with progressFlag false keeps the record a draft rather than a submitted appeal.
        reqDTO.setStatus(StatusEnum.DRAFT.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }

    /**
     * 编辑法律援助申请
     */
    @Override
    public Long editLegalAid(SaveLegalAidRequestDTO requestDTO) {

        // Edit registers the litigant and any agent just as submit does. It sets no appeal number,
        // area fields, routing, deadline or notifications, and saves with progressFlag false.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);
        JSONObject legalAidDetail = CommonAppealConvert.getLegalAidDetail(requestDTO);

        //新增或获取当事人
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(requestDTO.getUserName(),
                requestDTO.getPhone(), requestDTO.getIdCard());
        reqDTO.setLitigantId(caseUserRegister.getUserId());

        //代理人
        if (AppealPersonRoleEnum.AGENT.equals(requestDTO.getAppealPersonRole())) {
            CaseUserRegisterResDTO caseAgentRegister = appealUtil.caseUserRegister(requestDTO.getAgentName(),
                    requestDTO.getAgentPhone(), requestDTO.getAgentIdCard());
            legalAidDetail.put("agentId", caseAgentRegister.getUserId());
        }

        // Serialization again follows the agent step, so the agentId is included.
        reqDTO.setAppealDetail(legalAidDetail.toJSONString());
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }
}
