/*
 * Receives an encoded case payload on POST /mastiff/case2/saveYtCase, decodes it, and routes the
 * parsed case either to PushSuqianService or to PullTdhService. The handler sets the application
 * name in AppNameContextHolder and decodes the data field with BaseUtil.decode. It then parses
 * type "1" payloads from JSON into CaseYtCaseInfoRequestDTO and wraps that in
 * MediationWhYtCaseRequestV2DTO. Every exception is caught and returned as an ObjectResult error
 * rather than thrown, so the caller always gets a response body.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.BaseUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseYtCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.suqian.PushSuqianService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/case2")
@RestController
public class ThirdPartyV2Controller {
    
    private static final Logger log = LoggerFactory.getLogger(ThirdPartyV2Controller.class);
        @Resource
    private PullTdhService pullTdhService;
    @Resource
    private PushSuqianService pushSuqianService;

    @ApiOperation(value = "保存调解案件", notes = "保存调解案件",response = MediationCaseResponseDTO.class)
    @PostMapping("/saveYtCase")
    public ObjectResult saveYtInfo(@RequestBody TdhRequestDTO tdhRequestDTO) {
        // Starts empty so the catch block can build its message even when the failure happens
        // before the case name is parsed. In that case the error text begins with the comma.
        String caseNo = "";
        try {
            // Set before any decoding so that code running later in this request sees this
            // application name in the context holder.
            AppNameContextHolder.setAppName("jsodr");
            String decrypt = BaseUtil.decode(tdhRequestDTO.getData());
            // Only the length of the encoded data goes into the message, not its content. If the
            // assertion raises, the catch below turns it into a PARAMETER_ERROR result.
            AssertUtils.assertFalse(StringUtils.isEmpty(decrypt), APIResultCodeEnums.ILLEGAL_PARAMETER,"案件参数解密失败！data-length："+StringUtils.length(tdhRequestDTO.getData()));
            // Putting the constant first in equals makes a null type fall to the unsupported-type
            // branch instead of throwing.
            if ("1".equals(tdhRequestDTO.getType())){
                //json对象
                JSONObject jsonObj = JSONObject.parseObject(decrypt);
                CaseYtCaseInfoRequestDTO caseInfo =  JSONObject.toJavaObject(jsonObj, CaseYtCaseInfoRequestDTO.class);
                MediationWhYtCaseRequestV2DTO ytCaseRequestV2DTO = new MediationWhYtCaseRequestV2DTO(caseInfo);
                caseNo = ytCaseRequestV2DTO.getCiteCaseName();
                log.info("引调入参结果:{}",ytCaseRequestV2DTO);
                // The original encoded request, not the parsed DTO, is forwarded to
                // pushYtCaseData, and its ObjectResult is returned unchanged.
                if (pushSuqianService.isSuQianCase(ytCaseRequestV2DTO.getOrgId(), ytCaseRequestV2DTO.getCiteCaseName())) {
                    return pushSuqianService.pushYtCaseData(tdhRequestDTO, ytCaseRequestV2DTO.getCiteCaseName());

                } else {
                    MediationCaseResponseDTO mediationCaseResponseDTO = pullTdhService.saveCaseWh(ytCaseRequestV2DTO);
                    // Success code 0 carries the service's message as the result text; the rest of
                    // the MediationCaseResponseDTO is not returned.
                    return ObjectResult.success(0, null, mediationCaseResponseDTO.getMessage());
                }
            }else {
                return ObjectResult.error(SendThirdpartyErrorEnum.PARAMETER_ERROR.getCode(), "不支持该类型的type引调");
            }
             
        } catch (Exception e) {
            log.error("通达海引调异常！案号:{}，异常信息:{}",caseNo,e.getMessage(),e);
            // Every failure, including ones raised inside either service, is reported as
            // PARAMETER_ERROR, with the case name and the exception message in the text.
            return ObjectResult.error(SendThirdpartyErrorEnum.PARAMETER_ERROR.getCode(), caseNo+"，案件引调失败，错误信息："+e.getMessage());
        }
    }
}
