/*
 * Looks up an SMS verification code and returns details of the message it belongs to. verifyCode
 * asks the message service for the record matching the code, and when one is found getDTO copies
 * the message fields into a response DTO. If the record carries no case number, getDTO falls back
 * to a lookup by phone in the case personnel service. A missing record gives a RESULT_EMPTY
 * failure, while an unsuccessful service result or any exception gives a generic UNEXCEPTED
 * failure.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.response.SmsInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.VerifyCodeResponseDTO;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;

import io.jsonwebtoken.lang.Collections;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "信息验证controller", tags = "信息验证controller")
@RequestMapping(value = "/mastiff/vc")
public class VerifyCodeController {

    private static final Logger log = LoggerFactory.getLogger(VerifyCodeController.class);
    @Resource
    private RedisService redisService;

    @Resource
    private MessageServiceApi messageServiceApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @ApiOperation(value = "信息验证", notes = "信息验证", response = String.class)
    @RequestMapping(value = "/verifyCode", method = RequestMethod.GET)
    public APIResult verifyCode(String code) {
        try {
            DubboResult<SmsInfoResponseDTO> result = messageServiceApi.selectByVerifyCode(code);
            // When isSuccess is false this block is skipped and control reaches the generic
            // failure at the end, the same outcome as a caught exception.
            if (result.isSuccess()) {
                // 查询成功
                if (null == result.getData()) {
                    return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "查无此验证码，请核实短信。");
                } else {
                    return APIResult.success(getDTO(result.getData(),code));
                }
            }
        } catch (Exception e) {
            log.error("VerifyCodeController#verifyCode - ", e);
        }
        // Reached both after a caught exception and after an unsuccessful service result.
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "查询出错，请稍后再试");
    }
    private VerifyCodeResponseDTO getDTO(SmsInfoResponseDTO smsInfoResponseDTO,String code){
            VerifyCodeResponseDTO verifyCodeResponseDTO=new VerifyCodeResponseDTO();
            verifyCodeResponseDTO.setContent(smsInfoResponseDTO.getContent());
            verifyCodeResponseDTO.setCreateTime(smsInfoResponseDTO.getCreateTime());
            verifyCodeResponseDTO.setPhone(smsInfoResponseDTO.getPhone());
            verifyCodeResponseDTO.setCode(code);
            // The name field is filled from this value: the SMS record's case number when it is
            // not blank, otherwise the first entry returned for the record's phone.
            String caseNo=smsInfoResponseDTO.getCaseNo();
            if(StringUtils.isBlank(caseNo)){
                List<String> strings=lawCasePersonnelApi.selectNameByPhone(smsInfoResponseDTO.getPhone());
                // An empty list yields an empty string; when several entries match the phone, only
                // the first is used.
                caseNo=Collections.isEmpty(strings) ? "" : strings.get(0);
            }
            verifyCodeResponseDTO.setName(caseNo);
            verifyCodeResponseDTO.setTemplateId(smsInfoResponseDTO.getTemplateId());
            verifyCodeResponseDTO.setShortUrl(smsInfoResponseDTO.getShortUrl());
            return verifyCodeResponseDTO;
    }
}
