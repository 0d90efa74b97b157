/*
 * Sends SMS messages through MessageServiceApi, choosing the template by the name of an
 * SMSCodeEnum constant and passing the parameters as JSON. sendSMS builds and sends one request
 * and turns every failure into false, and sendAppealRegisterSMS picks a template by registration
 * origin and hands off to it. sendAppealTransferSMS works differently: it loads the receiving
 * organisation and the appeal, then builds one request per notice phone itself, logging failures
 * without returning them.
 */
package com.dravivan.odr.gateway.appeal.service.backend.message.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.gateway.appeal.common.enums.SMSCodeEnum;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class MessageDubboServiceImpl implements MessageDubboService {

    /**
     * The backend message API that every send in this class goes through.
     */
    @Resource
    private MessageServiceApi messageServiceApi;
    @Resource
    private DictionaryDubboService dictionaryDubboService;
    /**
     * The appeal and organisation lookups supply the appeal number, status, organisation name and
     * notice phones that sendAppealTransferSMS needs.
     */
    @Resource
    private AppealDubboService appealDubboService;
    @Resource
    private UserDubboService userDubboService;

    /**
     * 发送短信
     *
     * @param mobilePhone
     * @return
     */
    @Override
    public Boolean sendSMS(String mobilePhone, SMSCodeEnum smsEnum, Map<String, String> data) {

        // A blank phone or a missing template is rejected before any request is built, and the
        // caller gets false rather than an exception.
        if (StringUtils.isBlank(mobilePhone) || null == smsEnum) {
            log.error("mobilePhone is {},smsEnum {},data {}", mobilePhone, smsEnum, data);
            return false;
        }

        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        try {
            // The map is serialised to JSON and parsed back so the backend receives it as a
            // JSONObject; the template id is the enum constant's name, e.g. PORTAL_USER_REGISTER.
            smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
            smsRequestDTO.setPhone(mobilePhone);
            smsRequestDTO.setTemplateId(smsEnum.name());

            DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);
            log.info("sendSms requestDto {},result {}", smsRequestDTO, result);

            if (!result.isSuccess()) {
                log.error("sendSms error requestDto {},result {}", smsRequestDTO, result);
                return false;
            }

        } catch (Exception e) {
            // Any exception from serialisation or the remote call is logged and mapped to false,
            // so callers see true only when the backend reported success.
            log.error("sendSms reqDto {} error {}", smsRequestDTO, e);
            return false;
        }

        return true;
    }

    @Override
    public void sendAppealRegisterSMS(String mobilePhone, RegisterOriginEnum registerOrigin, String appealNo) {
        // Both templates get the appeal number under "no" and the phone under "account"; the
        // platform-origin template also gets the phone under "mobilePhone". Any other origin,
        // including null, keeps PORTAL_USER_REGISTRATION_SUCCESS.
        Map<String, String> dataMap = Maps.newHashMap();
        dataMap.put("no", appealNo);
        dataMap.put("account", mobilePhone);
        SMSCodeEnum smsCode = SMSCodeEnum.PORTAL_USER_REGISTRATION_SUCCESS;
        if (RegisterOriginEnum.REGISTER_PLATFORM.equals(registerOrigin)) {
            dataMap.put("mobilePhone", mobilePhone);
            smsCode = SMSCodeEnum.PORTAL_USER_REGISTER;
        }
        // The boolean from sendSMS is discarded, so a failed registration SMS shows up only in the
        // log.
        sendSMS(mobilePhone, smsCode, dataMap);
    }

    @Override
    public void sendAppealTransferSMS(Long orgId, Long appealId) {
        OrganizationResDTO toOrg = userDubboService.getOrganizationByOrgId(orgId);
        AppealHeaderResDTO appeal = appealDubboService.getAppeal(appealId);
        // Notifies only while the appeal is in a HANDING_ status other than HANDING_ON and the
        // organisation has notice phones configured; for example, HANDING_ON, or a status without
        // that prefix, sends nothing.
        if (appeal.getAppealStatus().startsWith("HANDING_") &&
                !appeal.getAppealStatus().equals(AppealStatusEnum.HANDING_ON.name()) &&
                StringUtils.isNotBlank(toOrg.getSmsNoticePhone())) {
            //流转给机构，就需要给机构平台管理员发送短信通知一下
            String[] noticePhoneArr = toOrg.getSmsNoticePhone().split(",");
            // The notice field is a comma-separated list, and each entry is used as is, so "A,B"
            // yields two separate requests. Each send has its own try block, so one failing number
            // does not stop the rest.
            for (String noticePhone : noticePhoneArr) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("no", appeal.getAppealNo());
                    params.put("orgName", toOrg.getName());
                    // Calls the message API directly instead of sendSMS, with the parameters "no"
                    // and "orgName" and the transfer template.
                    SendSmsRequestDTO req = new SendSmsRequestDTO(noticePhone, SMSCodeEnum.PORTAL_STAFF_TRANSFER_APPEAL.name(), params);
                    DubboResult<String> result = messageServiceApi.sendSMS(req);
                    if (!result.isSuccess()) {
                        log.error("=========[sendAppealTransferSMS] 发送流转机构短信失败，req：{}", req);
                    }
                } catch (Exception e) {
                    log.error("=========[sendAppealTransferSMS] 发送流转机构短信失败，req：{}，{}", noticePhone, e.getMessage());
                }
            }
        }
    }
}
