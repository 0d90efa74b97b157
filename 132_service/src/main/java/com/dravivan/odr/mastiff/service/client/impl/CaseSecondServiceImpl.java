/*
 * Creates a mediation case from an external submission and, through private helpers, prepares case
 * parties for the referee service. saveJsCase stamps fixed organisation, mediation type and
 * creator values onto the request. It then validates and registers the parties through
 * UserDubboService, converts the request with getMediationCaseReqDTO and inserts the case
 * remotely. With the returned case id it uploads attachments and deletes any draft. Case numbers
 * come from the synchronized getCaseNo, which serialises calls on this bean. The other helpers
 * register parties singly or in batch, write back batch registration results, and split stored
 * personnel into applicant and respondent lists.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseSecondService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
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

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CaseSecondServiceImpl implements CaseSecondService {

    /**
     * Used by getCaseNo to record an interrupted pause.
     */
    private static final Logger log = org.apache.log4j.Logger.getLogger(CaseSecondServiceImpl.class);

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
    private FileService fileService;

    /**
     * Builds the file batches that saveFile hands to FileService.
     */
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    /**
     * Validates and registers the parties, inserts the case, then attaches files and cleans up
     * drafts; the steps that need the case id run only after the insert has returned a non-null
     * id.
     */
    @Override
    public MediationCaseResponseDTO saveJsCase(MediationCaseRequestDTO dto) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        // The organisation id, organisation name and mediation type sent by the caller are always
        // overwritten with these fixed values before any check or conversion.
        dto.setOrgId(10032L);
        dto.setOrgName("样例单位");
        dto.setMediationType(MediationTypeEnum.JUDICIAL_MEDIATION);
        // 验证当事人不能重复
        CheckCaseUserUtils.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
        // 第三人
        if (AppNameEnums.DEQINGODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName()) && !CollectionUtils.isEmpty(dto.getThirdPersonList())) {
            CheckCaseUserUtils.checkPhoneRepeat(dto.getApplyUserList(), dto.getRespondentUserList(), dto.getThirdPersonList());
        }

        // Role list holding only DISPUTE_REGISTRAR; it is passed as the roles of the draft
        // deletion request.
        List<String> list = new ArrayList<>();
        list.add(RoleTypeEnum.DISPUTE_REGISTRAR.name());
        // 判断申请人、被申请人是否在用户架构库中存过，没有就强制注册
        insertUserNotExist(dto.getApplyUserList(), null);
        // Parties are registered one by one, with a null creator id, before the case request is
        // built or inserted.
        insertUserNotExist(dto.getRespondentUserList(), null);
        // 第三人
        if (AppNameEnums.DEQINGODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName()) && !CollectionUtils.isEmpty(dto.getThirdPersonList())) {
            insertUserNotExist(dto.getThirdPersonList(), null);
        }

        // Fixed creator id recorded on the case request; getMediationCaseReqDTO sets the creator
        // name, role and origin alongside it.
        Long creatorId = 9999L;
        MediationCaseReqDTO reqDTO = getMediationCaseReqDTO(dto, creatorId);

        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        // A null id fails with SUBMIT_CASE_FAIL, so no files are uploaded and no draft is deleted
        // for a failed insert.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");

        // 上传文件
        saveFile(dto, caseId);

        response.setCaseId(caseId);

        // The draft is removed only when the request carried a draft id, which goes into the
        // deletion request's caseId field.
        if (list.contains(RoleTypeEnum.DISPUTE_REGISTRAR.name()) && Objects.nonNull(dto.getCaseDraftId())) {
            // 纠纷登记员提交成功之后，删除案件草稿
            MediationCaseDraftDelReqDTO req = new MediationCaseDraftDelReqDTO();
            req.setCaseId(dto.getCaseDraftId());
            req.setRoles(list);
            caseDraftDubboService.deleteCaseDraft(req);
        }

        // 行政调解案件根据组织id获取组织信息
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            // A null organisation result fails with MEDIATION_ORG_INQUIRY_FAIL; otherwise its id,
            // name and introduction are copied onto the response.
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, "{mediation.org.inquiry.fail}");
            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }
        return response;
    }

    /**
     * Converts the submission into the referee service request and fills what the conversion does
     * not: an optional mediator entry, creator and audit names, SMS mode, status, progress and,
     * outside DEQINGODR, a generated case number.
     */
    private MediationCaseReqDTO getMediationCaseReqDTO(MediationCaseRequestDTO dto, Long creatorId) {
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);

        //指定调解员
        if (null != dto.getMediatorId()) {
            // A given mediator id must resolve to mediator info or the call fails with
            // RESULT_IS_NULL; the mediator is then appended to the converted personnel list with
            // type MEDIATOR, and its name is copied to mediatorName.
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService
                    .getMediatorInfo(null, dto.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, "{result.is.null}");

            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setName(mediatorInfo.getUserName());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());

            reqDTO.getPersonnelList().add(mediator);
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }

        reqDTO.setCreatorId(creatorId);
        String currentUserName = "纠纷登记员";
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);

        // With no SMS choice in the request, the code of NORMAL_SEND is used.
        reqDTO.setSmsOff(dto.getSmsOff() == null ? SendSMSTypeEnum.NORMAL_SEND.getCode() : dto.getSmsOff().getCode());
        reqDTO.setCreatorType(RoleTypeEnum.DISPUTE_REGISTRAR.name());
        reqDTO.setOrigin(PlatformEnums.MASTIFF_API.name());
        // New cases start with status APPLY_SUBMIT at progress APPLY.
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());

        // For DEQINGODR no case number is generated here, so the field stays as the conversion
        // left it.
        if (!AppNameEnums.DEQINGODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            String caseNo = getCaseNo();

            reqDTO.setCaseNo(caseNo);
        }

        reqDTO.setDifficultyDisputeCode(dto.getDifficultyDisputeCode());
        reqDTO.setDifficultyDisputeName(dto.getDifficultyDisputeName());

        return reqDTO;
    }

    /**
     * Registers one party, converts it with its type stored as the enum name, saves or edits it
     * through caseDubboService and returns the converted save result.
     */
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto, Long creatorId) {
        // 判断申请人是否在用户架构库中存过，没有就强制注册
        userDubboService.caseUserRegister(dto, creatorId);

        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        reqDTO.setCaseUserType(dto.getCaseUserType().name());

        SaveCaseUserResDTO resDTO = caseDubboService.saveOrEditCaseUser(reqDTO);

        SaveCaseUserResponseDTO res = MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);

        return res;
    }

    /**
     * 分别获取——申请人列表、被申请人列表
     *
     * @param personnelList
     */
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        //将从数据库查出的实体对象信息转换为传输的对象 并分为申请人列表和被申请人列表

        for (MediationCasePersonnelDTO personal : personnelList) {

            // Each stored row is converted first; its type string is then compared with enum
            // names, and rows whose type is neither APPLICANT nor RESPONDENT, such as a mediator,
            // are left out of both lists.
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
     * 设置修改传输的对象跟其他分为申请人列表和被申请人列表
     *
     * @param dto
     * @param personnelList
     * @param applicantList
     * @param respondentList
     */
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        // Rebuilds both party lists with the edited party in place of its stored row, matched by
        // id. The dto is filed by its own type, so a party can change side: stored rows id 1
        // applicant and id 2 respondent, with a dto of id 2 typed APPLICANT, give applicants [row
        // 1, dto] and an empty respondent list.
        for (MediationCasePersonnelDTO personal : personnelList) {
            //当前修改id 然后设置角色人属性
            if (personal.getId().equals(dto.getId())) {
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }

                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            }

            //将从数据库查出的实体对象信息转换为传输的对象 并分为申请人列表和被申请人列表
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);

            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                // The stored copy of the edited row is skipped so that party is not listed twice.
                if (!personal.getId().equals(dto.getId())) {

                    saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                    applicantList.add(saveCaseUserRequestDTO);
                }
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                if (!personal.getId().equals(dto.getId())) {

                    saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                    respondentList.add(saveCaseUserRequestDTO);
                }
            }
        }
    }

    /**
     * 判断申请人、被申请人是否在用户架构库中存过，没有就强制注册
     *
     * @param personnelList 申请人/被申请人信息列表
     */
    private void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList,
                                    Long creatorId) {
        // One remote registration call per entry, in list order.
        for (SaveCaseUserRequestDTO dto : personnelList) {
            userDubboService.caseUserRegister(dto, creatorId);
        }
    }

    /**
     * 根据批量注册结果回填当事人的用户id和注册来源
     *
     * @param personnelList
     */
    private void updateRegisterUserId(List<SaveCaseUserRequestDTO> personnelList, Map<String, BatchUserRegisterResDTO> phoneUserIdMap) {
        // A null or empty list leaves nothing to update.
        if (CollectionUtils.isEmpty(personnelList)) {
            return;
        }
        //从批量导入用户注册返回值中获取id关联至personnelList
        personnelList.forEach(u -> {
            // Parties with a blank phone are skipped; the others take the user id from the batch
            // result for their phone, and registerFlag picks the origin: true gives
            // REGISTER_PLATFORM, false REGISTER_SELF.
            if (StringUtils.isNotBlank(u.getPhone()) && Objects.nonNull(phoneUserIdMap.get(u.getPhone()).getId())) {
                u.setUserId(phoneUserIdMap.get(u.getPhone()).getId());

                if (phoneUserIdMap.get(u.getPhone()).getRegisterFlag()) {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }
            }
        });
    }

    /**
     * Registers a list of phone numbers in one call and indexes the results by mobile phone, the
     * lookup updateRegisterUserId expects.
     */
    private Map<String, BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList) {
        List<BatchUserRegisterResDTO> batchUserRegisterResDTOList = userDubboService.caseUserListRegister(phoneList);

        // Collectors.toMap throws IllegalStateException if two results share a mobile phone.
        Map<String, BatchUserRegisterResDTO> phoneUserIdMap = batchUserRegisterResDTOList.stream().collect(Collectors.toMap(BatchUserRegisterResDTO::getMobilePhone, Function.identity()));

        return phoneUserIdMap;
    }

    /**
     * Builds a case number from the current millisecond time in upper-case hex followed by a
     * two-digit random number. The method is synchronized and first sleeps one millisecond, so
     * successive calls on this bean read different milliseconds; an interrupted sleep is only
     * logged. Example: a time of 255 ms gives "FF", and a random part of 42 gives "FF42".
     */
    private synchronized String getCaseNo() {
        try {
            TimeUnit.MILLISECONDS.sleep(1);
        } catch (InterruptedException e) {
            log.error(e);
        }

        // The time zone does not affect getTimeInMillis, which counts milliseconds from the epoch.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // 案号：当前毫秒时间戳的大写十六进制 + 两位随机数
        String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();

        // Math.random() * 90 truncates to 0..89, and adding 10 gives 10..99, so the suffix is
        // always two digits.
        String freeRandom = "" + ((int) (Math.random() * 90) + 10);

        return date + freeRandom;
    }

    /**
     * Uploads each attachment group that is present, has a middle category and has files, each
     * tied to the new case id with the same fixed arguments; each document list entry is uploaded
     * on its own without the category check.
     */
    private void saveFile(MediationCaseRequestDTO dto, Long caseId) {
        //上传文件
        if (dto.getIdentityCertificate() != null &&
                StringUtils.isNotEmpty(dto.getIdentityCertificate().getCategoryMiddle()) &&
                !dto.getIdentityCertificate().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getIdentityCertificate(), caseId, 1L, CaseOriginEnum.WJF_PLATFORM.getName()));
        }
        if (dto.getEvidenceList() != null &&
                StringUtils.isNotEmpty(dto.getEvidenceList().getCategoryMiddle()) &&
                !dto.getEvidenceList().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getEvidenceList(), caseId, 1L, CaseOriginEnum.WJF_PLATFORM.getName()));
        }
        if (dto.getOther() != null &&
                StringUtils.isNotEmpty(dto.getOther().getCategoryMiddle()) &&
                !dto.getOther().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getOther(), caseId, 1L, CaseOriginEnum.WJF_PLATFORM.getName()));
        }
        if (dto.getAgentIdentityCertificate() != null &&
                StringUtils.isNotEmpty(dto.getAgentIdentityCertificate().getCategoryMiddle()) &&
                !dto.getAgentIdentityCertificate().getFiles().isEmpty()) {
            fileService.batchFilesUpload(caseServiceExtend.batchFiles(dto.getAgentIdentityCertificate(), caseId, 1L, CaseOriginEnum.WJF_PLATFORM.getName()));
        }
        if (dto.getDocumentList() != null && dto.getDocumentList().size() > 0) {
            for (SaveFilesRequestDTO document : dto.getDocumentList()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(document, caseId, 1L, CaseOriginEnum.WJF_PLATFORM.getName()));
            }
        }
    }

}
