/*
 * Sends template SMS messages through the remote message service. The array-based send pairs a key
 * array with a value array into a map and passes it to the map-based send. The map-based send
 * builds the request, calls messageServiceApi and turns every failure into false instead of an
 * exception. Callers therefore learn of trouble only from the returned Boolean and the logs.
 */
package com.dravivan.odr.arbitration.service.backend.sms.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.enums.SMSCodeArbitrationEnum;
import com.dravivan.odr.arbitration.service.backend.sms.SmsService;
import com.github.pagehelper.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SmsServiceImpl implements SmsService {
    
    
    private static final Logger log = LoggerFactory.getLogger(SmsServiceImpl.class);
    
    @Resource
    private MessageServiceApi messageServiceApi;
    
    @Override
    public Boolean send(String mobilePhone, SMSCodeArbitrationEnum smsEnum, Map<String,String> data) {
        if (StringUtils.isBlank(mobilePhone) || null == smsEnum) {
            log.error("mobilePhone is {},smsEnum {},data {}",mobilePhone,smsEnum,data);
            return false;
        }
        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        try {
            // The map goes through JSON text and back so that it becomes the JSONObject the
            // request takes as its template parameters.
            smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
            smsRequestDTO.setPhone(mobilePhone);
            // The template id is the enum constant's name, so renaming a constant changes which
            // remote template is used.
            smsRequestDTO.setTemplateId(smsEnum.name());
            DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);
            log.info("sendSms requestDto {},result {}", smsRequestDTO,result);
            if (!result.isSuccess()) {
                log.error("sendSms error requestDto {},result {}", smsRequestDTO, result);
                return false;
            }
        } catch (Exception e) {
            // Any exception from converting the parameters or from the remote call ends here: it
            // is logged with the request and the method returns false.
            log.error("sendSms reqDto {} error {}", smsRequestDTO,e);
            return false;
        }
        return true;
    }

    @Override
	public Boolean send(String[] parameter,String[] parameterMap, SMSCodeArbitrationEnum smsEnum, String phone) {
		Map<String,String> data =new HashMap<String,String>();
        if(parameter.length<=0 && parameterMap.length<=0){
        	return false;
        }
        if(smsEnum==null || StringUtil.isEmpty(phone)){
        	log.info("smsEnum {}  phone {} 类型或手机号码为空", smsEnum,phone);
        	return false;
        }
        if(parameter.length!=parameterMap.length){
        	log.info("parameter {} 参数不对",parameter,parameterMap);
        	return false;
        }
		// Keys and values are paired by index, so {"name","suit_no"} with {"A","S1"} gives
		// {name=A, suit_no=S1}. If a key appears twice, the later value replaces the earlier one.
		for(int i=0;i<parameter.length;i++){
			data.put(parameter[i], parameterMap[i]);
		}
		return this.send(phone, smsEnum, data);
	}

}
