/*
 * Implements the suit (litigation and judicial confirmation) service. It assembles dropdown
 * reference data for the filing forms from several sources: courts, case types from the Huayu case
 * service, enum lists, the dictionary table and a bundled JSON file. It also validates and
 * persists a suit together with its applicants, respondents and attachments, and pages suit lists
 * through the mapper. Saving a suit for a linked law case checks that the caller is a party and
 * then notifies the referee service. Confirmation and rejection set the final suit status,
 * optionally store a result file and send SMS to every suit user.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.common.enums.ArbitrationErrorCode;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.dto.request.LawSuitDictionaryRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SaveSuitRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAttachmentRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListHzRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitConfirmRequsetDTO;
import com.dravivan.odr.arbitration.domain.dto.response.CaseTypeDTO;
import com.dravivan.odr.arbitration.domain.dto.response.CourtInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.response.LawSuitDictionaryResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoHzResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.LawSuitDictionary;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuJudicialMaterialTypeDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.backend.referee.RefereeWriteDubboService;
import com.dravivan.odr.arbitration.service.backend.sms.SuitUserSmsService;
import com.dravivan.odr.arbitration.service.base.BaseServiceImpl;
import com.dravivan.odr.arbitration.service.mybatis.CourtService;
import com.dravivan.odr.arbitration.service.mybatis.LawSuitDictionaryService;
import com.dravivan.odr.arbitration.service.mybatis.SuitAttachmentService;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.mybatis.SuitUserService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.third.huayu.common.HuayuCaseTypeEnums;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.arbitration.service.util.EnumTransferListUtil;
import com.dravivan.odr.arbitration.service.util.MeetingUtil;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.AddProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Inherits insertSelective from BaseServiceImpl, which saveSuit uses to write the Suit row. Every
 * collaborator is field-injected, so the class holds no per-request state apart from the lock on
 * getCaseNo.
 */
@Service
public class SuitServiceImpl extends BaseServiceImpl<Suit> implements SuitService<Suit> {

    private static final Logger log = LoggerFactory.getLogger(SuitServiceImpl.class);

    /**
     * Age threshold for listSuitByStatus: only suits older than this many minutes by the mapper's
     * time column are returned, so recently touched rows are not picked up again straight away.
     */
    private static final int SYNC_RETRY_INTERVAL_MINUTES = 30;

    @Resource
    private RedisService redisService;
    @Resource
    private HuayuCaseService huayuCaseService;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private CourtService courtService;
    @Resource
    private LawSuitDictionaryService<LawSuitDictionary> lawSuitDictionaryService;

    @Resource
    private RefereeWriteDubboService refereeWriteDubboService;

    /**
     * Static list of judicial material types read on each call to loadJudicialMaterialTypeList; it
     * is not cached in this class.
     */
    @Value("classpath:static/arbit/judicial/judicialMaterialType.json")
    private org.springframework.core.io.Resource judicialMaterialTypeJson;

    @Resource
    private MeetingUtil meetingUtil;

    @Resource
    private SuitUserMapper suitUserMapper;

    @Resource
    private SuitUserSmsService suitUserSmsService;

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private SuitMapper suitMapper;

    @Resource
    private SuitUserService<SuitUser> suitUserService;

    @Resource
    private SuitAttachmentService<SuitAttachment> suitAttachmentService;
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Builds the general filing reference data. The court list is fetched first and then enriched
     * in place by setCaseType before the method returns it, so each court carries its own case
     * types.
     */
    @Override
    public SuitBaseInfoResponseDTO getSuitBaseInfo() {
        SuitBaseInfoResponseDTO result = new SuitBaseInfoResponseDTO();

        List<CourtInfoDTO> courtList = this.courtService.getCourtList();
        result.setCourtList(courtList);

        // Mutates the CourtInfoDTO objects already placed in result, so no second setCourtList
        // call is needed.
        setCaseType(courtList);

        result.setSexList(EnumTransferListUtil.getSexList());
        result.setSuitMaterialType(this.huayuCaseService.getSuitMaterialType());
        result.setCertificateTypeList(EnumTransferListUtil.getCertificateTypeList());
        result.setAgentTypeList(EnumTransferListUtil.getAgentTypeList());
        result.setUserTypeList(EnumTransferListUtil.getUserTypeList());
        result.setEnterprisesNatureList(EnumTransferListUtil.getEnterprisesNatureList());

        // validateSuitDto later reads this list back from the Redis copy of a
        // SuitBaseInfoResponseDTO under ArbitrationEnums.SUITBASEINFO, so the required flags in
        // the JSON decide which attachments a judicial suit must include.
        result.setJudicialMaterialTypeList(loadJudicialMaterialTypeList());
        return result;
    }

    /**
     * Reference data for the Hz variant: courts come from the paged court listing rather than
     * getCourtList, and case types depend on the requested SuitTypeEnums rather than on the court.
     */
    @Override
    public SuitBaseInfoHzResponseDTO getSuitBaseInfoHz(SuitTypeEnums type) {
        SuitBaseInfoHzResponseDTO result = new SuitBaseInfoHzResponseDTO();
        List<HuayuSimpleDTO> sexList = EnumTransferListUtil.getSexList();
        sexList.add(new HuayuSimpleDTO(" OTHER", "其他"));
        result.setSexList(EnumTransferListUtil.getSexList());
        result.setCertificateTypeList(EnumTransferListUtil.getCertificateTypeList());
        result.setAgentTypeList(EnumTransferListUtil.getAgentTypeList());
        result.setUserTypeList(EnumTransferListUtil.getUserTypeList());
        result.setEnterprisesNatureList(EnumTransferListUtil.getEnterprisesNatureList());

        CourtListReqDTO courtListReqDTO = new CourtListReqDTO();
        // Page 1 with size 10000 fetches the whole court list in one page when there are at most
        // 10000 courts.
        courtListReqDTO.setPageIndex(1);
        courtListReqDTO.setPageSize(10000);
        result.setCourtList(courtService.listCourt(courtListReqDTO));
        result.setCaseTypeList(EnumTransferListUtil.getHzCaseTypeList(type));
        return result;
    }

    /**
     * Reference data for the Huaian variant, returned through the SuitBaseInfoResponseDTO return
     * type. Material types come from the dictionary table instead of the Huayu service, and ID
     * card is the only certificate type offered.
     */
    @Override
    public SuitBaseInfoResponseDTO getSuitBaseInfoHuaian() {
        SuitBaseInfoHzResponseDTO result = new SuitBaseInfoHzResponseDTO();
        CourtListReqDTO courtListReqDTO = new CourtListReqDTO();
        courtListReqDTO.setPageIndex(1);
        courtListReqDTO.setPageSize(10000);
        List<CourtInfoDTO> courtList = courtService.listCourt(courtListReqDTO);
        result.setCourtList(courtList);

        List<HuayuSimpleDTO> sexList = EnumTransferListUtil.getSexList();
        sexList.add(new HuayuSimpleDTO("OTHER", "其他"));
        result.setSexList(EnumTransferListUtil.getSexList());

        List<HuayuSimpleDTO> suitMaterialType = new ArrayList<>();
        LawSuitDictionaryRequestDTO lawSuitDictionaryRequestDTO = new LawSuitDictionaryRequestDTO();
        // Selects only dictionary entries under this parent code; each entry's code and name are
        // copied into a HuayuSimpleDTO.
        lawSuitDictionaryRequestDTO.setParentCode("CLLB");
        List<LawSuitDictionaryResponseDTO> dictionarys = this.lawSuitDictionaryService.queryList(lawSuitDictionaryRequestDTO);
        for (LawSuitDictionaryResponseDTO dictionary : dictionarys) {
            HuayuSimpleDTO dto = new HuayuSimpleDTO();
            dto.setCode(dictionary.getCode());
            dto.setName(dictionary.getName());
            suitMaterialType.add(dto);
        }
        result.setSuitMaterialType(suitMaterialType);

        List<HuayuSimpleDTO> certificateTypeList = new ArrayList<>();
        HuayuSimpleDTO bean = new HuayuSimpleDTO(CertificateTypeEnums.ID_CARD.name(), CertificateTypeEnums.ID_CARD.getName());
        certificateTypeList.add(bean);
        result.setCertificateTypeList(certificateTypeList);

        result.setUserTypeList(EnumTransferListUtil.getUserTypeList());
        return result;
    }

    /**
     * Reads the classpath JSON as UTF-8 and parses it as an array of HuayuJudicialMaterialTypeDTO.
     * On an IOException the error is logged and the initial empty list is returned, so callers get
     * an empty list instead of an exception.
     */
    private List<HuayuJudicialMaterialTypeDTO> loadJudicialMaterialTypeList() {
        List<HuayuJudicialMaterialTypeDTO> list = Lists.newArrayList();
        try {
            String json = IOUtils.toString(judicialMaterialTypeJson.getInputStream(), StandardCharsets.UTF_8);
            list = JSONArray.parseArray(json, HuayuJudicialMaterialTypeDTO.class);
        } catch (IOException e) {
            log.error("load judicialMaterialTypeJson failed : ", e);
        }
        return list;
    }

    /**
     * Makes one Huayu case-type call per court, keyed by the court code. The EXECUTE case type is
     * filtered out, and the rest are converted to CaseTypeDTO by reflection. Example: a court with
     * types A, EXECUTE and B ends up with A and B.
     */
    private void setCaseType(List<CourtInfoDTO> courtList) {
        if (courtList.size() < 1) {
            return;
        }
        for (CourtInfoDTO courtInfoDTO : courtList) {
            String courtId = courtInfoDTO.getCode();
            List<HuayuSimpleDTO> caseTypeList = this.huayuCaseService.getCaseType(courtId);
            caseTypeList = caseTypeList.stream().filter(simpleDto -> !HuayuCaseTypeEnums.EXECUTE.getCode().equals(simpleDto.getCode())).collect(Collectors.toList());
            List<CaseTypeDTO> caseType1 = transferBeanFormHuayuSimpleDTO(caseTypeList, CaseTypeDTO.class);
            courtInfoDTO.setCaseType(caseType1);
        }
    }

    /**
     * Runs the count and the page query with the same userId and filter DTO, then wraps the rows,
     * the total and the paging parameters from dto in a PageInfo.
     */
    @Override
    public PageInfo<SuitListResDTO> suitList(String userId, SuitListRequestDTO dto) {
        int count = this.suitMapper.countSuit(userId, dto);
        List<SuitListResDTO> list = this.suitMapper.listSuit(userId, dto);
        return new PageInfo<>(list, count, dto);
    }

    @Override
    public PageInfo<SuitListResDTO> suitListHz(String userId, SuitListHzRequestDTO dto) {
        int count = this.suitMapper.countSuitHz(userId, dto);
        List<SuitListResDTO> list = this.suitMapper.listSuitHz(userId, dto);
        return new PageInfo<>(list, count, dto);
    }

    /**
     * Rolls back the local inserts on any exception, checked ones included. Validation order: the
     * material check runs only when the request's app name is SJSODR (case-insensitive), and the
     * case-user-id check runs only for JUDICIAL suits. Both run before any write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSuit(String userId, SaveSuitRequestDTO dto) {

        String appName = AppNameContextHolder.getAppName();
        if (AppNameEnums.SJSODR.name().equalsIgnoreCase(appName)) {
            validateSuitDto(dto);
        }

        if (SuitTypeEnums.JUDICIAL.equals(dto.getType())) {
            validateCaseUserId(dto);
        }

        CommonIdReqDTO userDTO = new CommonIdReqDTO();
        userDTO.setId(Long.valueOf(userId));
        // Loads the filing user's profile over Dubbo; the Suit constructor takes its user fields
        // from this result, and its user name is later sent to the referee service.
        DubboResult<CommonUserSearchResDTO> dubboResult = userServiceApi.searchCommonUser(userDTO);
        CommonUserSearchResDTO user = dubboResult.getData();
        Suit suit = new Suit(user, dto);
        saveSuit(suit, dto);
        // A linked law case triggers the membership check and the referee notification. Both run
        // after the suit rows are inserted, so a failed assertion rolls those inserts back.
        if (Objects.nonNull(dto.getLawCaseId())) {
            Long userIdL = Long.valueOf(JWTContextUtil.getCurrentUserId());
            // The membership check applies only to COMMON person types. The current JWT user must
            // appear in the case personnel list with a role other than MEDIATOR. Example: a user
            // listed only as mediator fails with USER_MUST_APPLICANT_OR_RESPONDENT.
            if (JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
                DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> lawCaseDubboResult
                        = lawCasePersonnelApi.getPersonList(dto.getLawCaseId());
                ArrayList<CaseProtocolPersonnelResDTO> data = lawCaseDubboResult.getData();
                AssertUtils.assertTrue(
                        data.stream().anyMatch(person -> !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()) && userIdL.equals(person.getUserId())),
                        ArbitrationErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT, "{user.must.applicant.or.respondent}");
            }

            // JUDICIAL suits move the law case to judicial confirmation, and all other suit types
            // move it to litigation.
            if (SuitTypeEnums.JUDICIAL.equals(dto.getType())) {
                refereeWriteDubboService.goJudicialConfirm(dto.getLawCaseId(), user.getUserName());
            } else {
                refereeWriteDubboService.goSuit(dto.getLawCaseId(), user.getUserName());
            }
        }
    }

    /**
     * Hz save path: no material, case-user-id or law-case checks. A generated case number is
     * written into the request before the Suit is built, so the entity carries it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSuitHz(String userId, SaveSuitRequestDTO dto) {
        CommonIdReqDTO userDTO = new CommonIdReqDTO();
        userDTO.setId(Long.valueOf(userId));
        DubboResult<CommonUserSearchResDTO> dubboResult = userServiceApi.searchCommonUser(userDTO);
        CommonUserSearchResDTO  user = dubboResult.getData();
        dto.setCaseNo(getCaseNo());
        Suit suit = new Suit(user, dto);
        saveSuit(suit, dto);
    }

    /**
     * 每个订单都不同id
     * 并返回案件编号
     */
    private synchronized String getCaseNo() {
        try {
            TimeUnit.MILLISECONDS.sleep(1);
        } catch (InterruptedException e) {
            log.error(e.getMessage());
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
        String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
        return date + freeRandom;
    }

    /**
     * Applies only to JUDICIAL suits. Every material type marked required in the cached reference
     * data must appear among the attachments' materialTypeCode values. All missing types are
     * gathered first and reported together in one comma-joined error. If the cached list is empty,
     * nothing is checked.
     */
    private void validateSuitDto(SaveSuitRequestDTO dto) {
        if (SuitTypeEnums.JUDICIAL == dto.getType()) {
            SuitBaseInfoResponseDTO suitBaseInfo = (SuitBaseInfoResponseDTO) redisService.get(ArbitrationEnums.SUITBASEINFO, "");
            List<HuayuJudicialMaterialTypeDTO> judicialMaterialTypeList = suitBaseInfo.getJudicialMaterialTypeList();
            if (CollectionUtils.isEmpty(judicialMaterialTypeList)) {
                return;
            }
            List<HuayuJudicialMaterialTypeDTO> requiredMaterialCodeList = Lists.newArrayList();
            judicialMaterialTypeList.forEach(
                v -> {
                    // getRequired is a Boolean, so a missing flag counts as not required rather
                    // than failing on unboxing.
                    if (v.getRequired() != null && v.getRequired()) {
                        requiredMaterialCodeList.add(v);
                    }
                }
            );
            // Any attachment must be present once the required list is known, even if no type is
            // marked required.
            AssertUtils.assertTrue(!CollectionUtils.isEmpty(dto.getAttachments()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "{judicialMaterial.notEmpty}");

            // A set is used because several attachments may share one material type; duplicates
            // count once.
            Set<String> alreadyHasCodeList = Sets.newHashSet();
            dto.getAttachments().forEach(v -> alreadyHasCodeList.add(v.getMaterialTypeCode()));

            List<String> messages = Lists.newArrayList();
            for (HuayuJudicialMaterialTypeDTO requiredType : requiredMaterialCodeList) {
                if (!alreadyHasCodeList.contains(requiredType.getCode())) {
                    messages.add(requiredType.getName() + "材料不允许为空");
                }
            }
            AssertUtils.assertTrue(messages.isEmpty(), APIResultCodeEnums.ILLEGAL_PARAMETER, Joiner.on(",").join(messages));
        }
    }

    /**
     * 校验申请人和被申请人的案件用户id不为空
     */
    private void validateCaseUserId(SaveSuitRequestDTO dto) {
        // Every applicant and respondent must carry a caseUserId; the first one without it stops
        // the save with ILLEGAL_PARAMETER.
        for (SuitUserRequestDTO req : dto.getApplicants()) {
            AssertUtils.assertNotNull(req.getCaseUserId(), APIResultCodeEnums.ILLEGAL_PARAMETER, "{applicant.id.notNull}");
        }
        for (SuitUserRequestDTO req : dto.getRespondents()) {
            AssertUtils.assertNotNull(req.getCaseUserId(), APIResultCodeEnums.ILLEGAL_PARAMETER, "{respondent.id.notNull}");
        }
    }

    /**
     * The suit row is inserted first because every child row is keyed by suit.getId(). Applicants
     * are then stored as APPLICANT, respondents as RESPONDENT, and each attachment as a
     * SuitAttachment row.
     */
    private void saveSuit(Suit suit, SaveSuitRequestDTO dto) {
        insertSelective(suit);

        for (SuitUserRequestDTO req : dto.getApplicants()) {
            this.suitUserService.addSuitUser(suit.getId(), SuitUserTypeEnums.APPLICANT, req);
        }

        for (SuitUserRequestDTO req : dto.getRespondents()) {
            this.suitUserService.addSuitUser(suit.getId(), SuitUserTypeEnums.RESPONDENT, req);
        }

        for (SuitAttachmentRequestDTO req : dto.getAttachments()) {
            SuitAttachment sa = new SuitAttachment(suit.getId(), req);
            this.suitAttachmentService.insertSelective(sa);
        }
    }

    /**
     * Copies code and name into a new instance of clazz through its no-arg constructor and public
     * setCode(String) and setName(String) methods. If any reflective step fails for an element,
     * the error is logged and that element is left out, so the result can be shorter than the
     * input.
     */
    private <T> List<T> transferBeanFormHuayuSimpleDTO(List<HuayuSimpleDTO> list, Class<T> clazz) {
        List<T> reslist = new ArrayList<>();
        for (HuayuSimpleDTO hbean : list) {
            try {
                T newInstance = clazz.newInstance();
                Method setCodeMethod = clazz.getMethod("setCode", String.class);
                setCodeMethod.invoke(newInstance, hbean.getCode());
                Method setNameMethod = clazz.getMethod("setName", String.class);
                setNameMethod.invoke(newInstance, hbean.getName());
                reslist.add(newInstance);
            } catch (Exception e) {
                log.error("", e);
            }
        }
        return reslist;
    }

    /**
     * Returns one ProgressDTO per SuitStatusEnum constant in declaration order, which is EnumSet
     * iteration order. Only the constant equal to the argument is marked active. A null argument
     * leaves every step inactive.
     */
    @Override
    public List<ProgressDTO> getProgressList(SuitStatusEnum suitStatusEnum) {
        List<ProgressDTO> result = Lists.newArrayList();

        EnumSet<SuitStatusEnum> suitStatusSet = EnumSet.allOf(SuitStatusEnum.class);
        for (SuitStatusEnum tmp : suitStatusSet) {
            Boolean isActive = tmp.equals(suitStatusEnum);
            result.add(new ProgressDTO(tmp.name(), "", isActive));
        }
        return result;
    }

    /**
     * Finalizes a suit as SUCCESS. The suit is looked up by both suit id and case id, and a
     * missing match fails with RESULT_EMPTY before anything changes. The update is selective, so
     * only fields set on the loaded entity are written. When flag is false, a result file id is
     * mandatory and the file is stored as a suit attachment. The SMS goes out last, after the
     * database writes.
     */
    @Override
    @Transactional
    public void judicalConfirmation(SuitConfirmRequsetDTO dto) {
        Suit suit = this.suitMapper.getSuit(dto.getSuitId(), dto.getCaseId());
        AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "司法为空");

        suit.setSuitStatus(SuitStatusEnum.SUCCESS);
        suit.setUpdateUser(dto.getUserName());
        suit.setUpdateTime(new Date());
        suitMapper.updateByPrimaryKeySelective(suit);
        AddProgressReqDTO addProgressReqDTO = new AddProgressReqDTO(dto.getCaseId(), suit.getCaseNo(), dto.getUserId(), dto.getUserName(), 0);
        if (!dto.getFlag()) {
            AssertUtils.assertNotNull(dto.getFileId(), APIResultCodeEnums.RESULT_EMPTY, "文件id为空");
            this.suitAttachmentService.suitAttzhhmentSave(MeetingUtil.getSuitAttachment(dto.getFileId(), dto.getFileName(), dto.getUserName(), dto.getSuitId(), dto.getSuitAttachmentEnums().name()));
        }
        // Loads the users of this suit with null as the second filter, and the SMS service sends
        // the confirmation notice to that list.
        List<SuitUser> userList = this.suitUserMapper.querySuitUserList(dto.getSuitId(), null);
        suitUserSmsService.judicalConfirmationSms(suit, userList);
    }

    /**
     * Mirrors judicalConfirmation but sets FAILED and sends the rejection SMS. The same lookup,
     * optional file step and ordering apply, so a missing file id when flag is false aborts before
     * any SMS.
     */
    @Override
    @Transactional
    public void suitReject(SuitConfirmRequsetDTO dto) {
        Suit suit = this.suitMapper.getSuit(dto.getSuitId(), dto.getCaseId());
        AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "诉讼为空");

        suit.setSuitStatus(SuitStatusEnum.FAILED);
        suit.setUpdateUser(dto.getUserName());
        suit.setUpdateTime(new Date());
        suitMapper.updateByPrimaryKeySelective(suit);
        AddProgressReqDTO addProgressReqDTO = new AddProgressReqDTO(dto.getCaseId(), suit.getCaseNo(), dto.getUserId(), dto.getUserName(), 1);
        if (!dto.getFlag()) {
            AssertUtils.assertNotNull(dto.getFileId(), APIResultCodeEnums.RESULT_EMPTY, "文件id为空");
            this.suitAttachmentService.suitAttzhhmentSave(MeetingUtil.getSuitAttachment(dto.getFileId(), dto.getFileName(), dto.getUserName(), dto.getSuitId(), dto.getSuitAttachmentEnums().name()));
        }
        List<SuitUser> userList = this.suitUserMapper.querySuitUserList(dto.getSuitId(), null);
        suitUserSmsService.suitRejectSms(suit, userList);
    }

    /**
     * Computes a cutoff SYNC_RETRY_INTERVAL_MINUTES before now, for example 09:30 when called at
     * 10:00. It passes the cutoff to the mapper with the status, a null second filter and the row
     * limit, so each call returns at most limitSize suits.
     */
    @Override
    public List<Suit> listSuitByStatus(SuitStatusEnum suitStatus, int limitSize) {
        Date beforeTime = Java8DateUtils.getDate(LocalDateTime.now().minusMinutes(SYNC_RETRY_INTERVAL_MINUTES));
        return this.suitMapper.selectBySuitStatusWithSize(suitStatus, null, beforeTime, limitSize);
    }

}
