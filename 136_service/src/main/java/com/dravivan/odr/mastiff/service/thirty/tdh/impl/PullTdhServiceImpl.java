/*
 * Receives cases pushed from a court-side system, decides which ODR deployment owns each case, and
 * either relays the raw request to that deployment or stores the case locally. saveCase drives the
 * path: checkCaseBelong resolves the owner from the configured court code, a Redis cache and a
 * remote lookup. A case owned elsewhere goes out through tdhDispatchApi.doDispatch. A local case
 * is recorded, converted, has its parties and agents registered as users through caseUserRegister,
 * and is then inserted. redoDispatch replays stored dispatch records page by page, and getCaseNo
 * builds case numbers from a Redis sequence with a timestamp fallback.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.DoDispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.OdrTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PullTdhServiceImpl implements PullTdhService {

    private static final Logger log = LoggerFactory.getLogger(PullTdhServiceImpl.class);

    /**
     * Shared by every call of generateInitialPassword, which is its only user in this class.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    /**
     * Number of decimal digits in each generated password, so there are 10^8 possible values.
     */
    private static final int INITIAL_PASSWORD_LENGTH = 8;

    @Resource
    private ThirdPartyCaseReqConverter thirdPartyCaseReqConverter;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private TdhDispatchApi tdhDispatchApi;

    @Resource
    private MastiffMessages mastiffMessages;

    @Resource
    private RedisService redisService;

    /**
     * Court code read from the tdh.fydm property; in checkCaseBelong a case with this court code
     * always belongs to ZY_ODR, without any cache or remote lookup.
     */
    @Value("${tdh.fydm}")
    private String zyCourtCode;

    @Override
    public Object ytCase(MediationYtCaseRequestDTO ytdto) {
        return null;

    }

    /**
     * Walks the applicants in order and tags each one APPLICANT before its checks, so a failing
     * entry already has its type set. A name is required, and the message uses the 1-based
     * position, so a blank second entry reports 申请人2. At least one of phone or telephone is
     * required, and a non-blank phone must be 11 digits starting with 1. The first failure throws
     * through AssertUtils and leaves later entries unchecked. An empty list passes.
     */
    private void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
        // 申请人信息
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");
            AssertUtils.assertFalse((StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone())), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
        }
    }

    /**
     * Respondents only need a non-blank name; contact details are not checked. Each entry is
     * tagged RESPONDENT before its name is asserted.
     */
    private void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
        // 被申请人信息
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
        }
    }

    /**
     * Returns true only when all eight province, city, area and street codes and names are
     * non-blank; one blank value, such as a missing street name, gives false.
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

    @Override
    public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request, TdhRequestDTO req) {

        // ZY_ODR stays as the default if checkCaseBelong throws, for example on a failed or empty
        // remote lookup or an unknown enum name. The one exception is court code 440192, which
        // then maps to GH_ODR.
        OdrTypeEnum odrTypeEnum = OdrTypeEnum.ZY_ODR;
        try {
            odrTypeEnum = checkCaseBelong(request);
        } catch (Exception e) {
            if ("440192".equals(request.getCourtCode())) {
                odrTypeEnum = OdrTypeEnum.GH_ODR;
            }
        }
        // The owner's app name is compared with the app name of the current context. On a
        // mismatch, the original type and raw data are relayed unchanged, and the caller gets only
        // the remote message, with no case id.
        if (!AppNameContextHolder.getAppName().equals(odrTypeEnum.getAppName())) {
            DoDispatchReqDTO dispatchReqDTO = DoDispatchReqDTO.builder()
                    .param(new TdhReqDTO(req.getType(), req.getData()))
                    .citeCaseId(request.getCiteCaseId())
                    .citeCaseName(request.getCiteCaseName())
                    .odrTypeEnum(odrTypeEnum)
                    .build();
            DubboResult dubboResult = tdhDispatchApi.doDispatch(dispatchReqDTO);
            // A failed relay throws SERVER_ERROR carrying the remote message, so nothing is stored
            // locally.
            AssertUtils.assertTrue(dubboResult.isSuccess(), SendTDHErrorEnum.SERVER_ERROR, dubboResult.getMessage());
            MediationCaseResponseDTO result = new MediationCaseResponseDTO();
            result.setMessage(dubboResult.getMessage());
            return result;
        }
        // The raw payload is recorded as a PULL_YT_CASE dispatch record before any conversion, so
        // it is kept even if conversion, registration or insertion throws later.
        TdhInterfaceDispatchRecordReqDTO record = TdhInterfaceDispatchRecordReqDTO.builder()
                .paramString(req.getData())
                .interfaceType(ThirdPartyInterfaceEnums.PULL_YT_CASE)
                .citeCaseName(request.getCiteCaseName())
                .citeCaseId(request.getCiteCaseId())
                .odrType(OdrTypeEnum.ZY_ODR).build();
        tdhDispatchApi.insetDispatchRecord(record);

        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        MediationTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convert(request);
        // Looks up an existing case by citeCaseId; when one is found, its id is copied into
        // lawCaseId on the converted request.
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        if (!mediationCaseDubboResult.isSuccess()) {
            // 查询失败时不抛异常，继续保存案件
        }
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // Registration runs before the insert so that the user ids it writes back onto the
        // converted parties and agents go into the insert; a registration failure aborts the whole
        // save.
        insertUserNotExist(convert.getPersonnelList());
        if (null != data) {
            convert.setLawCaseId(data.getId());
        }
        // The court code, origin, case type, status and progress are fixed here, whatever the
        // converter produced.
        convert.setCourtCode(request.getCourtCode());
        convert.setOrigin(CaseOriginEnum.COURT.name());
        convert.setCaseType(OdrCaseTypeEnum.COURT.getCode());
        convert.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        convert.setCaseProgress(CaseProgressEnum.APPLY.name());
        convert.setSmsOff(false);
        MediationTdhCaseResDTO caseRes = caseDubboService.insertYtMediationCase(convert);
        // A null insert result throws SUBMIT_CASE_FAIL with the configured message.
        AssertUtils.assertNotNull(caseRes, ErrorCode.SUBMIT_CASE_FAIL, mastiffMessages.getSubmitCaseFail());

        response.setCaseId(caseRes.getCaseId());
        response.setMessage(caseRes.getMessage());
        return response;
    }

    @Override
    public void redoDispatch(TdhDispatchRecordReqDTO tdhCountReqDTO) {
        // If either paging value is missing, both are reset, so pageIndex 3 with a null pageSize
        // becomes page 1 of size 1000.
        if (tdhCountReqDTO.getPageIndex() == null || tdhCountReqDTO.getPageSize() == null) {
            tdhCountReqDTO.setPageIndex(1);
            tdhCountReqDTO.setPageSize(1000);
        }
        DubboResult<PageInfo<TdhDispatchRecordResDTO>> dispatchRecords = tdhDispatchApi.getTdhDispatchRecord(tdhCountReqDTO);
        AssertUtils.assertTrue(dispatchRecords.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dispatchRecords.getMessage());
        // The ODR type is parsed by enum name outside the loop, so an invalid name throws before
        // any record is replayed.
        OdrTypeEnum odrTypeEnum = OdrTypeEnum.valueOf(tdhCountReqDTO.getOdrType());
        for (TdhDispatchRecordResDTO dispatchRecord : dispatchRecords.getData().getList()) {
            log.info("派遣引调案件入参：{}", dispatchRecord);
            try {
                // The interface type comes from the request, not from each record, so every record
                // on the page is replayed with the same code. An invalid name throws inside the
                // try, is logged per record, and the loop continues.
                ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.valueOf(tdhCountReqDTO.getInterfaceType());
                DoDispatchReqDTO dispatchReqDTO = DoDispatchReqDTO.builder()
                        .param(new TdhReqDTO(code.getCode(), dispatchRecord.getParamString()))
                        .citeCaseId(dispatchRecord.getCiteCaseId())
                        .citeCaseName(dispatchRecord.getCiteCaseName())
                        .odrTypeEnum(odrTypeEnum)
                        .build();
                // The dispatch result is only logged; a failed dispatch is neither retried nor
                // rethrown.
                DubboResult dubboResult = tdhDispatchApi.doDispatch(dispatchReqDTO);
                log.info("派遣引调案件出参：{}", dubboResult);
            } catch (Exception e) {
                log.error("派遣引调案件异常", e);
            }
        }
    }

    /**
     * Registers parties in list order; an exception stops the parties that follow, and each
     * successful registration has already changed its DTO.
     */
    private void insertUserNotExist(List<MediationTdhCaseUserReqDTO> parties) {
        parties.stream().forEach(party -> {
            caseUserRegister(party);
        });
    }

    /**
     * Builds a message prefix from the party's role. Juridical persons and unincorporated
     * organisations get a representative label added and take their name from the corporation
     * field. Any other user type leaves the prefix empty. Agents are registered first and then the
     * party itself, and the ids from both are written back onto the DTOs.
     */
    private void caseUserRegister(MediationTdhCaseUserReqDTO dto) {
        String prefixMsg = "";
        String userName = "";
        switch (dto.getUserType()) {
            case "NATURAL_PERSON":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName();
                userName = dto.getName();
                break;
            case "JURIDICAL_PERSON":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "法定代表人";
                userName = dto.getCorporation();
                break;
            case "UNINCORPORATED_ORGANIZATION":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "机构代表人";
                userName = dto.getCorporation();
                break;
            default:
                break;
        }

        //注册代理人
        List<LawCaseAgentReqDTO> agents = CollectionUtils.isEmpty(dto.getAgents()) ? Lists.newArrayList() : dto.getAgents();
        List<String> agentPhone = Lists.newArrayList();
        for (LawCaseAgentReqDTO agent : agents) {
            agentPhone.add(agent.getPhone());
            CaseUserRegisterReqDTO agentReq = new CaseUserRegisterReqDTO();
            agentReq.setUserName(agent.getAgentName());
            agentReq.setMobilePhone(agent.getPhone());
            agentReq.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
            agentReq.setIdCard(agent.getAgentIdCard());
            // Each agent gets its own freshly generated password.
            agentReq.setPassword(generateInitialPassword());
            agentReq.setDetailedAddress(agent.getAddress());
            agentReq.setSex(agent.getSex());
            agentReq.setRegisterOrigin(RegisterOriginEnum.TONGDAHAI.name());
            DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq);
            // An agent registration failure throws whatever the party's role, with the role
            // prefix, 代理人, the agent name and the remote message joined together.
            AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
            CaseUserRegisterResDTO agentResDTO = dubboResultAgent.getData();
            agent.setUserId(agentResDTO.getUserId());
            // isAutoRegist true maps to REGISTER_PLATFORM and false to REGISTER_SELF; the same
            // rule is applied to the party below.
            agent.setUserRegisterOrigin(agentResDTO.getIsAutoRegist() ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF);
        }

        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);

        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
        // A failed registration throws only for applicants and respondents; for any other role the
        // method returns quietly, and the party keeps no user id.
        if (!dubboResult.isSuccess()) {
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + user.getUserName() + dubboResult.getMessage());
            }
            return;
        }
        CaseUserRegisterResDTO data = dubboResult.getData();
        dto.setId(data.getUserId());
        dto.setUserRegisterOrigin(data.getIsAutoRegist() ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF);
    }

    /**
     * Appends eight independent digits from 0 to 9, so leading zeros survive, as in 04819276.
     */
    private String generateInitialPassword() {
        StringBuilder password = new StringBuilder(INITIAL_PASSWORD_LENGTH);
        for (int k = 0; k < INITIAL_PASSWORD_LENGTH; k++) {
            password.append(PASSWORD_RANDOM.nextInt(10));
        }
        return password.toString();
    }

    /**
     * 生成案件编号，序列不可用时退回为时间戳加随机数
     */
    public String getCaseNo() {
        long sequence = 0;
        try {
            // Draws the next value of the Redis-backed sequence named caseno_Sequence; any
            // exception switches to the fallback below.
            sequence = redisSequenceFactory.generate("caseno_Sequence");
        } catch (Exception e) {
            // The fallback is the GMT epoch milliseconds in uppercase hex followed by a two-digit
            // random number from 10 to 99; for example, 255 ms and a draw of 42 give FF42.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            String freeRandom = String.valueOf((int) (Math.random() * 90.0D) + 10);
            return date + freeRandom;
        }
        // Uses the local current year and full-width parentheses: year Y and sequence 57 give
        // （Y）多元化解57号.
        return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
    }

    private OdrTypeEnum checkCaseBelong(MediationYtCaseRequestV2DTO req) {
        // An odrType of 涉外 or 0 forces ZY_ODR before the court code is looked at.
        if ("涉外".equals(req.getOdrType()) || "0".equals(req.getOdrType())) {
            return OdrTypeEnum.ZY_ODR;
        }
        String courtCode = req.getCourtCode();
        // A blank court code also stays with ZY_ODR.
        if (zyCourtCode.equals(courtCode) || StringUtils.isBlank(courtCode)) {
            return OdrTypeEnum.ZY_ODR;
        }
        // The Redis cache is keyed by court code. A cache miss falls through to the remote lookup,
        // and a failed or blank answer throws PARAMETER_ERROR, which saveCase catches.
        String redisCode = (String) redisService.get(MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode);
        if (StringUtils.isBlank(redisCode)) {
            DubboResult<String> typeResult = tdhDispatchApi.getOdrTypeByCourtCode(courtCode);
            log.info("checkCaseBelong req courtCode = {}, typeResult = {}", req.getCourtCode(), typeResult);
            AssertUtils.assertTrue(typeResult.isSuccess() && StringUtils.isNotBlank(typeResult.getData()),
                    SendTDHErrorEnum.PARAMETER_ERROR, "找不到对应odr系统");

            String data = typeResult.getData();
            // Caches the remote answer for 8 hours, so a changed mapping can take up to that long
            // to apply.
            redisService.set(MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode, data, 8L, TimeUnit.HOURS);
            // valueOf throws IllegalArgumentException when the stored or returned name is not an
            // OdrTypeEnum constant.
            return OdrTypeEnum.valueOf(data);
        } else {
            return OdrTypeEnum.valueOf(redisCode);
        }
    }
}
