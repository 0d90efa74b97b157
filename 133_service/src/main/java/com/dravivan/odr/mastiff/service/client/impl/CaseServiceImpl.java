/*
 * Validates case and party requests against the logged-in user, fills them in, and hands
 * persistence to remote case, dispute, user and organization services. saveCase is the main path.
 * It checks for duplicate parties, registers missing users, checks the caller's role, converts the
 * request, attaches a mediator, and then either updates the case or inserts it and links a dispute
 * record. caseBatchImport turns each Excel row into a request and sends it through saveCase
 * without the caller check. Party and agent edits read the stored personnel list and check counts
 * or permissions before the remote change. Most methods read the user id, name and roles from the
 * JWT context, so they need an authenticated request.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCancelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserAndAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvertExt;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CaseUtilExt;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseUserAndAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CaseServiceImpl implements CaseService {

    private static final Logger log = LoggerFactory.getLogger(CaseServiceImpl.class);

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ServicePersonDubboService servicePersonDubboService;

    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private DisputesApi disputesApi;

    /**
     * Shared helper for duplicate checks, user registration, case number generation and Excel row
     * parsing; several public methods depend on it.
     */
    @Resource
    private CaseUtil caseUtil;

    @Resource
    private CaseUtilExt caseUtilExt;

    @Resource
    private LawCaseApi lawCaseApi;

    /**
     * Supplies the sequence value that copyCase passes to the remote copy call.
     */
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * checkFlag false skips the applicant-or-agent check even for callers without the
     * DISPUTE_REGISTRAR role; caseBatchImport passes false. The response always carries the case
     * id, and carries organization details only for administrative mediation.
     */
    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto, boolean checkFlag) {

        // 验证token
        userDubboService.getUserNameByJWT();

        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        log.info("保存纠纷开始", new Date());

        // The repeat check sees applicants on one side and respondents plus third parties on the
        // other, and it runs before any insertUserNotExist call.
        caseUtil.checkRepeat(dto.getApplyUserList(), mergeRespondentUserAndThirdUser(dto.getRespondentUserList(), dto.getThirdManList()));

        // Applicants are registered before the caller check and respondents and third parties
        // after it, so this order decides which users are already registered if the check fails.
        caseUtil.insertUserNotExist(dto.getApplyUserList());

        String userId = JWTContextUtil.getCurrentUserId();
        // Roles come from the JWT. A caller lacking DISPUTE_REGISTRAR with checkFlag true must be
        // the petition agent, an applicant or an applicant's agent; otherwise
        // USER_MUST_APPLICANT_OR_AGENT is raised.
        List<String> list = JWTContextUtil.getRoles();
        // 非纠纷登记人员进行申请人信息比对
        if (!list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name()) && checkFlag) {
            this.checkLoginUserInCaseUser(userId, dto);
        }

        caseUtil.insertUserNotExist(dto.getRespondentUserList());
        caseUtil.insertUserNotExist(dto.getThirdManList());

        // The mediator below is appended to the converted personnel list, so that list must be
        // non-null and mutable.
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);

        log.info("基本去重验证完成", new Date());

        // When a mediator id is given, the mediator is looked up first. A null result aborts with
        // RESULT_IS_NULL before any case is written, and a found mediator is added as a MEDIATOR
        // party and also named on the case.
        if (dto.getMediatorId() != null) {
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, dto.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setName(mediatorInfo.getUserName());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
            reqDTO.getPersonnelList().add(mediator);
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }

        log.info("获取调解员完成", new Date());

        // Long.valueOf needs a numeric user id in the JWT; a non-numeric id throws
        // NumberFormatException here.
        String currentUserName = userDubboService.getUserNameByJWT();
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        Long caseId = reqDTO.getCaseId();

        // A case id in the converted request means update. Only the update user is stamped, and
        // this branch sets no creator, status, origin or case number.
        if (caseId != null) { // 修改
            reqDTO.setUpdateUser(currentUserName);
            caseDubboService.updateMediationCase(reqDTO);

        } else { // 新增
            reqDTO.setCreatorId(creatorId);
            reqDTO.setCreateUser(currentUserName);
            reqDTO.setUpdateUser(currentUserName);
            // A missing smsOff flag is stored as false.
            reqDTO.setSmsOff(null == dto.getSmsOff() ? false : dto.getSmsOff().booleanValue());
            // Only the first role is inspected. If it is COMMON the creator type is COMMON, and
            // any other first role records DISPUTE_REGISTRAR. An empty role list makes get(0)
            // throw.
            List<String> roles = JWTContextUtil.getRoles();
            if (roles.get(0).equals(UserRoleEnum.COMMON.name())) {
                reqDTO.setCreatorType(UserRoleEnum.COMMON);
            } else {
                reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
            }

            // A request without an origin is recorded as PERSONAL.
            reqDTO.setOrigin(null == dto.getOrigin() ? CaseOriginEnum.PERSONAL.name() : dto.getOrigin().name());

            // 设置纠纷的主案件状态
            reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
            // 设置纠纷的进行中状态
            reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
            // A new case number is drawn only on the insert path, just before the insert that
            // needs it.
            String caseNo = caseUtil.getCaseNo();
            reqDTO.setCaseNo(caseNo);
            log.info("保存纠纷案件开始", new Date());
            // 设置纠纷的caseId
            caseId = caseDubboService.insertMediationCase(reqDTO);
            log.info("保存纠纷案件结束", new Date());

            // 校验案件保存成功
            AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());

            // 关联纠纷登记的，将案件id存到纠纷表中
            if (Objects.nonNull(reqDTO.getDisputesId())) {
                // The dispute record is linked after the insert because it needs the new case id,
                // and only for new cases that name a dispute.
                disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(), caseId, creatorId));
            }
        }
        // The id is either the one supplied for an update or the one returned by the insert.
        response.setCaseId(caseId);

        // 行政调解，返回调解机构信息
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            // mediationType must be non-null for the equals above. The organization lookup runs
            // after the case is already written, so a null result raises
            // MEDIATION_ORG_INQUIRY_FAIL for a case that was stored.
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, MastiffMessages.getMediationCrgInquiryFail());
            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }
        log.info("保存纠纷结束", new Date());
        return response;
    }

    /**
     * With no third parties the respondent list itself is returned rather than a copy. Otherwise a
     * new list holds respondents first and then third parties; for example, 2 respondents and 1
     * third party give a list of 3. A null respondent list with third parties present makes addAll
     * throw.
     */
    public List<SaveCaseUserRequestDTO> mergeRespondentUserAndThirdUser(List<SaveCaseUserRequestDTO> respondentUser, List<SaveCaseUserRequestDTO> thirdMans) {
        if (CollectionUtils.isEmpty(thirdMans)) {
            return respondentUser;
        }
        ArrayList<SaveCaseUserRequestDTO> list = Lists.newArrayList();
        list.addAll(respondentUser);
        list.addAll(thirdMans);
        return list;
    }

    @Override
    public MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO dto) {
        return null;
    }

    /**
     * Converts and forwards; this method makes no permission check of its own.
     */
    @Override
    public void editCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {
        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        caseDubboService.editCaseDisputeInfo(reqDTO);
    }

    /*
     * 保存纠纷当事人
     */
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto) {

        // The party is registered through caseUtil first, then converted, stamped with the current
        // user name as creator and updater, and saved or edited remotely.
        caseUtil.caseUserRegister(dto);

        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        // caseUserType must be set, since name() is called on it.
        reqDTO.setCaseUserType(dto.getCaseUserType().name());
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);

        // The result is logged only when non-null, and it is converted either way.
        SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO);
        if (Objects.nonNull(resDTO)) {
            log.info("CaseServiceImpl.saveCaseUser =========== resDTO：{} ========== ", resDTO.toString());
        }
        SaveCaseUserResponseDTO res = MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
        return res;
    }

    /*
     * 保存代理人信息
     */
    private DubboResult saveCaseAgent(List<SaveCaseAgentRequestDTO> dtos) {

        // Each agent is converted separately and all are sent in one remote call, whose result is
        // returned unchanged.
        List<MediationCaseAgentReqDTO> list = dtos.stream().map(MediationCaseConvert::getMediationCaseAgentReqConvert).collect(Collectors.toList());

        DubboResult resDTO = caseDubboService.saveOrEditCaseAgent(list);

        return resDTO;
    }

    // 注册代理人并组装代理人保存请求
    private MediationCaseAgentReqDTO assembleMediationCaseAgentReqDTO(SaveCaseAgentRequestDTO dto) {
        // The agent account is registered first because the saved agent's userId comes from the
        // registration result.
        CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(dto);
        DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO);

        MediationCaseAgentReqDTO reqDTO = MediationCaseConvert.getSaveCaseUserResponseDTO(dto);
        reqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // The registration result must carry data; a null getData() throws here.
        reqDTO.setUserId(dubboResultAgent.getData().getUserId());

        // An auto-registered account is marked REGISTER_PLATFORM and any other REGISTER_SELF. A
        // null flag fails on unboxing.
        boolean isAutoRegist = dubboResultAgent.getData().getIsAutoRegist();
        reqDTO.setUserRegisterOrigin(isAutoRegist ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF);

        // The litigant's name is taken from the user record only when the request leaves it empty
        // and the user is found.
        CommonUserSearchResDTO user = userDubboService.searchCommonUser(dto.getLitigantId());
        if (user != null && StringUtils.isEmpty(dto.getLitigantName())) {
            reqDTO.setLitigantName(user.getUserName());
        }

        return reqDTO;
    }

    // 分装当事人列表
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        // Only APPLICANT and RESPONDENT entries are collected; mediators, third parties and other
        // types are skipped, and each entry needs a non-null caseUserType.
        for (MediationCasePersonnelDTO personal : personnelList) {
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }
        }
    }

    /*
     * 将当前当事人与已有当事人分入申请人、被申请人列表
     */
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList,
            List<SaveCaseUserRequestDTO> respondentList
    ) {
        // The incoming party replaces the stored record with the same id, placed by the incoming
        // type. For example, stored applicant id 5 and respondent id 7, with a dto of id 5 as
        // RESPONDENT, give applicants [] and respondents [dto, 7]. A dto without an id matches
        // nothing, so every stored party is kept. Each stored entry needs a non-null id.
        for (MediationCasePersonnelDTO personal : personnelList) {
            if (personal.getId().equals(dto.getId())) { // 判断当事人是否已存在
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            }
            // 已存在当事人的信息
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }
        }
    }

    @Override
    public SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO dto) {

        // 根据caseId查询当事人列表
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // The case lookup must return a result, because its personnel list is read with no null
        // check.
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList(); // 存储申请人
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList(); // 存储被申请人
        divideUser(dto, personnelList, applicantList, respondentList);
        // A new party with no id gets the next position on its side. With 2 existing applicants, a
        // new applicant gets order 3, and this order is set on the dto before it is saved.
        if (dto.getId() == null) {
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                dto.setOrder(applicantList.size() + 1);
                applicantList.add(dto);
            }
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                dto.setOrder(respondentList.size() + 1);
                respondentList.add(dto);
            }
        }
        // A null save result raises SAVE_CASE_USER_FAIL.
        SaveCaseUserResponseDTO responseDTO = this.saveCaseUser(dto);
        AssertUtils.assertNotNull(responseDTO, ErrorCode.SAVE_CASE_USER_FAIL, MastiffMessages.getSaveCaseUserFail());
        return responseDTO;
    }

    @Override
    public void saveOrEditCaseAgent(List<SaveCaseAgentRequestDTO> dtos) {
        // Required fields and duplicates are checked before any agent account is created, and
        // accounts are created before the agent records are saved.
        caseUtilExt.checkAgentrequired(dtos);
        caseUtilExt.checkRepeatForAgent(dtos);
        caseUtilExt.createUserInfoForAgent(dtos);
        this.saveCaseAgent(dtos);
    }

    @Override
    public void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO) {

        // 基于用户id和案件id检查用户信息的权限
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(), CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
                ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent()
        );

        List<SaveCaseUserRequestDTO> list = requestDTO.getList();

        // The list must not be empty; get(0) throws on an empty list after the authority check has
        // run.
        SaveCaseUserRequestDTO request = list.get(0);

        // 根据caseId查询当事人列表
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList(); // 存储申请人
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList(); // 存储被申请人
        this.divideUserList(personnelList, applicantList, respondentList);

        // Each entry takes the request's case id, overriding its own, and is saved one by one. A
        // failure partway leaves the earlier parties saved.
        for (SaveCaseUserRequestDTO dto : list) {
            dto.setCaseId(requestDTO.getCaseId());
            // 保存当事人
            this.saveCaseUser(dto);
        }
    }

    @Override
    public void deleteCasePersonnel(DeleteCaseUserRequestDTO dto) {
        // 删除处理
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // An unknown case stops with RESULT_IS_NULL before anything is deleted.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();

        // 当事人列表
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();
        // Parties are split by stored type so the count rules below can be applied per side.
        for (MediationCasePersonnelDTO personal : personnelList) {
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(personal);
            }
        }
        // An applicant can be removed only while at least two exist. For example, with one
        // applicant the deletion fails with PERSONNEL_NOT_DELETE.
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
            // 判断申请人必须大于等于两个
            AssertUtils.assertTrue(applicantList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, MastiffMessages.getApplicantMustOne());

            // 创建人本人或创建人作为代理人所代理的申请人不可删除
            List<Long> agentIds = Lists.newArrayList();
            // Collects the user ids of the agents of the applicant being deleted, so the creator's
            // own role as that applicant's agent can be detected.
            applicantList.stream().filter(app -> dto.getPersonnelId().equals(app.getId()) && !CollectionUtils.isEmpty(app.getAgentList())).forEach(
                    app -> agentIds.addAll(app.getAgentList().stream().map(MediationCaseAgentPersonnelDTO::getUserId).collect(Collectors.toList()))
            );
            Boolean deleteFlagAgent = agentIds.contains(caseInfo.getCreatorId());

            // Deletion is refused with ACCESS_DENIED when the target applicant is the case creator
            // or is represented by the creator.
            Boolean deleteFlag = applicantList.stream().anyMatch(a -> dto.getPersonnelId().equals(a.getId()) && caseInfo.getCreatorId().equals(a.getUserId()));
            AssertUtils.assertFalse(deleteFlag || deleteFlagAgent, APIResultCodeEnums.ACCESS_DENIED, MastiffMessages.getCreatorCannotBeDeleted());

        }
        // Respondents follow the same at-least-two rule. Parties of other types skip both count
        // checks.
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
            // 判断被申请人必须大于等于两个
            AssertUtils.assertTrue(respondentList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, MastiffMessages.getRespondentMustOne());
        }

        // The remote delete also carries the caller's id taken from the JWT.
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnel(reqDTO);
    }

    /*
     * 取消案件
     */
    @Override
    public Integer cancelCase(CaseCancelRequestDTO dto) {
        // Only a mediator can retract a case, and only while it is not already refused, failed,
        // succeeded or retracted. The remote update count is returned.
        CancelCaseReqDTO reqDTO;
        String currentUserId = JWTContextUtil.getCurrentUserId();// 当前登录用户

        // The case lookup must return a result; only the base record inside it is null-checked.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();

        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, MastiffMessages.getCaseNotExist());
        // 已拒绝、失败、成功或已撤回的案件不能撤回
        String caseStatus = baseResDTO.getLawCaseStatus();
        // Statuses are matched by prefix against progress enum names, so any status whose text
        // begins with one of these four names is rejected.
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.REFUSE.name()), ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getNotAcceptCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.FAIL.name()), ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getFailCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.SUCCESS.name()), ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getSuccessCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.RETRACT.name()), ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getRetractCaseCannotRetract());
        // 只能由调解员操作
        AssertUtils.assertTrue(currentUserId.equals(baseResDTO.getMediatorId().toString()), ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getLoginUserNotAuthorityRetract());

        // Reached only when the caller's id matches the case mediator's id as text. A case with no
        // mediator id throws on toString in that check.
        reqDTO = new CancelCaseReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        // The case is moved to RETRACT_CANCEL_CASE with the reason type and detail from the
        // request.
        reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());

        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setUpdateUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setReasonType(dto.getReasonType());
        reqDTO.setDetailReason(dto.getDetailReason());

        // A count of zero is treated as failure and raises RETRACT_CASE_FAIL.
        int result = caseDubboService.cancelCase(reqDTO);
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getRetractCaseFail());
        return result;
    }

    @Override
    public void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO dto) {
        // 删除处理
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        // 校验待删除的代理人
        caseUtilExt.checkExitAgent(resDTO.getPersonnelList(), dto.getPersonnelId());
        // Once checkExitAgent has validated the personnel id against the case's personnel, the
        // same request shape as a party deletion goes to the agent endpoint, with no count or
        // creator checks.
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnelAgent(reqDTO);

    }

    @Override
    public ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO) {

        // Passes the request to the case service and returns its list as is.
        return caseDubboService.getCaseListsByUserIdandUserType(bigCasePersonRequestDTO);
    }

    // 验证登录用户为信访代理人、申请人或申请人的代理人
    private void checkLoginUserInCaseUser(String userId, MediationCaseRequestDTO dto) {
        // The check passes if the caller is the petition agent, an applicant, or an agent of an
        // applicant. For example, userId "42" passes for an applicant whose agents include user
        // 42.
        boolean flag = false;
        PetitionAgentRequestDTO petitionAgentDTO = dto.getPetitionAgentDTO();
        if (petitionAgentDTO != null) {
            // Ids are compared as text, so a null petition agent userId becomes "null" and never
            // matches.
            if (userId.equals(String.valueOf(petitionAgentDTO.getUserId()))) {
                flag = true;
            }
        }

        if (!flag) {
            List<SaveCaseUserRequestDTO> applyUsers = dto.getApplyUserList();
            // A missing applicant list counts as empty, so without a matching petition agent the
            // check fails.
            if (null == applyUsers) {
                applyUsers = Lists.newArrayList();
            }
            for (SaveCaseUserRequestDTO applyUser : applyUsers) {
                // 申请人代理人id
                List<Long> appAgentIdList = Lists.newArrayList();
                List<SaveCaseAgentRequestDTO> agents = applyUser.getAgentList();
                if (!CollectionUtils.isEmpty(agents)) {
                    appAgentIdList.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getUserId).collect(Collectors.toList()));
                }
                // Long.valueOf needs a numeric caller id; the loop stops at the first match.
                if (userId.equals(String.valueOf(applyUser.getUserId())) || appAgentIdList.contains(Long.valueOf(userId))) {
                    flag = true;
                    break;
                }
            }
        }
        AssertUtils.assertTrue(flag, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());
    }

    private void checkAgentRepeat() {

    }

    @Override
    public String copyCase(Long lawCaseId, Integer num) {
        // num is passed to the sequence factory under the caseno_Sequence key, and the returned
        // sequence goes with num to the remote copy; the copy's string data is returned. A null
        // num throws on intValue.
        Long sequence = redisSequenceFactory.generateAndAdd("caseno_Sequence", num.intValue());
        DubboResult<String> dubboResult = lawCaseApi.copyCase(lawCaseId, num, sequence);
        return dubboResult.getData();
    }

    @Override
    public APIResult caseBatchImport(MultipartFile excelFile) {
        // rowFlag holds the spreadsheet row being processed, for error messages, and count holds
        // the rows saved.
        String fileName = excelFile.getOriginalFilename();
        int rowFlag = 0;
        int count = 0;
        try {
            if (fileName == null) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
            }
            InputStream inputStream = excelFile.getInputStream();
            Workbook book = null;
            // The workbook type is chosen by file name: the 2003 format uses HSSF and 2007 uses
            // XSSF; any other name is rejected.
            if (CaseUtil.isExcel2003(fileName)) { // 2003
                book = new HSSFWorkbook(inputStream);
            } else if (CaseUtil.isExcel2007(fileName)) { // 2007
                book = new XSSFWorkbook(inputStream);
            } else {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
            }
            Sheet sheet = book.getSheetAt(0); // 获取excel第一个工作表
            // getLastRowNum is zero-based, so 0 means at most one row and is rejected. A file
            // whose last row is index 1 passes this check, but the loop never runs, and it reports
            // success with 0 cases.
            int allRowNum = sheet.getLastRowNum(); //获取excel最后一行的下标
            if (allRowNum == 0) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "导入文件数据为空");
            }
            // Indexes 0 and 1 are header rows. rowFlag is the row as numbered in Excel, so index 2
            // is reported as row 3.
            for (int rowNum = 2; rowNum <= allRowNum; rowNum++) { // 遍历所有行
                rowFlag = rowNum + 1;
                Row row = sheet.getRow(rowNum); // 行下标从0开始，跳过前两行表头
                if (row != null) {
                    // Rows that are missing or parse to null are skipped and not counted.
                    MediationCaseRequestDTO caseRequestDTO = caseUtil.excleParamTransfer(row);
                    if (caseRequestDTO != null) {
                        // 根据机构名称查询机构信息
                        DubboResult<OrgInfoSingleResDTO> result = organizationServiceApi.getOrgSingleInfoByOrgName(caseRequestDTO.getOrgName());
                        // The organization id and area code are filled only when the lookup
                        // returns code 200; otherwise the values from the row stand. A null result
                        // throws.
                        if (result.getCode() == 200) {
                            OrgInfoSingleResDTO data = result.getData();
                            caseRequestDTO.setOrgId(data.getId());
                            caseRequestDTO.setOrgAreaCode(data.getAreaCode());
                        }
                        // Each row is saved right away with the caller check off. A failing row
                        // stops the import, and rows already saved stay saved.
                        this.saveCase(caseRequestDTO, false);
                        count++;
                    }
                }
            }
            return APIResult.success("案件导入成功！导入数量：" + count + "笔");
        } catch (AssertUtils.AssertionException ae) {
            ae.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag + "，错误信息：" + ae.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag);
        }
    }

    @Override
    public APIResult addFollowPerson(AddFollowPersonRequestDTO addFollowPersonRequestDTO) {
        // Copies the name, case id and phone into the remote request; the remote result is
        // ignored, and success is returned unless the call throws.
        AddFollowPersonReqDTO addFollowPersonReqDTO = new AddFollowPersonReqDTO();
        addFollowPersonReqDTO.setFollowPersonName(addFollowPersonRequestDTO.getFollowPersonName());
        addFollowPersonReqDTO.setCaseId(addFollowPersonRequestDTO.getCaseId());
        addFollowPersonReqDTO.setFollowPersonPhone(addFollowPersonRequestDTO.getFollowPersonPhone());

        lawCaseApi.addFollowPerson(addFollowPersonReqDTO);
        return APIResult.success();
    }

    /*
     * 邀请协助调解员，不允许邀请自己
     */
    @Override
    public APIResult inviteMediator(InviteMediatorRequestDTO dto) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        // The caller is refused when the invite list contains their own id. A null or empty list
        // is passed on to inviteMediatorHelp unchecked.
        if (!CollectionUtils.isEmpty(dto.getUserList()) && dto.getUserList().contains(currentUserId)) {
            log.info(" ======= 不允许邀请自己作为协助调解员 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为协助调解员");
        }
        lawCasePersonnelService.inviteMediatorHelp(dto.getCaseId(), dto.getUserList());
        return APIResult.success();
    }

    /**
     * 批量保存案件代理人信息
     */
    @Override
    public DubboResult batchSaveCaseAgent(List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList) {
        // A null or empty list is rejected before any agent is registered.
        if (CollectionUtils.isEmpty(caseAgentRequestDTOList)) {
            log.info(" ======= 案件id数组不允许为空 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "案件id数组不允许为空");
        }
        List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs = new ArrayList<>();
        // Each agent is registered and assembled in turn before one batch save. A failure partway
        // leaves earlier registrations in place with nothing saved in the batch.
        for (SaveCaseAgentRequestDTO caseAgentRequestDTO : caseAgentRequestDTOList) {
            MediationCaseAgentReqDTO mediationCaseAgentReqDTO = assembleMediationCaseAgentReqDTO(caseAgentRequestDTO);
            mediationCaseAgentReqDTOs.add(mediationCaseAgentReqDTO);
        }
        // The batch result is returned to the caller unchanged.
        DubboResult resDTO = caseDubboService.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);

        return resDTO;
    }

    @Override
    public void saveCaseUserAndAgent(SaveCaseUserAndAgentRequestDTO dto) {
        // 进行归集，归集成案件上的当事人和代理人信息
        caseUtil.collectCaseUserAgentForUpdate(dto);

        // The request is copied into the case request shape only to reuse the required-field
        // check, which runs after collectCaseUserAgentForUpdate has been given the dto.
        MediationCaseRequestDTO checkDto = BeanCopyUtils.map(dto, MediationCaseRequestDTO.class);
        caseUtilExt.checkUserInfosRequired(checkDto);

        CaseUserAndAgentReqDTO caseUserAndAgentReqDTO = MediationCaseConvert.covertCaseUserAndAgent(dto);
        caseDubboService.editCaseUserAndAgent(caseUserAndAgentReqDTO);
    }

    @Override
    public void editCase(EditCaseInfoRequestDTO dto) {

        new MediationCaseResponseDTO();
        log.info("保存纠纷开始", new Date());

        // Uses the same repeat check and user registration as saveCase, but with no caller check,
        // mediator lookup or user stamping, and every party list is registered before the
        // conversion.
        caseUtil.checkRepeat(dto.getApplyUserList(), mergeRespondentUserAndThirdUser(dto.getRespondentUserList(), dto.getThirdManList()));

        caseUtil.insertUserNotExist(dto.getApplyUserList());
        caseUtil.insertUserNotExist(dto.getRespondentUserList());
        caseUtil.insertUserNotExist(dto.getThirdManList());


        // The converted request goes to updateCaseInfo, so this path only edits an existing case.
        EditCaseInfoReqDTO reqDTO = MediationCaseConvertExt.getEditCaseReqConvert(dto);

        caseDubboService.updateCaseInfo(reqDTO);
    }

}
