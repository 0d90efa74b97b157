/*
 * Creates, edits, withdraws and imports mediation cases by checking the caller and then delegating
 * to remote case, user, organization and dispute services. Every write goes through
 * CaseDubboService after the current user is resolved from the JWT context, whose id and name fill
 * creator and audit fields. saveCase is the central path: both spreadsheet importers turn each row
 * into a MediationCaseRequestDTO, look up its organization by name, and pass it to saveCase with
 * the participant check switched off. Personnel edits first fetch the case with
 * getMediationCaseInfoById and apply side and creator rules to its personnel list before calling
 * the remote delete or save.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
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
import com.dravivan.odr.mastiff.service.utils.AttributeUtil;
import com.dravivan.odr.mastiff.service.utils.CaseFieldTransferUtil;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseDataInflowEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.util.EasyExcelUtil;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 案件业务接口实现
 */
@Service
public class CaseServiceImpl implements CaseService {
    private static final Logger log = LoggerFactory.getLogger(CaseServiceImpl.class);

    /**
     * Remote case store used for every case and personnel read and write here; each edit method
     * starts by loading the full case through getMediationCaseInfoById.
     */
    @Resource
    private CaseDubboService caseDubboService;

    /**
     * Supplies the current user's display name for createUser and updateUser fields, and registers
     * agents in saveCaseAgent.
     */
    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ServicePersonDubboService servicePersonDubboService;

    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    /**
     * Handles per-case authority checks against the case's personnel, and also the imported-case
     * listing and guide judge invitations.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private DisputesApi disputesApi;

    /**
     * Registers parties who are not yet users, generates case numbers and checks agents for
     * repeats before agent saves.
     */
    @Resource
    private CaseUtil caseUtil;

    @Resource
    private MastiffMessages mastiffMessages;

    /**
     * Resolves organizations by name for both import paths and by id list when rendering imported
     * cases.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private CaseFieldTransferUtil caseFieldTransferUtil;

    @Resource
    private LawCaseApi lawCaseApi;

    /**
     * Registration runs in a fixed order: applicants first, then the participant check, then
     * respondents. A rejected caller therefore stops the save before any respondent is registered.
     * Spring rolls back on any Exception and applies a 30-second timeout. When checkFlag is false,
     * as in both import paths, the participant check is skipped for every role.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, timeout = 30)
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto, Boolean checkFlag) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        // 申请用户注册
        caseUtil.insertUserNotExist(dto.getApplyUserList());
        // 如果是一般登录用户，则需要判断登录用户在申请人或申请代理人里
        String userId = JWTContextUtil.getCurrentUserId();
        // Callers holding the DISPUTE_REGISTRAR role may file on behalf of others, so the
        // participant check applies only to callers without that role.
        List<String> list = JWTContextUtil.getRoles();
        if (!list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name())) {
            // 判断登录用户是否属于当事人或代理人
            if (checkFlag) checkLoginUserInCaseUser(userId, dto);
        }
        // 被申请人注册
        caseUtil.insertUserNotExist(dto.getRespondentUserList());

        // 案件信息保存
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        // 保存调解员信息
        if (dto.getMediatorId() != null) {
            // Looks the mediator up by id alone, since the first argument is passed as null. The
            // mediator is appended to the converted personnel list as a MEDIATOR entry, and their
            // name is also copied onto the case.
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, dto.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setName(mediatorInfo.getUserName());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
            reqDTO.getPersonnelList().add(mediator);

            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }

        // The JWT user id must be numeric, or Long.valueOf throws NumberFormatException. The same
        // id is written as creator here and sent with the dispute write-back below.
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);
        //获取用户名称
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // A missing smsOff flag is stored as false, so SMS stays enabled unless the request turns
        // it off.
        reqDTO.setSmsOff(null == dto.getSmsOff() ? false : dto.getSmsOff());
        List<String> roles = JWTContextUtil.getRoles();
        // 案件发起人类型
        if (roles.get(0).equals(UserRoleEnum.COMMON.name())) {
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
        } else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        }
        // A missing origin defaults to PERSONAL. Every new case starts at status APPLY_SUBMIT and
        // progress APPLY, whatever the request says.
        reqDTO.setOrigin(null == dto.getOrigin() ? CaseOriginEnum.PERSONAL.name() : dto.getOrigin().name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        // A case number is always generated, but for IMPORT data inflow it is replaced by the
        // request's citeCaseName. Imported cases therefore keep the number given in the
        // spreadsheet.
        String caseNo = caseUtil.getCaseNo();
        reqDTO.setCaseNo(caseNo);
        if(CaseDataInflowEnum.IMPORT.name().equals(reqDTO.getDataInflow())){
            // 批量导入：案号=引用案号
            reqDTO.setCaseNo(dto.getCiteCaseName());
        }

        // A null id from the remote insert fails the save with SUBMIT_CASE_FAIL before any dispute
        // or organization work is done.
        Long caseId = caseDubboService.insertMediationCase(reqDTO);

        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, mastiffMessages.getSubmitCaseFail());
        response.setCaseId(caseId);

        // 关联了纠纷时，将案件ID回写到纠纷
        if (Objects.nonNull(reqDTO.getDisputesId())) {
            // When the case came from a dispute, the new case id and the creator are written back
            // to that dispute so the two records point at each other.
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(), caseId, creatorId));
        }

        // 行政调解工作室则返回选择的机构信息
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, mastiffMessages.getMediationOrgInquiryFail());

            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }
        return response;
    }


    /**
     * 判断登录用户是否属于当事人或代理人
     *
     * @param userId 用户id
     * @param dto    涉及到的信息
     */
    private void checkLoginUserInCaseUser(String userId, MediationCaseRequestDTO dto) {
        // The caller passes if their id matches the petition agent, any applicant, or any agent of
        // an applicant. The comparison is made as strings for parties and as Long for agents. For
        // example, with user "42", an applicant whose agent list holds 42L passes through the
        // contains check.
        boolean flag = false;
        // 申请代理人id
        PetitionAgentRequestDTO petitionAgentDTO = dto.getPetitionAgentDTO();
        if (petitionAgentDTO != null && userId.equals(String.valueOf(petitionAgentDTO.getUserId()))) {
            flag = true;
        }
        if (!flag) {
            // 申请人id
            List<SaveCaseUserRequestDTO> applyUsers = dto.getApplyUserList();
            // A null applicant list is treated as empty, so only a petition agent match can then
            // succeed.
            if (null == applyUsers) applyUsers = Lists.newArrayList();
            for (SaveCaseUserRequestDTO applyUser : applyUsers) {
                // 申请人代理人id列表
                List<Long> appAgentIdList = Lists.newArrayList();
                List<SaveCaseAgentRequestDTO> agents = applyUser.getAgentList();
                if (!CollectionUtils.isEmpty(agents)) {
                    appAgentIdList.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getUserId).collect(Collectors.toList()));
                }
                if (userId.equals(String.valueOf(applyUser.getUserId())) || appAgentIdList.contains(Long.valueOf(userId))) {
                    flag = true;
                    break;
                }
            }
        }
        // If no match was found, the save is rejected with USER_MUST_APPLICANT_OR_AGENT.
        AssertUtils.assertTrue(flag, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, mastiffMessages.getUserMustApplicantOrAgent());
    }

    @Override
    public MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO dto) {
        return null;
    }

    /**
     * The caller is checked against the applicant, applicant agent and mediator authorities for
     * this case before the edit is converted and sent. The update user is taken from the JWT name.
     */
    @Override
    public void editCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {
        // 根据登陆用户校验用户身份是否为申请人、申请人代理人或者调解员
        lawCasePersonnelService.authorityCheck(dto.getCaseId(),
                                               Lists.newArrayList(
                                                       CasePersonAuthorityEnum.USER_MUST_APPLICANT,
                                                       CasePersonAuthorityEnum.USER_MUST_APPLICANT_AGENT,
                                                       CasePersonAuthorityEnum.USER_MUST_MEDIATOR),
                                               ErrorCode.USER_MUST_APPLICANT_OR_AGENT,
                                               mastiffMessages.getUserMustApplicantOrAgent());

        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        caseDubboService.editCaseDisputeInfo(reqDTO);
    }

    /**
     * These three methods pass their request straight to the remote case service, with no
     * authority check or conversion.
     */
    @Override
    public void updateComplexity(ComplexityInfoReqDTO dto) {
        caseDubboService.updateComplexity(dto);
    }

    @Override
    public void setMedClickTime(MedClickTimeReqDTO dto) {
        caseDubboService.setMedClickTime(dto);
    }

    @Override
    public void updatePartyRead(PartyReadReqDTO dto) {
        caseDubboService.updatePartyRead(dto);
    }

    /**
     * This path uses the same conversion and remote call as editCaseDisputeInfo, but the authority
     * check lists only the mediator.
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

    /**
     *
     * @param dto  保存当事人信息
     */

    @Deprecated
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto) {
        // 调用用户接口注册用户
        caseUtil.caseUserRegister(dto);
        // 参数转换
        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        // The party type is sent by enum name. The party is registered through caseUtil before
        // conversion, so the user exists by the time the remote save runs.
        reqDTO.setCaseUserType(dto.getCaseUserType().name());
        //获取用户名称
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        //调用案件接口保存当事人
        SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO);
        SaveCaseUserResponseDTO res = MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
        return res;
    }

    /**
     * @param dto 保存或修改代理人
     * @return
     */
    @Deprecated
    private DubboResult saveCaseAgent(SaveCaseAgentRequestDTO dto) {
        //调用用户接口注册用户
        CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(dto);
        // Registers the agent as a user first. The userId returned in that result is then set on
        // the agent request, which links the case agent to the registered account.
        DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
        //参数转换
        MediationCaseAgentReqDTO reqDTO = MediationCaseConvert.getSaveCaseUserResponseDTO(dto);
        reqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
        //获取用户名称
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setUserId(dubboResultAgent.getData().getUserId());
        //调用案件接口保存代理人
        DubboResult resDTO = caseDubboService.saveOrEditCaseAgent(reqDTO);
        return resDTO;
    }

    /**
     * 分离各方当事人信息
     *
     * @param personnelList
     * @param applicantList  返回申请人列表信息
     * @param respondentList 返回被申请人列表信息
     */
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList,
                                List<SaveCaseUserRequestDTO> respondentList) {
        // Only APPLICANT and RESPONDENT entries are copied into the output lists. Agents,
        // mediators and any other types are dropped. Each kept entry is converted and retagged
        // with the matching enum.
        for (MediationCasePersonnelDTO personal : personnelList) {
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            //各方人员信息分离申请人，被申请人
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

    /**
     * 分离各方当事人信息
     *
     * @param dto            修改当事人参数
     * @param personnelList  当事人列表
     * @param applicantList  返回申请人列表信息
     * @param respondentList 返回被申请人列表信息
     */
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList,
                            List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        // The incoming dto replaces the stored entry with the same id, and all other entries are
        // converted as stored. For example, for personnel [A1 applicant, R1 respondent] and a dto
        // editing A1, applicantList gets the dto and respondentList gets converted R1. The side of
        // the dto comes from its own caseUserType, so an edit can move a party to the other list.
        // Every stored entry must have a non-null id.
        for (MediationCasePersonnelDTO personal : personnelList) {
            if (personal.getId().equals(dto.getId())) {
                //各方人员信息
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            }
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            //各方人员信息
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
        // The stored personnel are split by side so that a new party can be given an order one
        // past the last party on its side. The save itself sends only the dto; the assembled lists
        // are not passed on.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO
                .getPersonnelList();
        // 分离各方当事人信息

        //定义添加人员后的列表集合
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        //循环判断案件详情中的各方信息
        divideUser(dto, personnelList, applicantList, respondentList);
        //如果是新增用户添加到原用户列表尾部
        if (dto.getId() == null) {
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                // A new party gets the next order on its side. For example, with two stored
                // applicants a new applicant gets order 3. Existing parties, which have an id,
                // keep their stored order.
                dto.setOrder(applicantList.size() + 1);
                applicantList.add(dto);
            }
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                dto.setOrder(respondentList.size() + 1);
                respondentList.add(dto);
            }
        }
        //调用保存当事人接口
        SaveCaseUserResponseDTO responseDTO = this.saveCaseUser(dto);
        // A null response from the save fails with SAVE_CASE_USER_FAIL.
        AssertUtils.assertNotNull(responseDTO, ErrorCode.SAVE_CASE_USER_FAIL, mastiffMessages.getSaveCaseUserFail());

        return responseDTO;
    }

    @Override
    public void saveOrEditCaseAgent(SaveCaseAgentRequestDTO dto) {
        //校验案件是否存在
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getLawCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        // 校验代理人在任何方是否重复
        caseUtil.checkAgentRepeat(dto);
        DubboResult result = this.saveCaseAgent(dto);

        AssertUtils.assertTrue(Objects.nonNull(result) && result.isSuccess(), ErrorCode.SAVE_CASE_USER_FAIL, "{save.case.user.fail}");
    }

    @Override
    public void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO) {
        // 根据登陆用户校验用户身份是否为申请人申请人代理人或者被申请人
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_AGENT,
                mastiffMessages.getUserMustApplicantOrAgent());

        List<SaveCaseUserRequestDTO> list = requestDTO.getList();
        // The list must hold at least one entry, or get(0) throws.
        SaveCaseUserRequestDTO request = list.get(0);
        //校验案件是否存在
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        // 分离各方当事人信息

        //定义添加人员后的列表集合
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        //循环判断案件详情中的各方信息
        divideUserList(personnelList, applicantList, respondentList);
        // Each entry is stamped with the request's caseId, which overrides any case id it carried.
        // The entries are then saved one by one through saveCaseUser. A failure partway leaves the
        // earlier saves made.
        for (SaveCaseUserRequestDTO dto : list) {
            dto.setCaseId(requestDTO.getCaseId());
            this.saveCaseUser(dto);
        }

    }

    @Override
    public void deleteCasePersonnel(DeleteCaseUserRequestDTO dto) {
        //校验案件是否存在
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // A missing case fails with RESULT_IS_NULL before the personnel are split by side for the
        // minimum-count rules.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        //定义添加人员后的列表集合
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();
        //循环判断案件详情中的各方信息
        for (MediationCasePersonnelDTO personal : personnelList) {
            //各方人员信息分离至对方列表
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(personal);
            }
        }
        //删除申请人时判断最少需要保留一个申请人逻辑
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
            // Each side must keep at least one party, so deletion needs more than one party on
            // that side. For example, a case with a single applicant rejects the deletion with
            // PERSONNEL_NOT_DELETE.
            AssertUtils.assertTrue(applicantList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, mastiffMessages.getApplicantMustOne());
            //校验不能删除发起人，也不能删除由发起人担任代理人的申请人
            List<Long> agentIds = Lists.newArrayList();
            // Collects the agent user ids of the applicant being deleted, matched by personnel id.
            // Applicants without agents add nothing.
            applicantList.stream().filter(
                    app -> dto.getPersonnelId().equals(app.getId()) &&
                            !CollectionUtils.isEmpty(app.getAgentList()))
                    .forEach(app -> agentIds.addAll(
                            app.getAgentList().stream().map(MediationCaseAgentPersonnelDTO::getUserId).collect(Collectors.toList())));

            // The deletion is refused if the case creator is the targeted applicant or one of that
            // applicant's agents. For example, if creator 7 acts as agent for applicant P,
            // deleting P fails with ACCESS_DENIED.
            Boolean deleteFlagAgent = agentIds.contains(caseInfo.getCreatorId());

            Boolean deleteFlag = applicantList.stream()
                    .anyMatch(a -> dto.getPersonnelId().equals(a.getId()) &&
                            caseInfo.getCreatorId().equals(a.getUserId()));

            AssertUtils.assertFalse(deleteFlag || deleteFlagAgent, APIResultCodeEnums.ACCESS_DENIED,
                    "{creator.cannot.be.deleted}");
        }
        //删除被申请人时判断最少需要保留一个被申请人逻辑
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
            // Respondents keep only the count rule; there is no creator check on that side.
            AssertUtils.assertTrue(respondentList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE, mastiffMessages.getRespondentMustOne());
        }

        //调用案件接口删除当事人
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        // The caller's id is sent with the delete so the remote service knows who removed the
        // party.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnel(reqDTO);
    }

    @Override
    public Integer cancelCase(CaseIdRequestDTO dto) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();
        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, mastiffMessages.getCaseNotExist());
        // Withdrawal is refused for any status that starts with REFUSE, FAIL, SUCCESS or RETRACT,
        // so every sub-status under those prefixes is blocked. After those checks, only the case
        // creator may withdraw.
        String caseStatus = baseResDTO.getLawCaseStatus();
        // 不予受理的案件不能撤回
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.REFUSE.name()), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getNotAcceptCaseNotRetract());
        // 失败的案件不能撤回
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.FAIL.name()), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getFailCaseNotRetract());
        // 调解成功的案件不能撤回
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.SUCCESS.name()), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getSuccessCaseNotRetract());
        // 已经撤回的案件不能再撤回
        AssertUtils.assertFalse(caseStatus.startsWith(CaseProgressEnum.RETRACT.name()), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getRetractCaseNotRetract());
        //只有案件创建人有权限撤回该案件
        AssertUtils.assertTrue(currentUserId.equals(baseResDTO.getCreatorId().toString()), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getLoginUserNotAuthorityRetract());
        //存在申请代理人时校验登录用户
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        // A creator who is also listed as a PETITION_AGENT on the case is refused, so only a
        // creator filing in their own right can withdraw.
        for (MediationCasePersonnelDTO personnelDTO : personnelList) {
            if (CaseUserTypeEnum.PETITION_AGENT.name().equals(personnelDTO.getCaseUserType())) {
                AssertUtils.assertFalse(currentUserId.equals(String.valueOf(personnelDTO.getUserId())), ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getLoginUserNotAuthorityRetract());
            }
        }
        CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        // Withdrawal sets the status to RETRACT_CANCEL_CASE. The remote call must report at least
        // one updated row, or it fails with RETRACT_CASE_FAIL.
        reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
        //获取用户名称
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setUpdateUser(currentUserName);
        int result = caseDubboService.cancelCase(reqDTO);
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, mastiffMessages.getRetractCaseFail());
        return result;
    }

    @Override
    public void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO dto) {
        //校验案件是否存在
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // Only the case's existence is checked here. There are no side-count or creator rules,
        // unlike deleteCasePersonnel, and the caller's id is sent with the request.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        //调用案件接口删除代理人
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnelAgent(reqDTO);
    }

    /**
     * Reads the first sheet with Apache POI, choosing HSSF or XSSF by the file name checks in
     * CaseUtil. Rows are saved one by one, and processing stops at the first failing row. The
     * success count is reported only if every row passes; a failure reports a row number instead.
     */
    @Override
    public APIResult caseBatchImport(MultipartFile excelFile) {
        String fileName = excelFile.getOriginalFilename();
        int rowFlag = 0;
        int count = 0;
        try {
            if (fileName == null) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
            }

            InputStream inputStream = excelFile.getInputStream();
            Workbook book;
            if (CaseUtil.isExcel2003(fileName)) { // 文件是03版
                book = new HSSFWorkbook(inputStream);
            } else if (CaseUtil.isExcel2007(fileName)) { // 文件是07版
                book = new XSSFWorkbook(inputStream);
            } else {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
            }

            // getLastRowNum is zero-based, so 0 means the sheet has at most one row and nothing
            // can be imported.
            Sheet sheet = book.getSheetAt(0);
            int allRowNum = sheet.getLastRowNum();
            if (allRowNum == 0) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "导入文件数据为空");
            }

            // 解析excle文件
            for (int rowNum = 2; rowNum <= allRowNum; rowNum++) {
                // Data starts at zero-based row 2, which skips the first two rows. rowFlag is the
                // one-based row number shown to the user, so zero-based row 2 is reported as row
                // 3.
                rowFlag = rowNum + 1;
                Row row = sheet.getRow(rowNum);
                // 空行跳过
                if (row == null) {
                    continue;
                }
                // Rows that are missing or that the transfer turns into null are skipped without
                // counting.
                MediationCaseRequestDTO caseRequestDTO = AttributeUtil.excleParamTransfer(row);
                if (caseRequestDTO == null) {
                    continue;
                }

                // 机构名称作手动填写的，需要调反查
                final DubboResult<OrgInfoSingleResDTO> result = organizationServiceApi.getOrgSingleInfoByOrgName(caseRequestDTO.getOrgName());
                // The organization found by name overrides the parsed orgId and area code only
                // when the lookup returns code 200. Otherwise the row keeps whatever the transfer
                // set.
                if (result.getCode() == 200) {
                    OrgInfoSingleResDTO data = result.getData();
                    caseRequestDTO.setOrgId(data.getId());
                    caseRequestDTO.setOrgAreaCode(data.getAreaCode());
                }
                log.info("======转化结果:===,{}", caseRequestDTO);
                // 插入案件数据
                this.saveCase(caseRequestDTO, false);
                // Each saved row passes false, so the participant check is off and the importer
                // does not need to appear as a party.
                count++;
            }
        } catch (AssertUtils.AssertionException ae){
            ae.printStackTrace();
            // Assertion failures carry their message together with the failing row number. Any
            // other exception reports only the row number.
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag + "，错误信息：" + ae.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件解析保存错误！错误行号:" + rowFlag);
        }
        return APIResult.success("案件导入成功！导入数量：" + count + "笔");
    }

    @Override
    public APIResult bulkCaseImport(MultipartFile excelFile) throws IOException {
        String fileName = excelFile.getOriginalFilename();

        if (Objects.isNull(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
        }

        // This importer accepts the same two file kinds as caseBatchImport but reads them through
        // EasyExcelUtil into CaseImportExcelModel rows. Any failed read is rethrown as
        // ILLEGAL_PARAMETER with the reader's message.
        if (!CaseUtil.isExcel2003(fileName) && !CaseUtil.isExcel2007(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
        }

        // 导入的案件单笔校验
        final DubboResult<EasyExcelReadDataDTO> dubboResult = EasyExcelUtil.readExcel(excelFile, new CaseImportExcelModel(), 1, 2);
        if (!dubboResult.isSuccess()) {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                dubboResult.getMessage());
        }

        final EasyExcelReadDataDTO<CaseImportExcelModel> easyExcelReadDataDTO = dubboResult.getData();
        final List<CaseImportExcelModel> caseImportDataSet = easyExcelReadDataDTO.getDataSet();
        // A file with no data rows returns a failure instead of succeeding with nothing saved.
        if (CollectionUtils.isEmpty(caseImportDataSet))
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "Excel为空文件！");

        log.info("bulkCaseImport data = {}", caseImportDataSet);

        // Rows are saved in order, and any exception propagates out of forEach. The first bad row
        // stops the import without reporting which rows were saved.
        caseImportDataSet.forEach(item -> saveOneCase(item));

        return APIResult.success();
    }

    @Override
    public CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO reqDTO) {
        final CaseImportedRetDTO caseImportedRetDTO = lawCasePersonnelService.listCaseImported(reqDTO);
        // 进行数据渲染
        final List<CaseImportedResDTO> caseImportedResDTOs = caseImportedRetDTO.getCaseImportedResDTOList();
        final int total = caseImportedRetDTO.getTotal();
        // An empty page or a zero total is returned as received, with no organization lookup.
        if (CollectionUtils.isEmpty(caseImportedResDTOs) || total == 0) {
            return caseImportedRetDTO;
        }

        // Organization names are fetched in a single batch for all the listed ids and mapped by
        // id. A case whose organization is not returned gets a null orgName.
        final List<Long> orgIds = caseImportedResDTOs.stream().map(CaseImportedResDTO::getOrgId).collect(Collectors.toList());
        final List<OrganizationResDTO> organizationResDTOS = organizationServiceApi.listOrganization(orgIds);

        Map<Long, String> orgNameMap = new ConcurrentHashMap<>();
        organizationResDTOS.forEach(item -> {
            if (Objects.nonNull(item)) {
                orgNameMap.put(item.getId(), item.getName());
            }
        });

        caseImportedResDTOs.forEach(item -> {
            if (Objects.nonNull(item)) {
                String lawCaseStatus = item.getLawCaseStatus();
                // Status and dispute type codes are replaced by their display names. Each stored
                // code must match an enum constant exactly, or valueOf throws
                // IllegalArgumentException.
                item.setLawCaseStatus(CaseStatusEnum.valueOf(lawCaseStatus).getName());
                item.setDisputeType(DisputeTypeEnum.valueOf(item.getDisputeTypeCode()).getName());

                if (!CollectionUtils.isEmpty(orgNameMap)) {
                    item.setOrgName(orgNameMap.get(item.getOrgId()));
                }
            }
        });

        // The result is rebuilt with the page index and size taken from the request, keeping the
        // total from the remote listing.
        return new CaseImportedRetDTO(caseImportedResDTOs, total,
            reqDTO.getPageIndex(), reqDTO.getPageSize());
    }

    @Override
    public String copyVideo(Long caseMeetingId, String caseIds) {
        // Returns the remote data directly, without checking whether the call succeeded.
        final DubboResult<String> dubboResult = lawCaseApi.copyVideo(caseMeetingId, caseIds);
        return dubboResult.getData();
    }

    /**
     * Validates and converts one spreadsheet row, resolves its organization by name, then saves it
     * through saveCase with the participant check off.
     */
    private void saveOneCase(CaseImportExcelModel excelModel) {
        MediationCaseRequestDTO caseRequestDTO = caseFieldTransferUtil.transferFieldsAndValidAgain(excelModel);
        // 机构名称作手动填写的，需要调反查
        final DubboResult<OrgInfoSingleResDTO> result = organizationServiceApi.getOrgSingleInfoByOrgName(caseRequestDTO.getOrgName());
        if (result.getCode() == 200) {
            OrgInfoSingleResDTO data = result.getData();
            // 机构不存在
            if (Objects.isNull(data)) {
                // A successful lookup that returns no organization fails with SOURCE_NOT_FOUND and
                // names the organization in the message. When the lookup code is not 200, the row
                // keeps its converted org fields.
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

    @Override
    public Integer signDownload(Long caseId, String userId, String userType) {
        final DubboResult<Integer> result = lawCaseApi.signDownload(caseId, userId, userType);
        // An unsuccessful remote result fails the call instead of returning its data.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "签名失败");
        return result.getData();
    }

    @Override
    public APIResult inviteGuideJudge(InviteJudgeRequestDTO dto) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // The caller may not appear in the invited judge list. For example, user 5 inviting [3, 5]
        // is rejected before the invitation is sent.
        if (!CollectionUtils.isEmpty(dto.getUserList()) && dto.getUserList().contains(currentUserId)) {
            log.info(" ======= 不允许邀请自己作为指导法官 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为指导法官");
        }
        lawCasePersonnelService.inviteGuideJudge(dto);
        return APIResult.success();
    }

}
