/*
 * Turns mediation cases referred from outside systems into platform cases, with intake paths for
 * TDH court requests, the Wh and DaoJiao/HuaiAn variants, and FeiSu requests. Most paths follow
 * one order: they look up any existing case by citeCaseId through MediationCaseApi, then register
 * parties and agents through UserDubboService so the returned user ids are written back onto the
 * request DTOs, then insert or update the case through CaseDubboService. The routed saveCase first
 * works out which ODR deployment owns the court and, when it is not this one, dispatches the raw
 * request there through TdhDispatchApi; redoDispatch replays stored dispatch records the same way.
 * Redis holds shared state: a 15-second key against duplicate Wh submissions and an 8-hour cache
 * from court code to ODR type.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.service.utils.UploadFileUtils;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import java.util.concurrent.TimeUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import java.util.ArrayList;
import org.springframework.beans.BeanUtils;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DoDispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;
import com.dravivan.odr.referee.enums.OdrTypeEnum;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.utils.CaseNoUtil;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.referee.enums.UserSexEnum;

@Service
public class PullTdhServiceImpl implements PullTdhService {

    /**
     * Turns each incoming request shape (V2, Wh, DaoJiao, FeiSu edit) into the DTO the referee
     * side expects; the converted personnel lists are what the later registration steps update in
     * place.
     */
    @Resource
    private ThirdPartyCaseReqConverter thirdPartyCaseReqConverter;

    /**
     * Registers parties and agents; each successful registration answers with a user id that the
     * callers copy back onto the DTO before the case is saved.
     */
    @Resource
    private UserDubboService userDubboService;


    /**
     * Only getCaseNo reads it, to draw the next number of the "caseno_Sequence" sequence.
     */
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    /**
     * The referee-side write path for every intake: inserts and updates cases, syncs the mediation
     * type, deletes attachments and saves parties and files.
     */
    @Resource
    private CaseDubboService caseDubboService;

    /**
     * getMediationByCiteCaseId finds the platform case already created for a court case id;
     * non-null data means that court case was referred before.
     */
    @Resource
    private MediationCaseApi mediationCaseApi;


    @Override
    public Object ytCase(MediationYtCaseRequestDTO ytdto) {
        return null;
    }


    /**
     * Requires at least one applicant, a non-blank name and phone for each of them, and by user
     * type an ID card, or a credit code and legal representative. The first failure throws
     * ILLEGAL_PARAMETER.
     */
    private void checkApplicantRequired(List<MediationTdhCaseUserReqDTO> list) {

        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人信息为空");

        for (int j = 0; j < list.size(); j++) {
            MediationTdhCaseUserReqDTO dto = list.get(j);
            // i is the 1-based position used in messages, so a blank name on the second applicant
            // (j = 1) reports "申请人2名称为空".
            int i = j + 1;

            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");

            // The name is checked first because this message and the later ones identify the
            // applicant by name.
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中手机号为空");

            // userType is matched against enum names; a type matching none of the three branches
            // gets only the name and phone checks.
            if (UserTypeEnum.NATURAL_PERSON.name().equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中身份证为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.name().equals(dto.getUserType())) {
                // Juridical persons and unincorporated organizations need the same two fields: a
                // credit code and a legal representative.
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
            }
        }
    }

    /**
     * Requires at least one respondent and a non-blank name for each; unlike for applicants, phone
     * and identity numbers are not checked here.
     */
    private void checkRespondentRequired(List<MediationTdhCaseUserReqDTO> list) {
        //被申请人
        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人信息为空");

        for (int j = 0; j < list.size(); j++) {
            MediationTdhCaseUserReqDTO dto = list.get(j);
            int i = j + 1;
            // Uses the same 1-based numbering as for applicants, e.g. a first respondent without a
            // name reports "被申请人1名称为空".
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");

        }


    }

    /**
     * Returns true only when all four region codes and all four region names are non-blank; a
     * single blank value yields false.
     */
    private boolean checkAddress(SaveCaseUserRequestDTO req) {
        boolean flag = false;
        if (StringUtils.isNotBlank(req.getProvCode()) &&
                StringUtils.isNotBlank(req.getCityCode()) &&
                StringUtils.isNotBlank(req.getAreaCode()) &&
                StringUtils.isNotBlank(req.getStreetCode()) &&
                StringUtils.isNotBlank(req.getProvName()) &&
                StringUtils.isNotBlank(req.getCityName()) &&
                StringUtils.isNotBlank(req.getAreaName()) &&
                StringUtils.isNotBlank(req.getStreetName())) {
            flag = true;
        }
        return flag;
    }

    /**
     * Saves a TDH-referred case. It converts the request, validates the parties, registers them,
     * fills the fixed court-origin fields and inserts the case, answering with the new case id and
     * the insert's message.
     */
    @Override
    public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        // Validation runs right after conversion and before any remote lookup or registration, so
        // a request with missing party data registers no users.
        MediationTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convert(request);
        // 验证申请人与被申请人
        checkApplicantAndRespondent(convert);
        //根据citeCaseId查询是否存在法院案件
        DubboResult<MediationCaseBaseDTO> dubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        // Every party is registered between this lookup and the insert, so each personnel DTO
        // holds its user id by the time the case is written.
        MediationCaseBaseDTO data = dubboResult.getData();
        // 所有普通人员
        insertUserNotExist(convert.getPersonnelList());

        // When the court case is already on the platform, its id travels with the insert as
        // lawCaseId; otherwise lawCaseId keeps whatever the converter set.
        if (null != data) {
            convert.setLawCaseId(data.getId());
        }
        // These values are fixed for every case on this path, whatever the request says: court
        // origin, submitted status, apply progress, smsOff false and the court case type.
        convert.setOrigin(CaseOriginEnum.COURT.name());
        convert.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        convert.setCaseProgress(CaseProgressEnum.APPLY.name());
        convert.setSmsOff(false);
        convert.setCaseType(OdrCaseTypeEnum.COURT.getCode());

        MediationTdhCaseResDTO caseRes = caseDubboService.insertYtMediationCase(convert);
        // A null insert result aborts with SUBMIT_CASE_FAIL; a non-null result supplies both the
        // case id and the message returned to the caller.
        AssertUtils.assertNotNull(caseRes, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());
        response.setCaseId(caseRes.getCaseId());
        response.setMessage(caseRes.getMessage());
        return response;
    }

    /**
     * Splits personnel by caseUserType. A person whose type is neither APPLICANT nor RESPONDENT is
     * in neither list and skips these checks, yet insertUserNotExist still registers them.
     */
    private void checkApplicantAndRespondent(MediationTdhCaseReqDTO convert) {
        List<MediationTdhCaseUserReqDTO> applicants = convert.getPersonnelList().stream()
                .filter(p -> CaseUserTypeEnum.APPLICANT.name().equals(p.getCaseUserType()))
                .collect(Collectors.toList());
        List<MediationTdhCaseUserReqDTO> respondents = convert.getPersonnelList().stream()
                .filter(p -> CaseUserTypeEnum.RESPONDENT.name().equals(p.getCaseUserType()))
                .collect(Collectors.toList());

        checkApplicantRequired(applicants);
        checkRespondentRequired(respondents);
    }

    /**
     * Registers the personnel in list order; the first failure that throws stops the rest and
     * leaves the earlier registrations in place.
     */
    private void insertUserNotExist(List<MediationTdhCaseUserReqDTO> parties) {
        parties.stream().forEach(party -> {
            caseUserRegister(party);
        });
    }

    /**
     * Registers a party's agents first and then the party, writing the returned user ids onto the
     * agent DTOs and the party DTO. The message prefix comes from the case role, with "法定代表人" or
     * "机构代表人" added for juridical persons and unincorporated organizations.
     */
    private void caseUserRegister(MediationTdhCaseUserReqDTO dto) {
        // 当事人
        String prefixMsg = "";
        String userName = "";
        String caseUserType = dto.getCaseUserType();
        // userType must not be null, since a switch on a null String throws NullPointerException;
        // an unknown type leaves the prefix and the user name empty.
        switch (dto.getUserType()) {
            case "NATURAL_PERSON":
                if (StringUtils.isNotBlank(caseUserType)) {
                    // valueOf throws IllegalArgumentException when caseUserType is not a
                    // CaseUserTypeEnum name; a blank caseUserType just leaves the prefix empty.
                    prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName();
                }
                userName = dto.getName();
                break;
            case "JURIDICAL_PERSON":
                if (StringUtils.isNotBlank(caseUserType)) {
                    prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName() + "法定代表人";
                }
                userName = dto.getCorporation();
                break;
            case "UNINCORPORATED_ORGANIZATION":
                if (StringUtils.isNotBlank(caseUserType)) {
                    prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName() + "机构代表人";
                }
                userName = dto.getCorporation();
                break;
            default:
                break;

        }


        // A null or empty agent list becomes an empty list, so the loop below does nothing for
        // parties without agents.
        List<LawCaseAgentReqDTO> agents = CollectionUtils.isEmpty(dto.getAgents()) ? Lists.newArrayList() : dto.getAgents();

        List<String> agentPhone = Lists.newArrayList();
        //代理人
        for (LawCaseAgentReqDTO agent : agents) {
            if (StringUtils.isNotBlank(agent.getPhone())) {
                agentPhone.add(agent.getPhone());
            }
            CaseUserRegisterReqDTO agentReq = new CaseUserRegisterReqDTO();
            agentReq.setCardType(agent.getCardType());
            agentReq.setUserName(agent.getAgentName());
            agentReq.setMobilePhone(agent.getPhone());
            // A blank agent ID card is sent as null rather than as an empty string.
            agentReq.setIdCard(StringUtils.isBlank(agent.getIdCard()) ? null : agent.getIdCard());
            agentReq.setPassword("<DEFAULT_PASSWORD>");
            agentReq.setDetailedAddress(agent.getAddress());
            // Agents registered here always carry the ODR register origin, unlike the Wh path,
            // where the caller's origin is used.
            agentReq.setRegisterOrigin(RegisterOriginEnum.ODR.name());

            // Any failed agent registration aborts the whole request with ILLEGAL_PARAMETER before
            // the party itself is registered; the message joins the prefix, the agent name and the
            // service message.
            DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq);
            AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
            CaseUserRegisterResDTO agentRes = dubboResultAgent.getData();
            // The user id is stored on the same agent object held in the party's agent list when
            // that list was non-empty, so the insert request sees it.
            agent.setUserId(agentRes.getUserId());

        }

        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);

        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);

        // A failed registration is fatal only for APPLICANT or RESPONDENT parties; for other roles
        // the code goes on to read the result's data.
        if (!dubboResult.isSuccess()) {
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
                        prefixMsg + user.getUserName() + dubboResult.getMessage());
            }
        }
        CaseUserRegisterResDTO data = dubboResult.getData();
        // The party DTO's id becomes the registered user id, which the insert request then
        // carries.
        dto.setId(data.getUserId());

    }

    /**
     * Answers in one of two shapes: the year-based number built from redisSequenceFactory, or,
     * when sequence generation throws, the hexadecimal timestamp form, which contains no year.
     */
    public String getCaseNo() {
        long sequence = 0;
        try {
            sequence = redisSequenceFactory.generate("caseno_Sequence");
        } catch (Exception e) {
            // 序列生成失败时，以当前时间戳十六进制加两位随机数作为编号
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // Math.random() * 90 lies in [0, 90), so the cast gives 0 to 89, and adding 10 gives
            // 10 to 99, always exactly two digits.
            String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
            return date + freeRandom;
        }

        // The year comes from LocalDate.now() in the default time zone; e.g. sequence 17 yields
        // "（<current year>）多元化解17号" with full-width parentheses.
        return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
    }


    private static final Logger log = LoggerFactory.getLogger(PullTdhServiceImpl.class);
    /**
     * Fetches the case files for a citeCaseId as FileDTO entries; a null result stops intake.
     */
    @Resource
    private UploadFileUtils uploadFileUtils;
    /**
     * Used only for the short-lived duplicate-submission key in saveCaseWh.
     */
    @Resource
    private RedisTemplate redisTemplate;

    /**
     * Saves a Wh-variant referral. It guards against duplicate submissions and returns the
     * existing case id when the court case was referred before; otherwise it converts the request,
     * registers parties with TDH origin, attaches the downloaded case files and inserts the case.
     */
    @Override
    public MediationCaseResponseDTO saveCaseWh(MediationWhYtCaseRequestV2DTO request) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        // A second request with the same citeCaseName is rejected while this key exists. The key
        // is set by the same step as the check and expires after 15 seconds (15000 ms), so the same case can be
        // submitted again once it expires.
        //15秒
        if (!Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent("CASE_NO_" + request.getCiteCaseName(), request.getCiteCaseName(),
                15000l, TimeUnit.MILLISECONDS))) {
            throw new IllegalStateException("案件已经引调过,不能重复引调!");
        }
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        // Unlike saveCase above, a failed lookup aborts here instead of being treated as "no
        // existing case".
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // An already-referred case answers with its id without deleting the duplicate key, so a
        // repeat within 15 seconds is still rejected by the guard above.
        if (data != null) {
            log.info("案件已经引调过,无需在引调!!--caseId:{}", data.getId());
            response.setCaseId(data.getId());
            return response;
        }
        log.info("转换引调参数开始！citeCaseName:{}", request.getCiteCaseName());
        MediationWhTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convertWh(request);
        // A null conversion aborts with RESULT_EMPTY before any party is registered.
        AssertUtils.assertNotNull(convert, APIResultCodeEnums.RESULT_EMPTY, "转换引调参数失败！" + request.getCiteCaseName());
        //注册当事人
        insertUserNotExistWh(convert.getPersonnelList(), RegisterOriginEnum.TDH);
        //获取附件
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        // By now the parties are registered with TDH origin, which requires a valid mobile number
        // for each of them; files are fetched only after that succeeds.
        List<FileDTO> files = uploadFileUtils.downloadFromTdh(request.getCiteCaseId());
        // A null file list aborts the request after registration; the duplicate key is then left
        // to expire rather than being removed.
        AssertUtils.assertNotNull(files, APIResultCodeEnums.RESULT_EMPTY, "未获取到卷宗信息，请上传卷宗或重试");
        batchFilesReqDTO.setFiles(files);
        convert.setBatchFilesReqDTO(batchFilesReqDTO);
        log.info("引调校验成功入参结果:{}", request.toString());
        // Unlike the V2 path, the insert here answers with the case id directly.
        Long caseId = caseDubboService.insertYtMediationCase(convert);
        // The key is removed only after a successful insert, and only if it still exists, so a
        // resubmission is possible at once instead of after 15 seconds.
        if (null != redisTemplate.opsForValue().get("CASE_NO_" + request.getCiteCaseName())) {
            redisTemplate.delete("CASE_NO_" + request.getCiteCaseName());
        }
        response.setCaseId(caseId);
        return response;
    }

    /**
     * Saves party lists and edits dispute info for existing cases, and deletes personnel from
     * cases.
     */
    @Resource
    private CaseService caseService;
    /**
     * Resolves organizations by code or by FeiSu area code, for saveCaseDaoJiao and
     * transferOrgInfo.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    /**
     * Finds personnel already saved on a case by citePartyId, which turns DaoJiao re-submissions
     * into edits of those people.
     */
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    /**
     * Saves a DaoJiao or HuaiAn referral. For an existing case it updates the party list in place;
     * otherwise it registers parties and inserts a new case. It answers with the case id either
     * way.
     */
    @Override
    public MediationCaseResponseDTO saveCaseDaoJiao(MediationWhYtCaseRequestV2DTO request) {
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // HuaiAn requests (PULL_HUAI_AN_CASE_INFO) discard the lookup result, so they always
        // create a new case even when the court case id is already known.
        if (StringUtils.equals(ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO.name(), request.getTypeEnums().name())) {
            data = null;
        }
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetailByCode(request.getOrgId());
        // The org code from the request must resolve; its internal id then replaces orgId on the
        // request before conversion, so the converted DTO carries the id, not the code.
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.PARAM_ERROR, "未获取到机构信息");
        request.setOrgId(result.getData().getId().toString());
        MediationWhTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convertDaoJiao(request);
        if (data != null) {
            SaveCaseUserListRequestDTO dto = new SaveCaseUserListRequestDTO();
            List<SaveCaseUserRequestDTO> caseUserRequestDTOS = new ArrayList<>();
            // Each converted person becomes a SaveCaseUserRequestDTO for saveCaseUserList;
            // properties with matching names are copied first, then name, roles and agent fields
            // are set explicitly.
            for (MediationWhTdhCaseUserReqDTO m : convert.getPersonnelList()) {
                SaveCaseUserRequestDTO saveCaseUserRequestDTO = new SaveCaseUserRequestDTO();
                BeanUtils.copyProperties(m, saveCaseUserRequestDTO);
                // Looks up a person already on the case with the same citePartyId and the "道交引调"
                // creator marker; when found, the first match's id is set so saving edits that
                // person instead of adding a duplicate.
                DubboResult<ArrayList<MediationCasePersonnelDTO>> arrayListDubboResult = lawCasePersonnelApi.getPersonByCreateUser(data.getId(), m.getCitePartyId(), "道交引调");
                if (arrayListDubboResult.isSuccess() && CollectionUtils.isNotEmpty(arrayListDubboResult.getData())) {
                    saveCaseUserRequestDTO.setId(arrayListDubboResult.getData().get(0).getId());
                }
                saveCaseUserRequestDTO.setUserName(m.getName());
                // Both valueOf calls throw IllegalArgumentException for values that are not enum
                // names, which aborts the update.
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.valueOf(m.getCaseUserType()));
                saveCaseUserRequestDTO.setUserType(UserTypeEnum.valueOf(m.getUserType()));
                // Every agent writes the same four fields, so with several agents only the last
                // one's name, phone, ID card and sex remain; an unknown sex string maps to null
                // through EnumUtils.
                m.getAgents().forEach(agent -> {
                    saveCaseUserRequestDTO.setAgentName(agent.getAgentName());
                    saveCaseUserRequestDTO.setAgentPhone(agent.getPhone());
                    saveCaseUserRequestDTO.setAgentIdCard(agent.getIdCard());
                    saveCaseUserRequestDTO.setAgentSex(org.apache.commons.lang3.EnumUtils.getEnum(UserSexEnum.class, agent.getSex()));
                });
                caseUserRequestDTOS.add(saveCaseUserRequestDTO);
                // Setting caseId after add still takes effect, because the list holds the same
                // object.
                saveCaseUserRequestDTO.setCaseId(data.getId());
            }
            dto.setList(caseUserRequestDTOS);
            dto.setCaseId(data.getId());
            // This branch registers no users; parties and agents go straight to saveCaseUserList.
            caseService.saveCaseUserList(dto);
            response.setCaseId(data.getId());
            return response;
        } else {
            //注册当事人
            RegisterOriginEnum origin = RegisterOriginEnum.DAOJIAO;
            // HuaiAn parties are registered with HUAIAN origin and so must pass the mobile-number
            // checks, while DAOJIAO origin skips them.
            if (request.getTypeEnums() == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO) {
                origin = RegisterOriginEnum.HUAIAN;
            }
            insertUserNotExistWh(convert.getPersonnelList(), origin);
            Long caseId = caseDubboService.insertYtMediationCase(convert);
            response.setCaseId(caseId);
            return response;
        }
    }


    /**
     * Re-fetches the case files for a court case already on the platform and saves them against
     * that case. It fails when the lookup fails, when no case exists, or when no files come back.
     */
    @Override
    public void pullAttachmentFromTdh(String citeCaseId) {
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(citeCaseId);
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // The platform case must already exist; this method never creates one.
        AssertUtils.assertNotNull(data, APIResultCodeEnums.ILLEGAL_PARAMETER, "平台案件不存在");
        //获取附件
        List<FileDTO> files = uploadFileUtils.downloadFromTdh(citeCaseId);
        AssertUtils.assertNotNull(files, APIResultCodeEnums.RESULT_EMPTY, "未获取到卷宗信息，请上传卷宗或重试");

        // Only the court case id, the platform case id and the files are set on this request; no
        // personnel or case fields are sent.
        MediationWhTdhCaseReqDTO convert = new MediationWhTdhCaseReqDTO();
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        batchFilesReqDTO.setFiles(files);
        convert.setCiteCaseId(citeCaseId);
        convert.setLawCaseId(data.getId());
        convert.setBatchFilesReqDTO(batchFilesReqDTO);
        caseDubboService.saveAttachmentFromTdh(convert);
    }


    /**
     * Dispatches raw TDH requests to other ODR deployments, keeps dispatch records and resolves
     * court codes to ODR types.
     */
    @Resource
    private TdhDispatchApi tdhDispatchApi;

    /**
     * Replays one page of stored dispatch records, sending each record's stored parameter string
     * under the given interface type to the deployment named by odrType.
     */
    @Override
    public void redoDispatch(TdhDispatchRecordReqDTO tdhCountReqDTO) {
        // If either paging value is missing, both are reset to page 1 with 1000 records, so a
        // request giving only a page size still gets 1000.
        if (tdhCountReqDTO.getPageIndex() == null || tdhCountReqDTO.getPageSize() == null) {
            tdhCountReqDTO.setPageIndex(1);
            tdhCountReqDTO.setPageSize(1000);
        }
        // A failed record fetch aborts with UNEXCEPTED before anything is replayed.
        DubboResult<PageInfo<TdhDispatchRecordResDTO>> dispatchRecords = tdhDispatchApi.getTdhDispatchRecord(tdhCountReqDTO);
        AssertUtils.assertTrue(dispatchRecords.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dispatchRecords.getMessage());
        // An odrType that is not an OdrTypeEnum name throws here, before any record is dispatched.
        OdrTypeEnum odrTypeEnum = OdrTypeEnum.valueOf(tdhCountReqDTO.getOdrType());
        // Only the records of the fetched page are replayed; later pages need further calls with a
        // higher pageIndex.
        for (TdhDispatchRecordResDTO dispatchRecord : dispatchRecords.getData().getList()) {
            log.info("派遣引调案件入参：{}", dispatchRecord);
            try {
                // It is parsed per record inside the try, so a bad interfaceType is logged as an
                // error for every record instead of aborting the call.
                ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.valueOf(tdhCountReqDTO.getInterfaceType());
                DoDispatchReqDTO dispatchReqDTO = DoDispatchReqDTO.builder()
                        .param(new TdhReqDTO(code.getCode(), dispatchRecord.getParamString()))
                        .citeCaseId(dispatchRecord.getCiteCaseId())
                        .citeCaseName(dispatchRecord.getCiteCaseName())
                        .odrTypeEnum(odrTypeEnum)
                        .build();
                DubboResult dubboResult = tdhDispatchApi.doDispatch(dispatchReqDTO);
                log.info("派遣引调案件出参：{}", dubboResult);
            } catch (Exception e) {
                // A failure for one record is logged and the loop moves on to the next; the
                // dispatch result itself is only logged.
                log.error("派遣引调案件异常", e);
            }
        }
    }

    /**
     * Saves a FeiSu request. With a caseId it edits that case, first moving it to the organization
     * for orgAreaCode when one is given. Without one it checks and registers parties, then creates
     * the case with a generated case number and files. Either way it answers with the mediation
     * info and mediator documents read back with the FeiSu flags.
     */
    @Override
    public MediationInfoResponseDTO saveCase(MediationCaseRequestDTO dto) {
        MediationInfoResponseDTO caseInfo = new MediationInfoResponseDTO();
        MediationInfoRequestDTO mediationInfoRequestDTO = new MediationInfoRequestDTO();
        CaseIdRequestDTO caseIdRequestDTO = new CaseIdRequestDTO();
        if (dto.getCaseId() != null) {
            if (StringUtils.isNotBlank(dto.getOrgAreaCode())) {
                // The organization is resolved and the case base updated before editCase, so
                // editCase works on a case already assigned to the new organization.
                transferOrgInfo(dto);
                MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
                reqDTO.setId(dto.getCaseId());
                caseDubboService.updateMediationCase(reqDTO);
            }
            // editCase answers with the request's own caseId, which is then used to read back the
            // mediation info and documents.
            Long lawCaseId = editCase(dto);
            mediationInfoRequestDTO.setLawCaseId(lawCaseId);
            mediationInfoRequestDTO.setFeisu(true);
            caseInfo = mediationService.getMediationInfo(mediationInfoRequestDTO);
            caseIdRequestDTO.setCaseId(lawCaseId);
            caseIdRequestDTO.setGetAuthorization(true);
            caseInfo.setMediationFiles(mediationService.getMediatorDocuments(caseIdRequestDTO));
            return caseInfo;
        }
        //校验当事人是否存在重复，或重复邀请
        CheckCaseUserUtils.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
        //注册当事人
        insertUserNotExistSave(dto.getApplyUserList());
        insertUserNotExistSave(dto.getRespondentUserList());


        // By now the repeat check has passed and the parties are registered; registration results
        // are not read, so a failed registration does not stop case creation.
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        reqDTO.setCiteCaseId(dto.getCiteCaseId());
        // These values are fixed for this path: no SMS sent to anyone, FEI_SU creator,
        // FeiSu-platform origin, submitted status and apply progress.
        reqDTO.setSmsOff(SendSMSTypeEnum.ALL_NOT_SEND.getCode());
        reqDTO.setCreatorType(UserRoleEnum.FEI_SU);
        reqDTO.setOrigin(CaseOriginEnum.FEI_SU_PLATFORM.getName());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        // With orgAreaCode, the org id and name come from the FeiSu area-code lookup; without it,
        // only the transfer agency name is used as the org name and orgId stays as sent.
        if (StringUtils.isNotBlank(dto.getOrgAreaCode())) {
            transferOrgInfo(dto);

            reqDTO.setOrgId(dto.getOrgId());
            reqDTO.setOrgName(dto.getOrgName());
        } else {
            reqDTO.setOrgName(dto.getTransferAgencyName());
        }


        // The organization record supplies the codes used for the case number; when the request
        // has no orgId, the area and city codes come from the request. The mediate code is then
        // set from the request's mediation type in every case, replacing the dispute type code set
        // just before.
        BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
        if (dto.getOrgId() == null) {
            result.setAreaCode(dto.getAreaCode());
            result.setCityCode(dto.getCityCode());
            result.setMediateCode(dto.getDisputeTypeCode().name());
        }
        result.setMediateCode(reqDTO.getMediationType());
        String lawCaseNo = caseServiceExtend.getLawCaseNo(result);
        reqDTO.setCaseNo(lawCaseNo);
        // The case is inserted, then the same request, now carrying the new id, is sent as an
        // update; the update's result replaces caseId and must not be null.
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        reqDTO.setId(caseId);
        caseId = caseDubboService.updateMediationCase(reqDTO);
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");

        //保存附件信息
        saveFile(dto, caseId);

        mediationInfoRequestDTO.setLawCaseId(caseId);
        //是否是飞速平台调用
        mediationInfoRequestDTO.setFeisu(true);
        caseInfo = mediationService.getMediationInfo(mediationInfoRequestDTO);
        caseIdRequestDTO.setCaseId(caseId);
        caseIdRequestDTO.setGetAuthorization(true);
        caseInfo.setMediationFiles(mediationService.getMediatorDocuments(caseIdRequestDTO));
        return caseInfo;
    }

    /**
     * Looks up the organization for the request's FeiSu area code, first with an empty second
     * argument and, when that returns no data, again with "3"; the found id and name are written
     * onto the request.
     */
    public void transferOrgInfo(MediationCaseRequestDTO dto) {
        DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrgInfoByFeiSuAreaCode(dto.getOrgAreaCode(), "");
        if (result.getData() == null) {
            result = organizationServiceApi.getOrgInfoByFeiSuAreaCode(dto.getOrgAreaCode(), "3");
        }
        // Only the last lookup's success is asserted, and a failure carries the service's message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        OrganizationResDTO organizationResDTO = result.getData();
        dto.setOrgId(organizationResDTO.getId());
        dto.setOrgName(organizationResDTO.getName());
    }

    /**
     * 编辑案件
     *
     * @param dto
     */
    public Long editCase(MediationCaseRequestDTO dto) {
        // Edits an existing FeiSu case: it updates the dispute info, renumbers the case when its
        // mediation type changes, deletes stored parties missing from the request, replaces all
        // attachments and saves the listed parties. A missing case aborts with CASE_NOT_EXIST.
        CaseResDTO caseInfo = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        AssertUtils.assertNotNull(caseInfo, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        // The converted dispute edit is applied first, before renumbering and party changes.
        EditCaseDisputeRequestDTO convert = thirdPartyCaseReqConverter.convert(dto);
        //更新案件信息
        caseService.feiSueditCaseDisputeInfo(convert);

        MediationCaseBaseDTO mediationCaseBaseResDTO = caseInfo.getMediationCaseBaseResDTO();
        //更新案件类型编号
        if (!mediationCaseBaseResDTO.getMediationType().equals(dto.getMediationType().toString())) {
            BackstageOrganizationResDTO backstageOrganizationResDTO = new BackstageOrganizationResDTO();
            backstageOrganizationResDTO.setAreaCode(dto.getAreaCode());
            backstageOrganizationResDTO.setCityCode(dto.getCityCode());
            backstageOrganizationResDTO.setMediateCode(dto.getMediationType().name());
            String lawCaseNo = caseServiceExtend.getLawCaseNo(backstageOrganizationResDTO);
            caseDubboService.syncMediateType(dto.getCaseId(), dto.getMediationType().name(), lawCaseNo);
        }

        List<MediationCasePersonnelDTO> personnelList = caseInfo.getPersonnelList();
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        // Stored personnel are split by role; roles other than APPLICANT and RESPONDENT are
        // ignored and never deleted below.
        for (MediationCasePersonnelDTO personnel : personnelList) {
            SaveCaseUserRequestDTO saveCaseUserRequestDTO;
            if (personnel.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personnel);
                applicantList.add(saveCaseUserRequestDTO);
            } else if (personnel.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personnel);
                respondentList.add(saveCaseUserRequestDTO);
            }
        }
        List<SaveCaseUserRequestDTO> applyUserList = dto.getApplyUserList();
        List<SaveCaseUserRequestDTO> respondentUserList = dto.getRespondentUserList();

        // Only ids are compared: a stored person is deleted when their id is absent from the
        // request's list for the same role. E.g. stored applicants 5 and 7, with request
        // applicants 7 and a new entry without an id, leave [5], so personnel 5 is deleted and the
        // new entry is saved later.
        List<Long> applyUsers = applyUserList.stream().map(SaveCaseUserRequestDTO::getId).collect(Collectors.toList());
        List<Long> respondentUsers = respondentUserList.stream().map(SaveCaseUserRequestDTO::getId).collect(Collectors.toList());
        List<Long> applicants = applicantList.stream().map(SaveCaseUserRequestDTO::getId).collect(Collectors.toList());
        List<Long> respondents = respondentList.stream().map(SaveCaseUserRequestDTO::getId).collect(Collectors.toList());
        //删除数据库中有，但接口中没有的当事人信息
        applicants.removeAll(applyUsers);
        respondents.removeAll(respondentUsers);
        // Deletions run before the repeat check, so a request that then fails the check has
        // already removed the missing parties.
        if (applicants.size() > 0) {
            for (Long personnelId : applicants) {
                deletePersonnel(dto.getCaseId(), personnelId, CaseUserTypeEnum.APPLICANT);
            }
        }
        if (respondents.size() > 0) {
            for (Long personnelId : respondents) {
                deletePersonnel(dto.getCaseId(), personnelId, CaseUserTypeEnum.RESPONDENT);
            }
        }
        //校验当事人是否重复
        CheckCaseUserUtils.checkRepeat(applyUserList, respondentUserList);
        //清除原来保存的文件
        caseDubboService.deleteLawAttachment(dto.getCaseId());

        //保存附件信息
        saveFile(dto, dto.getCaseId());
        //保存申请人
        saveLawCaseUser(applyUserList, dto.getCaseId());
        //保存被申请人
        saveLawCaseUser(respondentUserList, dto.getCaseId());

        // By now the case's attachments have been deleted and replaced with those in the request,
        // so an edit carrying no files leaves the case without attachments; applicants and
        // respondents were saved after that.
        return dto.getCaseId();
    }

    /**
     * Builds one deletion request per person and role for caseService.deleteCasePersonnel.
     */
    private void deletePersonnel(Long caseId, Long personnelId, CaseUserTypeEnum caseUserType) {
        DeleteCaseUserRequestDTO deleteCaseUserRequestDTO = new DeleteCaseUserRequestDTO();
        deleteCaseUserRequestDTO.setCaseId(caseId);
        deleteCaseUserRequestDTO.setPersonnelId(personnelId);
        deleteCaseUserRequestDTO.setCaseUserType(caseUserType);
        deleteCaseUserRequestDTO.setCallingInterface(false);
        caseService.deleteCasePersonnel(deleteCaseUserRequestDTO);
    }

    /**
     * 邀请用户
     *
     * @param list
     * @param caseId
     */
    private void saveLawCaseUser(List<SaveCaseUserRequestDTO> list, Long caseId) {
        // Each user is registered, with the result ignored, and then saved to the case in their
        // own role; the result of the response conversion is discarded.
        for (SaveCaseUserRequestDTO user : list) {
            userDubboService.caseUserRegister(user);
            MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(user);
            reqDTO.setCaseUserType(user.getCaseUserType().name());
            // 案件ID
            reqDTO.setCaseId(caseId);
            SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO, false);
            MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
        }
    }

    /**
     * 保存文件
     *
     * @param dto
     * @param caseId
     */
    private void saveFile(MediationCaseRequestDTO dto, Long caseId) {
        // Each of the three categorized groups is uploaded only when present, with a non-empty
        // middle category and at least one file; every upload uses the same 1L argument and the
        // FeiSu-platform origin.
        if (dto.getIdentityCertificate() != null && StringUtils.isNotEmpty(dto.getIdentityCertificate().getCategoryMiddle()) && !dto.getIdentityCertificate().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getIdentityCertificate(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
        }
        //保存证据材料: the evidence list (file urls) goes into the case through MediationCaseConvert
        //保存其他文件
        if (dto.getOther() != null && StringUtils.isNotEmpty(dto.getOther().getCategoryMiddle()) && !dto.getOther().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getOther(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
        }
        // (代理人的)身份证明文件
        if (dto.getAgentIdentityCertificate() != null && StringUtils.isNotEmpty(dto.getAgentIdentityCertificate().getCategoryMiddle()) && !dto.getAgentIdentityCertificate().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getAgentIdentityCertificate(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
        }
        // 保存文书列表
        if (dto.getDocumentList() != null && dto.getDocumentList().size() > 0) {
            // Every document in the list is uploaded as its own batch.
            for (SaveFilesRequestDTO document : dto.getDocumentList()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(document, caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
            }
        }
    }

    /**
     * Checks phones and registers parties. For every origin except DAOJIAO, a party needs a mobile
     * number matching ^1[3-9]\d{9}$, i.e. 11 digits starting with 1 and then 3 to 9; e.g.
     * 13800000000 passes and 12800000000 fails.
     */
    private void insertUserNotExistWh(List<MediationWhTdhCaseUserReqDTO> parties, RegisterOriginEnum registeOrigin) {
        for (MediationWhTdhCaseUserReqDTO party : parties) {
            //注册当事人
            // 校验当事人手机号是否合法
            if (registeOrigin != RegisterOriginEnum.DAOJIAO) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(party.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人[" + party.getName() + "]手机号不能为空");
                AssertUtils.assertTrue(party.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "手机号【" + party.getPhone() + "】不正确");
            }
            // Parties without a phone, possible only for DAOJIAO, are skipped and get no user id.
            if (StringUtils.isNotBlank(party.getPhone())) {
                this.caseUserRegisterWh(party, registeOrigin);
            }
        }
    }

    /**
     * 用户注册
     *
     * @param dto 引调申请人 或 引调被申请人
     */
    private void caseUserRegisterWh(MediationWhTdhCaseUserReqDTO dto, RegisterOriginEnum registeOrigin) {
        // 提示前缀
        String prefixMsg = "";
        // 用户名字
        String userName = "";
        // CaseNoUtil builds the message prefix from the party DTO.
        prefixMsg = CaseNoUtil.getUserTypeForCaseUserRegisterWh(dto, prefixMsg, userName);
        // A blank phone returns before registration, leaving the party without a user id.
        if (StringUtils.isBlank(dto.getPhone())) {
            return;
        }
        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTOWh(dto);
        // The registration carries the caller's origin, such as TDH, DAOJIAO or HUAIAN.
        user.setRegisteOrigin(registeOrigin.name());
        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
        // Any failed registration aborts here, for every role, with the service's message as the
        // text.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());

        if (!dubboResult.isSuccess() && (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType()) || CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType()))) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + user.getUserName() + dubboResult.getMessage());
        }
        CaseUserRegisterResDTO data = dubboResult.getData();
        dto.setId(data.getUserId());
        // Agents are registered only after the party succeeds; each gets its registered id as
        // agentId and a register origin.
        List<LawCaseAgentReqDTO> agents = dto.getAgents();
        // 注册代理人
        if (CollectionUtils.isNotEmpty(agents)) {
            for (LawCaseAgentReqDTO agent : agents) {
                CaseUserRegisterReqDTO agentReq = new CaseUserRegisterReqDTO();
                agentReq.setUserName(agent.getAgentName());
                agentReq.setMobilePhone(agent.getPhone());
                agentReq.setIdCard(agent.getAgentIdCard());
                agentReq.setPassword("<DEFAULT_PASSWORD>");
                agentReq.setDetailedAddress(agent.getAddress());
                agentReq.setRegisteOrigin(registeOrigin.name());
                DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq);
                AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
                CaseUserRegisterResDTO agentResDTO = dubboResultAgent.getData();
                agent.setAgentId(agentResDTO.getUserId());
                // A true isAutoRegist means REGISTER_PLATFORM; false or null means REGISTER_SELF.
                // The same rule applies to the party below.
                if (agentResDTO.getIsAutoRegist() != null && agentResDTO.getIsAutoRegist()) {
                    agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                    agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }
            }
        }

        // The party's origin is set last, after all its agents are registered, so a failing agent
        // leaves the party without a register origin.
        if (data.getIsAutoRegist() != null && data.getIsAutoRegist()) {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
        } else {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
        }

    }

    /**
     * Finds the organization whose codes feed the case number of a new FeiSu case.
     */
    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    /**
     * Builds case numbers from organization codes and turns file groups into batch upload
     * requests.
     */
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    @Resource
    private FileService fileService;

    /**
     * Reads back mediation info and mediator documents for the response.
     */
    @Resource
    private MediationService mediationService;

    /**
     * Registers each person; results are not checked, so a failure here does not stop the save.
     */
    private void insertUserNotExistSave(List<SaveCaseUserRequestDTO> personnelList) {
        for (SaveCaseUserRequestDTO dto : personnelList) {
            userDubboService.caseUserRegister(dto);
        }
    }

    /**
     * Caches the ODR type of each court code under ODR_COURT_CODE for 8 hours.
     */
    @Resource
    private com.dravivan.framework.redis.RedisService redisService;

    /**
     * Court code of this deployment, read from the property tdh.fydm; cases from this court stay
     * here.
     */
    @org.springframework.beans.factory.annotation.Value("${tdh.fydm}")
    private String zyCourtCode;

    /**
     * Sends the case to the ODR system that owns its court; only cases owned here are recorded and
     * saved through saveCase(request).
     */
    @Override
    public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request, com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO req) {
        // The routing default is ZY_ODR; when checkCaseBelong throws, the case goes to GH_ODR if
        // the court code is 440192 and otherwise stays ZY_ODR.
        OdrTypeEnum odrTypeEnum = OdrTypeEnum.ZY_ODR;
        try {
            odrTypeEnum = checkCaseBelong(request);
        } catch (Exception e) {
            if ("440192".equals(request.getCourtCode())) {
                odrTypeEnum = OdrTypeEnum.GH_ODR;
            }
        }
        // The owner is compared with this application's name. On a mismatch, the raw request type
        // and data are dispatched, a failed dispatch aborts with SERVER_ERROR, and the answer
        // carries only the dispatch message, with no case id.
        if (!com.dravivan.framework.context.AppNameContextHolder.getAppName().equals(odrTypeEnum.getAppName())) {
            DoDispatchReqDTO dispatchReqDTO = DoDispatchReqDTO.builder()
                    .param(new TdhReqDTO(req.getType(), req.getData()))
                    .citeCaseId(request.getCiteCaseId())
                    .citeCaseName(request.getCiteCaseName())
                    .odrTypeEnum(odrTypeEnum)
                    .build();
            DubboResult dubboResult = tdhDispatchApi.doDispatch(dispatchReqDTO);
            AssertUtils.assertTrue(dubboResult.isSuccess(), com.dravivan.odr.referee.enums.SendTDHErrorEnum.SERVER_ERROR, dubboResult.getMessage());
            MediationCaseResponseDTO result = new MediationCaseResponseDTO();
            result.setMessage(dubboResult.getMessage());
            return result;
        }
        // The dispatch record is written before the case is saved, always with PULL_YT_CASE and
        // ZY_ODR, and it keeps the raw data string.
        tdhDispatchApi.insetDispatchRecord(com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO.builder()
                .paramString(req.getData())
                .interfaceType(ThirdPartyInterfaceEnums.PULL_YT_CASE)
                .citeCaseName(request.getCiteCaseName())
                .citeCaseId(request.getCiteCaseId())
                .odrType(OdrTypeEnum.ZY_ODR).build());
        // Overload resolution sends this to the single-argument saveCase, which validates,
        // registers and inserts.
        return saveCase(request);
    }

    /**
     * Decides which ODR deployment owns a case. An odrType of "涉外" or "0", a blank court code, or
     * this deployment's court code gives ZY_ODR; otherwise the court code is looked up in the
     * Redis cache and, on a miss, remotely.
     */
    private OdrTypeEnum checkCaseBelong(MediationYtCaseRequestV2DTO req) {
        if ("涉外".equals(req.getOdrType()) || "0".equals(req.getOdrType())) {
            return OdrTypeEnum.ZY_ODR;
        }
        String courtCode = req.getCourtCode();
        if (zyCourtCode.equals(courtCode) || StringUtils.isBlank(courtCode)) {
            return OdrTypeEnum.ZY_ODR;
        }
        String redisCode = (String) redisService.get(com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode);
        // On a cache miss the remote lookup must succeed with non-blank data, else it aborts with
        // PARAMETER_ERROR; that exception is what makes the caller fall back to its defaults.
        if (StringUtils.isBlank(redisCode)) {
            DubboResult<String> typeResult = tdhDispatchApi.getOdrTypeByCourtCode(courtCode);
            log.info("checkCaseBelong req courtCode = {}, typeResult = {}", req.getCourtCode(), typeResult);
            AssertUtils.assertTrue(typeResult.isSuccess() && StringUtils.isNotBlank(typeResult.getData()),
                    com.dravivan.odr.referee.enums.SendTDHErrorEnum.PARAMETER_ERROR, "找不到对应odr系统");
            String data = typeResult.getData();
            // The answer is cached for 8 hours, so a changed mapping reaches this service only
            // after the entry expires.
            redisService.set(com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode, data, 8L, TimeUnit.HOURS);
            // valueOf throws for a value that is not an OdrTypeEnum name, which the caller also
            // treats as a lookup failure.
            return OdrTypeEnum.valueOf(data);
        }
        return OdrTypeEnum.valueOf(redisCode);
    }
}
