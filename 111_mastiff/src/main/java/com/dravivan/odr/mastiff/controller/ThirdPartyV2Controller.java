/*
 * Receives referral-case and evidence-upload calls from outside systems plus two internal re-run
 * operations, decrypts their payloads and passes the work to service beans and remote APIs.
 * saveYtInfo looks up the caller's secret by the appid header and AES-decrypts the data block. It
 * then either saves a referral case locally or forwards the request to the dispatch API, depending
 * on the type code. saveYtInfoV3 decrypts the whole body with SM4 using a configured key. Both
 * save paths record a failure against the cited case name when anything throws. saveYtCase,
 * gdFileUpload and v3/saveYtCase sit in WebSecurityConfig's ignored list, while the two redo
 * endpoints do not.
 */
package com.dravivan.odr.mastiff.controller;

import cn.hutool.crypto.SmUtil;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.ObjectResultV3;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequest;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDRequestHeader;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhV3Service;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseNosReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.OdrTypeEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorV3Enum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.enums.YtResultEnum;
import com.gongdao.yuncourt.security.util.AES;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/mastiff/case")
@RestController
public class ThirdPartyV2Controller {

    //记录日志
    private static final Logger log = LoggerFactory.getLogger(ThirdPartyV2Controller.class);

    /**
     * Resolves an appid to its configuration, whose appSecret decrypts the v2 data block.
     */
    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    /**
     * Used both to dispatch non-case request types and to mark a cited case as failed.
     */
    @Resource
    private TdhDispatchApi tdhDispatchApi;

    @Resource
    private ThirdPartyPushApi thirdPartyPushApi;

    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;

    @Resource
    private PullTdhService pullTdhService;

    @Resource
    private PullTdhV3Service pullTdhV3Service;

    @Value("${thirdparty.gongdao.appKey}")
    private String appKey;

    /**
     * Used with the header nonce in decrypt128 for evidence uploads.
     */
    @Value("${thirdparty.gongdao.dataSecret}")
    private String dataSecret;

    @Value("${thirdparty.gongdao.signSercret}")
    private String signSercret;

    @Value("${zysjodr.courtOrgId}")
    private String courtOrgId;

    /**
     * Its bytes, taken in the platform default charset, form the SM4 key for the v3 endpoint.
     */
    @Value("${thirdparty.tdh.dataSecret}")
    private String tdhDataSecret;

    /**
     * 对外接口统一accept方法
     *
     * @param tdhRequestDTO 引调的request
     * @param appId Header中的appId
     * @return 对外返回的参数
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveYtCase")
    public ObjectResult saveYtInfo(@RequestBody TdhRequestDTO tdhRequestDTO, @RequestHeader("appid") String appId) {
        // Sets the application name in the framework's context holder before any lookup or service
        // call below runs.
        AppNameContextHolder.setAppName("zysjodr");
        log.info("引调案件引入参:{},appId:{}", tdhRequestDTO, appId);
        //根据请求入参appId查询引调配置，获取appSecret
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        // Both a failed remote call and a successful one with no data end here, with
        // SERVER_ERROR's code and a custom message.
        if (!configResult.isSuccess() || null == configResult.getData()) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), "无法找到对应的appid");
        }
        ThirdPartyConfigResDTO data = configResult.getData();
        String appSecret = data.getAppSecret();
        ObjectMapper mapper = new ObjectMapper();
        //appSecret解密对接参数Data块
        String decrypt = AESUtil.decrypt(tdhRequestDTO.getData(), appSecret);
        //根据传参的type判断进入对应的逻辑
        ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.getEnumsByCode(tdhRequestDTO.getType());
        // An unrecognised or missing type code gets the generic server-error response.
        if (null == code) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), SendTDHErrorEnum.SERVER_ERROR.getName());
        }
        if (ThirdPartyInterfaceEnums.PULL_YT_CASE.equals(code)) {
            // Declared outside the try so the catch can key the failure record on it; it stays
            // null if parsing throws before it is read.
            String citeCaseName = null;
            try {
                MediationYtCaseRequestV2DTO mediationYtCaseRequestV2DTO = mapper.readValue(decrypt, MediationYtCaseRequestV2DTO.class);
                citeCaseName = mediationYtCaseRequestV2DTO.getCiteCaseName();
                // A blank orgId throws here; the catch below turns that into a failure record and
                // an error reply.
                AssertUtils.assertFalse(StringUtils.isBlank(mediationYtCaseRequestV2DTO.getOrgId()), SendTDHErrorEnum.PARAMETER_ERROR, "调解机构id为空");
                MediationCaseResponseDTO result = pullTdhService.saveCase(mediationYtCaseRequestV2DTO, tdhRequestDTO);
                //无论案件收取成功还是失败，都返回成功的结果集，具体信息在message中
                return ObjectResult.success(0, null, result.getMessage());
            } catch (Exception e) {
                log.error("引调案件出错", e);
                // Marks the referral as FAIL with the exception message as its return JSON, looked
                // up by cite case name, which may be null.
                TdhInterfaceDispatchRecordReqDTO reqDTO = new TdhInterfaceDispatchRecordReqDTO();
                reqDTO.setCiteCaseName(citeCaseName);
                reqDTO.setResult(YtResultEnum.FAIL);
                reqDTO.setReturnJson(e.getMessage());
                tdhDispatchApi.updateResultByCiteCaseName(reqDTO);
                return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), "引调案件出错，" + e.getMessage());
            }
        }
        //执行分发逻辑
        DispatchReqDTO recordReqDTO = new DispatchReqDTO(code, new TdhReqDTO(tdhRequestDTO.getType(), tdhRequestDTO.getData()), decrypt);
        DubboResult result = tdhDispatchApi.dispatch(recordReqDTO);
        // On success the caller gets empty data; otherwise the remote code and message are passed
        // through unchanged.
        if (result.isSuccess()) {
            return ObjectResult.success(null);
        } else {
            return ObjectResult.error(result.getCode(), result.getMessage());
        }
    }

    /**
     * 公道文件上传
     * @return 对外返回的参数
     */
    @ApiOperation(value = "公道文件上传", notes = "公道文件上传", response = MediationCaseResponseDTO.class)
    @PostMapping("/gdFileUpload")
    public APIResult gdFIleUpload(@RequestBody GDRequest request) {
        log.info("公道证据上传入参:{}", request);

        String requestBody = "";
        GDEvidenceReqDTO gdEvidenceReqDTO = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            //消息头与消息体解析
            GDRequestHeader requestHeader = request.getRequestHeader();
            //nonce需要从消息头获取
            String nonce = requestHeader.getNonce();
            // The nonce comes from the request header, so a missing header throws a
            // NullPointerException, which neither catch handles.
            requestBody = AES.decrypt128(request.getRequestBody(), dataSecret, nonce);
            gdEvidenceReqDTO = mapper.readValue(requestBody, GDEvidenceReqDTO.class);
        } catch (com.gongdao.yuncourt.security.exception.SecurityException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体解密失敗");
        } catch (IOException e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "消息体转化失败");
        }
        // Only reached when both decryption and parsing succeeded, so the evidence DTO is non-null
        // here.
        DubboResult dubboResult = thirdPartyPushApi.gdEvidenceDownload(gdEvidenceReqDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        }
    }

    /**
     * 重新派遣引调案件，内部处理逻辑
     * @return 对外返回的参数
     */
    @ApiOperation(value = "重新派遣引调案件（开发内部使用）", notes = "重新派遣引调案件（开发内部使用）", response = MediationCaseResponseDTO.class)
    @PostMapping("/redoDispatch")
    public ObjectResult redoDispatch(@RequestBody TdhDispatchRecordReqDTO tdhCountReqDTO) {
        AppNameContextHolder.setAppName("zysjodr");
        log.info("重新引调案件入参:{}", tdhCountReqDTO);
        // Only ZY_ODR is rejected; any other value, including null, goes on to be re-dispatched.
        if (OdrTypeEnum.ZY_ODR.name().equals(tdhCountReqDTO.getOdrType())) {
            return ObjectResult.error(APIResultCodeEnums.ILLEGAL_PARAMETER.value(), "中院odr案件不需派遣");
        }
        // The service's outcome is not inspected; the caller always gets success unless this call
        // throws.
        pullTdhService.redoDispatch(tdhCountReqDTO);
        return ObjectResult.success(null);
    }

    /**
     * 保存调解案件
     *
     * @param requestBody 引调的request
     * @return 对外返回的参数
     */
    @ApiOperation(value = "保存调解案件v3", notes = "保存调解案件v3", response = MediationCaseResponseDTO.class)
    @PostMapping("/v3/saveYtCase")
    public ObjectResultV3 saveYtInfoV3(@RequestBody String requestBody) {
        AppNameContextHolder.setAppName("zysjodr");
        log.info("v3引调案件body:{}",requestBody);
        // Strips just one trailing '=', so a body ending in "==" keeps one.
        if (requestBody.endsWith("=")) {
            requestBody = requestBody.substring(0, requestBody.length() - 1);
        }
        String citeCaseName = null;
        try {
            // Any decryption failure falls to the catch below with no case name yet, so the
            // failure record is keyed on null.
            byte[] decrypt = SmUtil.sm4(tdhDataSecret.getBytes()).decrypt(requestBody);
            log.info("v3引调案件入参:{}", new String(decrypt, StandardCharsets.UTF_8));
            ObjectMapper mapper = new ObjectMapper();
            MediationYtCaseRequestV3DTO requestV3DTO = mapper.readValue(decrypt,
                MediationYtCaseRequestV3DTO.class);
            log.info("v3引调案件入参结果:{}", requestV3DTO);
            citeCaseName = requestV3DTO.getCiteCaseName();
            // The service receives the parsed DTO and the stripped, still-encrypted body.
            MediationCaseResponseDTO result = pullTdhV3Service.saveCase(requestV3DTO,
                requestBody);
            // The success reply carries the case id and message returned by the service.
            return ObjectResultV3.success(SendTDHErrorV3Enum.SUCCESS.getValue(),result.getCaseId(), result.getMessage());
        } catch (Exception e) {
            log.error("引调案件V3出错", e);
            TdhInterfaceDispatchRecordReqDTO reqDTO = new TdhInterfaceDispatchRecordReqDTO();
            reqDTO.setCiteCaseName(citeCaseName);
            reqDTO.setResult(YtResultEnum.FAIL);
            reqDTO.setReturnJson(e.getMessage());
            tdhDispatchApi.updateResultByCiteCaseName(reqDTO);
            // Assertion failures expose their own message to the caller; every other exception
            // gets B0001's generic description, under the same B0001 code.
            if (e instanceof AssertUtils.AssertionException) {
                return ObjectResultV3.error(SendTDHErrorV3Enum.B0001.getValue(),
                    e.getMessage());
            }
            return ObjectResultV3.error(SendTDHErrorV3Enum.B0001.getValue(),
                SendTDHErrorV3Enum.B0001.getDesc());
        }
    }

    /**
     * 重新获取引调案件材料，内部处理逻辑
     * @return 对外返回的参数
     */
    @ApiOperation(value = "重新获取引调案件材料（开发内部运维使用）", notes = "重新获取引调案件材料（开发内部运维使用）", response = MediationCaseResponseDTO.class)
    @PostMapping("/redoGetAttachment")
    public ObjectResult redoGetAttachment(@RequestBody CaseNosReqDTO caseNosReqDTO) {
        AppNameContextHolder.setAppName("zysjodr");
        log.info("重新获取引调案件材料:{}", caseNosReqDTO);
        // Whatever the remote call returns is ignored; success is returned unless it throws.
        thirdPartyPullApi.redoGetAttachment(caseNosReqDTO);
        return ObjectResult.success(null);
    }
}
