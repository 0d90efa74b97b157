/*
 * Serves the client side of mediation cases: each public method turns a request DTO into a backend
 * request, calls a remote backend service, asserts that the returned wrapper exists, and converts
 * its data into a response DTO. The current user's id and roles come from the JWT context rather
 * than from the request. getMediationInfo and checkAccess share the same lookup: they find the
 * user's case roles, load the mediation info, and differ in what follows. checkAccess then adds
 * the mediator helpers and passes the result through check, which applies its role and membership
 * rules in a fixed order. No state is kept between calls besides the injected services.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.HistoryMessageListReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationServiceImpl implements MediationService {

    /**
     * Backend service that every query method except getCaseFileByCategory's grouping relies on
     * for case data.
     */
    @Resource
    MediationInfoBackService mediationInfoBackServiceImpl;

    @Resource
    MediationMeetingDubboService mediationMeetingDubboService;

    @Resource
    LawCasePersonnelService lawCasePersonnelService;

    /**
     * Used only by getMediationInfo, to count the current user's unread chat messages.
     */
    @Resource
    private ChatRoomApi chatRoomApi;

    /**
     * Used only by check, to confirm an ORG_MANAGE user actually manages the case's organisation.
     */
    @Resource
    private UserDubboService userDubboService;

    @Override
    public List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO requestDTO) {
        MediationProgressReqDTO reqDTO = MediationInfoConvert.convertToMediationProgressReqDTO(requestDTO);
        // The type is set after conversion, so it replaces whatever the converter put there, and
        // the same value is handed to the response converter below so each progress entry is
        // labelled as mediation.
        reqDTO.setType("mediation");
        DubboResult<ArrayList<MediationProgressResDTO>> resDTO = mediationInfoBackServiceImpl
                .getMediationProgress(reqDTO);
        // Only the result wrapper is asserted non-null; its data list is passed on as returned.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        ArrayList<MediationProgressResDTO> resLstDTO = resDTO.getData();
        return MediationInfoConvert.convertToMediationProgressResponseDTO(resLstDTO, reqDTO.getType());
    }

    @Override
    public List<MediationProgressResponseDTO> getSuitProgress(MediationInfoRequestDTO requestDTO) {
        MediationProgressReqDTO reqDTO = MediationInfoConvert.convertToMediationProgressReqDTO(requestDTO);
        // Same backend call as getMediationProgress; only the type "suit" differs, which selects
        // the suit progress and labels the response.
        reqDTO.setType("suit");
        DubboResult<ArrayList<MediationProgressResDTO>> resDTO = mediationInfoBackServiceImpl
                .getMediationProgress(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        ArrayList<MediationProgressResDTO> resLstDTO = resDTO.getData();
        return MediationInfoConvert.convertToMediationProgressResponseDTO(resLstDTO, reqDTO.getType());
    }

    @Override
    public MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO requestDTO) {
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        // These defaults stand when feisu is true: no mediator flag and a message count of 0.
        Boolean isNew = false;
        Integer messageCount = 0;
        if (!requestDTO.getFeisu()) {
            String userId = JWTContextUtil.getCurrentUserId();
            // Fetches the current user's personnel entries for this case; the user id string from
            // the JWT must parse as a long.
            DubboResult<ArrayList<LawCasePersonResDTO>> lawCasedubboResult = this.mediationMeetingDubboService.personList(reqDTO.getLawCaseId(), Long.valueOf(userId));
            ArrayList<LawCasePersonResDTO> data = lawCasedubboResult.getData();
            // isNew is true when any entry has case user type equal to the MEDIATOR role name,
            // e.g. entries typed APPLICANT and MEDIATOR give true.
            isNew = data.stream().anyMatch(a -> RoleTypeEnum.MEDIATOR.name().equals(a.getCaseUserType()));
            HistoryMessageListReqDTO query = new HistoryMessageListReqDTO();
            query.setLawCaseId(reqDTO.getLawCaseId());
            query.setUserId(Long.valueOf(userId));
            DubboResult<Integer> countResult = chatRoomApi.getNotReadCountMessageByUserId(query);
            messageCount = countResult.getData();
        }
        // A missing workbenchModel is treated as true.
        Boolean workbenchModel = requestDTO.getWorkbenchModel() != null ? requestDTO.getWorkbenchModel() : true;
        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfo(reqDTO, workbenchModel, isNew);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationInfoResDTO resInfoDTO = resDTO.getData();
        // The count is set on the backend DTO before conversion so that the response DTO carries
        // it.
        resInfoDTO.setMessageCount(messageCount);
        return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO);
    }

    @Override
    public Boolean checkAccess(MediationInfoRequestDTO requestDTO) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        List<String> roles = JWTContextUtil.getRoles();
        // Repeats the getMediationInfo lookup without the unread count, since only membership data
        // is needed here.
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        Boolean isNew = false;
        if (!requestDTO.getFeisu()) {
            DubboResult<ArrayList<LawCasePersonResDTO>> lawCasedubboResult = this.mediationMeetingDubboService.personList(reqDTO.getLawCaseId(), userId);
            ArrayList<LawCasePersonResDTO> data = lawCasedubboResult.getData();
            isNew = data.stream().anyMatch(a -> RoleTypeEnum.MEDIATOR.name().equals(a.getCaseUserType()));
        }
        Boolean workbenchModel = requestDTO.getWorkbenchModel() != null ? requestDTO.getWorkbenchModel() : true;
        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfo(reqDTO, workbenchModel, isNew);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationInfoResDTO resInfoDTO = resDTO.getData();
        MediationInfoResponseDTO dto = MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO);
        // Helpers are fetched separately and attached to the converted DTO because check reads
        // getMediatorHelpList.
        dto.setMediatorHelpList(lawCasePersonnelService.getMediatorHelpList(requestDTO.getLawCaseId()));
        return this.check(userId, dto, roles);
    }

    /**
     * Returns true on the first rule that matches, checking in order: privileged roles, verified
     * org manager, mediator, mediator helper, applicant, respondent, third party, creator. Role
     * names are compared by exact string equality.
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
        // The ORG_MANAGE role alone is not enough; because && short-circuits, the remote org check
        // runs only for users holding that role, and it is keyed by the case's orgId.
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
        // Reached when no rule matched, so the user has no access.
        return false;
    }

    @Override
    public MediationInfoResponseDTO getMediationInfoDraft(MediationInfoRequestDTO requestDTO) {
        // Draft variant: no personnel, mediator-flag or chat lookups, and no workbench flag.
        MediationInfoReqDTO reqDTO = MediationInfoConvert.convertToMediationInfoReqDTO(requestDTO);
        DubboResult<MediationInfoResDTO> resDTO = mediationInfoBackServiceImpl.getMediationInfoDraft(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        MediationInfoResDTO resInfoDTO = resDTO.getData();
        return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO);
    }

    @Override
    public List<MediationDocumentResponseDTO> getMediatorDocuments(CaseIdRequestDTO reqDTO) {
        DubboResult<ArrayList<CaseMaterialResDTO>> resDTO;
        // A true getAuthorization flag selects the mediator files; otherwise the mediator
        // documents are loaded. Both are keyed by the case id and share one converter.
        if (reqDTO.getGetAuthorization()) {
            resDTO = mediationInfoBackServiceImpl.getMediatorFiles(reqDTO.getCaseId());
        } else {
            resDTO = mediationInfoBackServiceImpl.getMediatorDocuments(reqDTO.getCaseId());
        }
        return MediationInfoConvert.convertToMediationDocumentResponseDTO(resDTO.getData());
    }

    @Override
    public List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(MediationInfoRequestDTO requestDTO) {
        // Same default as in getMediationInfo: missing workbenchModel means true.
        Boolean workbenchModel = requestDTO.getWorkbenchModel() != null ? requestDTO.getWorkbenchModel() : true;
        String userId = JWTContextUtil.getCurrentUserId();
        // The lookup is scoped to the current user, so different users of one case can get
        // different document statuses.
        DubboResult<ArrayList<WorkbenchDocStatusResDTO>> resDTO = mediationInfoBackServiceImpl.getMediationWorkbenchs(requestDTO.getLawCaseId(), Long.parseLong(userId), workbenchModel);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationInfoConvert.convertToWorkbenchDocStatusResponseDTO(resDTO.getData());
    }

    @Override
    public Map<String, List<MediationDocumentResponseDTO>> getCaseFileByCategory(CaseIdRequestDTO reqDTO) {
        // Maps each category name to its documents.
        Map<String, List<MediationDocumentResponseDTO>> categoryMap = new HashMap<>();

        CategoryMiddleTypeEnum[] middleTypeEnums = CategoryMiddleTypeEnum.values();
        // Seeds every enum name with an empty list, so every category key appears in the result
        // even when it has no documents.
        for (CategoryMiddleTypeEnum itemEnum : middleTypeEnums) {
            categoryMap.put(itemEnum.name(), new ArrayList<>());
        }

        DubboResult<ArrayList<CaseMaterialResDTO>> result = mediationInfoBackServiceImpl.getMediatorDocuments(reqDTO.getCaseId());
        // A failed backend call stops here with UNEXCEPTED and a message saying the evidence list
        // query failed.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询证据列表失败");
        List<MediationDocumentResponseDTO> caseMaterialList = MediationInfoConvert.convertToMediationDocumentResponseDTO(result.getData());

        for (MediationDocumentResponseDTO resDTO : caseMaterialList) {
            // A document whose type equals an enum name goes into that list, kept in backend
            // order. Any other type, including null, goes into OTHER; for example a type "ABC"
            // that is not an enum name lands in OTHER.
            if (categoryMap.get(resDTO.getDocumentType()) != null) {
                categoryMap.get(resDTO.getDocumentType()).add(resDTO);
            } else {
                categoryMap.get(CategoryMiddleTypeEnum.OTHER.name()).add(resDTO);
            }
        }
        return categoryMap;
    }
}
