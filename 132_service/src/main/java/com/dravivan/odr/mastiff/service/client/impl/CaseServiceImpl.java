/*
 * Exposes case operations for mediation cases, checking input and the current login before handing
 * each step to remote case, user, organisation, file and dispute services. The main path is
 * saveCase: it validates parties, registers them as users, builds the case request, gives it a
 * case number, inserts it, uploads its files, and then links drafts and disputes and pushes it to
 * outside platforms. saveImportCase does the same in bulk for template files, registering all
 * phones in one call and numbering each case through the synchronized getCaseNo. The party methods
 * rebuild the current applicant, respondent and third-party lists from the stored case so that
 * duplicate checks see the edited state before anything is saved. The two cancelCase overloads
 * apply the same status checks but differ in who may withdraw.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.client.importcase.ImportCaseService;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.mastiff.service.utils.SysncTdhCaseInfoUtil;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.api.huaian.PushHuaiAnApi;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexIndustryApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CaseServiceImpl implements CaseService {

    /**
     * Used only by getCaseNo to log an interrupted sleep.
     */
    private static final Logger log = Logger.getLogger(CaseServiceImpl.class);
    
    @Resource
    private CaseDubboService caseDubboService;
    
    @Resource
    private CaseDraftDubboService caseDraftDubboService;
    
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
    
    @Resource
    private ImportCaseService importCaseService;

    @Resource
    private SysncTdhCaseInfoUtil sysncTdhCaseInfoUtil;
    
    @Resource
    private FileService fileService;

    /**
     * Supplies the platform check, case-number generation and file-upload request building used by
     * saveCase.
     */
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Resource
    private PushHuaiAnApi pushHuaiAnApi;

    @Resource
    private ZaltanexIndustryApi zaltanexIndustryApi;

    @Resource
    private MediationService mediationService;

    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        //判断行政纠纷不允许分配给诉平台
        AssertUtils.assertTrue(caseServiceExtend.checkAllowToFeiSu(dto), APIResultCodeEnums.ACCESS_DENIED, "行政纠纷类型暂时无法转移非诉平台！");
        //案件各个主体(申请人、被申请人、第三人)各自不能有用户重复，即长度不能大于1
        CheckCaseUserUtils.checkRepeatAll(dto.getApplyUserList(), dto.getRespondentUserList(), dto.getThirdUserList());
        //先注册申请人
        insertUserNotExist(dto.getApplyUserList());
        //普通用户提交需要校验数据
        String userId = JWTContextUtil.getCurrentUserId();
        // The role list is read once here and reused later to decide whether a draft should be
        // deleted.
        List<String> list = JWTContextUtil.getRoles();
        // A COMMON user may only submit a case in which they themselves appear among the parties.
        if (list.contains(RoleTypeEnum.COMMON.name())) {
        	CheckCaseUserUtils.checkLoginUserInCaseUser(userId, dto);
        }
        //注册被申请人、第三人
        insertUserNotExist(dto.getRespondentUserList());
        // Third parties are optional, so they are registered only when present; applicant and
        // respondent lists are expected to be non-null.
        if (!CollectionUtils.isEmpty(dto.getThirdUserList())) {
        	insertUserNotExist(dto.getThirdUserList());
        }
        // The converted request's personnel list is added to below, so the mediator is appended
        // after the parties from the form.
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        // 指定调解员且不推送外部平台时加入调解员
        if (dto.getMediatorId() != null && BooleanUtils.isNotTrue(dto.getFeiSu())&& BooleanUtils.isNotTrue(dto.getIndustry())&& BooleanUtils.isNotTrue(dto.getHuaiAn())) {
            // 设置调解人
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, dto.getMediatorId());
            // An unknown mediator id stops the submission before anything is inserted.
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            // The mediator is always order 1, as the only mediator added at creation.
            mediator.setOrder(1);
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setName(mediatorInfo.getUserName());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
            reqDTO.getPersonnelList().add(mediator);
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }
        // The creator id comes from the login token and must parse as a Long.
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // A missing SMS setting falls back to normal sending.
        reqDTO.setSmsOff(dto.getSmsOff() == null ?
                SendSMSTypeEnum.NORMAL_SEND.getCode() : dto.getSmsOff().getCode());
        List<String> roles = JWTContextUtil.getRoles();
        // Only the first role decides the creator type: COMMON first gives COMMON, any other first
        // role gives DISPUTE_REGISTRAR, and registrars also get judicial mediation unless the case
        // goes to FeiSu.
        if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
            reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
        } else {
            reqDTO.setCreatorType(RoleTypeEnum.DISPUTE_REGISTRAR.name());
            if(BooleanUtils.isNotTrue(dto.getFeiSu())){
                reqDTO.setMediationType(MediationTypeEnum.JUDICIAL_MEDIATION.name());
            }
        }
        // FAST and COURT mediation are both stored as JUDICIAL; for example a COMMON user choosing
        // FAST_MEDIATION ends up with JUDICIAL_MEDIATION, and this mapped value is the one used
        // for the case number below.
        if (MediationTypeEnum.FAST_MEDIATION.name().equals(reqDTO.getMediationType())
                || MediationTypeEnum.COURT_MEDIATION.name().equals(reqDTO.getMediationType())) {
            reqDTO.setMediationType(MediationTypeEnum.JUDICIAL_MEDIATION.name());
        }
        reqDTO.setOrigin(CaseOriginEnum.ODR_PLATFORM.getName());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        // 获取机构信息用于生成案件编号
        BackstageOrganizationResDTO result = new BackstageOrganizationResDTO();
        // Without an org id an empty organisation object is used, so the case number is built from
        // area code, city code and mediation type alone.
        if (dto.getOrgId() != null) {
            result = backstageOrganizationService.searchNearestOrganization(dto.getOrgId());
        }
        result.setAreaCode(dto.getAreaCode());
        result.setCityCode(dto.getCityCode());
        result.setMediateCode(reqDTO.getMediationType());
        // The case number combines the organisation data, the final mediation type and the dispute
        // type code.
        String lawCaseNo = caseServiceExtend.getLawCaseNo(result, reqDTO.getDisputeTypeCode());
        reqDTO.setCaseNo(lawCaseNo);
        //未指定机构且不推送非讼时推荐机构
        if (dto.getOrgId() == null && BooleanUtils.isNotTrue(dto.getFeiSu())) {
        	backstageOrganizationService.getRecommendOrganization(reqDTO);
        }
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        // A null id means the insert failed, and the method stops before uploading files or
        // touching drafts and disputes.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");
        // 上传文件
        if (dto.getIdentityCertificate() != null) {
            String middle = dto.getIdentityCertificate().getCategoryMiddle();
            if (StringUtils.isNotEmpty(middle)) {
                fileService.batchFilesUpload(caseServiceExtend.batchFilesRequest(
                        dto.getIdentityCertificate(), caseId, creatorId, currentUserName));
            }
        }

        if (dto.getEvidenceList() != null) {
            String categoryMiddle = dto.getEvidenceList().getCategoryMiddle();
            if (StringUtils.isNotEmpty(categoryMiddle)) {
                fileService.batchFilesUpload(caseServiceExtend.batchFilesRequest(
                        dto.getEvidenceList(), caseId, creatorId, currentUserName));
            }
        }

        if (dto.getOther() != null) {
            String categoryMiddle = dto.getOther().getCategoryMiddle();
            if (StringUtils.isNotEmpty(categoryMiddle)) {
                fileService.batchFilesUpload(caseServiceExtend.batchFilesRequest(
                        dto.getOther(), caseId, creatorId, currentUserName));
            }
        }

        if (dto.getAgentIdentityCertificate() != null
                && StringUtils.isNotEmpty(dto.getAgentIdentityCertificate().getCategoryMiddle())) {
            fileService.batchFilesUpload(caseServiceExtend.batchFilesRequest(
                    dto.getAgentIdentityCertificate(), caseId, creatorId, currentUserName));
        }

        response.setCaseId(caseId);

        //如果是从草稿箱推送的案子，需要删除草稿件
        if (list.contains(RoleTypeEnum.DISPUTE_REGISTRAR.name()) && Objects.nonNull(dto.getCaseDraftId())) {
            MediationCaseDraftDelReqDTO req = new MediationCaseDraftDelReqDTO();
            req.setCaseId(dto.getCaseDraftId());
            req.setRoles(list);
            caseDraftDubboService.deleteCaseDraft(req);
        }
        //将纠纷id与案件关联（纠纷表增加案件id）
        if (Objects.nonNull(reqDTO.getDisputesId())) {
            // Writes the new case id back onto the originating dispute record, together with the
            // creator id.
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(), caseId, creatorId));
        }
        //推送非讼
        pushFeiSu(dto, response, caseId);
        //推送淮安
        pushHuaiAn(dto, response, caseId);
        // 推送行业
        pushIndustry(dto, response, caseId);
        return response;
    }

    /**
     * Pushes the saved case to the industry channel when requested, reporting failure only through
     * the response message.
     */
    private void pushIndustry(MediationCaseRequestDTO dto, MediationCaseResponseDTO response, Long caseId) {
        if(BooleanUtils.isTrue(dto.getIndustry())) {
            DubboResult<Boolean> booleanDubboResult = zaltanexIndustryApi.pushCaseById(caseId);
            if (!booleanDubboResult.isSuccess()) {
                response.setMessage(booleanDubboResult.getMessage());
            }
        }
    }

    /**
     * Pushes the saved case to FeiSu when requested; the second argument is passed as an empty
     * string.
     */
    private void pushFeiSu(MediationCaseRequestDTO dto, MediationCaseResponseDTO response, Long caseId) {
        if(BooleanUtils.isTrue(dto.getFeiSu())) {
            DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushCaseById(caseId, "");
            if (!booleanDubboResult.isSuccess()) {
                response.setMessage(booleanDubboResult.getMessage());
            }
        }
    }

    /**
     * Pushes the saved case to HuaiAn when requested, reporting failure only through the response
     * message.
     */
    private void pushHuaiAn(MediationCaseRequestDTO dto, MediationCaseResponseDTO response, Long caseId) {
        if(BooleanUtils.isTrue(dto.getHuaiAn())) {
            DubboResult<Boolean> booleanDubboResult = pushHuaiAnApi.pushCaseById(caseId);
            if (!booleanDubboResult.isSuccess()) {
                response.setMessage(booleanDubboResult.getMessage());
            }
        }
    }

    @Override
    public ImportCaseResDTO saveImportCase(List<MultipartFile> files,
                                           MediationImportCaseFilesRequestDTO dto) {
        ImportCaseResDTO response = new ImportCaseResDTO();
        //筛选未导入的文件
        List<MultipartFile> unImportFiles = importCaseService.unImportFiles(files, dto);
        // When every file was imported before, nothing is parsed or registered and all files count
        // as existing.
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
            MediationImportCaseRequestDTO importCaseDTO = importCaseService.parsingTemplateToImportCaseRequestDTO(file, dto);
            // Applicant lists are added without a null check, while respondent lists may be empty
            // or null.
            userList.addAll(importCaseDTO.getApplyUserList());
            if (!CollectionUtils.isEmpty(importCaseDTO.getRespondentUserList())) {
                userList.addAll(importCaseDTO.getRespondentUserList());
            }
            importCaseInfoList.add(importCaseDTO);
        }
        Map<String, BatchUserRegisterResDTO> phoneUserIdMap = Maps.newHashMap();
        // Phones from all files are collected, blanks dropped and duplicates removed, so a person
        // appearing in several files is registered once in a single batch call.
        List<String> phones = userList.stream().map(SaveCaseUserRequestDTO::getPhone).
                filter(org.apache.commons.lang3.StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(phones)) {
            phoneUserIdMap = caseUserListRegister(phones);
        }
        List<MediationImportCaseReqDTO> saveCaseReqDTOList = Lists.newArrayList();
        List<LawCaseImportSaveReqDTO> importReqDTOList = Lists.newArrayList();
        for (MediationImportCaseRequestDTO importCaseDTO : importCaseInfoList) {
            // Fills in user ids from the batch result; this must happen before conversion so the
            // converted request carries the ids.
            updateRegisterUserId(importCaseDTO.getApplyUserList(), phoneUserIdMap);
            updateRegisterUserId(importCaseDTO.getRespondentUserList(), phoneUserIdMap);
            MediationImportCaseReqDTO saveCaseReqDTO =
                    MediationCaseConvert.getMediationImportCaseReqConvert(importCaseDTO);
            //查询组织存在就赋值
            if (StringUtils.isNotBlank(importCaseDTO.getProcessingOrgName())) {
                // The organisation is set only when a lookup by name returns one with an id;
                // otherwise the case is saved without an organisation.
                BackstageOrganizationResDTO organization = backstageOrganizationService.
                        searchOrganizationByOrgName(importCaseDTO.getProcessingOrgName());
                if (Objects.nonNull(organization.getOrgId())) {
                    saveCaseReqDTO.setOrgName(organization.getName());
                    saveCaseReqDTO.setOrgId(organization.getOrgId());
                    saveCaseReqDTO.setOrgAreaCode(organization.getAreaCode());
                }
            }
            saveCaseReqDTO.setCreatorId(creatorId);
            // Imported cases are always recorded with the SUPER_ADMIN creator type, whatever the
            // caller's role.
            saveCaseReqDTO.setCreatorType(RoleTypeEnum.SUPER_ADMIN.name());
            String currentUserName = userDubboService.getUserNameByJWT();
            saveCaseReqDTO.setCreateUser(currentUserName);
            saveCaseReqDTO.setUpdateUser(currentUserName);
            // Each case gets its own number; getCaseNo waits at least a millisecond per call so
            // cases in one batch differ in their time part.
            String caseNo = getCaseNo();
            saveCaseReqDTO.setCaseNo(caseNo);
            saveCaseReqDTOList.add(saveCaseReqDTO);

            // This import record is later matched to its saved case through the original file
            // name.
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
        // All cases are inserted in one remote call, and the result pairs each file name with its
        // new case id.
        ArrayList<MediationImportCaseResDTO> caseResList = caseDubboService.insertMediationImportCaseList(saveCaseReqDTOList);
        List<Long> caseIds = caseResList.stream().map(
                MediationImportCaseResDTO::getLawCaseId).collect(Collectors.toList());
        // Collectors.toMap throws IllegalStateException if two results carry the same file name.
        Map<String, Long> caseIdMap = caseResList.stream().collect(
                Collectors.toMap(MediationImportCaseResDTO::getFileName,
                        MediationImportCaseResDTO::getLawCaseId));
        // A record whose file name has no saved case is left with a null case id.
        importReqDTOList.forEach(req -> req.setLawCaseId(caseIdMap.get(req.getOriginalFileName())));
        caseDubboService.saveImportCaseDataList(importReqDTOList);
        response.setSucessNum(saveCaseReqDTOList.size());
        response.setExistsNum(files.size() - unImportFiles.size());
        response.setSucessCaseIds(caseIds);
        response.setStayList(new ArrayList<>());
        return response;
    }

    @Override
    public void editCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {
        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        caseDubboService.editCaseDisputeInfo(reqDTO);
    }

    @Override
    public Boolean checkCaseId(Long caseId,List<String> roleList) {
        MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
        resDTO.setLawCaseId(caseId);
        if (!roleList.contains("SUPER_ADMIN")
                && !roleList.contains("NAN_JIN_HAI_SHI_ADMIN")
                && !mediationService.checkAccess(resDTO)) {
            return false;
        }
        return true;
    }

    @Override
    public void feiSueditCaseDisputeInfo(EditCaseDisputeRequestDTO dto) {
        EditCaseDisputeReqDTO reqDTO = MediationCaseConvert.getEditCaseDisputeReqDTO(dto);
        reqDTO.setUpdateUser(CaseOriginEnum.FEI_SU_PLATFORM.getName());
        caseDubboService.editCaseDisputeInfo1(reqDTO);
    }

    /**
     * 添加申请人、被申请人、委托代理人公共方法
     */
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto) {
        //注册用户
        userDubboService.caseUserRegister(dto);
        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        reqDTO.setCaseUserType(dto.getCaseUserType().name());
        SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO, false);
        SaveCaseUserResponseDTO res = MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
        return res;
    }

    /**
     * 分割用户
     */
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        // Only applicants and respondents are collected; third parties and any other types are
        // left out.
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

    /**
     * Rebuilds the party lists as they will be after an edit: the stored person whose id equals
     * dto's id is replaced by dto itself, and everyone else is converted from the stored record.
     * For example, with stored applicant id 1 and respondent id 2 and dto id 1 as APPLICANT, the
     * applicant list holds dto and the respondent list holds person 2. If the stored and requested
     * types differ for that id, the person appears in neither list; when dto has no id, every
     * stored person is converted and kept.
     */
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList, List<SaveCaseUserRequestDTO> thirdList) {
        for (MediationCasePersonnelDTO personal : personnelList) {
            if (personal.getId().equals(dto.getId())) {
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name()) && personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name()) && personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.THIRD.name()) && personal.getCaseUserType().equals(CaseUserTypeEnum.THIRD.name())) {
                    thirdList.add(dto);
                }
            }
            // The conversion runs for every person, but its result is used only for people other
            // than the one being edited.
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.THIRD.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.THIRD);
                thirdList.add(saveCaseUserRequestDTO);
            }
        }
    }

    @Override
    public SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO dto) {
		// Works for both adding (dto without id) and editing (dto with id): the current parties
		// are rebuilt with the edit applied, a new person is appended, duplicates are checked, and
		// only then is the person saved.
		CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
		List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
		//数据分割
		List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
		List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
		List<SaveCaseUserRequestDTO>  thirdList = Lists.newArrayList();
		divideUser(dto, personnelList, applicantList, respondentList, thirdList);
		//新增人员时设置排序并加入对应列表
		if (dto.getId() == null) {
			//根据类型分割用户
			if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
				dto.setOrder(applicantList.size() + 1);
				applicantList.add(dto);
			}
			if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
				dto.setOrder(respondentList.size() + 1);
				respondentList.add(dto);
			}
			if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.THIRD.name())) {
				dto.setOrder(thirdList.size() + 1);
				thirdList.add(dto);
			}
		}

		//排除用户和代理人重复
		CheckCaseUserUtils.checkUserAndPetitionAgentRepeat(dto,personnelList);

		//校验申请人、被申请人、第三人是否重复
		CheckCaseUserUtils.checkRepeatAll(applicantList, respondentList, thirdList);

		SaveCaseUserResponseDTO responseDTO = saveCaseUser(dto);
		// A null result from the save is turned into a save-case-user failure.
		AssertUtils.assertNotNull(responseDTO, ErrorCode.SAVE_CASE_USER_FAIL, "{save.case.user.fail}");

		return responseDTO;
	}

    @Override
    public void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO) {
        List<SaveCaseUserRequestDTO> list = requestDTO.getList();
        SaveCaseUserRequestDTO request = list.get(0);
        //拿到人员信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        //数据分割
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        divideUserList(personnelList, applicantList, respondentList);
        //校验是否重复
        if (CaseUserTypeEnum.APPLICANT.name().equals(request.getCaseUserType().name())) {
            CheckCaseUserUtils.checkRepeat(applicantList, respondentList);
        } else {
            CheckCaseUserUtils.checkRepeat(applicantList, respondentList);
        }
        //操作的不是被申请人时逐个保存人员
        if (!CaseUserTypeEnum.RESPONDENT.name().equals(request.getCaseUserType().name())) {
            for (SaveCaseUserRequestDTO dto : list) {
                dto.setCaseId(requestDTO.getCaseId());
                saveCaseUser(dto);
            }
        }
    }
    
    /**
     * Registers every person in the list through the user service; a null list is not accepted.
     */
    private void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList) {
        //注册案件人员
        for (SaveCaseUserRequestDTO dto : personnelList) {
        	userDubboService.caseUserRegister(dto);
        }
    }

    /**
     * Sets the user id and registration origin from the batch registration result; a null or empty
     * list is skipped. Every non-blank phone is expected to be a key in the map, since its entry
     * is read without a null check.
     */
    private void updateRegisterUserId(List<SaveCaseUserRequestDTO> personnelList,
                                      Map<String, BatchUserRegisterResDTO> phoneUserIdMap) {
        if (CollectionUtils.isEmpty(personnelList)) {
            return;
        }
        personnelList.forEach(u -> {
            if (StringUtils.isNotBlank(u.getPhone()) && Objects.nonNull(phoneUserIdMap.get(u.getPhone()).getId())) {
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

    /**
     * Keys the batch registration result by mobile phone so each case party can look up its user;
     * toMap throws IllegalStateException if two results share a phone.
     */
    private Map<String, BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList) {
        return userDubboService.caseUserListRegister(phoneList)
                .stream().collect(Collectors.toMap(BatchUserRegisterResDTO::getMobilePhone, Function.identity()));
    }
    
	@Override
	public void deleteCasePersonnel(DeleteCaseUserRequestDTO dto) {
		CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
		// A missing case is rejected before any party list is read.
		AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        //分割用户(申请人和被申请人)
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();
        for (MediationCasePersonnelDTO personal : personnelList) {
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(personal);
            }
        }
		if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
            AssertUtils.assertTrue(applicantList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE ,"{applicant.must.one}");
            //校验不能删除创建人
            Boolean deleteFlag = applicantList.stream().anyMatch(a -> dto.getPersonnelId().equals(a.getId()) &&
                    caseInfo.getCreatorId() != null && (caseInfo.getCreatorId().equals(a.getUserId()) || caseInfo.getCreatorId().equals(a.getAgentId())));
            AssertUtils.assertFalse(deleteFlag, APIResultCodeEnums.ACCESS_DENIED, "{creator.cannot.be.deleted}");
		}
		if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
			AssertUtils.assertTrue(respondentList.size() > 1, ErrorCode.PERSONNEL_NOT_DELETE ,"{respondent.must.one}");
		}
		DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
		reqDTO.setCaseId(dto.getCaseId());
		reqDTO.setPersonnelId(dto.getPersonnelId());
		reqDTO.setCallingInterface(dto.getCallingInterface());
		caseDubboService.deleteCasePersonnel(reqDTO);
	}

	@Override
    public Integer cancelCase(RetractCaseRequestDTO dto) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO baseResDTO = resDTO.getMediationCaseBaseResDTO();
        AssertUtils.assertNotNull(baseResDTO, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        //个别状态的案子不能撤回
        String caseStatus = baseResDTO.getLawCaseStatus();
        // The status is matched by prefix, so any status starting with REFUSE, FAIL, SUCCESS or
        // RETRACT blocks withdrawal.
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
        int result = caseDubboService.cancelCase(cancelCaseReqDTO);
        // The remote cancel must report at least one changed row, otherwise the call fails with a
        // withdrawal error.
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, "{retract.case.fail}");
        return result;
    }

    @Override
    public Integer cancelCase(CaseIdRequestDTO dto) {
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
        // Even the submitter is refused if they are on the case as a petition agent.
        for (MediationCasePersonnelDTO personnelDTO : personnelList) {
            if(CaseUserTypeEnum.PETITION_AGENT.name().equals(personnelDTO.getCaseUserType())){
                AssertUtils.assertFalse(currentUserId.equals(String.valueOf(personnelDTO.getUserId())), ErrorCode.RETRACT_CASE_FAIL, "{login.user.not.authority.retract}");
            }
        }
        CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        // This overload always sets the RETRACT_CANCEL_CASE status instead of converting the
        // request.
        reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setUpdateUser(currentUserName);
        int result = caseDubboService.cancelCase(reqDTO);
        AssertUtils.assertTrue(result > 0, ErrorCode.RETRACT_CASE_FAIL, "{retract.case.fail}");
        //同步案件撤销结果
        sysncTdhCaseInfoUtil.sysncTdhCaseResultRevoked(resDTO.getMediationCaseBaseResDTO().getCiteCaseId(),"案件撤销");
        return result;
    }

	@Override
	public APIResult inviteMediator(InviteMediatorRequestDTO dto) {
		// Hands the invitation to the personnel service and always reports success when it
		// returns.
		lawCasePersonnelService.inviteMediatorHelp(dto.getCaseId(), dto.getUserList(), dto.getOrgId(), dto.getOrgName());
		return APIResult.success();
	}
	
	@Override
	public APIResult queryMediatorHelp(Long caseId) {
		return APIResult.success(lawCasePersonnelService.getMediatorHelpList(caseId));
	}

    @Override
    public APIResult getLawCasePerson(Long userId) {
        // Looks up the user's records as an APPLICANT only and returns the remote data as success.
        DubboResult lawCasePerson =lawCasePersonnelService.getLawCasePerson(userId,CaseUserTypeEnum.APPLICANT.name());
        return APIResult.success(lawCasePerson.getData());
    }

    @Override
    public APIResult getLawCasePersonList(String lawCaseId) {
        // Returns the remote data as success without checking whether the remote call succeeded.
        DubboResult dubboResult= lawCasePersonnelService.getLawCasePersonList(lawCaseId);
        return APIResult.success(dubboResult.getData());
    }

    @Override
    public APIResult getMaterialId(String lawCaseId) {
        DubboResult dubboResult= caseDubboService.getMaterialId(lawCaseId);
        // A failed remote call keeps its own code and message in the returned result.
        return dubboResult.isSuccess() ? APIResult.success(dubboResult.getData()) : APIResult.failed(dubboResult.getCode(), dubboResult.getMessage());
    }

    @Override
    public APIResult updateMaterialId(String lawCaseId, String materialId) {
        DubboResult dubboResult= caseDubboService.updateMaterialId(lawCaseId,materialId);
        // Same success or failure mapping as getMaterialId.
        return dubboResult.isSuccess() ? APIResult.success(dubboResult.getData()) : APIResult.failed(dubboResult.getCode(), dubboResult.getMessage());
    }

    @Override
    public APIResult insertProgress(LawProgressResDTO lawProgressResDTO) {
        // The remote result's data is returned as success without checking its success flag.
        DubboResult dubboResult= caseDubboService.insertProgress(lawProgressResDTO);
        return APIResult.success(dubboResult.getData());
    }

    /**
     * 根据当前时间戳生成唯一码,线程顺序执行,所以确保单线程同步执行
     */
    private synchronized String getCaseNo(){
        try {
            TimeUnit.MILLISECONDS.sleep(1L);
        } catch (InterruptedException e) {
            log.error(e);
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        String date=Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
        // Math.random() times 90 gives 0 up to just under 90; after the int cast and adding 10 the
        // result is always two digits, from 10 to 99.
        String freeRandom = String.valueOf((int)(Math.random() * 90) + 10);
        return date+freeRandom;
    }
}
