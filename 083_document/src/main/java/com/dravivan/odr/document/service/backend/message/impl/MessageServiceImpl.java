/*
 * Sends SMS notices to document participants through the remote message API. The two notice
 * methods skip mediators, fill a template parameter map from the case party names and pick an
 * SMSCodeEnum template. They then hand the phone, template and map to send, which reports success
 * as a Boolean that these callers ignore. Failures in the notice methods, including unknown enum
 * names, are logged and swallowed, so callers get no signal that a message was not sent.
 */
package com.dravivan.odr.document.service.backend.message.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.utils.CommonUtil;
import com.dravivan.odr.document.domain.base.PersonNameObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.SMSCodeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.message.MessageService;
import com.dravivan.odr.document.service.backend.user.DictionaryService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl implements MessageService {

	private static final Logger log=LoggerFactory.getLogger(MessageServiceImpl.class);

	@Resource
	private MessageServiceApi messageServiceApi;

	/**
	 * Supplies the odrUrl value placed in the mediation book message.
	 */
	@Resource
	private DictionaryService dictionaryService;

	/**
	 * Returns false without a remote call when the phone is blank or no template is given;
	 * otherwise the template id is the enum constant name, and the map becomes a JSONObject
	 * through a JSON string round trip.
	 */
	public Boolean send(String mobilePhone, SMSCodeEnum smsEnum, Map<String, String> data) {

		if (StringUtils.isBlank(mobilePhone) || null == smsEnum) {
			log.error("mobilePhone is {},smsEnum {},data {}", mobilePhone, smsEnum, data);
			return false;
		}

		SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
		try {
			smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
			smsRequestDTO.setPhone(mobilePhone);
			smsRequestDTO.setTemplateId(smsEnum.name());

			//发送短信
			DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);

			log.info("sendSms requestDto {},result {}", smsRequestDTO, result);
			// A non-success result returns false, and an exception anywhere in this block is
			// caught below and also returns false.
			if (!result.isSuccess()) {
				log.error("sendSms error requestDto {},result {}", smsRequestDTO, result);
				return false;
			}
		}catch (Exception e){
			log.error("sendSms reqDto {} error {}",smsRequestDTO,e);
			return false;
		}
		return true;

	}

	@Override
	public void sendBizMsgForAssistant(DocPersonnel per,PersonNameObject perNameDTO, String caseNo, String docName){
		SMSCodeEnum smsEnum = null;
		try {
			// Mediators get no message; every other participant gets the fixed assistant template
			// with master, caseNo and docName filled in.
			String caseUserType = per.getCaseUserType();
			//调解员的文书不进行发短信
			if( CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType) ){
				return;
			}
			String medName = perNameDTO.getMediationName();
			String mobilePhone = per.getPhone();
			Map<String, String> msgDate = new HashMap<String, String>();
			msgDate.put("master", medName);
			msgDate.put("caseNo", caseNo);
			msgDate.put("docName", docName);
			smsEnum = SMSCodeEnum.ASSISTANT_NOTIFY_PUBLISH_MEDIATOR;


			// An empty phone means no message is sent.
			if (!StringUtils.isEmpty(mobilePhone) && null != smsEnum) {
				send(mobilePhone, smsEnum, msgDate);

			}

		}catch (Exception e){
			log.error("sendDocumentMsg reqDto {} error {}",per,e);
		}
	}

	@Override
	public void sendBizMsgForMediationBook(DocPersonnel per,PersonNameObject perNameDTO, String disputeType) {
		Boolean flag = true;
		SMSCodeEnum smsEnum = null;
		String names = "";
		try {

			// Mediator participants return here before any lookup, so no message or log is
			// produced for them.
			String caseUserType = per.getCaseUserType();
			// 调解员的文书不进行发短信
			if( CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType) ){
				return;
			}


			// appName here holds the applicant's name.
			String appName = perNameDTO.getApplicantName();
			String resName = perNameDTO.getRespondentName();
			String medName = perNameDTO.getMediationName();
			String mobilePhone = per.getPhone();

			String userType = per.getUserType();
			// Both valueOf calls throw for an unknown or null type; the catch below logs it, and
			// no message is sent.
			UserTypeEnum userTypeEnum = UserTypeEnum.valueOf(userType);
			CaseUserTypeEnum caseUserTypeEnum = CaseUserTypeEnum.valueOf(caseUserType);


			// The name parameter is the other party: applicants and petition agents get the
			// respondent name, respondents get the applicant name, and everyone else gets an empty
			// string.
			switch (caseUserTypeEnum){
				case PETITION_AGENT:
				case APPLICANT:{
					names = resName;
					break;}
				case RESPONDENT:{
					names = appName;
					break;}
				default:break;
			}

			//替换字段
			Map<String, String> msgDate = new HashMap<>();
			msgDate.put("type", CommonUtil.replaceDisputeType(disputeType));
			msgDate.put("master", medName);
			msgDate.put("url", dictionaryService.getDictionaryValue("odrUrl"));
			msgDate.put("name", names);

			// The template follows the participant's legal form: organisations get
			// MONAD_NOTIFY_PUBLISH_MEDIATOR, natural persons get USER_NOTIFY_PUBLISH_MEDIATOR, and
			// other user types get none.
			switch (userTypeEnum) {
				case JURIDICAL_PERSON:
				case UNINCORPORATED_ORGANIZATION:
					smsEnum = SMSCodeEnum.MONAD_NOTIFY_PUBLISH_MEDIATOR;
					break;
				case NATURAL_PERSON:
					if(flag) {
						smsEnum = SMSCodeEnum.USER_NOTIFY_PUBLISH_MEDIATOR;
					} else {
						msgDate.put("pname", per.getUserName());
						smsEnum = SMSCodeEnum.AGENT_NOTIFY_PUBLISH_MEDIATOR;
					}
					break;
				default:
					break;
			}

			// A petition agent overrides that choice with the agent petition template and adds the
			// applicant name as pname, whatever its user type.
			if (CaseUserTypeEnum.PETITION_AGENT.name().equals(caseUserType)) {
				msgDate.put("pname", appName);
				smsEnum = SMSCodeEnum.AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR;
			}

			// smsEnum is still null only for an unlisted user type that is not a petition agent,
			// and then nothing is sent.
			if (!StringUtils.isEmpty(mobilePhone) && null != smsEnum) {
				send(mobilePhone, smsEnum, msgDate);
			}
		} catch (Exception e) {
			log.error("sendMediationBookMsg reqDto {} flag {} error {}", per, flag, e);
		}

	}

}
