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

@Service
public class PullTdhServiceImpl implements PullTdhService {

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


    @Override
    public Object ytCase(MediationYtCaseRequestDTO ytdto) {
        return null;
    }


    /**
     * Requires at least one applicant, and a non-blank name and phone for each of them. The first
     * failure throws ILLEGAL_PARAMETER.
     */
    private void checkApplicantRequired(List<MediationTdhCaseUserReqDTO> list) {

        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人信息为空");

        for (int j = 0; j < list.size(); j++) {
            MediationTdhCaseUserReqDTO dto = list.get(j);
            // The message index is 1-based: the second entry (j = 1) is reported as 申请人2.
            int i = j + 1;

            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");

            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中手机号为空");

            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中身份证为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
            }
        }
    }

    /**
     * Respondents need only a non-empty list and a non-blank name each, with the same 1-based
     * numbering.
     */
    private void checkRespondentRequired(List<MediationTdhCaseUserReqDTO> list) {
        //被申请人
        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人信息为空");

        for (int j = 0; j < list.size(); j++) {
            MediationTdhCaseUserReqDTO dto = list.get(j);
            int i = j + 1;
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");

        }


    }

    /**
     * True only when all four codes and all four names (province, city, area, street) are
     * non-blank. Any blank field gives false.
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

    @Override
    public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        MediationTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convert(request);
        // 验证申请人与被申请人
        checkApplicantAndRespondent(convert);
        //根据citeCaseId查询是否存在法院案件
        DubboResult<MediationCaseBaseDTO> dubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        // When a case with this citeCaseId exists, its id is attached below. Otherwise lawCaseId
        // keeps whatever the converter set.
        MediationCaseBaseDTO data = dubboResult.getData();
        // 所有普通人员
        insertUserNotExist(convert.getPersonnelList());

        if (null != data) {
            convert.setLawCaseId(data.getId());
        }
        // These fixed values override anything the converter produced.
        convert.setOrigin(CaseOriginEnum.COURT.name());
        convert.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        convert.setCaseProgress(CaseProgressEnum.APPLY.name());
        convert.setSmsOff(false);
        convert.setCaseType(OdrCaseTypeEnum.COURT.name());

        MediationTdhCaseResDTO caseRes = caseDubboService.insertYtMediationCase(convert);
        // A null insert result is turned into SUBMIT_CASE_FAIL rather than a null response.
        AssertUtils.assertNotNull(caseRes, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());
        response.setCaseId(caseRes.getCaseId());
        response.setMessage(caseRes.getMessage());
        return response;
    }

    /**
     * getPersonnelList must not be null, because it is streamed directly.
     */
    private void checkApplicantAndRespondent(MediationTdhCaseReqDTO convert) {
        List<MediationTdhCaseUserReqDTO> applicants = convert.getPersonnelList().stream()
                .filter(p -> CaseUserTypeEnum.APPLICANT.name().equals(p.getCaseUserType()))
                .collect(Collectors.toList());
        List<MediationTdhCaseUserReqDTO> respondents = convert.getPersonnelList().stream()
                .filter(p -> CaseUserTypeEnum.APPLICANT.name().equals(p.getCaseUserType()))
                .collect(Collectors.toList());

        checkApplicantRequired(applicants);
        checkRespondentRequired(respondents);
    }

    /**
     * Parties are registered one by one. A thrown failure stops the rest, and earlier
     * registrations are not undone.
     */
    private void insertUserNotExist(List<MediationTdhCaseUserReqDTO> parties) {
        parties.stream().forEach(party -> {
            caseUserRegister(party);
        });
    }

    private void caseUserRegister(MediationTdhCaseUserReqDTO dto) {
        // 当事人
        String prefixMsg = "";
        String userName = "";
        String caseUserType = dto.getCaseUserType();
        // Switching on a null userType throws NullPointerException. An unmatched type leaves the
        // prefix and userName empty.
        switch (dto.getUserType()) {
            case "NATURAL_PERSON":
                if (StringUtils.isNotBlank(caseUserType)) {
                    // valueOf throws IllegalArgumentException for a caseUserType that is not a
                    // CaseUserTypeEnum name.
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


        // Null and empty agent lists are both treated as having no agents.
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
            // A blank id card is sent as null, not as an empty string.
            agentReq.setIdCard(StringUtils.isBlank(agent.getIdCard()) ? null : agent.getIdCard());
            agentReq.setPassword("<DEFAULT_PASSWORD>");
            agentReq.setDetailedAddress(agent.getAddress());
            agentReq.setRegisterOrigin(RegisterOriginEnum.ODR.name());

            DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq);
            // Any failed agent registration aborts the whole save, whatever the party's case user
            // type.
            AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
            CaseUserRegisterResDTO agentRes = dubboResultAgent.getData();
            // The agent's registered user id is written back so that it travels with the case
            // insert.
            agent.setUserId(agentRes.getUserId());

        }

        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);

        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);

        // A failed party registration aborts only for APPLICANT or RESPONDENT. Other case user
        // types go on past this check.
        if (!dubboResult.isSuccess()) {
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
                        prefixMsg + user.getUserName() + dubboResult.getMessage());
            }
        }
        CaseUserRegisterResDTO data = dubboResult.getData();
        // The party's id field receives the registered user id, overwriting what the converter
        // set.
        dto.setId(data.getUserId());

    }

    public String getCaseNo() {
        long sequence = 0;
        try {
            sequence = redisSequenceFactory.generate("caseno_Sequence");
        } catch (Exception e) {
            // 序列生成失败时，以当前时间戳十六进制加两位随机数作为编号
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // The suffix is always two digits, 10 to 99. For example, 255 ms gives "FF" plus "42",
            // which is "FF42".
            String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
            return date + freeRandom;
        }

        // A sequence of 15 yields "（YYYY）多元化解15号", where the year comes from the default time
        // zone.
        return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
    }


    private static final Logger log = LoggerFactory.getLogger(PullTdhServiceImpl.class);
    @Resource
    private UploadFileUtils uploadFileUtils;
    @Resource
    private RedisTemplate redisTemplate;

    @Override
    public MediationCaseResponseDTO saveCaseWh(MediationWhYtCaseRequestV2DTO request) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        // A second request with the same citeCaseName is rejected while this key exists. The key
        // is set just below and expires after 15 seconds (15000 ms), so the same case can be
        // submitted again once it expires.
        if (null != redisTemplate.opsForValue().get("CASE_NO_" + request.getCiteCaseName())) {
            throw new IllegalStateException("案件已经引调过,不能重复引调!");
        }
        redisTemplate.opsForValue().set("CASE_NO_" + request.getCiteCaseName(), request.getCiteCaseName());
        //15秒
        redisTemplate.expire("CASE_NO_" + request.getCiteCaseName(), 15000l, TimeUnit.MILLISECONDS);
        // The lookup must succeed; a failed call is reported as an illegal parameter with the
        // service's message.
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // An existing case for this citeCaseId is returned as is. No users, files or new case are
        // created.
        if (data != null) {
            log.info("案件已经引调过,无需在引调!!--caseId:{}", data.getId());
            response.setCaseId(data.getId());
            return response;
        }
        log.info("转换引调参数开始！citeCaseName:{}", request.getCiteCaseName());
        MediationWhTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convertWh(request);
        AssertUtils.assertNotNull(convert, APIResultCodeEnums.RESULT_EMPTY, "转换引调参数失败！" + request.getCiteCaseName());
        //注册当事人
        insertUserNotExistWh(convert.getPersonnelList(), RegisterOriginEnum.TDH);
        //获取附件
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        List<FileDTO> files = uploadFileUtils.downloadFromTdh(request.getCiteCaseId());
        // A null file list stops the submission; an empty list does not.
        AssertUtils.assertNotNull(files, APIResultCodeEnums.RESULT_EMPTY, "未获取到卷宗信息，请上传卷宗或重试");
        batchFilesReqDTO.setFiles(files);
        convert.setBatchFilesReqDTO(batchFilesReqDTO);
        log.info("引调校验成功入参结果:{}", request.toString());
        Long caseId = caseDubboService.insertYtMediationCase(convert);
        // The key is removed only after the case has been inserted. If any earlier step throws,
        // the key stays until its 15-second expiry, and a retry within that window is rejected by
        // the check above.
        if (null != redisTemplate.opsForValue().get("CASE_NO_" + request.getCiteCaseName())) {
            redisTemplate.delete("CASE_NO_" + request.getCiteCaseName());
        }
        response.setCaseId(caseId);
        return response;
    }

    @Resource
    private CaseService caseService;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    /**
     * Updates the parties of an existing case, or registers parties and creates the case when none
     * exists.
     */
    @Override
    public MediationCaseResponseDTO saveCaseDaoJiao(MediationWhYtCaseRequestV2DTO request) {
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        // For PULL_HUAI_AN_CASE_INFO a matching case is ignored, so this request always takes the
        // insert branch with origin HUAIAN. getTypeEnums() must not be null here.
        if (StringUtils.equals(ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO.name(), request.getTypeEnums().name())) {
            data = null;
        }
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetailByCode(request.getOrgId());
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.PARAM_ERROR, "未获取到机构信息");
        // The organisation code in the request is replaced by the organisation's numeric id before
        // conversion. convertDaoJiao therefore sees the id, not the code.
        request.setOrgId(result.getData().getId().toString());
        MediationWhTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convertDaoJiao(request);
        if (data != null) {
            SaveCaseUserListRequestDTO dto = new SaveCaseUserListRequestDTO();
            List<SaveCaseUserRequestDTO> caseUserRequestDTOS = new ArrayList<>();
            // When the case already exists, each converted party is matched to a personnel record
            // created under "道交引调" for the same citePartyId. The first match's id is copied in so
            // that saving updates that record instead of adding a new one.
            for (MediationWhTdhCaseUserReqDTO m : convert.getPersonnelList()) {
                SaveCaseUserRequestDTO saveCaseUserRequestDTO = new SaveCaseUserRequestDTO();
                BeanUtils.copyProperties(m, saveCaseUserRequestDTO);
                DubboResult<ArrayList<MediationCasePersonnelDTO>> arrayListDubboResult = lawCasePersonnelApi.getPersonByCreateUser(data.getId(), m.getCitePartyId(), "道交引调");
                if (arrayListDubboResult.isSuccess() && CollectionUtils.isNotEmpty(arrayListDubboResult.getData())) {
                    saveCaseUserRequestDTO.setId(arrayListDubboResult.getData().get(0).getId());
                }
                saveCaseUserRequestDTO.setUserName(m.getName());
                // valueOf throws IllegalArgumentException if caseUserType or userType does not
                // name a constant of the enum.
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.valueOf(m.getCaseUserType()));
                saveCaseUserRequestDTO.setUserType(UserTypeEnum.valueOf(m.getUserType()));
                m.getAgents().forEach(agent -> {
                    saveCaseUserRequestDTO.setAgentName(agent.getAgentName());
                    saveCaseUserRequestDTO.setAgentPhone(agent.getPhone());
                    saveCaseUserRequestDTO.setAgentIdCard(agent.getIdCard());
                    saveCaseUserRequestDTO.setAgentSex(agent.getSex());
                });
                caseUserRequestDTOS.add(saveCaseUserRequestDTO);
                saveCaseUserRequestDTO.setCaseId(data.getId());
            }
            dto.setList(caseUserRequestDTOS);
            dto.setCaseId(data.getId());
            caseService.saveCaseUserList(dto);
            response.setCaseId(data.getId());
            return response;
        } else {
            //注册当事人
            RegisterOriginEnum origin = RegisterOriginEnum.DAOJIAO;
            // The registration origin also decides whether phones are validated in
            // insertUserNotExistWh.
            if (request.getTypeEnums() == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO) {
                origin = RegisterOriginEnum.HUAIAN;
            }
            insertUserNotExistWh(convert.getPersonnelList(), origin);
            Long caseId = caseDubboService.insertYtMediationCase(convert);
            response.setCaseId(caseId);
            return response;
        }
    }


    @Override
    public void pullAttachmentFromTdh(String citeCaseId) {
        DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(citeCaseId);
        AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
        MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
        AssertUtils.assertNotNull(data, APIResultCodeEnums.ILLEGAL_PARAMETER, "平台案件不存在");
        //获取附件
        List<FileDTO> files = uploadFileUtils.downloadFromTdh(citeCaseId);
        AssertUtils.assertNotNull(files, APIResultCodeEnums.RESULT_EMPTY, "未获取到卷宗信息，请上传卷宗或重试");

        MediationWhTdhCaseReqDTO convert = new MediationWhTdhCaseReqDTO();
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        batchFilesReqDTO.setFiles(files);
        convert.setCiteCaseId(citeCaseId);
        convert.setLawCaseId(data.getId());
        convert.setBatchFilesReqDTO(batchFilesReqDTO);
        caseDubboService.saveAttachmentFromTdh(convert);
    }


    @Resource
    private TdhDispatchApi tdhDispatchApi;

    @Override
    public void redoDispatch(TdhDispatchRecordReqDTO tdhCountReqDTO) {
        // If either paging value is missing, both are reset, giving the first 1000 records.
        if (tdhCountReqDTO.getPageIndex() == null || tdhCountReqDTO.getPageSize() == null) {
            tdhCountReqDTO.setPageIndex(1);
            tdhCountReqDTO.setPageSize(1000);
        }
        DubboResult<PageInfo<TdhDispatchRecordResDTO>> dispatchRecords = tdhDispatchApi.getTdhDispatchRecord(tdhCountReqDTO);
        AssertUtils.assertTrue(dispatchRecords.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dispatchRecords.getMessage());
        // An unknown odr type throws here, before any record is sent, so nothing in the page is
        // redispatched.
        OdrTypeEnum odrTypeEnum = OdrTypeEnum.valueOf(tdhCountReqDTO.getOdrType());
        for (TdhDispatchRecordResDTO dispatchRecord : dispatchRecords.getData().getList()) {
            log.info("派遣引调案件入参：{}", dispatchRecord);
            // Each record is isolated: an exception is logged and the loop goes on. An
            // unsuccessful DubboResult is only logged, never raised.
            try {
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
                log.error("派遣引调案件异常", e);
            }
        }
    }
}
