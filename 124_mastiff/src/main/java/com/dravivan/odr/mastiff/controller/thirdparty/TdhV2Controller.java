/*
 * Receives encrypted pushes from external systems and routes them into internal services.
 * saveYtInfo looks up the caller's configuration by the appid header and decrypts the data field
 * with that configuration's app secret. It then picks a branch from the type field, parses the
 * decrypted JSON into that branch's DTO, and hands it to PullTdhService or ThirdPartyPullApi,
 * wrapping the outcome in an ObjectResult. gdFIleUpload decrypts its body with the configured data
 * secret and the header nonce, then forwards the parsed evidence DTO to ThirdPartyPushApi. Neither
 * method keeps state between calls, and each builds its own ObjectMapper.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequest;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequestHeader;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhPersonApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.CloseCaseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.ElisorConfirmationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationDecisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationResultReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.RetractionRegisterRequisitionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.gongdao.yuncourt.security.util.AES;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/case")
@RestController
public class TdhV2Controller {

    private static final Logger log = LoggerFactory.getLogger(TdhV2Controller.class);

    /**
     * Maps an appid to its ThirdPartyConfigResDTO, whose app secret is the key for saveYtInfo's
     * data field. A lookup that fails or returns no data ends the request with the appid-not-found
     * error.
     */
    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    /**
     * Target of every saveYtInfo branch except PULL_YT_CASE; each branch calls a different save or
     * update method on it.
     */
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;

    /**
     * Used only by gdFIleUpload, to pass on the decrypted evidence request.
     */
    @Resource
    private ThirdPartyPushApi thirdPartyPushApi;


    /**
     * Handles PULL_YT_CASE, the one branch whose outcome is read from a response DTO instead of a
     * DubboResult.
     */
    @Resource
    private PullTdhService pullTdhService;

    @Value("${thirdparty.gongdao.appKey}")
    private String appKey;

    /**
     * 对应数据体的密钥
     */
    @Value("${thirdparty.gongdao.dataSecret}")
    private String dataSecret;

    /**
     * 对应签名的密钥
     */
    @Value("${thirdparty.gongdao.signSercret}")
    private String signSercret;

    /**
     * saveYtInfo writes this into AppNameContextHolder at its start, so the holder already carries
     * this name when the config lookup and the downstream calls are made.
     */
    @Value("${shanghaiodr.appName}")
    private String appName;

    /**
     * 按type解密并分发第三方推送的数据
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveYtCase")
    public ObjectResult saveYtInfo(@RequestBody TdhRequestDTO tdhRequestDTO, @RequestHeader("appid") String appId) {

        //设置当前应用名
        AppNameContextHolder.setAppName(appName);
        // At this point the data field is still encrypted, because decryption needs the secret
        // fetched on the next line.
        log.info("引调案件引入参:{},appId:{}", tdhRequestDTO, appId);
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        if (configResult.isSuccess() && null != configResult.getData()) {
            ThirdPartyConfigResDTO data = configResult.getData();
            String appSecret = data.getAppSecret();
            // This decryption sits outside every try block. If it throws, the exception is not
            // turned into an ObjectResult error the way parse and service failures are.
            String decrypt = AESUtil.decrypt(tdhRequestDTO.getData(), appSecret);
            ObjectMapper mapper = new ObjectMapper();
            // A type code with no matching enum constant gets SERVER_ERROR with its standard
            // description here. The default branch below covers the other case: a known constant
            // that this switch has no case for.
            ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.getEnumsByCode(tdhRequestDTO.getType());
            if (null == code) {
                return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
            }

            switch (code) {
                case PULL_YT_CASE:
                    try {
                        // Jackson 1 readValue throws on malformed JSON and, by default, on unknown
                        // properties. Either one lands in the catch below and yields the same
                        // SERVER_ERROR reply as a failing saveCase.
                        MediationYtCaseRequestV2DTO mediationYtCaseRequestV2DTO = mapper.readValue(decrypt, MediationYtCaseRequestV2DTO.class);
                        log.info("引调入参结果:{}",mediationYtCaseRequestV2DTO);
                        MediationCaseResponseDTO mediationCaseResponseDTO = pullTdhService.saveCase(mediationYtCaseRequestV2DTO);
                        // Unlike the other branches, this one calls the three-argument
                        // ObjectResult.success with 0, null and the response DTO's message instead
                        // of returning data.
                        return ObjectResult.success(0, null, mediationCaseResponseDTO.getMessage());
                    } catch (Exception e) {
                        log.error("引调案件出错",e);
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "引调失败,"+SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }

                case PULL_JUDICIAL_CONFIRMATION:
                    try {
                        ElisorConfirmationReqDTO elisorConfirmationReqDTO = mapper.readValue(decrypt, ElisorConfirmationReqDTO.class);
                        log.info("接收司法确认书入参结果:{}",elisorConfirmationReqDTO);
                        DubboResult dubboResult = thirdPartyPullApi.saveJudgeConfirmation(elisorConfirmationReqDTO);
                        // The assert's arguments are evaluated before it runs, so a null
                        // dubboResult throws at getCode. Both that exception and a failed
                        // assertion end in the catch. Example: if saveJudgeConfirmation returns a
                        // failed result, its code is mapped through getSendTDHErrorEnum for the
                        // assertion. The catch then replies with SERVER_ERROR and its standard
                        // description, so the caller receives neither the mapped code nor the
                        // message.
                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }
                // Follows the same parse, call, assert and reply sequence as the branch above,
                // using saveMediationBook; nothing is logged for this type.
                case PULL_MEDIATION_BOOK:
                    try {
                        MediationDecisionReqDTO mediationDecisionReqDTO = mapper.readValue(decrypt, MediationDecisionReqDTO.class);
                        DubboResult dubboResult = thirdPartyPullApi.saveMediationBook(mediationDecisionReqDTO);

                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }
                // Withdrawal requests follow the same sequence through saveWithdrawBook, also
                // without logging.
                case PULL_WITHDRAW_BOOK:
                    try {
                        RetractionRegisterRequisitionReqDTO retractionRegisterRequisitionReqDTO = mapper.readValue(decrypt, RetractionRegisterRequisitionReqDTO.class);
                        DubboResult dubboResult = thirdPartyPullApi.saveWithdrawBook(retractionRegisterRequisitionReqDTO);
                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }
                case PULL_CLOSE_CASE_BOOK:
                    try {
                        CloseCaseBookReqDTO closeCaseBookReqDTO = mapper.readValue(decrypt, CloseCaseBookReqDTO.class);
                        log.info("结案文书入参结果:{}", closeCaseBookReqDTO);
                        // Closing documents are logged after parsing, then saved through
                        // saveCloseCaseBook using the same assert-and-reply pattern.
                        DubboResult dubboResult = thirdPartyPullApi.saveCloseCaseBook(closeCaseBookReqDTO);
                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }
                case PULL_MEDIATION_RESULT:
                    try {
                        MediationResultReqDTO mediationResultReqDTO = mapper.readValue(decrypt, MediationResultReqDTO.class);
                        log.info("调解结果反馈入参结果:{}", mediationResultReqDTO);
                        DubboResult dubboResult = thirdPartyPullApi.dealMediationResult(mediationResultReqDTO);
                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        // On failure this branch writes the fastjson serialization of the
                        // exception to standard output and to the info log before replying with
                        // SERVER_ERROR.
                        System.out.println("调解结果反馈PULL_MEDIATION_RESULT:"+ JSON.toJSONString(e));
                        log.info("调解结果反馈PULL_MEDIATION_RESULT:"+JSON.toJSONString(e));
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }
                // Both type codes fall through to one branch, so both are parsed as
                // MediationTdhPersonApprovalReqDTO and sent to updateApprovalCase.
                case PULL_CASE_PERSON_CALL_BACK:
                case PULL_CASE_PERSON_AGENT_CALL_BACK:
                    //委派审批回调
                    try {
                        MediationTdhPersonApprovalReqDTO mediationResultReqDTO = mapper.readValue(decrypt, MediationTdhPersonApprovalReqDTO.class);
                        DubboResult dubboResult = thirdPartyPullApi.updateApprovalCase(mediationResultReqDTO);
                        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), SendTDHErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()), dubboResult.getMessage());
                        return ObjectResult.success(dubboResult.getData());
                    } catch (Exception e) {
                        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), SendTDHErrorEnum.SERVER_ERROR.getDesc());
                    }

                // Reached by enum constants that resolve but have no case above; the reply is
                // SERVER_ERROR with an unsupported-type message.
                default:
                    return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "不支持该类型的type引调");
            }

        }
        // Reached only when the config lookup failed or returned no data, because every path
        // inside the if returns.
        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(),"无法找到对应的appid");
    }

    @PostMapping("/gdFileUpload")
    @ApiOperation(value = "公道文件上传", notes = "公道文件上传", response = MediationCaseResponseDTO.class)
    public APIResult gdFIleUpload(@RequestBody GDRequest request) {
        // Logged before decryption, so this shows the request still encrypted.
        log.info("公道证据上传入参解密前:{}",request);
        String requestBody = "";
        GDEvidenceReqDTO gdEvidenceReqDTO = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            //解密请求体
            GDRequestHeader requestHeader = request.getRequestHeader();
            requestHeader.getNonce();
            // The key material is dataSecret plus the nonce carried in the request header. The
            // appid configuration used by saveYtInfo plays no part here.
            requestBody = AES.decrypt128(request.getRequestBody(), dataSecret, requestHeader.getNonce());
            gdEvidenceReqDTO = mapper.readValue(requestBody, GDEvidenceReqDTO.class);
        } catch (com.gongdao.yuncourt.security.exception.SecurityException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体解密失敗");
        } catch (IOException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体转化失败");
        }
        log.info("公道证据上传解密出参:{}",gdEvidenceReqDTO);
        // Reached only with a parsed DTO, since both catch blocks return. On failure the
        // DubboResult's own message is passed to the caller with the UNEXCEPTED code, whereas
        // saveYtInfo replaces downstream messages with a standard one.
        DubboResult dubboResult = thirdPartyPushApi.gdEvidenceDownload(gdEvidenceReqDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
    }
}
