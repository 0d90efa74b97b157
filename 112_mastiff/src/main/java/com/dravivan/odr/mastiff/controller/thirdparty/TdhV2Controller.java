/*
 * Receives encrypted case data and files pushed by external systems and forwards them to internal
 * remote services. For the two envelope endpoints, the caller's appid header selects a stored app
 * secret, the body's data field is AES-decrypted with it, and the plaintext JSON is either
 * dispatched by the body's type code to a handler or passed to a service. Each handler parses the
 * JSON into a request DTO with a per-request ObjectMapper, calls one service, and turns any
 * exception into an error ObjectResult. File upload instead authenticates with a SHA-256 signature
 * and a timestamp window, and the evidence endpoint decrypts with a configured secret and a
 * per-request nonce.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.AESUtilDaoJiao;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BackCaseStatusRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.ServiceStrategy;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.mastiff.service.thirty.ganyu.GanYuService;
import com.dravivan.odr.mastiff.service.thirty.suqian.PullSuqianService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhPersonApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ganyu.MediationReqGanYuDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.ElisorConfirmationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.MediationDecisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.RetractionRegisterRequisitionReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.util.SHAUtil;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequest;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequestHeader;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.gongdao.yuncourt.security.util.AES;
import java.io.IOException;
import org.springframework.beans.factory.annotation.Value;

/**
 * REST controller under the thridCommon path; it keeps no per-request state in fields, only
 * injected services and one configured secret.
 */
@RequestMapping("/mastiff/thridCommon")
@RestController
@Api(value = "第三方推送controller:赣榆,非诉,道交", tags = { "第三方推送controller:赣榆,非诉,道交" })
public class TdhV2Controller {

    private static final Logger log = LoggerFactory.getLogger(TdhV2Controller.class);

    // Supplies the per-appid configuration whose app secret both decrypts envelopes and verifies
    // upload signatures.
    @Resource
    private ThirdPartyConfigApi       thirdPartyConfigApi;

    @Resource
    private ThirdPartyPullApi         thirdPartyPullApi;

    @Resource
    private LawCaseImportApi          lawCaseImportApi;

    @Resource
    private DictionaryServiceApi      dictionaryServiceApi;

    // Saves cases for two kinds of request DTO here: the general non-litigation import and the
    // referral (Yt) import.
    @Resource
    private PullTdhService            pullTdhService;

    @Resource
    private MediationCaseApi          mediationCaseApi;

    @Resource
    private FileStorageApi            storageApi;

    @Resource
    private GanYuService              ganYuService;

    // Resolves a handler for any interface type that the switch in saveYtInfo does not name
    // itself.
    @Resource
    private ServiceStrategy           serviceStrategy;

    // Receives the decrypted meeting payload as a raw string; it builds the response itself.
    @Resource
    private PullSuqianService         pullSuqianService;

    // Single entry point for many interface types: the decrypted payload's meaning depends
    // entirely on the type code in the envelope.
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件,2022-08之前的对接的系统，接收接口。", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveYtCase")
    public ObjectResult saveYtInfo(@RequestBody TdhRequestDTO tdhRequestDTO,
                                   @RequestHeader("appid") String appId) {
        // Sets the app name context to "jsodr" before the config lookup so that it is in place for
        // the remote calls that follow.
        AppNameContextHolder.setAppName("jsodr");
        log.info("引调案件引入参:{},appId:{}", tdhRequestDTO, appId);
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        // An appid with no stored configuration, or a failed lookup, gets the "appid not found"
        // error without any decryption being tried.
        if (configResult.isSuccess() && null != configResult.getData()) {
            ThirdPartyConfigResDTO data = configResult.getData();
            String appSecret = data.getAppSecret();
            // Created per request and handed to whichever handler runs, so each handler parses the
            // decrypted JSON with it.
            ObjectMapper mapper = new ObjectMapper();
            // An unknown type code yields null here, which is rejected before any decryption.
            ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.getEnumsByCode(tdhRequestDTO.getType());
            log.info("------引调接口访问类型:[{}]", code);
            if (null == code) {
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                          SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
            }
            String decrypt = "";
            // The listed road-traffic, Huai'an and Suqian pull types are decrypted with
            // AESUtilDaoJiao; every other type uses AESUtil, so a new type added to the wrong
            // group decrypts with the wrong scheme.
            if (code == ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_INFO
                || code == ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_STATUS
                || code == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO
                || code == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_STATUS
                || code == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_DOCUMENT
                || code == ThirdPartyInterfaceEnums.PULL_SU_QIAN_CASE_INFO) {
                decrypt = AESUtilDaoJiao.decrypt(tdhRequestDTO.getData(), appSecret);
            } else {
                decrypt = AESUtil.decrypt(tdhRequestDTO.getData(), appSecret);
            }
            // Decryption happens once above, so every handler below receives plaintext JSON rather
            // than the encrypted data field.
            switch (code) {
                case PULL_YT_CASE:
                    return pullYtCase(mapper, decrypt);
                case PULL_JUDICIAL_CONFIRMATION:
                    return pullJudicialConfirmation(mapper, decrypt);
                case PULL_MEDIATION_BOOK:
                    return pullMediationBook(mapper, decrypt);
                case PULL_WITHDRAW_BOOK:
                    return pullWithdrawBook(mapper, decrypt);
                // Both the party callback and the agent callback share one handler and one DTO.
                case PULL_CASE_PERSON_CALL_BACK:
                case PULL_CASE_PERSON_AGENT_CALL_BACK:
                    return pullCasePersonAgentCallBack(mapper, decrypt);
                case BACK_CASE_STATUS:
                    return backCaseStatus(mapper, decrypt);
                case PULL_FS_CASE:
                    return pullFsCase(mapper, decrypt);
                case GAN_YU_PULL_CASE_INFO:
                    return pullCaseInfoByGy(mapper, decrypt);
                // Types without a dedicated case are served by the strategy lookup; a null service
                // means the type is known but unsupported here.
                default: {
                    ThirdPartyGeneralService universalService = serviceStrategy.getThirdPartyUniversalService(code);
                    if (universalService == null) {
                        return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "不支持该类型的type引调");
                    }
                    return universalService.generalPull(mapper, decrypt);
                }
            }

        } else {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "无法找到对应的appid");
        }
    }

    // Unlike the envelope endpoints, the file travels as plain multipart data, and authentication
    // relies on the signature and timestamp headers.
    @RequestMapping(value = "upload", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "第三方上传文件", response = String.class)
    public APIResult upload(@ApiParam(required = true, value = "文件") MultipartFile file,
                            @RequestHeader("appid") String appId,
                            @RequestHeader(value = "timestamp", required = false) String timestamp,
                            @RequestHeader(value = "signature", required = false) String signature) throws Exception {
        AppNameContextHolder.setAppName("jsodr");
        log.info("第三方上传文件:appId:{}", appId);
        DubboResult<ThirdPartyConfigResDTO> configResult=thirdPartyConfigApi.getConfigByAppId(appId);
        // The assertion stops the request when the appid has no configuration, before the secret
        // is read below.
        AssertUtils.assertTrue(configResult.isSuccess() && null != configResult.getData(), ErrorCode.RESULT_IS_NULL,"无法找到对应的appid");
        //验证签名 SHA256(timestamp + appid + appsecret)，时间戳三分钟过期
        String newSign = SHAUtil.getSHA256Str(timestamp + appId + configResult.getData().getAppSecret());
        // MessageDigest.isEqual compares the byte arrays in time that does not depend on where
        // they first differ; String.valueOf turns a missing signature into "null" so the
        // comparison never sees null.
        AssertUtils.assertTrue(MessageDigest.isEqual(newSign.getBytes(StandardCharsets.UTF_8), String.valueOf(signature).getBytes(StandardCharsets.UTF_8)),
                SendThirdpartyErrorEnum.SIGN_ERROR, SendThirdpartyErrorEnum.SIGN_ERROR.getDesc());
        // Integer division truncates toward zero, so a 239,999 ms difference gives 3 and passes
        // while 240,000 ms gives 4 and fails; negative values cover client clocks ahead of the
        // server.
        Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
        // The timestamp check runs only after the signature has matched.
        AssertUtils.assertTrue(s <= 3L && s >= -3L, SendThirdpartyErrorEnum.SIGN_ERROR, "时间戳已过期");
        
        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        // The original file name and full byte content go to storage in one call; the returned
        // fileId is the only value sent back to the caller.
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("fileId", fileId);
        log.info("第三方上传文件返回结果:ObjectResult:{}",jsonObject);
        return APIResult.success(jsonObject);
    }

    /**
     * 公共非诉调解
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullFsCase(ObjectMapper mapper,
                                    String decrypt) {
        try {
            MediationCaseRequestDTO dto = mapper.readValue(decrypt, MediationCaseRequestDTO.class);
            // Looks up any case already stored under the same citeCaseId; the result is used only
            // for the duplicate check below.
            DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(dto.getCiteCaseId());
            AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(),
                                   APIResultCodeEnums.ILLEGAL_PARAMETER,
                                   mediationCaseDubboResult.getMessage());
            MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
            // A caseId of null or 0 marks a first import, so an existing case with this citeCaseId
            // is refused; a nonzero caseId skips the check and lets the save go ahead.
            if (dto.getCaseId() == null || (dto.getCaseId() != null && dto.getCaseId() == 0)) {
                AssertUtils.assertNull(data, APIResultCodeEnums.ILLEGAL_PARAMETER, "案件已经引调过,无需再引调!!");
            }
            // Agent details are checked against the applicant and respondent lists only when an
            // agent is supplied; the party checks below always run.
            if (dto.getPetitionAgentDTO() != null) {
                CheckUserInfoUtils.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(), dto.getRespondentUserList());
            }
            CheckUserInfoUtils.checkApplicantRequired(dto.getApplyUserList());
            CheckUserInfoUtils.checkRespondentRequired(dto.getRespondentUserList());
            return ObjectResult.success(pullTdhService.saveCase(dto));
        } catch (Exception e) {
            log.error("非诉引调案件出错", e);
            // Unlike the other handlers, this error message carries the exception's own message,
            // so validation failures reach the caller.
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "非诉引调失败," + e.getMessage());
        }
    }

    /**
     * 保存引调调解
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullYtCase(ObjectMapper mapper,
                                    String decrypt) {
        try {
            MediationYtCaseRequestV2DTO mediationYtCaseRequestV2DTO = mapper.readValue(decrypt, MediationYtCaseRequestV2DTO.class);
            log.info("引调入参结果:{}", mediationYtCaseRequestV2DTO);
            MediationCaseResponseDTO mediationCaseResponseDTO = pullTdhService.saveCase(mediationYtCaseRequestV2DTO);
            return ObjectResult.success(0, null, mediationCaseResponseDTO.getMessage());
        } catch (Exception e) {
            log.error("引调案件出错", e);
            // Any parse or save failure gets the same generic text, so the cause appears only in
            // the log.
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      "引调失败," + SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 处理接收司法确认书
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullJudicialConfirmation(ObjectMapper mapper,
                                                  String decrypt) {
        try {
            // 转换请求信息
            ElisorConfirmationReqDTO elisorConfirmationReqDTO = mapper.readValue(decrypt, ElisorConfirmationReqDTO.class);
            log.info("接收司法确认书入参结果:{}", elisorConfirmationReqDTO);
            DubboResult dubboResult = thirdPartyPullApi.saveJudgeConfirmation(elisorConfirmationReqDTO);
            // A failed remote call throws here, but the catch below replaces the mapped error code
            // and message with the generic server error.
            AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(),
                                   SendThirdpartyErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()),
                                   dubboResult.getMessage());
            return ObjectResult.success(dubboResult.getData());
        } catch (Exception e) {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 案件状态回传
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult backCaseStatus(ObjectMapper mapper,
                                        String decrypt) {
        try {
            // 转换请求信息
            BackCaseStatusRequestDTO statusRequestDTO = mapper.readValue(decrypt, BackCaseStatusRequestDTO.class);
            BatchDistributionCaseReqDTO batchDistributionCaseReqDTO = new BatchDistributionCaseReqDTO();
            // 转换案件状态编码

            DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
            // Dictionary codes carry the FEISU_ prefix, so an incoming status of 5 is looked up as
            // FEISU_5.
            dictionaryReqDTO.setCode("FEISU_" + statusRequestDTO.getCaseStatus());

            DubboResult<DictionaryResDTO> dict = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
            List<Long> caseIds = new ArrayList<Long>();
            // The incoming caseId is parsed as a Long; a non-numeric value throws and falls to the
            // generic error.
            caseIds.add(Long.valueOf(statusRequestDTO.getCaseId()));
            batchDistributionCaseReqDTO.setCaseIds(caseIds);
            batchDistributionCaseReqDTO.setExtend(statusRequestDTO.getExtend());
            // The first dictionary entry's parentCode must equal a CaseStatusEnum constant name;
            // an empty result or an unmatched name throws and ends in the generic server error.
            batchDistributionCaseReqDTO.setCaseStatus(CaseStatusEnum.valueOf(dict.getData().getData().get(0).getParentCode()));
            DubboResult<String> dubboResult = lawCaseImportApi.batchCaseStatus(batchDistributionCaseReqDTO);
            // Success needs both code 200 and the success flag; any other outcome reports
            // SERVER_REQUEST_ERROR rather than SERVER_ERROR.
            if (dubboResult.getCode() == 200 && dubboResult.isSuccess()) {
                ObjectResult objectResult = ObjectResult.success(true);
                // A non-blank string returned by the status update becomes the response message on
                // top of the true result.
                if (StringUtils.isNotBlank(dubboResult.getData())) {
                    objectResult.setMessage(dubboResult.getData());
                }
                return objectResult;
            } else {
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_REQUEST_ERROR.getCode(),
                                          SendThirdpartyErrorEnum.SERVER_REQUEST_ERROR.getDesc());
            }
        } catch (Exception e) {
            log.error("案件回传接口except:{}", e.getMessage());
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 处理接收调解书接口
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullMediationBook(ObjectMapper mapper,
                                           String decrypt) {
        try {
            MediationDecisionReqDTO mediationDecisionReqDTO = mapper.readValue(decrypt, MediationDecisionReqDTO.class);
            DubboResult dubboResult = thirdPartyPullApi.saveMediationBook(mediationDecisionReqDTO);
            AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(),
                                   SendThirdpartyErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()),
                                   dubboResult.getMessage());
            return ObjectResult.success(dubboResult.getData());
        } catch (Exception e) {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 处理接收撤回登记
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullWithdrawBook(ObjectMapper mapper,
                                          String decrypt) {
        try {
            // 转换请求信息
            RetractionRegisterRequisitionReqDTO retractionRegisterRequisitionReqDTO = mapper.readValue(decrypt,
                                                                                                       RetractionRegisterRequisitionReqDTO.class);
            DubboResult dubboResult = thirdPartyPullApi.saveWithdrawBook(retractionRegisterRequisitionReqDTO);
            AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(),
                                   SendThirdpartyErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()),
                                   dubboResult.getMessage());
            return ObjectResult.success(dubboResult.getData());
        } catch (Exception e) {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 处理授权代理人审批返回
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullCasePersonAgentCallBack(ObjectMapper mapper,
                                                     String decrypt) {
        try {
            // 转换请求信息
            MediationTdhPersonApprovalReqDTO mediationResultReqDTO = mapper.readValue(decrypt, MediationTdhPersonApprovalReqDTO.class);
            DubboResult dubboResult = thirdPartyPullApi.updateApprovalCase(mediationResultReqDTO);
            AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(),
                                   SendThirdpartyErrorEnum.getSendTDHErrorEnum(dubboResult.getCode()),
                                   dubboResult.getMessage());
            return ObjectResult.success(dubboResult.getData());
        } catch (Exception e) {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }
    }

    /**
     * 赣榆案件信息引调
     * 
     * @param mapper
     * @param decrypt
     */
    private ObjectResult pullCaseInfoByGy(ObjectMapper mapper,
                                          String decrypt) {
        // 转换请求信息
        try {
            MediationReqGanYuDTO mediationReqGanYuDTO = mapper.readValue(decrypt, MediationReqGanYuDTO.class);
            return ObjectResult.success(ganYuService.pullCaseInfo(mediationReqGanYuDTO));
        } catch (Exception e) {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),
                                      SendThirdpartyErrorEnum.SERVER_ERROR.getDesc());
        }

    }

    // Same appid lookup and decryption as saveYtInfo, but always the AESUtilDaoJiao scheme and no
    // type dispatch.
    @ApiOperation(value = "保存宿迁会议相关信息", notes = "保存宿迁会议相关信息")
    @PostMapping("/saveCaseMeeting")
    public ObjectResult saveCaseMeeting(@RequestBody TdhRequestDTO tdhRequestDTO,
                                        @RequestHeader("appid") String appId) {
        AppNameContextHolder.setAppName("jsodr");
        log.info("保存宿迁会议相关信息入参:{},appId:{}", tdhRequestDTO, appId);
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        if (configResult.isSuccess() && null != configResult.getData()) {
            ThirdPartyConfigResDTO data = configResult.getData();
            String appSecret = data.getAppSecret();
            String decrypt = AESUtilDaoJiao.decrypt(tdhRequestDTO.getData(), appSecret);
            log.info("保存宿迁会议相关信息入参解密后信息:{}", decrypt);
            // The decrypted JSON is passed on unparsed, and the service's ObjectResult is returned
            // as is.
            return pullSuqianService.saveCaseMeeting(decrypt);
        } else {
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "无法找到对应的appid");
        }
    }


    // Used only by the evidence upload endpoint.
    @Resource
    private ThirdPartyPushApi thirdPartyPushApi;

    /**
     * 对应数据体的密钥
     */
    @Value("${thirdparty.gongdao.dataSecret}")
    private String dataSecret;

    // Authenticates by decryption alone: no appid lookup is made, and the configured dataSecret
    // plus the header nonce must decrypt the body.
    @PostMapping("/gdFileUpload")
    @ApiOperation(value = "公道文件上传", notes = "公道文件上传", response = MediationCaseResponseDTO.class)
    public APIResult gdFIleUpload(@RequestBody GDRequest request) {
        log.info("公道证据上传入参解密前:{}",request);
        String requestBody = "";
        GDEvidenceReqDTO gdEvidenceReqDTO = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            //解密请求体
            GDRequestHeader requestHeader = request.getRequestHeader();
            requestHeader.getNonce();
            // The request header's nonce is the second input to decrypt128, so a body encrypted
            // with a different nonce fails to decrypt.
            requestBody = AES.decrypt128(request.getRequestBody(), dataSecret, requestHeader.getNonce());
            gdEvidenceReqDTO = mapper.readValue(requestBody, GDEvidenceReqDTO.class);
        } catch (com.gongdao.yuncourt.security.exception.SecurityException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体解密失敗");
        } catch (IOException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体转化失败");
        }
        log.info("公道证据上传解密出参:{}",gdEvidenceReqDTO);
        // The remote call runs only after a successful decrypt and parse; its failure message is
        // passed back unchanged.
        DubboResult dubboResult = thirdPartyPushApi.gdEvidenceDownload(gdEvidenceReqDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
    }
}
