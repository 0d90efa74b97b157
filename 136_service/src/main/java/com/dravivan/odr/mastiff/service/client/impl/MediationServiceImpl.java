/*
 * Serves the mediation screens of a case: it checks that the caller may see the case, calls the
 * referee-side back services over Dubbo, and turns their results into response DTOs through
 * MediationInfoConvert. Several methods first fetch the caller's person list for the case and set
 * an isNew flag when any entry has the mediator type; that flag then steers the back-end query.
 * The caller's id, roles and person type are read from the JWT context, so methods that use them
 * need an authenticated request. checkAccess builds the full mediation info and then runs the
 * private check over roles and case parties. applyWithdrawFromGd parses a JSON payload and hands
 * it to applyWithdraw, which pushes the withdrawal request out.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplyWithdrawReqDTO;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.odr.referee.api.gongdao.GongdaoPushApi;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDApplyWithdrawReqDTO;
import com.alibaba.fastjson.JSON;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.framework.enums.APIResultCodeEnums;
import java.util.HashMap;
import java.util.Map;

@Service
public class MediationServiceImpl implements MediationService {

    /**
     * Back-end source for progress, info, meeting, document, material page, workbench status,
     * draft and judicial-book data; most query methods here go through it.
     */
    @Resource
    MediationInfoBackService mediationInfoBackServiceImpl;
    /**
     * Supplies the caller's person list for a case; getMediationInfo and getMediatorMeetings
     * derive isNew from it.
     */
    @Resource
    MediationMeetingApiService mediationMeetingApiService;

    /**
     * Runs the applicant, respondent or agent authority check, and supplies the mediator helper
     * list that checkAccess adds before its check.
     */
    @Resource
    LawCasePersonnelService lawCasePersonnelService;

    /**
     * Supplies the message text passed with failed null assertions in the authority-checked
     * methods.
     */
    @Resource
    MastiffMessages mastiffMessages;


    /**
     * Remote API used only by getZeroKBCase.
     */
    @Resource
    private MediationAdditionalInfoApi mediationAdditionalInfoApi;

    /**
     * Handed to MediationInfoConvert when info and document responses are built; this class calls
     * nothing on it directly.
     */
    @Resource
    private LawCaseDossierService lawCaseDossierService;

    /**
     * Used by check to confirm that an ORG_MANAGE user manages the organization of the case.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Chat API whose unread-message result is returned unchanged by queryLatestUnreadMsg.
     */
    @Resource
    private ChatRoomApi chatRoomApi;

    /**
     * Receives the withdrawal requests built in applyWithdraw.
     */
    @Resource
    private GongdaoPushApi gongdaoPushApi;

    /**
     * 调解进展
     *
     * @param requestDTO 请求参数
     */
    @Override
    public List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO requestDTO) {

        // The authority check runs first, so nothing is fetched for a caller who is not applicant,
        // respondent or agent of the case.
        lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,mastiffMessages.getUserMustApplicantOrRespondentOrAgent());

        MediationProgressReqDTO reqDTO = MediationInfoConvert.convertToMediationProgressReqDTO(requestDTO);
        DubboResult<ArrayList<MediationProgressResDTO>> resDTO = mediationInfoBackServiceImpl.getMediationProgress(reqDTO);

        // Only the wrapper is null-checked; a null data list goes to the converter as it is.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());
        ArrayList<MediationProgressResDTO> resLstDTO = resDTO.getData();

        return MediationInfoConvert.convertToMediationProgressResponseDTO(resLstDTO);
    }

    /**
     * 调解审查
     *
     * @param requestDTO 请求参数
     */
    @Override
    public MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO requestDTO) {

        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        // The id is parsed with Long.valueOf below, so a non-numeric id in the token ends in
        // NumberFormatException.
        String userId = JWTContextUtil.getCurrentUserId();

        lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,mastiffMessages.getUserMustApplicantOrRespondentOrAgent());

        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasedubboResult = mediationMeetingApiService.personList(reqDTO.getLawCaseId(), Long.valueOf(userId));
        ArrayList<LawCasePersonResDTO> data = lawCasedubboResult.getData();
        // isNew is true when any of the caller's entries has the case user type
        // UserRoleEnum.MEDIATOR; for example, entries APPLICANT and MEDIATOR give true, and an
        // empty list gives false.
        Boolean isNew = data.stream().anyMatch(person -> UserRoleEnum.MEDIATOR.name().equals(person.getCaseUserType()));

        // A missing workbenchModel flag defaults to true, so null and true behave the same.
        Boolean workbenchModel = requestDTO.getWorkbenchModel() != null ? requestDTO.getWorkbenchModel():true;

        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfo(reqDTO,workbenchModel,isNew);

        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());
        MediationInfoResDTO resInfoDTO = resDTO.getData();

        // The converter also gets the caller's person type and id, both read again from the JWT
        // context.
        return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO, JWTContextUtil.getPersonType(), Long.valueOf(JWTContextUtil.getCurrentUserId()), lawCaseDossierService);
    }

    /**
     * 调解员会见列表
     */
    @Override
    public List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO reqDTO) {

        lawCasePersonnelService.authorityCheck(reqDTO.getCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,mastiffMessages.getUserMustApplicantOrRespondentOrAgent());
        // Same isNew derivation as in getMediationInfo; it has to run after the authority check.
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasedubboResult = mediationMeetingApiService.personList(reqDTO.getCaseId(), Long.valueOf(userId));
        ArrayList<LawCasePersonResDTO> data = lawCasedubboResult.getData();
        Boolean isNew = data.stream().anyMatch(person -> UserRoleEnum.MEDIATOR.name().equals(person.getCaseUserType()));

        // The case id and isNew are both forwarded so the back end can pick the meeting list for
        // this caller.
        DubboResult<ArrayList<CaseMeetingListResDTO>> resDTO = mediationInfoBackServiceImpl.getMediatorMeetings(reqDTO.getCaseId(),isNew);

        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());

        return MediationInfoConvert.convertToMediationMeetingResponseDTO(resDTO.getData());
    }

    /**
     * 调解员文书列表
     *
     * @param reqDTO 获取所有的文书列表
     * @return List<MediationDocumentResponseDTO>
     */
    @Override
    public List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO reqDTO) {

        lawCasePersonnelService.authorityCheck(reqDTO.getCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,mastiffMessages.getUserMustApplicantOrRespondentOrAgent());
        DubboResult<ArrayList<CaseMaterialResDTO>> resDTO = mediationInfoBackServiceImpl.getMediatorDocuments(reqDTO.getCaseId());

        // After the wrapper null check, the stream drops items whose middle category is
        // INDUCTION_MATERIAL; items with a null category stay, because the enum name is the
        // receiver of equals.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());
        //排除诱发材料
        List<CaseMaterialResDTO> dataList = resDTO.getData().stream().filter(data ->
                        !CategoryMiddleTypeEnum.INDUCTION_MATERIAL.name().equals(data.getCategoryMiddle())).collect(Collectors.toList());

        return MediationInfoConvert.convertToMediationDocumentResponseDTO(dataList, lawCaseDossierService);
    }

    /**
     * Unlike the list methods, this one null-checks the page data instead of the wrapper. It then
     * rebuilds a PageInfo from the converted list, the source total row count and the paging
     * values of the request.
     */
    @Override
    public PageInfo<MediationDocumentResponseDTO> getInductionMaterialListPage(@Valid MaterialListRequestDTO reqDTO) {
        DubboResult<PageInfo<CaseMaterialResDTO>> result = mediationInfoBackServiceImpl.getMaterialListPage(reqDTO);
        PageInfo<CaseMaterialResDTO> data = result.getData();
        AssertUtils.assertNotNull(data, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());

        List<MediationDocumentResponseDTO> list = MediationInfoConvert.convertToMediationDocumentResponseDTO(data.getList(), lawCaseDossierService);

        return new PageInfo<MediationDocumentResponseDTO>(list,data.getTotalRows(),reqDTO);
    }

    @Override
    public List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(@Valid MediationInfoRequestDTO requestDTO) {
        // The converted request is not kept; the later calls read the case id and flag straight
        // from requestDTO.
        MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);

        lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,mastiffMessages.getUserMustApplicantOrRespondentOrAgent());

        // workbenchModel defaults to true when absent, as in getMediationInfo.
        Boolean workbenchModel = requestDTO.getWorkbenchModel()!=null ? requestDTO.getWorkbenchModel():true;

        String userId = JWTContextUtil.getCurrentUserId();
        // Workbench status is fetched for this case and this caller, with the defaulted
        // workbenchModel flag.
        DubboResult<ArrayList<WorkbenchDocStatusResDTO>> resDTO = mediationInfoBackServiceImpl.getMediationWorkbenchs(requestDTO.getLawCaseId(),Long.parseLong(userId),workbenchModel);

        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());

        return MediationInfoConvert.convertToWorkbenchDocStatusResponseDTO(resDTO.getData());
    }

    /**
     * Gives an empty list when the remote call reports failure. On success the payload is returned
     * unchanged under an unchecked cast to List<String>, so a null payload comes back as null.
     */
    @Override
    public List<String> getZeroKBCase() {
        DubboResult<Serializable> dubboResult = mediationAdditionalInfoApi.getZeroKBCase();
        if (dubboResult.isSuccess()){
            Serializable data = dubboResult.getData();
            return (List<String>) data;
        }
        return Lists.newArrayList();
    }

    /**
     * Returns the back-end page directly, with no null check or conversion; the page already holds
     * response DTOs.
     */
    @Override
    public PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long currentUserId, MediationMeetingRequestDTO requestDTO) {
        DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> unfinishedMeetings = mediationInfoBackServiceImpl.getUnfinishedMeetings(currentUserId, requestDTO);
        return unfinishedMeetings.getData();
    }

    /**
     * Returns the back-end page of unconfirmed documents directly, like getUnfinishedMeetings.
     */
    @Override
    public PageInfo<UnconfirmedDocumentResponseDTO> getUnconfirmedDocuments(Long currentUserId, MediationDocumentRequestDTO requestDTO) {
        DubboResult<PageInfo<UnconfirmedDocumentResponseDTO>> unconfirmedDocuments = mediationInfoBackServiceImpl.getUnconfirmedDocuments(currentUserId, requestDTO);
        return unconfirmedDocuments.getData();
    }


    /**
     * Same flow as getMediationProgress, but with no authority check and with the request type set
     * to "suit" before the call.
     */
    @Override
    public List<MediationProgressResponseDTO> getSuitProgress(MediationInfoRequestDTO requestDTO) {
        MediationProgressReqDTO reqDTO = MediationInfoConvert.convertToMediationProgressReqDTO(requestDTO);
        reqDTO.setType("suit");
        DubboResult<ArrayList<MediationProgressResDTO>> resDTO = mediationInfoBackServiceImpl
                .getMediationProgress(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        ArrayList<MediationProgressResDTO> resLstDTO = resDTO.getData();
        return MediationInfoConvert.convertToMediationProgressResponseDTO(resLstDTO);
    }


    /**
     * Meeting service whose personList feeds isNew in checkAccess and the mediator flag in
     * applyWithdraw.
     */
    @Resource
    MediationMeetingDubboService mediationMeetingDubboService;

    /**
     * Builds the same mediation info as getMediationInfo, adds the mediator helper list, then lets
     * check decide access from the caller's id and roles.
     */
    @Override
    public Boolean checkAccess(MediationInfoRequestDTO requestDTO) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        List<String> roles = JWTContextUtil.getRoles();
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        // For feisu requests the person lookup is skipped and isNew stays false. Otherwise isNew
        // is true when any of the caller's entries has the RoleTypeEnum.MEDIATOR type.
        Boolean isNew = false;
        if (!requestDTO.getFeisu()) {
            DubboResult<ArrayList<LawCasePersonResDTO>> lawCasedubboResult = this.mediationMeetingDubboService.personList(reqDTO.getLawCaseId(), userId);
            ArrayList<LawCasePersonResDTO> data = lawCasedubboResult.getData();
            isNew = data.stream().anyMatch(a -> RoleTypeEnum.MEDIATOR.name().equals(a.getCaseUserType()));
        }
        Boolean workbenchModel = requestDTO.getWorkbenchModel() != null ? requestDTO.getWorkbenchModel() : true;
        // The null assertion here passes a fixed message key, not text from mastiffMessages.
        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfo(reqDTO, workbenchModel, isNew);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationInfoResDTO resInfoDTO = resDTO.getData();
        MediationInfoResponseDTO dto = MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO, JWTContextUtil.getPersonType(), Long.valueOf(JWTContextUtil.getCurrentUserId()), lawCaseDossierService);
        // The helper list must be set before check, because check scans it for the caller.
        dto.setMediatorHelpList(lawCasePersonnelService.getMediatorHelpList(requestDTO.getLawCaseId()));
        return this.check(userId, dto, roles);
    }


    /**
     * Draft variant of getMediationInfo: no authority check, no person lookup and no workbench or
     * isNew flags.
     */
    @Override
    public MediationInfoResponseDTO getMediationInfoDraft(MediationInfoRequestDTO requestDTO) {
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfoDraft(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationInfoResDTO resInfoDTO = resDTO.getData();
        return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO, JWTContextUtil.getPersonType(), Long.valueOf(JWTContextUtil.getCurrentUserId()), lawCaseDossierService);
    }


    /**
     * Groups the converted case documents by document type into a map that has a key, possibly
     * with an empty list, for every CategoryMiddleTypeEnum name.
     */
    @Override
    public Map<String, List<MediationDocumentResponseDTO>> getCaseFileByCategory(CaseIdRequestDTO reqDTO) {
        Map<String, List<MediationDocumentResponseDTO>> categoryMap = new HashMap<>();

        // Seeding every enum name first makes empty categories appear in the result and lets the
        // loop below test membership with a null get.
        CategoryMiddleTypeEnum[] middleTypeEnums = CategoryMiddleTypeEnum.values();
        for (CategoryMiddleTypeEnum itemEnum : middleTypeEnums) {
            categoryMap.put(itemEnum.name(), new ArrayList<>());
        }

        DubboResult<ArrayList<CaseMaterialResDTO>> result = mediationInfoBackServiceImpl.getMediatorDocuments(reqDTO.getCaseId());
        // Here the success flag is asserted instead of the wrapper being null-checked; a failed
        // call raises UNEXCEPTED with a fixed message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询证据列表失败");
        List<MediationDocumentResponseDTO> caseMaterialList = MediationInfoConvert.convertToMediationDocumentResponseDTO(result.getData(), lawCaseDossierService);

        for (MediationDocumentResponseDTO resDTO : caseMaterialList) {
            // A document type that is not an enum name, null included, goes to OTHER; for example,
            // a type "FOO" is added to the OTHER list.
            if (categoryMap.get(resDTO.getDocumentType()) != null) {
                categoryMap.get(resDTO.getDocumentType()).add(resDTO);
            } else {
                categoryMap.get(CategoryMiddleTypeEnum.OTHER.name()).add(resDTO);
            }
        }
        return categoryMap;
    }

    /**
     * Grants access on the first rule that matches, in this order: the role SUPER_ADMIN,
     * NAN_JIN_HAI_SHI_ADMIN or NAN_JIN_HAI_SHI_MEDIATOR; ORG_MANAGE together with a confirmed
     * management of the case organization; mediator or mediator helper; applicant, respondent or
     * third party, or their agent; case creator. Role rules come first, so the party lists are
     * read only when no role matched, and each list must be non-null once it is reached.
     */
    private boolean check(Long currentUserId, MediationInfoResponseDTO resDTO, List<String> roles) {
        //管理员角色
        if (roles.stream().filter(w -> "SUPER_ADMIN".equals(w)).findAny().isPresent()) {
            return true;
        }
        if (roles.stream().filter(w -> "NAN_JIN_HAI_SHI_ADMIN".equals(w)).findAny().isPresent()) {
            return true;
        }
        if (roles.stream().filter(w -> "NAN_JIN_HAI_SHI_MEDIATOR".equals(w)).findAny().isPresent()) {
            return true;
        }
        // && short-circuits, so the remote organization check runs only for holders of ORG_MANAGE.
        if (roles.stream().filter(w -> "ORG_MANAGE".equals(w)).findAny().isPresent() && userDubboService.checkOrgMangeByJWT(currentUserId, resDTO.getOrgId())) {
            return true;
        }
        //调解员或调解员辅助人员
        if (resDTO.getMediators().stream().filter(w -> currentUserId.equals(w.getUserId())).findAny().isPresent()) {
            return true;
        }
        if (resDTO.getMediatorHelpList().stream().filter(w -> currentUserId.equals(w.getUserId())).findAny().isPresent()) {
            return true;
        }
        //申请人
        if (resDTO.getApplicants().stream().filter(w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny().isPresent()) {
            return true;
        }
        //被申请人
        if (resDTO.getRespondents().stream().filter(w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny().isPresent()) {
            return true;
        }
        //第三人
        if (resDTO.getThirds().stream().filter(w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny().isPresent()) {
            return true;
        }
        //创建人
        if (currentUserId.equals(resDTO.getCreatorId())) {
            return true;
        }
        return false;
    }

    /**
     * Builds and pushes a withdrawal request; the taskId argument is stored in the userName field
     * of the request.
     */
    @Override
    public void applyWithdraw(Long caseId, Long currentUserId, String taskId) {
        GDApplyWithdrawReqDTO param = new GDApplyWithdrawReqDTO();
        param.setLawCaseId(caseId);
        param.setUserId(currentUserId);
        param.setUserName(taskId);
        DubboResult<ArrayList<LawCasePersonResDTO>> personResult = mediationMeetingDubboService.personList(caseId, currentUserId);
        // A null wrapper or null data gives false instead of failing; otherwise the flag is true
        // when any of the caller's entries has the MEDIATOR type.
        param.setIsCaseBelongToMediator(personResult != null && personResult.getData() != null
                && personResult.getData().stream().anyMatch(a -> RoleTypeEnum.MEDIATOR.name().equals(a.getCaseUserType())));
        DubboResult result = gongdaoPushApi.applyWithdraw(param);
        // When no result came back the message is a fixed text; otherwise the remote message is
        // used.
        AssertUtils.assertTrue(result != null && result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                result == null ? "撤诉申请失败" : result.getMessage());
    }

    /**
     * Parses the JSON payload into the push DTO and fails with ILLEGAL_PARAMETER when parsing
     * yields null. It then reuses applyWithdraw, which looks up the mediator flag again and
     * re-sends the request.
     */
    @Override
    public void applyWithdrawFromGd(ApplyWithdrawReqDTO reqDTO) {
        GDApplyWithdrawReqDTO param = JSON.parseObject(reqDTO.getJsonParams(), GDApplyWithdrawReqDTO.class);
        AssertUtils.assertNotNull(param, APIResultCodeEnums.ILLEGAL_PARAMETER, "{common.parameter.is.null}");
        applyWithdraw(param.getLawCaseId(), param.getUserId(), param.getUserName());
    }

    @Override
    public Boolean needConfirmJudicialBook(MediationInfoRequestDTO requestDTO) {
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        DubboResult<Boolean> result = mediationInfoBackServiceImpl.needConfirmJudicialBook(reqDTO);
        AssertUtils.assertNotNull(result, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
        // Boolean.TRUE.equals turns null data into false.
        return Boolean.TRUE.equals(result.getData());
    }

    /**
     * Returns the chat API result unchanged, failures included.
     */
    @Override
    public DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long currentUserId) {
        return chatRoomApi.queryLatestUnreadMsg(currentUserId);
    }
}
