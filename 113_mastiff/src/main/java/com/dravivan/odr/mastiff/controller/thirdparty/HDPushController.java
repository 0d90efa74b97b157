/*
 * Serves three endpoints under /mastiff/thirdParty, each taking one encrypted data parameter.
 * Every handler decrypts it with a key derived from the configured encryptKey, parses the text as
 * a JSON object and copies selected keys into a request DTO for PushHaoDaService. The two result
 * endpoints also look up the stored history for the case to fill in user id and type, which they
 * never read from the JSON. Any exception becomes a failed APIResult and is recorded, with the
 * decrypted payload, through InterfaceExceptionHistoryService.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.common.utils.haoda.AesUtil;
import com.dravivan.odr.mastiff.common.utils.haoda.Md5Util;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.HDJudicialConfirmRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.haoda.InterfaceExceptionHistoryService;
import com.dravivan.odr.mastiff.service.thirty.haoda.PushHaoDaService;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckResultDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.InterfaceExceptionHistoryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmResultDTO;
import com.dravivan.odr.referee.enums.CompanyCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 昊达推送
 *
 */

@RestController
@Api(value = "昊达司法确认数据推送接口",tags = "昊达司法确认数据推送接口")
@RequestMapping("/mastiff/thirdParty")
public class HDPushController {

    private static final Logger log = LoggerFactory.getLogger(HDPushController.class);
    /**
     * Read from the haoda.encryptKey property and never used as is: every handler passes it
     * through Md5Util.encode first, so that encoded form is the key AesUtil.decrypt receives.
     */
    @Value("${haoda.encryptKey}")
    private String encryptKey;
    @Resource
    private PushHaoDaService pushHaoDaService;
    @Resource
    private InterfaceExceptionHistoryService interfaceExceptionHistoryService;

    /**
     * Handles a review outcome. caseId, result and remark come from the decrypted JSON, while
     * userId and type come from the history record found by caseId. The filled DTO is then passed
     * to pushHaoDaService.checkResult.
     */
    @ApiOperation(value="案件审核结果接口",notes = "案件审核结果接口")
    @PostMapping(value = "/checkResult")
    public APIResult checkResult(@RequestParam("data") String data) {
        // Holds the decrypted payload for the exception record. It stays empty when decryption
        // itself throws, so a failed decrypt is recorded with an empty paramValue.
        String value = "";
        try {
            String decrypted = AesUtil.decrypt(data, Md5Util.encode(encryptKey));
            value = decrypted;
            log.info("案件审核结果接口请求参数: {}", decrypted);
            JSONObject jsonObject = JSONObject.parseObject(decrypted);
            CheckResultDTO checkResultDTO = new CheckResultDTO();
            checkResultDTO.setCaseId(jsonObject.getString("caseId"));
            JudicialConfirmHistoryDTO historyDTO = new JudicialConfirmHistoryDTO();
            // caseId must be numeric text. A missing key yields null, and a value such as "12a" is
            // not a number; in both cases Long.parseLong throws NumberFormatException, which the
            // catch block records.
            historyDTO.setCaseId(Long.parseLong(checkResultDTO.getCaseId()));
            // If the lookup returns null, or its createUserId or type is null, the toString calls
            // below throw NullPointerException and the request is reported as failed.
            JudicialConfirmHistoryDTO historyByCaseId = pushHaoDaService.findHistoryByCaseId(historyDTO);
            checkResultDTO.setUserId(historyByCaseId.getCreateUserId().toString());
            checkResultDTO.setType(historyByCaseId.getType().toString());
            checkResultDTO.setResult(jsonObject.getString("result"));
            checkResultDTO.setRemark(jsonObject.getString("remark"));
            pushHaoDaService.checkResult(checkResultDTO);
            return APIResult.success(APIResultCodeEnums.SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure path: stores the company code, the exception text, this endpoint's path and
            // the decrypted payload, then answers FAIL_DATABASE whichever step failed.
            InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryReqDTO = new InterfaceExceptionHistoryReqDTO();
            interfaceExceptionHistoryReqDTO.setCompanyCode(CompanyCodeEnum.HAODA.getName());
            interfaceExceptionHistoryReqDTO.setExceptionContent(e.toString());
            interfaceExceptionHistoryReqDTO.setInterfaceName("/mastiff/thirdParty/checkResult");
            interfaceExceptionHistoryReqDTO.setParamValue(value);
            interfaceExceptionHistoryService.add(interfaceExceptionHistoryReqDTO);
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "案件审核反馈失败");
        }
    }

    /**
     * Follows the same flow as checkResult but for the application outcome. It also copies the seq
     * key into queryNo and hands the DTO to pushHaoDaService.judicialConfirmResult.
     */
    @ApiOperation(value="案件申请结果接口",notes = "案件申请结果接口")
    @PostMapping(value = "/judicialConfirmResult")
    public APIResult judicialConfirmResult(@RequestParam("data") String data) {
        // Runs before decryption, so it logs the still-encrypted parameter; checkResult logs only
        // the decrypted text.
        log.info("案件申请结果接口请求参数: {}:{}", data, data);
        String value = "";
        try {
            String decrypted = AesUtil.decrypt(data, Md5Util.encode(encryptKey));
            value = decrypted;
            JSONObject jsonObject = JSONObject.parseObject(decrypted);
            JudicialConfirmResultDTO judicialConfirmResultDTO = new JudicialConfirmResultDTO();
            judicialConfirmResultDTO.setCaseId(jsonObject.getString("caseId"));
            JudicialConfirmHistoryDTO historyDTO = new JudicialConfirmHistoryDTO();
            historyDTO.setCaseId(Long.parseLong(judicialConfirmResultDTO.getCaseId()));
            JudicialConfirmHistoryDTO historyByCaseId = pushHaoDaService.findHistoryByCaseId(historyDTO);
            judicialConfirmResultDTO.setUserId(historyByCaseId.getCreateUserId().toString());
            judicialConfirmResultDTO.setType(historyByCaseId.getType().toString());
            judicialConfirmResultDTO.setResult(jsonObject.getString("result"));
            judicialConfirmResultDTO.setRemark(jsonObject.getString("remark"));
            judicialConfirmResultDTO.setQueryNo(jsonObject.getString("seq"));
            pushHaoDaService.judicialConfirmResult(judicialConfirmResultDTO);
            return APIResult.success(APIResultCodeEnums.SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
            InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryReqDTO = new InterfaceExceptionHistoryReqDTO();
            interfaceExceptionHistoryReqDTO.setCompanyCode(CompanyCodeEnum.HAODA.getName());
            interfaceExceptionHistoryReqDTO.setExceptionContent(e.toString());
            interfaceExceptionHistoryReqDTO.setInterfaceName("/mastiff/thirdParty/judicialConfirmResult");
            interfaceExceptionHistoryReqDTO.setParamValue(value);
            interfaceExceptionHistoryService.add(interfaceExceptionHistoryReqDTO);
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "案件审核反馈失败");
        }
    }

    /**
     * Answers a GET request for case data. Unlike the result endpoints it does no history lookup:
     * it takes case id, user id and type straight from the sqid, sqyh and sqlx keys.
     */
    @ApiOperation(value="案件请求接口",notes = "案件请求接口")
    @GetMapping(value = "/case")
    public APIResult getCase(@RequestParam("data") String data) {
        log.info("案件请求接口请求参数: {}", data);
        String value = "";
        try {
            String decrypted = AesUtil.decrypt(data, Md5Util.encode(encryptKey));
            value = decrypted;
            JSONObject jsonObject = JSONObject.parseObject(decrypted);
            HDJudicialConfirmRequestDTO requestDTO = new HDJudicialConfirmRequestDTO();
            requestDTO.setCaseId(jsonObject.getString("sqid"));
            requestDTO.setUserId(jsonObject.getString("sqyh"));
            requestDTO.setType(jsonObject.getString("sqlx"));
            String aCase = pushHaoDaService.getCase(requestDTO);
            log.info("返回结果: {}", aCase);
            // The string from pushHaoDaService.getCase is returned unchanged as the success
            // payload.
            return APIResult.success(aCase);
        } catch (Exception e) {
            e.printStackTrace();
            InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryReqDTO = new InterfaceExceptionHistoryReqDTO();
            interfaceExceptionHistoryReqDTO.setCompanyCode(CompanyCodeEnum.HAODA.getName());
            interfaceExceptionHistoryReqDTO.setExceptionContent(e.toString());
            interfaceExceptionHistoryReqDTO.setInterfaceName("/mastiff/thirdParty/case");
            interfaceExceptionHistoryReqDTO.setParamValue(value);
            interfaceExceptionHistoryService.add(interfaceExceptionHistoryReqDTO);
            // Records the exception the same way as the other endpoints, but answers RESULT_EMPTY
            // rather than FAIL_DATABASE.
            return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "案件信息请求失败");
        }

    }

}
