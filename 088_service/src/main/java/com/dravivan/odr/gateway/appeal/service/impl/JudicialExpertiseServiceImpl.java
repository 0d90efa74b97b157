/*
 * Handles judicial expertise appeals in three ways: full submission, saving a draft, and editing.
 * Each builds a CommonAppealReqDTO with CommonAppealConvert, stores the expertise-specific fields
 * as one JSON string in appealDetail, and saves through AppealDubboService. Only submission adds
 * appeal numbering, organisation routing and a deadline, and after the save it sends a
 * registration SMS, writes a user action log and sends an SMS to the processing organisation.
 * Drafts skip litigant registration and numbering, and edits register the litigant but set no
 * address fields themselves.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveJudicialExpertiseRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.JudicialExpertiseService;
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
import org.springframework.stereotype.Service;

/**
 * 司法鉴定service实现
 */
@Service
public class JudicialExpertiseServiceImpl implements JudicialExpertiseService {

    private static final Logger log = LoggerFactory.getLogger(JudicialExpertiseServiceImpl.class);

    @Resource
    private AppealUtil appealUtil;

    /**
     * Saves every variant of the appeal and records the user action after a submission.
     */
    @Resource
    private AppealDubboService appealDubboService;

    /**
     * Sends the two SMS messages that follow a submission.
     */
    @Resource
    private MessageDubboService messageDubboService;

    @Resource
    private AppealTransferService appealTransferService;

    @Override
    public Long submitJudicialExpertise(SaveJudicialExpertiseRequestDTO dto) {
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(dto);
        // 有提交类型时设置提交类型和提交原因
        if (null != dto.getSubmitType()) {
            // The submit type is sent by its enum name, and the reason is sent only together with
            // a type.
            reqDTO.setSubmitType(dto.getSubmitType().name());
            reqDTO.setSubmitReason(dto.getSubmitReason());
        }
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setAreaName(dto.getAreaName());
        reqDTO.setLocationCode(dto.getLocationCode());
        reqDTO.setLocationName(dto.getLocationName());
        reqDTO.setAddressDetail(dto.getAddress());

        // The expertise-specific fields are serialised into a single JSON string rather than
        // mapped onto separate request fields.
        JSONObject judicialExpertiseDetail = CommonAppealConvert.getJudicialExpertiseDetail(dto);
        reqDTO.setAppealDetail(judicialExpertiseDetail.toJSONString());
        // The litigant registration result supplies the litigant id now, and later the
        // auto-registration flag that chooses the SMS variant.
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(dto.getUserName(), dto.getPhone(), dto.getIdCard());
        reqDTO.setLitigantId(caseUserRegister.getUserId());
        // Order matters from here. The appeal number is needed later by both SMS texts and the
        // action log. The organisation returned by setAppealRegister is passed to
        // setAppealStatusAndOrg. The deadline is today plus the days configured for reqDTO's type,
        // keeping the current time of day, so 15 configured days give a deadline 15 days later at
        // the same clock time.
        reqDTO.setAppealNo(appealUtil.getAppealNo(AppealTypeEnum.JUDICIAL_EXPERTISE.name()));
        // 设置登记信息，得到登记机构
        OrganizationResDTO organization = appealUtil.setAppealRegister(reqDTO);
        // 设置诉求状态和机构
        appealUtil.setAppealStatusAndOrg(reqDTO, organization);
        // 设置相关必要提交字段
        reqDTO.setDeadline(DateUtils.addDays(new Date(), appealUtil.getDeadlineDay(reqDTO.getType())));
        // Status USED with progressFlag true separates this path from the draft path (DRAFT,
        // false) and the edit path (USED, false).
        reqDTO.setLitigantName(dto.getUserName());
        reqDTO.setLitigantIdCard(dto.getIdCard());
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(true);

        // 远程调用，真正保存诉求
        Long appealId = appealDubboService.saveCommonAppeal(reqDTO);
        // 判断用户是自动注册还是用户已经注册
        RegisterOriginEnum registerOrigin = RegisterOriginEnum.REGISTER_SELF;
        // A litigant created automatically during registration gets the REGISTER_PLATFORM SMS
        // variant; otherwise REGISTER_SELF is kept.
        if (caseUserRegister.getIsAutoRegist()) {
            registerOrigin = RegisterOriginEnum.REGISTER_PLATFORM;
        }
        // 发送短信
        messageDubboService.sendAppealRegisterSMS(dto.getPhone(), registerOrigin, reqDTO.getAppealNo());

        /**
         * 新增用户操作记录
         */
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD,
                String.format("%s成功新增诉求表单，编号%s", reqDTO.getRegUserName(), reqDTO.getAppealNo()), UserActionResultEnum.SUCCESS);

        // 发送短信给处理机构
        messageDubboService.sendAppealTransferSMS(reqDTO.getProcessOrgId(), appealId);
        // The notifications run only after the save returns, because the processing-organisation
        // SMS needs the new appeal id; that id is then returned to the caller.
        return appealId;
    }

    /**
     * 草稿
     *
     * @param dto
     * @return
     */
    @Override
    public Long saveJudicialExpertiseDraft(SaveJudicialExpertiseRequestDTO dto) {
        // Drafts skip litigant registration and numbering; the organisation returned by
        // setAppealRegister is not used, and this method sets no deadline.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(dto);
        JSONObject judicialExpertiseDetail = CommonAppealConvert.getJudicialExpertiseDetail(dto);
        reqDTO.setAppealDetail(judicialExpertiseDetail.toJSONString());
        appealUtil.setAppealRegister(reqDTO);
        // 2.赋值 地址相关字段
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setAreaName(dto.getAreaName());
        reqDTO.setLocationCode(dto.getLocationCode());
        reqDTO.setLocationName(dto.getLocationName());
        // 3.赋值 地址详情和当事人信息
        reqDTO.setAddressDetail(dto.getAddress());
        reqDTO.setLitigantName(dto.getUserName());
        reqDTO.setLitigantIdCard(dto.getIdCard());
        // DRAFT status with progressFlag false is what the saved record carries on this path.
        reqDTO.setStatus(StatusEnum.DRAFT.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }

    /**
     * 编辑草稿
     *
     * @param dto
     * @return
     */
    @Override
    public Long editJudicialExpertise(SaveJudicialExpertiseRequestDTO dto) {
        // Editing rebuilds the request from the form and registers the litigant again to obtain
        // the litigant id; unlike submission, it sets no address, number, routing or deadline
        // fields itself and sends no messages.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(dto);
        JSONObject judicialExpertiseDetail = CommonAppealConvert.getJudicialExpertiseDetail(dto);
        reqDTO.setAppealDetail(judicialExpertiseDetail.toJSONString());
        // 用户注册
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(dto.getUserName(), dto.getPhone(), dto.getIdCard());
        reqDTO.setLitigantId(caseUserRegister.getUserId());
        // Status becomes USED while progressFlag stays false.
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }
}
