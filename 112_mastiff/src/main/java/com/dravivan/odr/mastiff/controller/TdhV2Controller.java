/*
 * Receives encrypted pushes from third-party systems at /mastiff/thridCommon/saveYtCase. It
 * resolves the caller's config from the appid header, decrypts the payload with that config's
 * secret and hands the plaintext to a handler chosen by the request type. ServiceStrategy maps a
 * ThirdPartyInterfaceEnums value to a ThirdPartyGeneralService, which parses the decrypted JSON
 * with the ObjectMapper passed in. Each failed stage returns ObjectResult.error with a
 * SendTDHErrorEnum code instead of throwing. backCaseStatus holds a separate status write-back
 * path that maps the status through the dictionary service before calling LawCaseImportApi.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.AESUtilDaoJiao;
import com.dravivan.odr.mastiff.domain.dto.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BackCaseStatusRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.ServiceStrategy;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/thridCommon")
@RestController
@Api(value = "第三方推送controller:赣榆,非诉,道交", tags = "第三方推送controller:赣榆,非诉,道交")
public class TdhV2Controller {

    private static final Logger logger = LoggerFactory.getLogger(TdhV2Controller.class);

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Resource
    private LawCaseImportApi lawCaseImportApi;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private ServiceStrategy serviceStrategy;


    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveYtCase")
    public ObjectResult saveYtInfo(@RequestBody TdhRequestDTO tdhRequestDTO, @RequestHeader("appid") String appId) {
        // The app name is set before any remote call, so the config lookup and the handler run
        // under this fixed name whatever appId is sent.
        AppNameContextHolder.setAppName("huaianodr");
        logger.info("引调案件引入参:{},appId:{}", tdhRequestDTO, appId);
        // An unknown appId or a failed lookup ends the request with SERVER_ERROR before anything
        // is decrypted.
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        if (!configResult.isSuccess() || null == configResult.getData()) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), "无法找到对应的appid");
        }

        ThirdPartyConfigResDTO data = configResult.getData();
        String appSecret = data.getAppSecret();
        // A fresh Jackson 1 (org.codehaus) mapper is created per request; it is not used here but
        // handed to the handler.
        ObjectMapper objectMapper = new ObjectMapper();

        // A type code with no matching enum constant is rejected with the generic SERVER_ERROR
        // message.
        ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.getEnumsByCode(tdhRequestDTO.getType());
        if (null == code) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), SendTDHErrorEnum.SERVER_ERROR.getName());
        }
        String decrypt = "";
        // These two types are decrypted with the AESUtilDaoJiao routine and every other type with
        // AESUtil; both use the app's secret as the key.
        if (code == ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_INFO ||
                code == ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_STATUS) {
            decrypt = AESUtilDaoJiao.decrypt(tdhRequestDTO.getData(), appSecret);
        }else {
            decrypt = AESUtil.decrypt(tdhRequestDTO.getData(), appSecret);
        }

        logger.info("引调接口访问类型:[{}]", code);

        // A type that is recognized but has no registered handler gets its own message, distinct
        // from the unknown-type error.
        ThirdPartyGeneralService universalService = serviceStrategy.getThirdPartyUniversalService(code);
        if (universalService == null) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), "不支持该类型的type引调");
        }
        // The handler's ObjectResult goes back to the caller unchanged.
        return universalService.generalPull(objectMapper, decrypt);

    }


    /**
     * 案件回传接口
     */
    private ObjectResult backCaseStatus(ObjectMapper objectMapper, String decrypt) {
        try {
            // A malformed payload, a non-numeric caseId, an empty dictionary result or a
            // parentCode that is not a CaseStatusEnum constant all throw and end in the catch
            // below.
            BackCaseStatusRequestDTO backCaseStatusRequestDTO = objectMapper.readValue(decrypt, BackCaseStatusRequestDTO.class);
            BatchDistributionCaseReqDTO batchDistributionCaseReqDTO = new BatchDistributionCaseReqDTO();

            DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
            // The dictionary code is FEISU_ followed by the incoming status, e.g. status 3 looks
            // up FEISU_3; that entry's parentCode names the internal CaseStatusEnum constant.
            dictionaryReqDTO.setCode("FEISU_" + backCaseStatusRequestDTO.getCaseStatus());
            DubboResult<DictionaryResDTO> dict = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);

            // The single case id is wrapped in a list because the batch API takes many ids.
            List<Long> caseIds = new ArrayList<>();
            caseIds.add(Long.valueOf(backCaseStatusRequestDTO.getCaseId()));
            batchDistributionCaseReqDTO.setCaseIds(caseIds);
            batchDistributionCaseReqDTO.setExtend(backCaseStatusRequestDTO.getExtend());
            // Only the first dictionary entry is used, and its parentCode must match an enum
            // constant name exactly.
            batchDistributionCaseReqDTO.setCaseStatus(CaseStatusEnum.valueOf(dict.getData().getData().get(0).getParentCode()));
            DubboResult<String> dubboResult = lawCaseImportApi.batchCaseStatus(batchDistributionCaseReqDTO);
            // Success requires both code 200 and the success flag.
            if (dubboResult.getCode() != 200 || !dubboResult.isSuccess()) {
                return ObjectResult.error(SendTDHErrorEnum.SERVER_REQUEST_ERROR.getCode(),
                        SendTDHErrorEnum.SERVER_REQUEST_ERROR.getName());
            }
            ObjectResult objectResult = ObjectResult.success(true);
            // A non-blank string returned by the batch call becomes the message of the success
            // result.
            if (StringUtils.isNotBlank(dubboResult.getData())) {
                objectResult.setMessage(dubboResult.getData());
            }
            return objectResult;
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace, and the caller gets
            // the generic SERVER_ERROR.
            logger.error("案件回传接口except:{}", e.getMessage());
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getCode(), SendTDHErrorEnum.SERVER_ERROR.getName());
        }
    }
}
