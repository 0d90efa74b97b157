/*
 * Creates and updates mediation cases, saves case agents in single and bulk form, assigns experts,
 * and forwards several case commands to remote referee, user, dictionary and dispute services.
 * saveCase and updateCase follow the same steps. They match agents to litigants, check that the
 * two sides do not repeat, and insert missing applicants and respondents. They then convert the
 * request, add the dispute-type path, the optional mediator and the creator fields from the JWT
 * context, and send it to the case service. Several operations that submit or change cases then
 * start PDF generation on a separate thread without waiting for it. The class keeps no per-request
 * state, so request data passes only through parameters and the JWT context.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.DossierAttachmentTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AbolishCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelegateTickRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorThreeApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseServiceV2;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.utils.CaseUserUtil;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CommonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DifficultyLevelRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorThreeApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorThreeDetailDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class CaseServiceV2Impl implements CaseServiceV2 {

    private static final Logger log = LoggerFactory.getLogger(CaseServiceV2Impl.class);
    
    /**
     * Used only by the two expert-assignment methods.
     */
    @Resource
    MediationMeetingApi mediationMeetingApi;
    
    /**
     * Used only by getAllThreeName to resolve a dispute-type code into its full name path.
     */
    @Resource
    DictionaryServiceApi dictionaryServiceApi;
    
    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    @Resource
    private ServicePersonDubboService servicePersonDubboService;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private CaseUserUtil caseUserUtil;

    /**
     * Called to bind a dispute record to the saved or updated case id, only when the converted
     * request carries a disputesId.
     */
    @Resource
    private DisputesApi disputesApi;
    
    @Resource
    private LawCaseApi lawCaseApi;
    
    @Resource
    private CaseUtil caseUtil;
    
    @Resource
    private FileService fileService;

    /**
     * Used only by saveAgentFile, which calls checkUpload just before the batch upload.
     */
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    /**
     * Returns the new case id, plus organisation details when the mediation type is
     * ADMINISTRATION_MEDIATION. The order of steps matters: agents are matched to litigants before
     * the repeat check and user insertion, and applicants are inserted before the login-user
     * check. If no case id comes back, the assertion stops the method before the dispute is bound
     * or the application document is started.
     */
    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto, boolean checkFlag) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        // 1.匹配代理人
        caseUserUtil.matchLitigantAccordingToDelegateChoices(dto.getApplyUserList(), dto.getApplicantAgentList());
        // Both sides are matched first so that the repeat check and the applicant check see each
        // litigant's agents already attached.
        caseUserUtil.matchLitigantAccordingToDelegateChoices(dto.getRespondentUserList(), dto.getRespondentAgentList());
        // 调解案件校验申请人和被申请人不能是同一人
        caseUtil.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
        // 2.插入申请人
        caseUtil.insertUserNotExist(dto.getApplyUserList());
        String userId = JWTContextUtil.getCurrentUserId();
        List<String> list = JWTContextUtil.getRoles();
        // The applicant check runs only when checkFlag is true and the caller's roles do not
        // include DISPUTE_REGISTRAR. For example, roles [COMMON] with checkFlag true run the
        // check, while any role list that contains DISPUTE_REGISTRAR skips it.
        if (!list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name()) && checkFlag) {
            // 2.1 判断申请人是否仅仅是当前登录人，或登录人的代理人
            this.checkLoginUserInCaseUser(userId, dto);
        }
        // 3.插入被申请人
        caseUtil.insertUserNotExist(dto.getRespondentUserList());
        // 4.插入案件
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        reqDTO.setApplyTime(dto.getApplyTime());
        // Stores the readable dispute-type path, for example "A/B/C", in place of the code;
        // toString is called on the code, so the request must carry one.
        reqDTO.setDisputeType(getAllThreeName(dto.getDisputeTypeCode().toString()));
        // 4.1.如果制定了调解员，添加到人员列表里面
        if (dto.getMediatorId() != null) {
            // Looks the mediator up by mediator id alone, with a null first argument. It asserts
            // that a record exists, then appends the mediator to the personnel list as MEDIATOR
            // and copies the name onto the case.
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

        // 4.2 新增案件
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setSmsOff(dto.getSmsOff());
        List<String> roles = JWTContextUtil.getRoles();
        // Only the first role decides the creator type. COMMON or COMMON_DIV_FINANCIAL gives
        // COMMON, and every other first role gives DISPUTE_REGISTRAR. For example,
        // [COMMON_DIV_FINANCIAL, DISPUTE_REGISTRAR] yields COMMON.
        if (roles.get(0).equals(UserRoleEnum.COMMON.name()) || roles.get(0).equals(UserRoleEnum.COMMON_DIV_FINANCIAL.name())){
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
        }else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        }
        reqDTO.setDraft(reqDTO.getDraft());
        // Origin falls back to PERSONAL when the request leaves it null; every saved case starts
        // with status APPLY_SUBMIT and progress APPLY.
        reqDTO.setOrigin(null == dto.getOrigin() ? CaseOriginEnum.PERSONAL.name() : dto.getOrigin().name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        Long caseId = caseDubboService.insertMediationCase(reqDTO);

        // A null id from insertMediationCase is reported as SUBMIT_CASE_FAIL, and no later step
        // runs.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());

        response.setCaseId(caseId);
        // 4.3 调用接口：争议表绑定lawcaseId
        if(Objects.nonNull(reqDTO.getDisputesId())){
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(),caseId,creatorId));
        }

        // getMediationType is dereferenced, so it must be set. Only ADMINISTRATION_MEDIATION
        // triggers the organisation lookup by orgId, which must return a record.
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            // 5.查询调解机构信息
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL,
                    MastiffMessages.getMediationCrgInquiryFail());
            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }
        /*
         * 案件接口提交成功后生成申请书
         */
        createApplyDocument(reqDTO.getCreatorType(), caseId, reqDTO.getCaseType() == null ? null : String.valueOf(reqDTO.getCaseType()));

        return response;
    }

    /**
     * Starts the confirmation PDF only when the creator type is DISPUTE_REGISTRAR and the
     * case-type text equals the name of MEDIATION_TYPE. It runs on a new thread, so saveCase
     * returns without waiting, and an exception thrown there does not reach the caller. For
     * example, a COMMON creator produces no document here.
     */
    private void createApplyDocument(UserRoleEnum userRoleEnum, Long caseId, String caseType) {
        if (UserRoleEnum.DISPUTE_REGISTRAR.equals(userRoleEnum) && CaseTypeEnum.MEDIATION_TYPE.name().equals(caseType)) {
            new Thread(() -> {
                log.info("准备生成申请文书,lawCaseId:{}", caseId);
                lawCaseApi.crateConfirmPdf(caseId, "1");
            }).start();

        }
    }

    /**
     * When editOrNot is true, the tick list is replaced with an empty one, so the assembly step
     * builds a single agent record for the DTO's own litigant instead of one record per tick.
     * After a successful bulk save, a confirmation PDF for the case is always started on a
     * separate thread, whatever the caller's role.
     */
    @Override
    public void saveCaseAgent(SaveCaseAgentRequestDTO dto) {
        if (dto.getEditOrNot()) {
            dto.setDelegateTickList(new ArrayList<>());
        }
        List<DelegateTickRequestDTO> delegateTickList = dto.getDelegateTickList();
        List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs = new ArrayList<>();
        this.assembleMediationCaseAgentReqDTOs(mediationCaseAgentReqDTOs, dto, delegateTickList);
        DubboResult result = caseDubboService.bulkSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
        // Success requires a non-null result whose isSuccess is true; otherwise the save is
        // reported as FAIL_DATABASE and no PDF thread starts.
        AssertUtils.assertTrue(Objects.nonNull(result) && result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
                MastiffMessages.getSaveCaseUserFail());
        /*
         * 案件接口提交成功后生成申请书
         */
        new Thread(() -> {
            log.info("准备生成申请文书,lawCaseId:{}", dto.getLawCaseId());
            lawCaseApi.crateConfirmPdf(dto.getLawCaseId(), "1");
        }).start();
    }

    /**
     * A null or empty list is rejected with UNEXCEPTED. Each DTO's tick list is used as given and
     * expanded into one shared list, so all agents go to the case service in a single remote call.
     * Unlike saveCaseAgent, no document is generated.
     */
    @Override
    public void bulkSaveCaseAgent(List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList) {
        if (CollectionUtils.isEmpty(caseAgentRequestDTOList)) {
            log.info(" CaseServiceV2Impl.bulkSaveCaseAgent ======= 案件id数组不允许为空 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, MastiffMessages.getCaseIdArrayIsEmpty());
        }

        List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs = new ArrayList<>();
        for (SaveCaseAgentRequestDTO caseAgentRequestDTO : caseAgentRequestDTOList) {
            List<DelegateTickRequestDTO> delegateTickList = caseAgentRequestDTO.getDelegateTickList();
            this.assembleMediationCaseAgentReqDTOs(mediationCaseAgentReqDTOs, caseAgentRequestDTO, delegateTickList);
        }
        DubboResult result = caseDubboService.bulkSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
        AssertUtils.assertTrue(Objects.nonNull(result) && result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
                MastiffMessages.getSaveCaseUserFail());
    }

    /**
     * Passes the case id straight to the case service and returns its count unchanged; deleteCase
     * below works the same way.
     */
    @Override
    public Integer abolishCase(AbolishCaseRequestDTO dto) {
        return caseDubboService.abolishCase(dto.getCaseId());
    }

    @Override
    public Integer deleteCase(DeleteCaseRequestDTO dto) {
        return caseDubboService.deleteCase(dto.getCaseId());
    }

    /**
     * Runs the same steps as saveCase, but calls updateCase on the existing case. The response
     * case id comes from the request, and the remote result is only logged. Instead of the
     * registrar-only PDF, it stores agent authorisation files through saveAgentFile after the
     * update.
     */
    @Override
    public MediationCaseResponseDTO updateCase(MediationCaseRequestDTO dto, boolean checkFlag) {
        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        // 1.匹配代理人
        caseUserUtil.matchLitigantAccordingToDelegateChoices(dto.getApplyUserList(), dto.getApplicantAgentList());
        caseUserUtil.matchLitigantAccordingToDelegateChoices(dto.getRespondentUserList(), dto.getRespondentAgentList());
        // 调解案件校验申请人和被申请人不能是同一人
        caseUtil.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
        // 2.插入申请人
        caseUtil.insertUserNotExist(dto.getApplyUserList());
        String userId = JWTContextUtil.getCurrentUserId();
        List<String> list = JWTContextUtil.getRoles();
        if (!list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name()) && checkFlag) {
            // 2.1 判断申请人是否仅仅是当前登录人，或登录人的代理人
           this.checkLoginUserInCaseUser(userId, dto);
        }
        // 3.插入被申请人
        caseUtil.insertUserNotExist(dto.getRespondentUserList());
        // 4.插入案件
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        reqDTO.setApplyTime(dto.getApplyTime());
        // Logs the converted request as pretty-printed JSON, before the dispute-type path and the
        // creator fields are added.
        log.info("MediationCaseReqDTO reqDTO:{}", JSON.toJSONString(reqDTO, true));
        reqDTO.setDisputeType(getAllThreeName(dto.getDisputeTypeCode().toString()));
        // 4.1.如果制定了调解员，添加到人员列表里面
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

        // 4.2 更新案件
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setSmsOff(dto.getSmsOff());
        List<String> roles = JWTContextUtil.getRoles();
        if (roles.get(0).equals(UserRoleEnum.COMMON.name()) || roles.get(0).equals(UserRoleEnum.COMMON_DIV_FINANCIAL.name())){
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
        }else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        }
        reqDTO.setDraft(reqDTO.getDraft());
        // Setting the case id makes the remote update target the existing case; everything else is
        // rebuilt from the request just as it is on save.
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setOrigin(null == dto.getOrigin() ? CaseOriginEnum.PERSONAL.name() : dto.getOrigin().name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        Long updateResult = caseDubboService.updateCase(reqDTO);
        log.info("=result=,{}==", updateResult);
        response.setCaseId(dto.getCaseId());
        // 4.3 调用接口：争议表绑定lawcaseId
        if(Objects.nonNull(reqDTO.getDisputesId())){
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(),dto.getCaseId(),creatorId));
        }

        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            // 5.查询调解机构信息
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(dto.getOrgId());
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, MastiffMessages.getMediationCrgInquiryFail());
            response.setOrgId(result.getOrgId());
            response.setOrgName(result.getName());
            response.setOrgIntroduction(result.getIntroduction());
        }
        // 5.1保存代理人文件
        this.saveAgentFile(response.getCaseId(), dto,reqDTO.getCreatorType());

        return response;
    }

	/**
	 * Sends the case ids, the target cmId and the current user's id and name to the mediation
	 * meeting API. currentUserId must parse as a Long. A returned count of 0 fails with
	 * UNEXCEPTED, and any other count is returned as its decimal string, for example 3 becomes
	 * "3".
	 */
	@Override
	public String assignExpert(ReapportionMediatorApplicationRequsetDTO requestDTO, String currentUserId, String currentUserName) {
		
		String message = null;
		ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
		reapportionMediatorApplicationReqDTO.setCaseIds(requestDTO.getCaseIds());
		Long followerUserId = requestDTO.getCmId();
		reapportionMediatorApplicationReqDTO.setCmId(followerUserId);
		reapportionMediatorApplicationReqDTO.setUserId(Long.valueOf(currentUserId));
		reapportionMediatorApplicationReqDTO.setUserName(currentUserName);
		DubboResult<Integer> result = mediationMeetingApi.assignExpert(reapportionMediatorApplicationReqDTO);
		AssertUtils.assertTrue(result.getData() != 0, ErrorCode.UNEXCEPTED, "分配专家失败");
		return result.getData().toString();
	}
	
	/**
	 * Returns the count from lawCaseApi.preMediation. The batch PDF for every case id starts on a
	 * new thread only after that call returns, so the count goes back to the caller without
	 * waiting for the documents.
	 */
	@Override
	public Integer preMediation(List<Long> caseIds, String appointment, Long userId, String userName,Integer flag,Integer homeTreatment) {
		int num = lawCaseApi.preMediation(caseIds, appointment, userId, userName,flag,homeTreatment);
		/*
		 * 案件接口提交成功后生成申请书
		 */
		new Thread(() -> {
			log.info("准备生成申请文书,lawCaseId:{}", caseIds.toString());
			lawCaseApi.batchCreateConfirmPdf(caseIds, "1");
		}).start();
		return num;
	}
	
    @Override
    public void determineDifficultyLevel(DifficultyLevelRequestDTO requestDTO) {
        // A count of zero or less is turned into an APIBusinessException with UNEXCEPTED and no
        // message; a positive count returns normally.
        Integer count = lawCaseApi.determineDifficultyLevel(requestDTO);
        if(count<=0){
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED);
        }
    }

    @Override
    public Integer modifyPersonType(CommonReqDTO commonReqDTO) {
        return lawCaseApi.modifyPersonType(commonReqDTO);
    }

    /**
     * Follows the same pattern as preMediation: the remote count is returned while batch PDF
     * generation for the same case ids runs on a separate thread.
     */
    @Override
    public Integer modifyMediationType(List<Long> caseIds, String appoint, String userName,Integer flag ,Integer homeTreatment) {
        Integer count = lawCaseApi.modifyMediationType(caseIds, appoint, userName,flag,homeTreatment);
        /*
         * 案件接口提交成功后生成申请书
         */
        new Thread(() -> {
            log.info("准备生成申请文书,lawCaseId:{}", caseIds.toString());
            lawCaseApi.batchCreateConfirmPdf(caseIds, "1");
        }).start();
        return count;
    }

	/**
	 * Copies each person entry into a ReapportionMediatorThreeDetailDTO with Spring
	 * BeanUtils.copyProperties, which copies properties whose names and types match. It then adds
	 * the current user's id and name. As in assignExpert, a count of 0 fails, and any other count
	 * is returned as a string.
	 */
	@Override
	public String assignThreeExpert(ReapportionMediatorThreeApplicationRequestDTO requestDTO, String currentUserId,
			String currentUserName) {
		String message = null;
		ReapportionMediatorThreeApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorThreeApplicationReqDTO();
		List<ReapportionMediatorThreeDetailDTO> redDetailList = 
		requestDTO.getPerssonList().stream().map(res->{
			ReapportionMediatorThreeDetailDTO reapportionMediatorThreeDetailDTO = new ReapportionMediatorThreeDetailDTO();
			BeanUtils.copyProperties(res, reapportionMediatorThreeDetailDTO);
			return reapportionMediatorThreeDetailDTO;
		}).collect(Collectors.toList());
		reapportionMediatorApplicationReqDTO.setPersonList(redDetailList);
		reapportionMediatorApplicationReqDTO.setUserId(Long.valueOf(currentUserId));
		reapportionMediatorApplicationReqDTO.setUserName(currentUserName);
		DubboResult<Integer> result = mediationMeetingApi.assignThreeExpert(reapportionMediatorApplicationReqDTO);
		AssertUtils.assertTrue(result.getData() != 0, ErrorCode.UNEXCEPTED, "分配专家失败");
		return result.getData().toString();
	}
    
    /**
     * Appends records to the caller's list instead of returning a new one. An empty tick list with
     * editOrNot true adds one record for the DTO as it stands, and an empty list with editOrNot
     * false adds nothing. Otherwise each tick overwrites litigantId on the same DTO before a
     * record is built. For example, ticks with delegate ids 5 and 7 give two records for litigants
     * 5 and 7, and leave the DTO holding 7.
     */
    private void assembleMediationCaseAgentReqDTOs(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs, SaveCaseAgentRequestDTO caseAgentRequestDTO, List<DelegateTickRequestDTO> delegateTickList) {
        if (CollectionUtils.isEmpty(delegateTickList) && caseAgentRequestDTO.getEditOrNot()){
            MediationCaseAgentReqDTO mediationCaseAgentReqDTO = this.assembleMediationCaseAgentReqDTO(caseAgentRequestDTO);
            mediationCaseAgentReqDTOs.add(mediationCaseAgentReqDTO);
            return;
        }
        for (DelegateTickRequestDTO delegateUser : delegateTickList) {
            // Delegate ids must be positive. The first id that is zero or negative throws
            // ILLEGAL_PARAMETER, so the bulk save that follows in the callers never runs, even
            // though earlier records were already added.
            if (delegateUser.getDelegateUserId() <= 0L) {
                log.info("CaseServiceV2Impl.assembleMediationCaseAgentReqDTOs =========== 委托人用户iD有误 ===========");
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getDelegateUserIdIsIllegal());
            }
            caseAgentRequestDTO.setLitigantId(delegateUser.getDelegateUserId());
            MediationCaseAgentReqDTO mediationCaseAgentReqDTO = this.assembleMediationCaseAgentReqDTO(caseAgentRequestDTO);
            mediationCaseAgentReqDTOs.add(mediationCaseAgentReqDTO);
        }
    }

    /**
     * Registers the agent through caseUserRegister, or obtains an existing registration, and takes
     * the user id from that result. The audit names come from the JWT user. The agent is marked
     * REGISTER_PLATFORM when the registration result says it was auto-registered, and
     * REGISTER_SELF otherwise.
     */
    private MediationCaseAgentReqDTO assembleMediationCaseAgentReqDTO(SaveCaseAgentRequestDTO dto) {
        CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(dto);
        DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO, null);
        MediationCaseAgentReqDTO reqDTO = MediationCaseConvert.getSaveCaseUserResponseDTO(dto);
        reqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        reqDTO.setUserId(dubboResultAgent.getData().getUserId());
        // 代理人注册所属： 平台注册
        boolean isAutoRegist = dubboResultAgent.getData().getIsAutoRegist();
        reqDTO.setUserRegisterOrigin(isAutoRegist ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF);
        // 补充 LitigantName
        CommonUserSearchResDTO user = userDubboService.searchCommonUser(dto.getLitigantId());
        // A litigant name already in the request is kept; the looked-up user name fills it only
        // when the request's name is empty and a user was found.
        if (user != null && StringUtils.isEmpty(dto.getLitigantName()) ) {
            reqDTO.setLitigantName(user.getUserName());
        }
        return reqDTO;
    }
    
    /**
     * Passes when the login user is the petition agent, any applicant, or any agent listed on an
     * applicant. Applicant and petition ids are compared as strings, and agent ids are compared as
     * Longs. For example, user "42" passes when an applicant's agents include 42. A null applicant
     * list is treated as empty, so then only the petition agent can pass.
     */
    private void checkLoginUserInCaseUser(String userId, MediationCaseRequestDTO dto) {
    	boolean flag = false;
        PetitionAgentRequestDTO petitionAgentDTO = dto.getPetitionAgentDTO();
        if (petitionAgentDTO != null
                && userId.equals(String.valueOf(petitionAgentDTO.getUserId()))) {
            flag = true;
        }
        if (!flag) {
            List<SaveCaseUserRequestDTO> applyUsers =
                    dto.getApplyUserList();
            if (null == applyUsers) {
                applyUsers = Lists.newArrayList();
            }
            for (SaveCaseUserRequestDTO applyUser : applyUsers) {
                List<Long> appAgentIdList = Lists.newArrayList();
                List<SaveCaseAgentRequestDTO> agents = applyUser.getAgentList();
                if (!CollectionUtils.isEmpty(agents)) {
                    appAgentIdList.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getUserId)
                            .collect(Collectors.toList()));
                }
                if (userId.equals(String.valueOf(applyUser.getUserId()))
                        || appAgentIdList.contains(Long.valueOf(userId))) {
                    flag = true;
                    break;
                }
            }
        }
        // If none of the checks matched, the request is rejected with
        // USER_MUST_APPLICANT_OR_AGENT.
        AssertUtils.assertTrue(flag, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());
    }
    /**
     * 根据code查出三级完整名称
     *
     * @param code
     * @return String
     */
    private String getAllThreeName(String code) {
        log.info("传入code");
        DictionaryReqDTO temp = new DictionaryReqDTO();
        temp.setCode(code);
        DubboResult<DictionaryResDTO> dictionaryResDTODubboResult = dictionaryServiceApi.searchDictionaryInfo(temp);
        // The first lookup reads entry 0 without a size check, so the code must match at least one
        // dictionary entry; only the first match is used.
        DictionaryInfoDTO dictionaryInfoDTO = dictionaryResDTODubboResult.getData().getData().get(0);
        // 如果父类为三级，不需要二次查询
        if ("THREE_TYPE".equalsIgnoreCase(dictionaryInfoDTO.getParentCode())) {
            return dictionaryInfoDTO.getName();
        }
        DictionaryReqDTO temp2 = new DictionaryReqDTO();
        temp2.setCode(dictionaryInfoDTO.getParentCode());
        DubboResult<DictionaryResDTO> dictionaryResDTODubboResult2 = dictionaryServiceApi.searchDictionaryInfo(temp2);
        DictionaryInfoDTO dictionaryInfoDTO2 = (dictionaryResDTODubboResult2.getData()).getData().size() > 0 ? dictionaryResDTODubboResult2.getData().getData().get(0) : null;
        // 如果父类为三级，返回name+""/""+name
        if (dictionaryInfoDTO2 != null && "THREE_TYPE".equalsIgnoreCase(dictionaryInfoDTO2.getParentCode())) {
            return dictionaryInfoDTO2.getName() + "/" + dictionaryInfoDTO.getName();
        }
        // An empty result for the parent lookup ends the walk with null.
        if (dictionaryInfoDTO2 == null) {
            return null;
        }
        DictionaryReqDTO temp3 = new DictionaryReqDTO();
        temp3.setCode(dictionaryInfoDTO2.getParentCode());
        DubboResult<DictionaryResDTO> dictionaryResDTODubboResult3 = dictionaryServiceApi.searchDictionaryInfo(temp3);
        DictionaryInfoDTO dictionaryInfoDTO3 = (dictionaryResDTODubboResult3.getData()).getData().size() > 0 ? dictionaryResDTODubboResult3.getData().getData().get(0) : null;
        // 如果父类为三级，返回name+""/""+name"/"name
        if (dictionaryInfoDTO3 != null && "THREE_TYPE".equalsIgnoreCase(dictionaryInfoDTO3.getParentCode())) {
            return dictionaryInfoDTO3.getName() + "/" + dictionaryInfoDTO2.getName() + "/" + dictionaryInfoDTO.getName();
        }

        // Reached when the third entry's parent is still not THREE_TYPE, or when that lookup is
        // empty.
        return null;
    }

    /**
     * 保存代理人授权文件
     *
     * @param caseId
     * @param dto
     * @param userRoleEnum
     */
    private void saveAgentFile(Long caseId,MediationCaseRequestDTO dto, UserRoleEnum userRoleEnum) {
    	try {
    		// 1.判断是否草稿
    		if(dto.getDraft() != 0) {
    			return;
    		}
    		List<FilesRequestDTO> files = new ArrayList<>();
    		// 2.查询申请人代理人文件
    		this.findFiles(dto.getApplicantAgentList(), files);
    		// 3.查询被申请人代理人文件
    		this.findFiles(dto.getRespondentAgentList(), files);
    		if(files.size() > 0) {
    			log.info("---------正在提交代理人申请列表-----caseId:{}", caseId);
                BatchFilesRequestDTO fileDTO = new BatchFilesRequestDTO();
                fileDTO.setCaseId(caseId);
                fileDTO.setCategoryMiddle(CategoryMiddleTypeEnum.IDENTITY_CERTIFICATE.toString());
                fileDTO.setSign(DossierAttachmentTypeEnum.AUTHORIZE_PROXY.toString());
                fileDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
                fileDTO.setUserName(userDubboService.getUserNameByJWT());
                fileDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
                fileDTO.setFiles(files);
                if(UserRoleEnum.DISPUTE_REGISTRAR.equals(userRoleEnum)){
                    fileDTO.setPersonnelCaseUserType(CaseUserTypeEnum.MEDIATOR);
                }else {
                    fileDTO.setPersonnelCaseUserType(CaseUserTypeEnum.APPLICANT);
                }
                // checkUpload runs before the upload, so if it throws, the upload is skipped and
                // the catch below logs it.
                lawCasePersonnelApi.checkUpload(fileDTO.getUserId(), dto.getCaseId());
                fileService.batchFilesUpload(fileDTO);
    		}
		} catch (Exception e) {
			// Only the exception message is logged, at info level, and the exception is not
			// rethrown.
			log.info("提交案件申请保存案件报错：{}",e.getMessage());
		}
    }
    /**
     * Adds one FilesRequestDTO to the caller's list for each agent that has both a file id and a
     * file name. Agents missing either are skipped, and a null or empty agent list adds nothing.
     */
    private void findFiles(List<SaveCaseAgentRequestDTO> list,List<FilesRequestDTO> files) {
    	// 1.代理人为空，直接返回
    	if(CollectionUtils.isEmpty(list)) {
    		return;
    	}
    	list.forEach(item ->{
    		if(!StringUtils.isEmpty(item.getAgentFileId()) && !StringUtils.isEmpty(item.getAgentFileName())) {
    			FilesRequestDTO file = new FilesRequestDTO();
				file.setFileId(item.getAgentFileId());
				file.setFileName(item.getAgentFileName());
				files.add(file);
    		}
    	});
    }
    
}
