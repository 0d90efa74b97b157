/*
 * Spring REST controller under /mastiff/thirdPartyV2 that gives outside callers access to case,
 * organization, dictionary, material-type and login functions. Most endpoints hand their request
 * straight to a service bean and wrap the result in APIResult. getToken is the only method that
 * writes shared state: it stores a hashed token in Redis, keyed by the caller's appid header. Each
 * endpoint's ExtAccessAnnotation flags select which access checks are turned off for it: the sign
 * check on most, the token check on getToken.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.ExtAccessAnnotation;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.common.utils.SHAUtil;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CertificateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.LoginTokenResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.ThirdPartyService;
import com.dravivan.odr.mastiff.service.utils.CaseCheckHelper;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.DictReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/thirdPartyV2")
@RestController
public class ThirdPartyController {

    private static final Logger log =
            LoggerFactory.getLogger(ThirdPartyController.class);

    @Resource
    private CaseService caseService;

    @Resource
    private FileService fileService;

    @Resource
    private ThirdPartyService thirdPartyService;

    /**
     * Holds the tokens issued by getToken under THIRD_PARTY_TOKEN, one entry per appid, each with
     * a 30-minute lifetime.
     */
    @Resource
    private RedisService redisService;

    @Resource
    private DictServiceApi dictServiceApi;

    /**
     * Used only by obtainCertificate to turn resolved login info and the cType header into the
     * returned login token.
     */
    @Resource
    private ThirdTokenGenerator thirdTokenGenerator;

    @RequestMapping(value = "getServicePersonListPageToGs", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务人员列表(对接国商平台)", notes = "查询服务人员列表(对接国商平台)")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult getServicePersonListPageToGs(@RequestBody ServicePersonListReqDTO servicePersonListReqDTO) {
        return APIResult.success(thirdPartyService.getServicePersonListPageToGs(servicePersonListReqDTO));
    }

    @RequestMapping(value = "getOrganizationListToGs", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务团队列表(对接国商平台)", notes = "查询服务团队列表(对接国商平台)")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult getOrganizationListToGs(@RequestBody OrganizationListReqDTO organizationListReqDTO) {
        return APIResult.success(thirdPartyService.getOrganizationListToGs(organizationListReqDTO));
    }


    /**
     * Token verification is switched off here because this is the endpoint that issues the token.
     */
    @ApiOperation(value = "获取token", notes = "获取token", response = String.class)
    @GetMapping("/getToken")
    @ExtAccessAnnotation(verifyToken = false)
    public APIResult getToken(HttpServletRequest request) {
        // token = SHA256(appId + 随机UUID)
        String appId = request.getHeader("appid");

        // The hash input is the appid followed by a fresh separator-free UUID, so repeated calls
        // with the same appid give different tokens. A missing header makes appId null, and
        // StringBuffer appends it as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append(appId).append(UUIDUtils.uuidWithoutSeparator());

        String token = SHAUtil.getSHA256Str(sb.toString());
        // 放入redis
        redisService.set(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, appId, token, 30l, TimeUnit.MINUTES);
        return APIResult.success(token);
    }

    @ApiOperation(value = "测试获取token", notes = "测试获取token")
    @RequestMapping(value = "/testGetToken", method = RequestMethod.POST)
    @ExtAccessAnnotation(verifySign = false)
    public ObjectResult testGetToken() {
        // Returns a fixed "ok" wrapped in ObjectResult rather than APIResult, and touches no
        // service.
        return ObjectResult.success("ok");
    }

    @ApiOperation(value = "保存国商案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveGsCase")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult saveGsCase(@RequestBody @Valid MediationCaseRequestDTO dto) {
        // 参数本地校验
        CaseCheckHelper.checkApplicantRequired(dto.getApplyUserList());
        CaseCheckHelper.checkRespondentRequired(dto.getRespondentUserList());
        MediationCaseResponseDTO responseDTO = caseService.saveGsCase(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveCase")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {
        // 参数本地校验
        CaseCheckHelper.checkApplicantRequired(dto.getApplyUserList());
        CaseCheckHelper.checkRespondentRequired(dto.getRespondentUserList());
        // Same checks as saveGsCase, but persistence goes through saveYtCase.
        MediationCaseResponseDTO responseDTO = caseService.saveYtCase(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * caseId is a required query parameter, so Spring rejects a request that omits it before the
     * service is called.
     */
    @ApiOperation(value = "获取案件详情", notes = "获取案件详情")
    @GetMapping("/getCaseInfo")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult getCaseInfo(@RequestParam("caseId") Long caseId) {
        return APIResult.success(thirdPartyService.query(caseId));
    }

    @ApiOperation(value = "获取机构列表", notes = "获取机构列表")
    @PostMapping("/getOrgList")
    @ExtAccessAnnotation(verifySign = false)
    public APIResult getOrgList(@RequestBody @Valid ThirdOrganizationListRequestDTO requestDTO) {
        return APIResult.success(thirdPartyService.getMediateOrganizationList(requestDTO));
    }

    /**
     * Returns the fastjson array bare, not wrapped in APIResult, so its response shape differs
     * from the other endpoints.
     */
    @GetMapping("/listCaseReason")
    @ApiOperation(value = "新版案由接口", notes = "新版案由接口")
    @ExtAccessAnnotation(verifySign = false)
    public JSONArray listCaseReason() {
        return thirdPartyService.selectNode();
    }

    @ApiOperation(value = "国籍15_GB0006、证件类型09_00015", notes = "传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.GET)
    @ExtAccessAnnotation(verifySign = false)
    public APIResult getDictByPre(String pre) {
        DictReqDTO dictReqDTO = new DictReqDTO();
        dictReqDTO.setPre(pre);
        List<DictDTO> byPre = dictServiceApi.getByPre(dictReqDTO);
        for (DictDTO item : byPre) {
            // Builds a message key from each entry's code; for example, code X gives
            // referee.gh_dict.code.X.
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            // An unresolved lookup returns the key itself, so only a differing result replaces the
            // dictionary name. Otherwise the name from dictServiceApi is kept.
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }

    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST)
    @ExtAccessAnnotation(verifySign = false)
    @ResponseBody
    public APIResult materialType() {
        MaterialTypeResponseDTO typeInfo = fileService.queryMaterialTypeInfo();
        // 剔除文书材料类型
        MaterialTypeResponseDTO newTypeInfo = new MaterialTypeResponseDTO();
        List<DictionaryDTO> newMaterialTypes = new ArrayList<>();
        Map<String, List<DictionaryDTO>> newMaterialSubTypes = new LinkedHashMap<>();
        for (DictionaryDTO materialType : typeInfo.getMaterialTypes()) {
            // A type is dropped if either its code or its display name marks it as document
            // material; one match is enough.
            if ("DOCUMENT_MATERIAL".equals(materialType.getCode()) || "文书材料".equals(materialType.getName())) {
                continue;
            }
            newMaterialTypes.add(materialType);
        }
        for (Map.Entry<String, List<DictionaryDTO>> subEntry : typeInfo.getMaterialSubTypes().entrySet()) {
            // Subtypes are filtered by map key only. The LinkedHashMap keeps the surviving groups
            // in the source map's iteration order.
            if ("DOCUMENT_MATERIAL".equals(subEntry.getKey())) {
                continue;
            }
            newMaterialSubTypes.put(subEntry.getKey(), subEntry.getValue());
        }

        newTypeInfo.setMaterialTypes(newMaterialTypes);
        newTypeInfo.setMaterialSubTypes(newMaterialSubTypes);

        return APIResult.success(newTypeInfo);
    }



    /**
     * Declared for both POST and GET, yet it still reads a request body. The service first
     * resolves the user from params and the request. The generator then builds the token, and the
     * action log is written last because it needs that token.
     */
    @ApiOperation(value = "海南国商对接登录", notes = "海南国商对接登录")
    @RequestMapping(value = "/obtainCertificate", method = {RequestMethod.POST, RequestMethod.GET})
    @ExtAccessAnnotation(verifySign = false)
    @ResponseBody
    public APIResult obtainCertificate(@RequestBody CertificateRequestDTO params,
                                       HttpServletRequest request) {
        LoginInfoResDTO loginInfoResDTO = thirdPartyService.obtainCertificate(params.getParams(), request);
        LoginTokenResponseDTO token = thirdTokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
        // The logged action text is fixed; it records a successful login by mobile number whatever
        // the service actually checked.
        String actionContent = "用户登录通过手机号码登录成功";
        thirdPartyService.saveUserActionLog(token, actionContent, request);
        return APIResult.success(token);
    }

}
