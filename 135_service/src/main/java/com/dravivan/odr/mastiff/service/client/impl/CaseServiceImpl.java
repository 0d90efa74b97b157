/*
 * Creates, edits, withdraws and imports mediation cases by turning request DTOs into referee-layer
 * DTOs and passing them to remote case, personnel, user and organization services. For each call,
 * the current user's id, name and roles are read from the JWT context and written into creator and
 * updater fields. saveCase is the central creation path. The Excel imports (caseBatchImport, and
 * bulkCaseImport through saveOneCase) turn rows into request DTOs and call it with checkFlag
 * false. Party edits first read the stored personnel list, then save one party and start
 * lawCaseApi.crateConfirmPdf on a new thread. The withdraw and terminate methods share
 * status-prefix guards before calling caseDubboService.cancelCase.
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CaseFieldTransferUtil;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.TerminationTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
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
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.util.EasyExcelUtil;
import java.io.IOException;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.service.client.importcase.ImportCaseService;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.google.common.collect.Maps;
import java.util.Map;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.mastiff.service.utils.SysncTdhCaseInfoUtil;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import java.util.concurrent.ConcurrentHashMap;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;

/**
 * 案件接口实现
 */
@Service
public class CaseServiceImpl implements CaseService {

    private static final Logger log = LoggerFactory.getLogger(CaseServiceImpl.class);

    /**
     * Remote case store. It returns a case with its base info and personnel list, and inserts,
     * edits and cancels cases; most methods in this class read from or write through it.
     */
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private UserDubboService userDubboService;

    /**
     * Looks up mediator details by id; saveCase uses it to add a directly assigned mediator as a
     * case party.
     */
    @Resource
    private ServicePersonDubboService servicePersonDubboService;

    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    /**
     * Runs role checks on the current user against a case's personnel, and handles the
     * helper-mediator, guide-judge and imported-case queries.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    @Resource
    private DisputesApi disputesApi;

    /**
     * Supplies the duplicate-party check, user insertion and registration, Excel row parsing and
     * case number generation used by the save and import paths.
     */
    @Resource
    private CaseUtil caseUtil;

    @Resource
    private LawCaseApi lawCaseApi;

    /**
     * Used only by copyCase, to advance the shared case-number counter by the number of copies.
     */
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Used only by inviteMediator, to push case feedback for an invited mediator.
     */
    @Resource
    private TopCourtThreadService threadService;

    /**
     * Used only by saveOneCase, to turn one parsed Excel model into a validated
     * MediationCaseRequestDTO.
     */
    @Resource
    private CaseFieldTransferUtil caseFieldTransferUtil;

    /**
     * Persists a new case and returns its id, plus organization details for administrative
     * mediation; checkFlag true requires the caller to be the petition agent, an applicant or an
     * applicant's agent.
     */
    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto, boolean checkFlag) {

        // The response is filled step by step: the case id after the insert succeeds, and the org
        // fields only on the administrative branch.
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        /** 申请人与被申请人不能为同一个用户 */
        caseUtil.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());

        // Applicants are inserted before the permission check, but respondents only after it
        // (below). A rejected caller therefore still leaves any newly inserted applicant users in
        // place.
        caseUtil.insertUserNotExist(dto.getApplyUserList());

        String userId = JWTContextUtil.getCurrentUserId();

        List<String> list = JWTContextUtil.getRoles();
        // The party check is skipped when the caller holds DISPUTE_REGISTRAR or when checkFlag is
        // false. The Excel import paths pass false; the one-argument saveCase passes true.
        if (list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name()) || !checkFlag) {
        } else {
            // Throws USER_MUST_APPLICANT_OR_AGENT unless the JWT user id matches the petition
            // agent, an applicant, or one of an applicant's agents.
            checkLoginUserInCaseUser(userId, dto);
        }

        caseUtil.insertUserNotExist(dto.getRespondentUserList());

        /** 将案件转换成数据库存储对象 */
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);

        /** 如果直接分案给调解员，则需要添加调解员为案件当事人 */
        if (dto.getMediatorId() != null) {
            // The mediator is looked up by id alone (the first argument is null); a missing
            // mediator aborts with RESULT_IS_NULL before anything is inserted.
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, dto.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

            // The mediator is added as an ordinary personnel entry of type MEDIATOR, so the case
            // is stored already assigned to that mediator.
            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setName(mediatorInfo.getUserName());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());

            // Appends to the personnel list produced by the converter; the list must therefore be
            // non-null for a case that has a mediatorId.
            reqDTO.getPersonnelList().add(mediator);

            /** 设置案件的调解员姓名 */
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }

        /** 设置案件的创建人和更新人 */
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Long.valueOf throws NumberFormatException if the JWT user id is not numeric. The parsed
        // value is reused below when linking a source dispute.
        reqDTO.setCreatorId(creatorId);

        String currentUserName = userDubboService.getUserNameByJWT();

        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // caseType arrives as a string. Null stays null, "3" becomes 3, and a non-numeric value
        // throws NumberFormatException.
        reqDTO.setCaseType(dto.getCaseType() == null ? null : Integer.valueOf(dto.getCaseType()));

        reqDTO.setSmsOff(dto.getSmsOff());
        reqDTO.setSmsOff(dto.getSmsOff());

        /** 设置创建人类型 */
        List<String> roles = JWTContextUtil.getRoles();
        // Only the first role in the JWT list decides the creator type. For example, roles
        // [COMMON, X] give COMMON, while [SUPER_ADMIN, COMMON] give DISPUTE_REGISTRAR.
        if (roles.get(0).equals(UserRoleEnum.COMMON.name())) {
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
        } else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        }

        // A request with no origin is recorded as PERSONAL; otherwise the enum name of the given
        // origin is stored.
        reqDTO.setOrigin(null == dto.getOrigin() ? CaseOriginEnum.PERSONAL.name() : dto.getOrigin().name());

        /** 新增案件状态为申请提交并且案件进行中的阶段为申请 */
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        // Every case created here starts with status APPLY_SUBMIT and progress APPLY, whatever the
        // request carries.
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());

        /** 将案件持久化到数据库 */
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        // A null id from the insert aborts with SUBMIT_CASE_FAIL before the dispute link and org
        // lookup run, so neither happens for a failed insert.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());

        /** 响应参数保存 */
        response.setCaseId(caseId);

        /** disputesId 存在，则纠纷 流转来的，关联上对应的案件 */
        if (Objects.nonNull(reqDTO.getDisputesId())) {
            // When the case came from a dispute record, that dispute is pointed at the new case
            // id, with the creator id recorded alongside.
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(), caseId, creatorId));
        }

        /** 若为行政调解，则需要返回对应的机构信息 */
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            // Only administrative mediation adds org id, name and introduction to the response; a
            // missing organization aborts with MEDIATION_ORG_INQUIRY_FAIL even though the case is
            // already inserted.
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, MastiffMessages.getMediationCrgInquiryFail());

            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }

        return response;
    }

    @Override
    public MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO dto) {

        return null;
    }

    /**
     * 编辑案件 ,编辑后需重新生成pd文件
     * 申请人、被申请人及其代理人可以编辑
     *
     * @param dto
     */
    @Override
    public void editCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {

        // The caller must be an applicant, respondent or agent on this case; otherwise
        // authorityCheck fails with USER_MUST_APPLICANT_OR_AGENT before any conversion or write.
        lawCasePersonnelService.authorityCheck(dto.getCaseId(), CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());

        /** service实体转换成referee实体 */
        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        // The updater name comes from the JWT user and overwrites whatever the converter set.
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setUpdateUser(currentUserName);

        // The edit is saved before the PDF thread starts, so the regenerated document reads the
        // updated dispute data.
        caseDubboService.editCaseDisputeInfo(reqDTO);

        /** 重新生成PDF文件 */
        new Thread(() -> {
            // The PDF call runs on a new thread, so this method returns without waiting, and a
            // failure there never reaches the caller.
            log.info("准备生成申请文书,lawCaseId:{}", dto.getCaseId());
            lawCaseApi.crateConfirmPdf(dto.getCaseId(), "1");
        }).start();
    }

    /**
     * 单个保存当事人
     *
     * @param dto
     * @return
     */
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto) {

        // Registration is skipped only when the phone is empty and a userId is already known. For
        // example, phone "" with userId 10 skips it, while any non-empty phone, or a missing
        // userId, goes through caseUserRegister.
        if (StringUtils.isEmpty(dto.getPhone()) && null != dto.getUserId()) {
        } else {
            Boolean isFinancialUser = false;
            //判断金融用户
            DubboResult<LawCasePersonResDTO> personResult = lawCasePersonnelApi.selectPersonnelById(dto.getCaseId(), dto.getUserId());
            AssertUtils.assertTrue(personResult.isSuccess(), ErrorCode.UNEXCEPTED, personResult.getMessage());
            //修改
            if (personResult.getData() != null && PersonTypeEnum.COMMON_DIV_FINANCIAL.toString().equals(personResult.getData().getPersonType())) {
                isFinancialUser = true;
                log.info("已知用户id,通过案件原来的类型进行查找，用户类型：{}", personResult.getData().getPersonType());
            } else if (Boolean.TRUE.equals(dto.getIsFinancialUser()))  {//新增
                //通过前端传递进行判断：用户属于金融用户
                log.info("通过前端传递进行判断：用户属于金融用户");
                isFinancialUser = dto.getIsFinancialUser();
            }
            // Registration fills user details on dto before it is converted below, so the
            // converted request carries the registered user.
            caseUtil.caseUserRegister(dto, null, isFinancialUser);
        }

        /** 把用户信息组织成MediationCaseUserReqDTO */
        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        // The party type is copied only when the request names one; otherwise the converter's
        // value stays.
        if (Objects.nonNull(dto.getCaseUserType())) {
            reqDTO.setCaseUserType(dto.getCaseUserType().name());

        }
        // The same JWT user is recorded as both creator and updater; the remote save decides
        // whether the record is created or updated.
        String currentUserName = userDubboService.getUserNameByJWT();

        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);

        /** 创建或者修改当事人信息 */
        SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO);
        // The result is logged only when non-null; a null result still goes to the converter, and
        // saveOrEditCaseUser turns a null response into SAVE_CASE_USER_FAIL.
        if (Objects.nonNull(resDTO))
            log.info("CaseServiceImpl.saveCaseUser =========== resDTO：{} ========== ", resDTO.toString());

        /** 把返回参数组装成SaveCaseUserResponseDTO */
        return MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
    }

    /**
     * 保存代理人
     *
     * @param dto
     * @return
     */
    private DubboResult saveCaseAgent(SaveCaseAgentRequestDTO dto) {

        /** 案件经办人实体参数转换 */
        MediationCaseAgentReqDTO reqDTO = assembleMediationCaseAgentReqDTO(dto);

        /** 创建或修改代理人代理信息 */
        return caseDubboService.saveOrEditCaseAgent(reqDTO);
    }

    /**
     * 重新组装案件经办人实体参数转
     *
     * @param dto
     * @return
     */
    private MediationCaseAgentReqDTO assembleMediationCaseAgentReqDTO(SaveCaseAgentRequestDTO dto) {
        // Builds the agent record from the request and adds registration, updater names, the
        // register origin and, if needed, the represented party's name. It is shared by the single
        // and batch agent saves.
        MediationCaseAgentReqDTO reqDTO = MediationCaseConvert.getSaveCaseUserResponseDTO(dto);

        /** 设置被代理人类型 */
        reqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
        // The registration request is built in every case, but it is sent only on the branch
        // below.
        CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(dto);
        // Stays false when registration is skipped, so an agent identified only by userId is
        // recorded as REGISTER_SELF.
        boolean isAutoRegist = false;
        /** 代理人用户注册:如果手机号不为空或userId为空则进行用户注册 */
        if (StringUtils.isEmpty(dto.getPhone()) && null != dto.getUserId()) {
        } else {
            // The registered user id replaces any userId from the request, and isAutoRegist
            // reports whether the platform created the account. A true value maps to
            // REGISTER_PLATFORM below.
            DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO, null);
            reqDTO.setUserId(dubboResultAgent.getData().getUserId());
            isAutoRegist = dubboResultAgent.getData().getIsAutoRegist();
        }
        String currentUserName = userDubboService.getUserNameByJWT();

        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);

        /** 设置用户注册来源 */
        reqDTO.setUserRegisterOrigin(isAutoRegist ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF);
        /** 重新更换被代理用户的姓名 */
        CommonUserSearchResDTO user = userDubboService.searchCommonUser(dto.getLitigantId());
        // The represented party's name is filled from the user record only when the request left
        // it empty; a non-empty name from the request is kept as is.
        if (user != null && StringUtils.isEmpty(dto.getLitigantName())) {
            reqDTO.setLitigantName(user.getUserName());
        }
        return reqDTO;
    }

    //拆分出申请人和被申请人数组
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        // Converts each stored party and keeps only APPLICANT and RESPONDENT entries, each tagged
        // with the matching enum. Agents, mediators and any other types are left out of both
        // lists.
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

    //拆分出申请人和被申请人数组
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList,
        List<SaveCaseUserRequestDTO> respondentList) {
        // Builds the applicant and respondent lists, putting the incoming dto in place of the
        // stored record that has the same id. For example, stored [A(id 5, applicant), R(id 6,
        // respondent)] and a dto with id 6 and type APPLICANT give applicants [A, dto] and no
        // respondents.
        for (MediationCasePersonnelDTO personal : personnelList) {

            // The incoming dto's own type decides its list, which lets an edit move a party
            // between sides. A dto with a null id matches no stored record.
            if (personal.getId().equals(dto.getId())) {
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            }

            // Stored records other than the edited one are converted and sorted by their stored
            // type, so the edited party is never listed twice.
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

    /**
     * 创建或者修改当事人信息
     *
     * @param dto
     * @return
     */
    @Override
    public SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO dto) {
        /** 先获取案件当事人信息 */
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // The stored personnel list is needed to count the parties on each side before a new
        // party's order is set.
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();

        /** 拆分出申请人和被申请人数组 */
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        divideUser(dto, personnelList, applicantList, respondentList);

        /** 新建案件当事人时, 重新分配被申请人或申请人的order值 */
        if (dto.getId() == null) {
            if (null != dto.getCaseUserType() && dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                dto.setOrder(applicantList.size() + 1);
                applicantList.add(dto);
            }
            if (null != dto.getCaseUserType() && dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                dto.setOrder(respondentList.size() + 1);
                respondentList.add(dto);
            }
        }
        /** 创建或者修改当事人信息 */
        SaveCaseUserResponseDTO responseDTO = saveCaseUser(dto);
        // A null converted response aborts with SAVE_CASE_USER_FAIL, and then the PDF regeneration
        // below does not start.
        AssertUtils.assertNotNull(responseDTO, ErrorCode.SAVE_CASE_USER_FAIL, MastiffMessages.getSaveCaseUserFail());

        /** 重新生成PDF文件 */
        new Thread(() -> {
            // The application document is regenerated on a new thread after every successful party
            // save, without waiting for it.
            log.info("准备生成申请文书,lawCaseId:{}", dto.getCaseId());
            lawCaseApi.crateConfirmPdf(dto.getCaseId(), "1");
        }).start();

        return responseDTO;
    }

    /**
     * 保存代理人
     *
     * @param dto
     */
    @Override
    public void saveOrEditCaseAgent(SaveCaseAgentRequestDTO dto) {
        /** 创建或修改代理人代理信息 */
        DubboResult result = saveCaseAgent(dto);
        // A null result and an unsuccessful result both fail with SAVE_CASE_USER_FAIL; on success
        // nothing is returned.
        AssertUtils.assertTrue(Objects.nonNull(result) && result.isSuccess(), ErrorCode.SAVE_CASE_USER_FAIL, MastiffMessages.getSaveCaseUserFail());
    }

    /**
     * 批量保存案件当事人
     *
     * @param requestDTO
     */
    @Override
    public void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO) {

        // The caller must be an applicant, respondent or agent on this case before any entry is
        // saved.
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(), CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());

        // The list must hold at least one entry; get(0) throws IndexOutOfBoundsException on an
        // empty list.
        List<SaveCaseUserRequestDTO> list = requestDTO.getList();
        SaveCaseUserRequestDTO request = list.get(0);
        //先获取案件当事人信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();

        //拆分出申请人和被申请人数组
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();

        //不校验申请人数和代理人数
        divideUserList(personnelList, applicantList, respondentList);

        // Each entry is given the outer caseId and saved one at a time. An exception on a later
        // entry leaves the earlier ones already saved remotely, and no PDF regeneration is
        // started.
        for (SaveCaseUserRequestDTO dto : list) {
            //给每个人赋值caseId
            dto.setCaseId(requestDTO.getCaseId());
            saveCaseUser(dto);
        }

    }

    /**
     * 删除案件当事人
     *
     * @param dto
     */
    @Override
    public void deleteCasePersonnel(DeleteCaseUserRequestDTO dto) {

        // The case must exist; its creator id and the stored personnel are both needed for the
        // checks below.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();

        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();

        //拆分出申请人和被申请人数组
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();

        // Only APPLICANT and RESPONDENT records are counted, so agents never affect the
        // at-least-one rule.
        for (MediationCasePersonnelDTO personal : personnelList) {

            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(personal);
            }

        }

        /** 删除的是申请人，判断申请人数量至少1个 */
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
            // More than one applicant must exist before one can be removed. For example, with 1
            // applicant the delete fails with PERSONNEL_NOT_DELETE, and with 2 it goes on.
            AssertUtils.assertTrue(applicantList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, MastiffMessages.getApplicantMustOne());

            List<Long> agentIds = Lists.newArrayList();

            // Collects the agent user ids of the applicant being deleted, and only when that
            // applicant has agents.
            applicantList.stream().filter(app -> (dto.getPersonnelId().equals(app.getId()) && !CollectionUtils.isEmpty(app.getAgentList()))).forEach(app -> {

                //获取申请人代理人id
                agentIds.addAll(app.getAgentList().stream().map(MediationCaseAgentPersonnelDTO::getUserId).collect(Collectors.toList()));
            });

            // True when the case creator acts as an agent of the applicant being deleted; such an
            // applicant is protected like the creator.
            Boolean deleteFlagAgent = agentIds.contains(caseInfo.getCreatorId());

            //当用户为创建者时，用户不可删除
            Boolean deleteFlag = applicantList.stream().anyMatch(a -> dto.getPersonnelId().equals(a.getId()) && caseInfo.getCreatorId().equals(a.getUserId()));

            // An applicant who is the case creator, or who is represented by the creator, cannot
            // be deleted; the request fails with ACCESS_DENIED.
            AssertUtils.assertFalse(deleteFlag || deleteFlagAgent, APIResultCodeEnums.ACCESS_DENIED,  MastiffMessages.getCreatorCannotBeDeleted());

        }

        /** 删除被申请人，判断被申请人数量至少1个 */
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
            // The same more-than-one rule applies to respondents; a delete of any other party type
            // skips both checks.
            AssertUtils.assertTrue(respondentList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, MastiffMessages.getRespondentMustOne());
        }

        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        // The operator's JWT user id is sent along with the personnel id; throws
        // NumberFormatException if the id is not numeric.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnel(reqDTO);
    }

    /**
     * 案件撤销/撤回
     *
     * @return
     */
    @Override
    public Integer retraceOrAbortCase(CaseIdRequestDTO dto, TerminationTypeEnum terminationType) {
        /** 终止调解时，详细原因不能为空 */
        if (TerminationTypeEnum.ABORT_CASE.equals(terminationType) && StringUtils.isEmpty(dto.getDetailRason())) {
            // Only ABORT_CASE requires a detail reason; a retract with an empty reason passes this
            // check.
            throw new IllegalArgumentException("调解终止，详细原因不允许为空");
        }
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // The case must exist; a missing base record aborts with CASE_NOT_EXIST.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();
        /** 根据案件id，查询案件的信息 */
        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, MastiffMessages.getCaseNotExist());

        /** 若该案件的状态为不受理、失败、成功、撤回或终止，则无法撤回 */
        String caseStatus = baseResDTO.getLawCaseStatus();

        // Each guard rejects a status whose text starts with the name of a CaseProgressEnum
        // constant. For example, a status beginning with SUCCESS fails with RETRACT_CASE_FAIL.
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.REFUSE.name()), ErrorCode.RETRACT_CASE_FAIL,
            MastiffMessages.getNotAcceptCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.FAIL.name()), ErrorCode.RETRACT_CASE_FAIL,
            MastiffMessages.getFailCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.SUCCESS.name()), ErrorCode.RETRACT_CASE_FAIL,
            MastiffMessages.getSuccessCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.RETRACT.name()), ErrorCode.RETRACT_CASE_FAIL,
            MastiffMessages.getRetractCaseCannotRetract());
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.ABORT.name()), ErrorCode.RETRACT_CASE_FAIL,
            MastiffMessages.getRetractCaseCannotRetract());
        /** 若当前不是该案件的调解员，则不能撤回案件 */
        if (baseResDTO.getMediatorId() != null) {
            // When a mediator is assigned, only that mediator may retract or abort. A case with no
            // mediator skips this check for any caller.
            AssertUtils.assertTrue(currentUserId.equals(baseResDTO.getMediatorId().toString()), ErrorCode.RETRACT_CASE_FAIL,
                MastiffMessages.getLoginUserNotAuthorityRetract());
        }
        CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        String currentUserName = userDubboService.getUserNameByJWT();

        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setUpdateUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setTerminationType(terminationType);
        reqDTO.setReasonType(dto.getReasonType());
        reqDTO.setReason(dto.getDetailRason());
        // The stored status depends on the termination type; any other type leaves caseStatus
        // unset on the request.
        if (TerminationTypeEnum.RETRACT_CASE.equals(terminationType)) {
            reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
        } else if (TerminationTypeEnum.ABORT_CASE.equals(terminationType)) {
            reqDTO.setCaseStatus(CaseStatusEnum.ABORT_MEDIATION.name());
        }
        int result = caseDubboService.cancelCase(reqDTO);
        // A count of zero updated rows is treated as failure and throws RETRACT_CASE_FAIL.
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, MastiffMessages.getRetractCaseFail());
        return result;
    }

    /**
     * 删除代理人
     *
     * @param dto
     */
    @Override
    public void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO dto) {
        // Only checks that the case exists. Unlike deleteCasePersonnel, there are no count or
        // creator rules before the agent is deleted.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnelAgent(reqDTO);
    }

    /**
     * 根据用户id和用户类型查询案件信息列表
     *
     * @param bigCasePersonRequestDTO 查询参数
     * @return 案件信息列表
     */
    @Override
    public ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO) {
        return caseDubboService.getCaseListsByUserIdandUserType(bigCasePersonRequestDTO);
    }

    /**
     * 验证登录用户是否是申请人或申请人代理人
     */
    private void checkLoginUserInCaseUser(String userId, MediationCaseRequestDTO dto) {
        // Matches are made on the string form of the ids. A null agent userId becomes "null" and
        // so never equals a numeric JWT id.
        boolean flag = false;
        PetitionAgentRequestDTO petitionAgentDTO = dto.getPetitionAgentDTO();
        if (petitionAgentDTO != null && userId.equals(String.valueOf(petitionAgentDTO.getUserId()))) {
            flag = true;
        }
        if (!flag) {
            /** 验证申请人 */
            List<SaveCaseUserRequestDTO> applyUsers = dto.getApplyUserList();
            // A missing applicant list is treated as empty, which leaves only the petition-agent
            // match to pass the check.
            if (null == applyUsers) {
                applyUsers = Lists.newArrayList();
            }
            for (SaveCaseUserRequestDTO applyUser : applyUsers) {
                List<Long> appAgentIdList = Lists.newArrayList();
                List<SaveCaseAgentRequestDTO> agents = applyUser.getAgentList();
                if (!CollectionUtils.isEmpty(agents)) {
                    appAgentIdList.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getUserId).collect(Collectors.toList()));
                }
                // Example: for userId "42", an applicant with userId 42 or an agent list [7, 42]
                // both set the flag. Long.valueOf throws if userId is not numeric.
                if (userId.equals(String.valueOf(applyUser.getUserId())) || appAgentIdList.contains(Long.valueOf(userId))) {
                    flag = true;
                    break;
                }
            }
        }
        /** 若登录用户不是申请人或申请人代理人，异常提示 */
        AssertUtils.assertTrue(flag, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());
    }

    private void checkAgentRepeat() {

    }

    @Override
    public String copyCase(Long lawCaseId, Integer num) {
        // Advances the shared "caseno_Sequence" counter by num so that each copy can take a case
        // number, and passes the value returned to the remote copy.
        Long sequence = redisSequenceFactory.generateAndAdd("caseno_Sequence", num);
        DubboResult<String> dubboResult = lawCaseApi.copyCase(lawCaseId, num, sequence);
        // The remote data is returned without checking whether the call succeeded.
        return dubboResult.getData();
    }

    /**
     * 案件批量导入
     *
     * @return
     */
    @Override
    public APIResult caseBatchImport(MultipartFile excelFile) {
        // rowFlag holds the 1-based sheet row being processed, used in error messages; count holds
        // the number of rows saved.
        String fileName = excelFile.getOriginalFilename();
        int rowFlag = 0;
        int count = 0;
        try {
            if (fileName == null) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
            }
            InputStream inputStream = excelFile.getInputStream();
            Workbook book = null;
            // The file extension alone picks the parser: the 2003 format uses HSSFWorkbook and the
            // 2007 format uses XSSFWorkbook.
            if (CaseUtil.isExcel2003(fileName)) {
                //Excel 2003
                book = new HSSFWorkbook(inputStream);
            } else if (CaseUtil.isExcel2007(fileName)) {
                //Excel 2007
                book = new XSSFWorkbook(inputStream);
            } else {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
            }
            // Only the first sheet is read; other sheets are ignored.
            Sheet sheet = book.getSheetAt(0);
            // getLastRowNum is the zero-based index of the last row, so 0 means a sheet with at
            // most one row, which is rejected as empty.
            int allRowNum = sheet.getLastRowNum();
            if(allRowNum == 0){
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "导入文件数据为空");
            }
            //从第三行开始遍历第一个sheet的每一行
            for (int rowNum = 2; rowNum <= allRowNum; rowNum++) {
                rowFlag = rowNum + 1;
                Row row = sheet.getRow(rowNum);
                // Missing rows are skipped, and so are rows the parser turns into null; neither
                // counts toward count.
                if (row != null) {
                    MediationCaseRequestDTO caseRequestDTO = caseUtil.excleParamTransfer(row);
                    if (caseRequestDTO != null) {
                        DubboResult<OrgInfoSingleResDTO> result = organizationServiceApi.getOrgSingleInfoByOrgName(caseRequestDTO.getOrgName());
                        // The organization's id and area code are copied only on code 200;
                        // otherwise the case is saved without them.
                        if (result.getCode() == 200) {
                            OrgInfoSingleResDTO data = result.getData();
                            caseRequestDTO.setOrgId(data.getId());
                            caseRequestDTO.setOrgAreaCode(data.getAreaCode());
                        }
                        // checkFlag false skips the party check, so the importing user does not
                        // need to be an applicant.
                        this.saveCase(caseRequestDTO, false);
                        count++;
                    }
                }
            }
        } catch (AssertUtils.AssertionException ae) {
            ae.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag + "，错误信息：" + ae.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag);
        }
        return APIResult.success("案件导入成功！导入数量：" + count + "笔");
    }

    /**
     * 添加跟进人
     *
     * @param addFollowPersonRequestDTO
     * @return
     */
    @Override
    public APIResult addFollowPerson(AddFollowPersonRequestDTO addFollowPersonRequestDTO) {
        // Copies only name, phone and case id. The remote result is ignored and success is always
        // returned.
        AddFollowPersonReqDTO addFollowPersonReqDTO = new AddFollowPersonReqDTO();
        addFollowPersonReqDTO.setFollowPersonName(addFollowPersonRequestDTO.getFollowPersonName());
        addFollowPersonReqDTO.setCaseId(addFollowPersonRequestDTO.getCaseId());
        addFollowPersonReqDTO.setFollowPersonPhone(addFollowPersonRequestDTO.getFollowPersonPhone());
        lawCaseApi.addFollowPerson(addFollowPersonReqDTO);
        return APIResult.success();
    }

    /**
     * 邀请协助调解员
     *
     * @param dto
     * @return
     */
    @Override
    public APIResult inviteMediator(InviteMediatorRequestDTO dto) {

        //调解员不能添加自己为协助调解员
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // An empty or null user list skips the self-invite check; a list that contains the
        // caller's own id throws.
        if (!CollectionUtils.isEmpty(dto.getUserList())) {
            if (dto.getUserList().contains(currentUserId)) {
                log.info(" ======= 不允许邀请自己作为协助调解员 ======= ");
                throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为协助调解员");
            }
        }
        // The invitation is saved before the feedback loop, so a feedback failure below does not
        // undo it.
        lawCasePersonnelService.inviteMediatorHelp(dto.getCaseId(), dto.getUserList());

        try {
            // Scans the invited users in order and pushes feedback for the first one whose user
            // record has a non-empty ouid, then stops, so at most one push is made.
            for (Long cmId : dto.getUserList()) {
                CommonIdReqDTO reqDTO = new CommonIdReqDTO();
                reqDTO.setId(cmId);
                DubboResult<CommonUserSearchResDTO> searchResult = userServiceApi.searchCommonUser(reqDTO);
                if (searchResult.isSuccess() && !StringUtils.isEmpty(searchResult.getData().getOuid())) {
                    //最高法数据推送
                    threadService.feedbackCase(Arrays.asList(dto.getCaseId()), "受理", 2, cmId);
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup or the push is logged and swallowed; the method still
            // returns success.
            log.info("调解员反馈案件失败:{}", e);
        }

        return APIResult.success();
    }


    /**
     * 批量保存案件代理人
     *
     * @return
     */
    @Override
    public DubboResult batchSaveCaseAgent(List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList) {
        // An empty or null list is rejected before any registration happens.
        if (CollectionUtils.isEmpty(caseAgentRequestDTOList)) {
            log.info(" ======= 案件id数组不允许为空 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "案件id数组不允许为空");
        }
        List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs = new ArrayList<>();
        // Each agent is assembled one at a time, which can register users. Those registrations
        // remain even if the bulk save afterwards fails.
        for (SaveCaseAgentRequestDTO caseAgentRequestDTO : caseAgentRequestDTOList) {
            MediationCaseAgentReqDTO mediationCaseAgentReqDTO = assembleMediationCaseAgentReqDTO(caseAgentRequestDTO);
            mediationCaseAgentReqDTOs.add(mediationCaseAgentReqDTO);
        }

        return caseDubboService.bulkSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
    }


    @Override
    public APIResult bulkCaseImport(MultipartFile excelFile) throws IOException {
        // Checks the name and extension first so that an unsupported file is rejected before it is
        // parsed.
        String fileName = excelFile.getOriginalFilename();

        if (Objects.isNull(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
        }

        if (!CaseUtil.isExcel2003(fileName) && !CaseUtil.isExcel2007(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
        }

        // 导入的案件单笔校验
        final DubboResult<EasyExcelReadDataDTO> dubboResult = EasyExcelUtil.readExcel(excelFile, new CaseImportExcelModel(), 1, 2);
        // A failed read becomes ILLEGAL_PARAMETER with the reader's message, so no case is saved
        // when the sheet fails to read or validate.
        if (!dubboResult.isSuccess()) {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                dubboResult.getMessage());
        }

        final EasyExcelReadDataDTO<CaseImportExcelModel> easyExcelReadDataDTO = dubboResult.getData();
        final List<CaseImportExcelModel> caseImportDataSet = easyExcelReadDataDTO.getDataSet();
        // A sheet that yields no data rows is reported as empty rather than as a success.
        if (CollectionUtils.isEmpty(caseImportDataSet))
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "Excel为空文件！");

        log.info("bulkCaseImport data = {}", caseImportDataSet);

        // Rows are saved in order. The first exception stops the loop and reaches the caller, and
        // the rows saved before it stay saved.
        caseImportDataSet.forEach(item -> saveOneCase(item));

        return APIResult.success();
    }


    @Resource
    private MediationService mediationService;

    @Override
    public Boolean checkCaseId(Long caseId,List<String> roleList) {
        MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
        resDTO.setLawCaseId(caseId);
        // Either admin role grants access without further checks; because of short-circuiting,
        // mediationService.checkAccess runs only for callers without those roles.
        if (!roleList.contains("SUPER_ADMIN")
                && !roleList.contains("NAN_JIN_HAI_SHI_ADMIN")
                && !mediationService.checkAccess(resDTO)) {
            return false;
        }
        return true;
    }


    @Override
    public String copyVideo(Long caseMeetingId, String caseIds) {
        // The remote data is returned without checking whether the call succeeded.
        final DubboResult<String> dubboResult = lawCaseApi.copyVideo(caseMeetingId, caseIds);
        return dubboResult.getData();
    }


    @Resource
    private MastiffMessages mastiffMessages;

    /**
     * Only the case mediator passes the check. The request is converted with the same dispute-edit
     * path as editCaseDisputeInfo, but no PDF is regenerated afterwards.
     */
    @Override
    public void editCaseExtraInfo(EditCaseExtraRequestDTO dto) {
        // 根据登陆用户校验用户身份是否为调解员
        lawCasePersonnelService.authorityCheck(dto.getCaseId(),
            Lists.newArrayList(
                CasePersonAuthorityEnum.USER_MUST_MEDIATOR),
            ErrorCode.USER_MUST_APPLICANT_OR_AGENT,
            mastiffMessages.getUserMustApplicantOrAgent());

        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        caseDubboService.editCaseDisputeInfo(reqDTO);
    }


    @Override
    public APIResult getLawCasePerson(Long userId) {
        // The party type is fixed to APPLICANT; the result is wrapped as success whatever the
        // remote status is.
        DubboResult lawCasePerson =lawCasePersonnelService.getLawCasePerson(userId,CaseUserTypeEnum.APPLICANT.name());
        return APIResult.success(lawCasePerson.getData());
    }


    @Override
    public APIResult getMaterialId(String lawCaseId) {
        DubboResult dubboResult= caseDubboService.getMaterialId(lawCaseId);
        // The remote failure code and message are passed through unchanged in the failed
        // APIResult.
        return dubboResult.isSuccess() ? APIResult.success(dubboResult.getData()) : APIResult.failed(dubboResult.getCode(), dubboResult.getMessage());
    }


    @Override
    public APIResult inviteGuideJudge(InviteJudgeRequestDTO dto) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // The caller cannot appear in the invited list; an empty or null list skips this check.
        if (!CollectionUtils.isEmpty(dto.getUserList()) && dto.getUserList().contains(currentUserId)) {
            log.info(" ======= 不允许邀请自己作为指导法官 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为指导法官");
        }
        lawCasePersonnelService.inviteGuideJudge(dto);
        return APIResult.success();
    }

	
	@Override
	public APIResult queryMediatorHelp(Long caseId) {
		// Wraps the helper-mediator list as success without any role check.
		return APIResult.success(lawCasePersonnelService.getMediatorHelpList(caseId));
	}

    
    @Resource
    private ImportCaseService importCaseService;

    @Override
    public ImportCaseResDTO saveImportCase(List<MultipartFile> files,
                                           MediationImportCaseFilesRequestDTO dto) {
        ImportCaseResDTO response = new ImportCaseResDTO();
        //筛选未导入的文件
        List<MultipartFile> unImportFiles = importCaseService.unImportFiles(files, dto).getUnImportFiles();
        if (CollectionUtils.isEmpty(unImportFiles)) {
            response.setSucessNum(0);
            response.setExistsNum(files.size());
            return response;
        }
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        List<SaveCaseUserRequestDTO> userList = Lists.newArrayList();
        List<MediationImportCaseRequestDTO> importCaseInfoList = Lists.newArrayList();
        //解析模板转化数据
        for (MultipartFile file : unImportFiles) {
            // One file can yield several cases. Applicants are always collected for registration;
            // respondents only when the list is non-empty.
            for (MediationImportCaseRequestDTO importCaseDTO : importCaseService.parsingTemplateToImportCaseRequestDTO(file, dto)) {
            userList.addAll(importCaseDTO.getApplyUserList());
            if (!CollectionUtils.isEmpty(importCaseDTO.getRespondentUserList())) {
                userList.addAll(importCaseDTO.getRespondentUserList());
            }
            importCaseInfoList.add(importCaseDTO);
            }
        }
        Map<String, BatchUserRegisterResDTO> phoneUserIdMap = Maps.newHashMap();
        // Distinct non-blank phones across all parsed cases are registered in one batch call;
        // people without a phone are not registered.
        List<String> phones = userList.stream().map(SaveCaseUserRequestDTO::getPhone).
                filter(org.apache.commons.lang3.StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(phones)) {
            phoneUserIdMap = caseUserListRegister(phones);
        }
        List<MediationImportCaseReqDTO> saveCaseReqDTOList = Lists.newArrayList();
        List<LawCaseImportSaveReqDTO> importReqDTOList = Lists.newArrayList();
        for (MediationImportCaseRequestDTO importCaseDTO : importCaseInfoList) {
            // Fills each party's user id and register origin from the batch result, matched by
            // phone.
            updateRegisterUserId(importCaseDTO.getApplyUserList(), phoneUserIdMap);
            updateRegisterUserId(importCaseDTO.getRespondentUserList(), phoneUserIdMap);
            MediationImportCaseReqDTO saveCaseReqDTO =
                    MediationCaseConvert.getMediationImportCaseReqConvert(importCaseDTO);
            //查询组织存在就赋值
            if (org.apache.commons.lang3.StringUtils.isNotBlank(importCaseDTO.getProcessingOrgName())) {
                BackstageOrganizationResDTO organization = backstageOrganizationService.
                        searchOrganizationByOrgName(importCaseDTO.getProcessingOrgName());
                if (Objects.nonNull(organization.getOrgId())) {
                    saveCaseReqDTO.setOrgName(organization.getName());
                    saveCaseReqDTO.setOrgId(organization.getOrgId());
                    saveCaseReqDTO.setOrgAreaCode(organization.getAreaCode());
                }
            }
            // Imported cases are always recorded with creator type SUPER_ADMIN and the JWT user as
            // creator.
            saveCaseReqDTO.setCreatorId(creatorId);
            saveCaseReqDTO.setCreatorType(UserRoleEnum.SUPER_ADMIN);
            // The user name is looked up again for each case, and each case draws its own number
            // from caseUtil.getCaseNo.
            String currentUserName = userDubboService.getUserNameByJWT();
            saveCaseReqDTO.setCreateUser(currentUserName);
            saveCaseReqDTO.setUpdateUser(currentUserName);
            String caseNo = caseUtil.getCaseNo();
            saveCaseReqDTO.setCaseNo(caseNo);
            saveCaseReqDTOList.add(saveCaseReqDTO);

            // A second record per case keeps the source file name, the original case number and
            // the registrant details; it is linked to the new case id after the bulk insert.
            LawCaseImportSaveReqDTO importReqDTO = new LawCaseImportSaveReqDTO();
            importReqDTO.setOriginalFileName(importCaseDTO.getOriginalFileName());
            importReqDTO.setOriginalCaseNo(importCaseDTO.getOriginalCaseNo());
            importReqDTO.setProcessingOrgName(importCaseDTO.getProcessingOrgName());
            importReqDTO.setCreatorId(creatorId);
            importReqDTO.setCreateUser(currentUserName);
            importReqDTO.setCategoryDirectory(dto.getCategoryDirectory().name());
            importReqDTO.setTemplateEnum(dto.getTemplateEnum());
            importReqDTO.setRegistrant(importCaseDTO.getRegistrant());
            importReqDTO.setRegistrantTime(importCaseDTO.getRegistrantTime());
            importReqDTOList.add(importReqDTO);
        }
        // All cases are inserted in one remote call before any import record is saved, so import
        // records cannot refer to cases that were not inserted.
        ArrayList<MediationImportCaseResDTO> caseResList = caseDubboService.insertMediationImportCaseList(saveCaseReqDTOList);
        List<Long> caseIds = caseResList.stream().map(
                MediationImportCaseResDTO::getLawCaseId).collect(Collectors.toList());
        // Collectors.toMap needs each file name to appear once among the results; a repeated name
        // throws IllegalStateException.
        Map<String, Long> caseIdMap = caseResList.stream().collect(
                Collectors.toMap(MediationImportCaseResDTO::getFileName,
                        MediationImportCaseResDTO::getLawCaseId));
        // Each import record takes the case id whose file name matches its original file name; a
        // name missing from the results leaves the id null.
        importReqDTOList.forEach(req -> req.setLawCaseId(caseIdMap.get(req.getOriginalFileName())));
        caseDubboService.saveImportCaseDataList(importReqDTOList);
        // sucessNum counts the cases built for insert, not the files; existsNum is total files
        // minus files not yet imported.
        response.setSucessNum(saveCaseReqDTOList.size());
        response.setExistsNum(files.size() - unImportFiles.size());
        response.setSucessCaseIds(caseIds);
        response.setStayList(new ArrayList<>());
        return response;
    }


    private void saveOneCase(CaseImportExcelModel excelModel) {
        // Turns the parsed row into a request DTO and validates it again before any remote call.
        MediationCaseRequestDTO caseRequestDTO = caseFieldTransferUtil.transferFieldsAndValidAgain(excelModel);
        // 机构名称作手动填写的，需要调反查
        final DubboResult<OrgInfoSingleResDTO> result = organizationServiceApi.getOrgSingleInfoByOrgName(caseRequestDTO.getOrgName());
        // A 200 result with no data aborts with SOURCE_NOT_FOUND naming the organization; a
        // non-200 result goes on to save without an org id.
        if (result.getCode() == 200) {
            OrgInfoSingleResDTO data = result.getData();
            // 机构不存在
            if (Objects.isNull(data)) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.SOURCE_NOT_FOUND,
                        String.format("机构「 %s 」不存在，请核查！", caseRequestDTO.getOrgName()));
            }
            caseRequestDTO.setOrgId(data.getId());
            caseRequestDTO.setOrgAreaCode(data.getAreaCode());
        }

        log.info("======转化结果:===,{}", caseRequestDTO);
        // 插入案件数据
        this.saveCase(caseRequestDTO, false);
    }

    private void updateRegisterUserId(List<SaveCaseUserRequestDTO> personnelList,
                                      Map<String, BatchUserRegisterResDTO> phoneUserIdMap) {
        // A null or empty party list is left unchanged.
        if (CollectionUtils.isEmpty(personnelList)) {
            return;
        }
        personnelList.forEach(u -> {
            // Each non-blank phone is expected to be a key, since the map is built from the same
            // phones. The user id is copied only when the registration result carries one.
            if (org.apache.commons.lang3.StringUtils.isNotBlank(u.getPhone()) && Objects.nonNull(phoneUserIdMap.get(u.getPhone()).getId())) {
                u.setUserId(phoneUserIdMap.get(u.getPhone()).getId());
                //按注册标识区分注册来源：为真是平台，否则是自己
                if (phoneUserIdMap.get(u.getPhone()).getRegisterFlag()) {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }
            }
        });
    }

    private Map<String, BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList) {
        // The result is keyed by mobile phone; two results with the same phone throw
        // IllegalStateException from Collectors.toMap.
        return userDubboService.caseUserListRegister(phoneList)
                .stream().collect(Collectors.toMap(BatchUserRegisterResDTO::getMobilePhone, java.util.function.Function.identity()));
    }

    @Override
    public Integer abolishCase(Long caseId) {
        // An unsuccessful remote result throws UNEXCEPTED with the remote message; otherwise the
        // remote count is returned.
        final DubboResult<Integer> result = lawCaseApi.abolishCase(caseId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    @Override
    public Integer revokeAbolishCase(Long caseId) {
        // The remote failure message is passed on through UNEXCEPTED; the returned data is the
        // remote count.
        final DubboResult<Integer> result = lawCaseApi.revokeAbolishCase(caseId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    @Override
    public Integer deleteCaseById(Long caseId) {
        // Deletion is done remotely; this method only turns a failure into UNEXCEPTED with the
        // remote message.
        final DubboResult<Integer> result = lawCaseApi.deleteCaseById(caseId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    @Override
    public Integer terminateCaseVisit(Long caseId) {
        // Same pattern: an unsuccessful remote result throws UNEXCEPTED, and the remote count is
        // returned.
        final DubboResult<Integer> result = lawCaseApi.terminateCaseVisit(caseId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    @Override
    public Integer signDownload(Long caseId, String userId, String userType) {
        // Unlike the methods above, a failure here uses a fixed signing-failure message instead of
        // the remote one.
        final DubboResult<Integer> result = lawCaseApi.signDownload(caseId, userId, userType);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "签名失败");
        return result.getData();
    }


    @Override
    public APIResult updateMaterialId(String lawCaseId, String materialId) {
        // The remote code and message are passed through on failure, as in getMaterialId.
        DubboResult dubboResult= caseDubboService.updateMaterialId(lawCaseId,materialId);
        return dubboResult.isSuccess() ? APIResult.success(dubboResult.getData()) : APIResult.failed(dubboResult.getCode(), dubboResult.getMessage());
    }


    @Resource
    private SysncTdhCaseInfoUtil sysncTdhCaseInfoUtil;

	/**
	 * Withdraws a case for an applicant or an applicant's agent; the message keys in braces are
	 * passed to AssertUtils as given.
	 */
	@Override
    public Integer cancelCase(RetractCaseRequestDTO dto) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();
        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        //个别状态的案子不能撤回
        String caseStatus = baseResDTO.getLawCaseStatus();
        // Unlike retraceOrAbortCase, these guards have no ABORT prefix check and no mediator
        // check.
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.REFUSE.name()), ErrorCode.RETRACT_CASE_FAIL, "{not.accept.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.FAIL.name()), ErrorCode.RETRACT_CASE_FAIL, "{fail.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.SUCCESS.name()), ErrorCode.RETRACT_CASE_FAIL, "{success.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.RETRACT.name()), ErrorCode.RETRACT_CASE_FAIL, "{retract.case.cannot.retract}");
        //撤案人是申请人或者申请人委托代理人
        int cancelUserRole = CheckCaseUserUtils.checkCancelCaseAuthority(resDTO, currentUserId);
        AssertUtils.assertTrue(cancelUserRole != 0, ErrorCode.RETRACT_CASE_FAIL, "{login.user.not.authority.retract}");
        CancelCaseReqDTO cancelCaseReqDTO = MediationCaseConvert.getCancelCaseReqDTO(dto, cancelUserRole);
        cancelCaseReqDTO.setUserName(userDubboService.getUserNameByJWT());
        cancelCaseReqDTO.setUserId(Long.valueOf(currentUserId));
        // The operator's name and id come from the JWT. A zero update count is treated as failure.
        int result = caseDubboService.cancelCase(cancelCaseReqDTO);
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, "{retract.case.fail}");
        return result;
    }

    @Override
    public Integer cancelCase(CaseIdRequestDTO dto) {
        // Withdraws a case on behalf of its submitter; the same status-prefix guards run before
        // the checks on who the caller is.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();
        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        //个别状态的案子不能撤回
        String caseStatus = baseResDTO.getLawCaseStatus();
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.REFUSE.name()), ErrorCode.RETRACT_CASE_FAIL, "{not.accept.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.FAIL.name()), ErrorCode.RETRACT_CASE_FAIL, "{fail.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.SUCCESS.name()), ErrorCode.RETRACT_CASE_FAIL, "{success.case.cannot.retract}");
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.RETRACT.name()), ErrorCode.RETRACT_CASE_FAIL, "{retract.case.cannot.retract}");
        //撤案人是提交人
        AssertUtils.assertTrue(currentUserId.equals(baseResDTO.getCreatorId().toString()), ErrorCode.RETRACT_CASE_FAIL, "{login.user.not.authority.retract}");
        //如果提交人是申请人代理人本身也不能撤销
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        // A submitter who is also listed as a PETITION_AGENT on the case is refused, so only a
        // submitter without that role can withdraw here.
        for (MediationCasePersonnelDTO personnelDTO : personnelList) {
            if(CaseUserTypeEnum.PETITION_AGENT.name().equals(personnelDTO.getCaseUserType())){
                AssertUtils.assertFalse(currentUserId.equals(String.valueOf(personnelDTO.getUserId())), ErrorCode.RETRACT_CASE_FAIL, "{login.user.not.authority.retract}");
            }
        }
        CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        // The status is always set to RETRACT_CANCEL_CASE; reason and termination type are not set
        // on this request.
        reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setUpdateUser(currentUserName);
        int result = caseDubboService.cancelCase(reqDTO);
        // The sync call below runs only after the update count is positive, passing the case's
        // citeCaseId.
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, "{retract.case.fail}");
        //同步案件撤销结果
        sysncTdhCaseInfoUtil.sysncTdhCaseResultRevoked(resDTO.getMediationCaseBaseResDTO().getCiteCaseId(),"案件撤销");
        return result;
    }


    @Override
    public APIResult insertProgress(LawProgressResDTO lawProgressResDTO) {
        // Success is returned with the remote data whatever the remote status is.
        DubboResult dubboResult= caseDubboService.insertProgress(lawProgressResDTO);
        return APIResult.success(dubboResult.getData());
    }


    @Override
    public CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO reqDTO) {
        // Takes the remote page and replaces its codes with display names and its org ids with org
        // names.
        final CaseImportedRetDTO caseImportedRetDTO = lawCasePersonnelService.listCaseImported(reqDTO);
        // 进行数据渲染
        final List<CaseImportedResDTO> caseImportedResDTOs = caseImportedRetDTO.getCaseImportedResDTOList();
        final int total = caseImportedRetDTO.getTotal();
        // An empty page or a total of 0 is returned unchanged, with no organization lookup.
        if (CollectionUtils.isEmpty(caseImportedResDTOs) || total == 0) {
            return caseImportedRetDTO;
        }

        // Org ids are collected per row, including repeats and nulls, and fetched in one batch
        // call.
        final List<Long> orgIds = caseImportedResDTOs.stream().map(CaseImportedResDTO::getOrgId).collect(Collectors.toList());
        final List<OrganizationResDTO> organizationResDTOS = organizationServiceApi.listOrganization(orgIds);

        Map<Long, String> orgNameMap = new ConcurrentHashMap<>();
        // Null entries in the organization result are skipped, so their rows get a null org name.
        organizationResDTOS.forEach(item -> {
            if (Objects.nonNull(item)) {
                orgNameMap.put(item.getId(), item.getName());
            }
        });

        caseImportedResDTOs.forEach(item -> {
            if (Objects.nonNull(item)) {
                String lawCaseStatus = item.getLawCaseStatus();
                // The stored codes must be exact enum constant names; valueOf throws
                // IllegalArgumentException for an unknown code, and the status and dispute type
                // fields then hold display names.
                item.setLawCaseStatus(CaseStatusEnum.valueOf(lawCaseStatus).getName());
                item.setDisputeType(DisputeTypeEnum.valueOf(item.getDisputeTypeCode()).getName());

                // When no organization was found, org names are left as the remote page had them.
                if (!CollectionUtils.isEmpty(orgNameMap)) {
                    item.setOrgName(orgNameMap.get(item.getOrgId()));
                }
            }
        });

        // A new result is built with the caller's page index and size alongside the rendered rows
        // and total.
        return new CaseImportedRetDTO(caseImportedResDTOs, total,
            reqDTO.getPageIndex(), reqDTO.getPageSize());
    }


    @Override
    public void setMedClickTime(MedClickTimeReqDTO dto) {
        // Passed straight to the case service with no role check here.
        caseDubboService.setMedClickTime(dto);
    }


    @Override
    public void updateComplexity(ComplexityInfoReqDTO dto) {
        // Passed straight through; any validation of the complexity data happens remotely.
        caseDubboService.updateComplexity(dto);
    }


    @Override
    public void updatePartyRead(PartyReadReqDTO dto) {
        // Passed straight through, like the two methods above.
        caseDubboService.updatePartyRead(dto);
    }

    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto) {
        // The public entry point always runs the applicant or agent check.
        return saveCase(dto, true);
    }

    @Override
    public void feiSueditCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {
        // No role check is made, and the updater is the platform's display name rather than a JWT
        // user. The write goes through editCaseDisputeInfo1 instead of editCaseDisputeInfo.
        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        reqDTO.setUpdateUser(CaseOriginEnum.FEI_SU_PLATFORM.getName());
        caseDubboService.editCaseDisputeInfo1(reqDTO);
    }

    /**
     * 保存国商平台推送的案件：调用方没有登录用户，当事人不存在则注册，案件来源为第三方平台
     */
    @Override
    public MediationCaseResponseDTO saveGsCase(MediationCaseRequestDTO dto) {
        // Unlike saveCase, no JWT value is read, so no creator, creator type, updater, mediator,
        // dispute link or org response is set.
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        caseUtil.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
        caseUtil.insertUserNotExist(dto.getApplyUserList());
        // Both applicants and respondents are inserted before conversion, since there is no caller
        // check to order them around.
        caseUtil.insertUserNotExist(dto.getRespondentUserList());
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        reqDTO.setCaseType(dto.getCaseType() == null ? null : Integer.valueOf(dto.getCaseType()));
        reqDTO.setSmsOff(dto.getSmsOff());
        // Origin is fixed to THIRD_PLATFORM whatever the request carries, and status and progress
        // start at APPLY_SUBMIT and APPLY, as in saveCase.
        reqDTO.setOrigin(CaseOriginEnum.THIRD_PLATFORM.name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        // A null case id aborts with SUBMIT_CASE_FAIL; on success only the case id is returned.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());
        response.setCaseId(caseId);
        return response;
    }
}
