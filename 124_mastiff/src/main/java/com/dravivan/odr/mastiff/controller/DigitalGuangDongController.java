/*
 * Exposes POST endpoints for saving mediation cases, uploading and typing case files, and querying
 * schedules, progress, dictionaries and online-court data. All endpoints except getMediationInfo
 * first run the utility's signature check and response-header setup, fill user details from the
 * JWT context, then delegate to the injected services and wrap the result in the shared response
 * DTO. saveCase runs the private check methods, which both validate the parties and tag each one
 * as applicant or respondent before the case is saved. noticeDocumentExport and sendMail share
 * Redis state keyed by the current user id: the export caches the document bytes, and sendMail
 * mails them as an attachment and then deletes them, so an export must come before each mail.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.DigitalGuangDongUtil;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAndMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DigitalGuangDongSendMailDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDNoticeDocumentExportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDQuerySchedulRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetDictRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.YSTGDQuerySchedulRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAndMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseAndMeetingService;
import com.dravivan.odr.mastiff.service.client.DigitalGuangDongService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;
import com.google.common.collect.Lists;
import cn.hutool.core.codec.Base64;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数字广东相关接口
 *
 */
@RestController
@Api(value = "数字广东controller", tags = "数字广东controller")
@RequestMapping(value = "/mastiff/digitalGuangDong")
public class DigitalGuangDongController {


    private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongController.class);

    /**
     * Supplies the signature check and header setup that every endpoint except getMediationInfo
     * calls first, the header names read below, the static RESULT holder used by saveCase, and the
     * mail sender.
     */
    @Resource
    private DigitalGuangDongUtil digitalGuangDongUtil;

    @Resource
    private DigitalGuangDongService digitalGuangDongService;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private FileService fileService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private RoleFileApi roleFileApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private CaseAndMeetingService caseAndMeetingService;

    @Resource
    private MediationService mediationService;

    @Resource
    private DictServiceApi dictServiceApi;

    /**
     * Holds the state shared between noticeDocumentExport and sendMail: the cached document, the
     * send counter, its time-window marker and the send lock.
     */
    @Resource
    private RedisService redisService;

    /**
     * Validates and saves a mediation case, then, when the utility's RESULT holder has a value,
     * replaces the response data with a map of the parsed apply info plus the new case id.
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.COMMON_DIV_FINANCIAL, UserRoleEnum.DISPUTE_REGISTRAR})
    public DigitalGuangDongDTO saveCase(@RequestBody @Valid MediationCaseRequestDTO dto, HttpServletRequest request,
                                        HttpServletResponse response) {
        // Runs before the body is used, so a request that fails the signature check never reaches
        // validation or the save.
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        // The case type is forced here, so any case type sent in the body is discarded.
        dto.setCaseType(OdrCaseTypeEnum.DIGITAL_GUANG_DONG.toString());
        // The petition agent is checked first; its checks compare its phone with every applicant,
        // respondent and party agent phone.
        if (dto.getPetitionAgentDTO() != null) {
            checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(), dto.getRespondentUserList());
        }
        // Besides validating, these two calls set each party's case user type to APPLICANT or
        // RESPONDENT, so the DTO handed to the service carries those role tags.
        this.checkApplicantRequired(dto.getApplyUserList());
        this.checkRespondentRequired(dto.getRespondentUserList());
        DigitalGuangDongDTO responseDTO = digitalGuangDongService.saveCase(dto);
        // RESULT is filled outside this method, so this branch depends on what the service call
        // left in it; when it is empty the service response is returned as is.
        if(DigitalGuangDongUtil.RESULT.get() != null){
            Map<String,Object> map = new HashMap<>();
            // The stored value is parsed as a JSON object into a raw Map so the zoneCode header
            // value can be added next to its fields.
            Map applyInfo = JSON.parseObject(DigitalGuangDongUtil.RESULT.get(), Map.class);
            //加入数字广东码
            applyInfo.put("zoneCode", request.getHeader(DigitalGuangDongUtil.zoneCode));
            map.put("applyInfo", applyInfo);
            //加入新增成功 caseId
            map.put("caseId", Optional.ofNullable(responseDTO.getData()).map(e -> ((MediationCaseResponseDTO) e).getCaseId()).orElse(0L));
            responseDTO.setData(map);
            log.info("response:{},result:{}",responseDTO,map);
            return responseDTO;
        }
        return responseDTO;
    }

    /**
     * Stores several mediation files for a case on behalf of the current user.
     */
    @ApiOperation(value = "多文件上传", notes = "多文件上传")
    @RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public DigitalGuangDongDTO batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto,
                                                HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        // The uploader id and name come from the JWT context and the user service, overriding any
        // values sent in the body.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(userDubboService.getUserNameByJWT());
        // The file type is fixed to MEDIATE_FILE whatever the client sent.
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        // Called with the JWT-derived user id before the upload, so the case-level check runs
        // before any file is handed to the file service.
        lawCasePersonnelApi.checkUpload(dto.getUserId(), dto.getCaseId());
        fileService.batchFilesUpload(dto);
        return DigitalGuangDongDTO.success("成功");
    }

    /**
     * Returns the material type tree filtered to the parent and child types that the caller's
     * roles, plus their roles in this case, are configured to see.
     */
    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public DigitalGuangDongDTO materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO,
                                            HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // Fetches the caller's personnel records for the case; their non-blank case user types are
        // treated as extra roles below.
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi
                .personListAgent(reqDTO.getLawCaseId(), userId);
        ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();
        List<String> agentList = persons.stream()
                .map(LawCasePersonResDTO::getCaseUserType)
                .filter(org.apache.commons.lang3.StringUtils::isNotBlank)
                .collect(Collectors.toList());
        // The JWT roles and the case roles are merged into one list, which is the only input to
        // the role-file lookup.
        List<String> userRoles = JWTContextUtil.getRoles();
        userRoles.addAll(agentList);

        List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);

        // Each role file entry holds comma-separated type codes; for example, entries "A,B" and
        // "B,C" give the parent types [A, B, C] after flattening and distinct.
        List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
        List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(","))).flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
        List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
        // Child codes are built the same way from the sub-class field, and they filter the
        // sub-type lists below.
        List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(","))).flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

        MaterialTypeResponseDTO typeInfo = fileService.queryMaterialTypeInfo();
        // Parent types whose code is not in the permitted set are dropped from the list.
        typeInfo.setMaterialTypes(typeInfo.getMaterialTypes().stream()
                .filter(dic -> parentTypes.contains(dic.getCode()))
                .collect(Collectors.toList()));
        // Each existing key keeps its entry but gets a filtered list; keys whose parent type was
        // removed above are not removed, so they may remain with an empty list.
        typeInfo.getMaterialSubTypes().forEach((key, val) -> typeInfo.getMaterialSubTypes().put(key,
                val.stream().filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList())
        ));

        return DigitalGuangDongDTO.success(typeInfo);
    }

    /**
     * Delegates the single-case lookup straight to the service and returns its DTO unchanged; this
     * endpoint makes no signature-check call of its own.
     */
    @ApiOperation(value = "单个案件查询接口", notes = "单个案件查询接口", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getMediationInfo(@RequestBody @Valid MediationInfoRequestDTO reqDTO,
                                                HttpServletRequest request, HttpServletResponse response) {
        return digitalGuangDongService.getMediationInfo(reqDTO);
    }

    /**
     * 验证申请人接口参数
     *
     * @param list
     */
    private void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
        // Stops at the first party that breaks a rule; i is the one-based position used in the
        // message when the name is blank, because there is no name to show.
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            // The role is set before any check, so every entry that passes already carries
            // APPLICANT when the case is saved.
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "申请人" + i + "名称为空");
            // Either a mobile phone or a telephone number is enough; only the mobile number is
            // format-checked below.
            AssertUtils.assertFalse(
                    StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                // Accepts eleven digits starting with 1 and a second digit from 3 to 9; for
                // example 13800138000 passes, while 12345678901 fails on the second digit.
                AssertUtils.assertTrue(dto.getPhone()
                                .matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getCreditCode())) {
                // Accepts either 18 characters (two letters or digits other than I, O, Z, S and V,
                // six digits, then ten more such characters) or exactly 15 digits.
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }
            // Natural-person applicants must give a sex and an ID card number; the ID card format
            // is not checked here.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
                        "申请人" + dto.getUserName() + "信息中性别为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                        "申请人" + dto.getUserName() + "信息中身份证为空");
            }
            // Juridical-person applicants must give both a credit code and a legal representative;
            // the format check above already ran if a code was present.
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");

            }
            // Unincorporated organisations need a representative but no credit code.
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");

            }
            // The address check runs for every applicant whatever the user type, and its boolean
            // result is not read here.
            this.checkAddress(dto);
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            // Agents are optional; when present, each one must pass the applicant-agent rules, and
            // the party's name is passed along for the messages.
            if (!CollectionUtils.isEmpty(agentList)) {
                log.info("agentList=={}", agentList);
                for(int count = 0 ; count < agentList.size(); count++ ) {
                    checkApplicantAgent(agentList.get(count) , dto.getUserName());
                }
            }
        }
    }

    /**
     * 验证申请人代理人接口参数
     *
     * @param agent
     * @param litigantName
     */
    private void checkApplicantAgent(SaveCaseAgentRequestDTO agent , String litigantName) {
        // Applicant agents must give a name, a mobile number in the same eleven-digit format as
        // the parties, and an ID card number.
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                  "申请人" + litigantName + "代理人姓名为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                  "申请人" + litigantName + "代理人手机号为空");
        AssertUtils.assertTrue(
                agent.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+ litigantName+"代理人手机号格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "申请人" + litigantName + "代理人身份证为空");
    }

    /**
     * 验证被申请人接口参数
     *
     * @param list
     */
    private void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
        // Mirrors the applicant loop but tags each entry RESPONDENT and applies looser rules,
        // since respondent details are often only partly known.
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "被申请人" + i + "名称为空");
            AssertUtils.assertFalse(
                    StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "被申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone()
                                .matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getCreditCode())) {
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }
            // Natural-person respondents need only a sex; unlike applicants, no ID card is
            // required.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
                        "被申请人" + dto.getUserName() + "信息中性别为空");
            }
            // The address is checked only for juridical persons and unincorporated organisations,
            // not for natural-person respondents.
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中统一社会信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中法定代表人为空");
                this.checkAddress(dto);
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中机构代表人为空");
                this.checkAddress(dto);
            }
            // Respondent agents are optional and are checked one by one, each against the
            // respondent-agent rules.
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            if (!CollectionUtils.isEmpty(agentList)) {
                for(int count = 0 ; count < agentList.size(); count++ ) {
                    checkRespondentAgent(agentList.get(count) , dto.getUserName());
                }
            }
        }
    }



    /**
     * 验证被申请人代理人接口参数
     *
     * @param agent
     * @param litigantName
     */
    private void checkRespondentAgent(SaveCaseAgentRequestDTO agent , String litigantName) {
        // Respondent agents need only a well-formed mobile number; name and ID card are not
        // required.
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "被申请人" + litigantName + "代理人手机号为空");
        AssertUtils.assertTrue(
                agent.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+ litigantName+"代理人手机号格式不正确");
    }


    /**
     * 验证信访代理人接口参数
     *
     * @param dto
     * @param appList
     * @param resList
     */
    private void checkPetitionAgentInfo(PetitionAgentRequestDTO dto, List<SaveCaseUserRequestDTO> appList,
                                        List<SaveCaseUserRequestDTO> resList) {
        // Requires a name, sex, well-formed mobile number, ID card and proxy document id, then
        // checks that the petition agent's phone is not already used by any party or party agent.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "信访代理人姓名不能为空");
        AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
                "信访代理人性别不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "信访代理人联系电话不能为空");
        AssertUtils.assertTrue(
                dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "信访代理人身份证号不能为空");
        // Expects six digits, an optional century of 18, 19 or 20, a two-digit year, a month from
        // 01 to 12, a day from 01 to 31, three digits and a final digit or x/X; with a century
        // that is 18 characters.
        AssertUtils.assertTrue(dto.getIdCard()
                        .matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "信访代理人授权委托书不能为空");
        // The agent phone lists are rebuilt for each party, so each party's own agents are
        // compared only against that party's message.
        for (SaveCaseUserRequestDTO requestDTO : appList) {
            List<String> appAgentPhones = Lists.newArrayList();
            List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
            if (!CollectionUtils.isEmpty(agents)) {
                appAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone)
                        .collect(Collectors.toList()));
            }
            // equals is called on the agent's phone, which was checked non-blank above, so a party
            // with no phone simply compares unequal.
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请人" + requestDTO.getUserName() + "重复");
            // A phone that matches any one of this applicant's agents is rejected; the list-empty
            // test only skips the lookup when there are no agents.
            AssertUtils.assertFalse(!CollectionUtils.isEmpty(appAgentPhones) && appAgentPhones.contains(dto.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
        }
        // The same phone-duplicate rules are applied to the respondents and their agents, with
        // respondent wording in the messages.
        for (SaveCaseUserRequestDTO requestDTO : resList) {
            List<String> resAgentPhones = Lists.newArrayList();
            List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
            if (!CollectionUtils.isEmpty(agents)) {
                resAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone)
                        .collect(Collectors.toList()));
            }
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请人" + requestDTO.getUserName() + "重复");
            AssertUtils.assertFalse(!CollectionUtils.isEmpty(resAgentPhones) && resAgentPhones.contains(dto.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + requestDTO.getUserName() +
                            "的代理人重复");
        }
    }

    /**
     * Returns true only when all eight province, city, area and street codes and names are
     * non-blank; one blank field makes it false.
     */
    private boolean checkAddress(SaveCaseUserRequestDTO req) {
        boolean flag = false;
        if (StringUtils.isNotBlank(req.getProvCode()) && StringUtils.isNotBlank(req.getCityCode())
                && StringUtils.isNotBlank(req.getAreaCode()) && StringUtils.isNotBlank(req.getStreetCode())
                && StringUtils.isNotBlank(req.getProvName()) && StringUtils.isNotBlank(req.getCityName())
                && StringUtils.isNotBlank(req.getAreaName()) && StringUtils.isNotBlank(req.getStreetName())) {
            flag = true;
        }
        return flag;
    }


    /**
     * Lists the mediation schedules for the current user.
     */
    @ApiOperation(value = "调解排期列表", notes = "调解排期列表", response = CaseAndMeetingResponseDTO.class)
    @RequestMapping(value = "/queryCaseMeetingList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO queryCaseMeetingList(@RequestBody @Valid CaseAndMeetingRequestDTO dto,HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        // The user id and name always come from the JWT context, so a client cannot list another
        // user's schedules by setting them in the body.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        return DigitalGuangDongDTO.success(caseAndMeetingService.queryCaseMeetingList(dto));
    }

    /**
     * Returns the case and meeting details for the id in the body, after the signature check.
     */
    @ApiOperation(value = "调解排期详情", notes = "调解排期详情", response = CaseAndMediationMeetingResDTO.class)
    @RequestMapping(value = "/getCaseAndMeetingDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getCaseAndMeetingDetail(@RequestBody @Valid CommonIdRequestDTO dto, HttpServletRequest request, HttpServletResponse response){
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        return DigitalGuangDongDTO.success(caseAndMeetingService.getCaseAndMeetingDetail(dto));
    }


    /**
     * Queries online-court data for the litigant identified by the verified header.
     */
    @ApiOperation(value = "共道在线法院的相关数据", notes = "共道在线法院的相关数据", response = GDOnlineCourtDTO.class)
    @RequestMapping(value = "/getGDOnlineCourtData", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getGDOnlineCourtData(@RequestBody @Valid GDQuerySchedulRequestDTO req,HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        //当事人证件号取header中已验签的uinfo，不取requestDTO中的
        req.setLitigantIdCard(request.getHeader(DigitalGuangDongUtil.uinfo));
        log.info("DigitalGuangDongController#getGDOnlineCourtData - req:{}", req);
        return digitalGuangDongService.getGDOnlineCourtData(req);
    }


    /**
     * Queries the same online-court data, but builds the litigant identity from the Base64 JSON in
     * the ext header and takes only the court code and time range from the body.
     */
    @ApiOperation(value = "粤商通共道在线法院的相关数据", notes = "粤商通共道在线法院的相关数据", response = GDOnlineCourtDTO.class)
    @RequestMapping(value = "/getYstGDOnlineCourtData", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getystGDOnlineCourtData(@RequestBody @Valid YSTGDQuerySchedulRequestDTO ystgdQuerySchedulRequestDTO, HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        // Log output here and below includes the decoded user data.
        String ext = request.getHeader(DigitalGuangDongUtil.ext);
        log.info("DigitalGuangDongController#getystGDOnlineCourtData - ext:{}", ext);
        GDQuerySchedulRequestDTO req = new GDQuerySchedulRequestDTO();
        try {
            // The header is Base64-decoded, read as UTF-8 JSON, and parsed into a HashMap by the
            // Jackson 1 ObjectMapper.
            byte[] decode = Base64.decode(ext);
            String s = new String(decode, StandardCharsets.UTF_8);
            log.info("DigitalGuangDongController#getystGDOnlineCourtData - decode:{}", s);
            ObjectMapper mapper = new ObjectMapper();
            Map<String, Object> map;
            // A JSON parse failure throws IOException, which is turned into a failed response with
            // a header-validation error code instead of an exception.
            map = mapper.readValue(s, HashMap.class);
            log.info("DigitalGuangDongController#getystGDOnlineCourtData - map:{}", map);
            // Missing name or cid keys become empty strings rather than null.
            req.setLitigantName(map.getOrDefault("name", "").toString());
            req.setLitigantIdCard(map.getOrDefault("cid", "").toString());
            // An account_type of corp in any case, such as CORP, selects the business permit card
            // type; any other value, or a missing key, selects the ID card type.
            if ( map.getOrDefault("account_type", "").toString().equalsIgnoreCase("corp")) {
                req.setCardType("businesspermit");
            } else {
                req.setCardType("idcard");
            }
            log.info("DigitalGuangDongController#getystGDOnlineCourtData - requestDTO:{}", req);
        } catch (IOException e) {
            log.error("DigitalGuangDongController#getystGDOnlineCourtData", e);
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.HEADER_PARAMETER_VALIDATE_FAIL, "用户信息ext解码失败");
        }

        // Only these three fields are copied from the body; the name, ID number and card type set
        // above cannot be overridden by it.
        req.setCourtCode(ystgdQuerySchedulRequestDTO.getCourtCode());
        req.setQueryStartTime(ystgdQuerySchedulRequestDTO.getQueryStartTime());
        req.setQueryEndTime(ystgdQuerySchedulRequestDTO.getQueryEndTime());
        log.info("DigitalGuangDongController#getGDOnlineCourtData - req:{}", req);
        return digitalGuangDongService.getGDOnlineCourtData(req);
    }

    /**
     * Returns the progress steps for the mediation case in the body, wrapped as a success.
     */
    @ApiOperation(value = "调解进度查看接口", notes = "调解进度查看接口", response = MediationProgressResponseDTO.class)
    @RequestMapping(value = "/getMediationProgress", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getMediationProgress(@RequestBody @Valid MediationInfoRequestDTO req,
                                                    HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
        List<MediationProgressResponseDTO> resDTOLst = mediationService.getMediationProgress(req);
        return DigitalGuangDongDTO.success(resDTOLst);

    }

    /**
     * Mails the document cached by noticeDocumentExport to the receiver in the body, with a fixed
     * title and text, and limits how often each user may send.
     */
    @ApiOperation(value = "发送邮件", notes = "发送邮件")
    @RequestMapping(value = "/sendMail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO sendMail(@RequestBody @Valid DigitalGuangDongSendMailDTO req, HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);

        // The Base64 document cached by the export for this user; when it is missing or has
        // expired the request fails and the user must export again.
        String byStr = (String) redisService.get(MastiffRedisKeyEnums.GD_NOTICE_DOCUMENT_CONTENT, JWTContextUtil.getCurrentUserId());
        if(StringUtils.isBlank(byStr)){
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, MastiffMsgUtils.get("file.attachment.is.empty.please.reacquire.file.attachment"));
        }
        // When the time-window marker is absent it is set for 12 hours and the send counter is
        // cleared, so counts are tracked per window of up to 12 hours.
        if(StringUtils.isBlank((String) redisService.get(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_TIME, JWTContextUtil.getCurrentUserId()))){
            redisService.set(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_TIME, JWTContextUtil.getCurrentUserId(), "123", 12, TimeUnit.HOURS);
            redisService.delete(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_COUNT, JWTContextUtil.getCurrentUserId());
        }
        // The lock key has no user id, so while one send is in progress, or for up to 15 minutes
        // if the lock is never released, every caller is refused.
        boolean bol = redisService.setIfAbsent(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_LOCK, "12", 15, TimeUnit.MINUTES);
        AssertUtils.assertTrue(bol, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMsgUtils.get("please.send.message.later"));

        try {

            // A count of 15 still passes and is stored as 16 after the send; the next call sees 16
            // and is refused until the window resets.
            Integer count = (Integer) redisService.get(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_COUNT, JWTContextUtil.getCurrentUserId());
            AssertUtils.assertTrue(count == null || count <= 15, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMsgUtils.get("maximum.number.of.emails.sent"));

            JSONObject json = new JSONObject();
            json.put("filename", "document.pdf");
            // The title and content are always replaced with fixed text, so only the receiver is
            // taken from the request.
            req.setTitle("广州互联网法院案件通知文书");
            req.setContent("您好！您收到由广州互联网法院发送的案件通知文书，点击附件查看详情。");
            // The attachment is sent as a one-element array named document.pdf whose buf holds the
            // raw decoded bytes.
            json.put("buf", java.util.Base64.getDecoder().decode(byStr));
            JSONArray oj = new JSONArray();
            oj.add(json);

            log.info("数字广东日志 req:{}", req);
            // The request is passed along so the utility can read what it needs from the original
            // headers.
            digitalGuangDongUtil.sendMail(req.getTitle(), req.getReceiver(), req.getContent(), oj, request);
            // The cached document is removed after a successful send, so each export allows one
            // mail.
            redisService.delete(MastiffRedisKeyEnums.GD_NOTICE_DOCUMENT_CONTENT, JWTContextUtil.getCurrentUserId());
            if(count == null){
                count = 0;
            }

            // The counter is stored with a 14-hour lifetime, longer than the 12-hour window
            // marker, so it lasts until the marker expires and clears it.
            redisService.set(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_COUNT, JWTContextUtil.getCurrentUserId(), ++count, 14, TimeUnit.HOURS);
            // The lock is released on success here and on any exception in the catch below, so a
            // failed send does not hold it until it expires.
            redisService.delete(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_LOCK);
        } catch (Exception e) {
            // The caught exception's text is passed to AssertUtils with a false condition, so the
            // caller gets that text instead of the success response.
            redisService.delete(MastiffRedisKeyEnums.DG_NOTICE_DOCUMENT_CONTENT_LOCK);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, e.toString());
        }
        return DigitalGuangDongDTO.success("成功");
    }

    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getDictByPre(@RequestBody GetDictRequestDTO pre, HttpServletRequest request, HttpServletResponse response) {
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        List<DictDTO> byPre = dictServiceApi.getByPre(pre.getPre());
        return DigitalGuangDongDTO.success(byPre);
    }

    /**
     * Fetches the notice document bytes, caches them for the current user so sendMail can attach
     * them, and also returns them in the response.
     */
    @ApiOperation(value = "通知文书下载", notes = "通知文书下载")
    @RequestMapping(value = "/noticeDocumentExport", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO noticeDocumentExport(@RequestBody @Valid GDNoticeDocumentExportRequestDTO req, HttpServletResponse response,HttpServletRequest request) {

        // 获取通知文书内容并缓存，供发送邮件时作为附件
        byte[] by  = null;
        try {
            // Here the signature check sits inside the try, but only IOException is caught, so
            // other failures from it propagate as in the other endpoints.
            digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request,response);
            new String(req.getFileName().getBytes("UTF-8"), "iso-8859-1");
            by = digitalGuangDongService.getNoticeDocumentContent(req);
            // The bytes are stored as Base64 text for two hours under the current user id, which
            // is the key and format sendMail reads.
            redisService.set(MastiffRedisKeyEnums.GD_NOTICE_DOCUMENT_CONTENT,JWTContextUtil.getCurrentUserId(), java.util.Base64.getEncoder().encodeToString(by),2, TimeUnit.HOURS);

        } catch (IOException e) {
            log.info("通知文书下载noticeDocumentExport={}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }
        // The raw bytes are put in the response data, and the response DTO's serialisation decides
        // how they are encoded.
        return DigitalGuangDongDTO.success(by);
    }

}
