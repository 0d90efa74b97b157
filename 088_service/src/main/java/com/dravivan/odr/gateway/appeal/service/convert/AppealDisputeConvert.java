/*
 * Static methods that turn gateway appeal and dispute request DTOs into the request DTOs sent on
 * to the mediation-case and appeal services, and map stored case personnel back into gateway DTOs.
 * The class keeps no state. A new case is built by one of two converters: getLettersCaseReqConvert
 * for a plain appeal or getMediationCaseReqConvert for a dispute. The dispute converter hands each
 * party to getMediationCaseUserReqConvert, then sets that party's role and position itself. An
 * edit request is split into a case edit and an appeal edit. Several methods fill update or
 * operator fields from JWTContextUtil, so their output depends on the current request's security
 * context.
 */
package com.dravivan.odr.gateway.appeal.service.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AssignMediationOrgReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeUserReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealEventTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FileRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class AppealDisputeConvert {

    /**
     * Builds a new mediation case from an appeal request. Fields the appeal does not carry get
     * fixed defaults: dispute type, dispute content, SMS mode, origin and mediation type. The
     * applicant and respondent lists must hold no null user type or case user type, because name()
     * is called on both directly. The case's role comes from each entry's own case user type, not
     * from which list the entry is in.
     */
    public static MediationCaseReqDTO getLettersCaseReqConvert(SaveAppealRequestDTO requestDTO) {
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        reqDTO.setOrgId(requestDTO.getOrgId());
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        reqDTO.setMediatorId(requestDTO.getMediatorId());
        reqDTO.setMediatorName(requestDTO.getMediatorName());
        //请求没有传，设置默认值：其他纠纷
        reqDTO.setDisputeTypeCode("OTHER_DISPUTES");
        reqDTO.setDisputeType("其他纠纷");
        if (StringUtils.isNotBlank(requestDTO.getContentTypeCode())) {
            reqDTO.setDisputeTypeCode(requestDTO.getContentTypeCode());
            reqDTO.setDisputeType(requestDTO.getContentTypeName());
        }
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        // Area code and name come from the question area fields, not from the organisation's area,
        // which goes to orgAreaCode.
        reqDTO.setAreaCode(requestDTO.getQuestionAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setCommunityCode(requestDTO.getCommunityCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getQuestionAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setCommunityName(requestDTO.getCommunityName());
        reqDTO.setAddress(requestDTO.getAddressDetail());
        //请求没有传递争议诉求，设置默认值：同反映问题
        reqDTO.setDisputeContent(requestDTO.getContent());
        reqDTO.setAppeal(requestDTO.getContent());
        //请求没有传递短信发送方式，默认不加急发送
        reqDTO.setSmsOff(SendSMSTypeEnum.NORMAL_SEND.getCode());
        List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(requestDTO.getApplicantList())) {
            for (int i = 0; i < requestDTO.getApplicantList().size(); i++) {
                //申请人的顺序由数组下标决定（排在第一位）
                SaveAppealUserRequestDTO appealUserRequest = requestDTO.getApplicantList().get(i);
                MediationCaseUserReqDTO userReqDTO = new MediationCaseUserReqDTO();
                userReqDTO.setUserId(appealUserRequest.getUserId());
                userReqDTO.setIdCard(appealUserRequest.getIdCard());
                userReqDTO.setName(appealUserRequest.getUserName());
                userReqDTO.setPhone(appealUserRequest.getPhone());
                userReqDTO.setUserType(appealUserRequest.getUserType().name());
                userReqDTO.setCaseUserType(appealUserRequest.getCaseUserType().name());
                userReqDTO.setUserRegisterOrigin(appealUserRequest.getUserRegisterOrigin());
                userReqDTO.setSex(appealUserRequest.getSex());
                // Order is counted separately within each list and starts at 1. For two applicants
                // and one respondent the orders are 1 and 2 for the applicants and 1 for the
                // respondent.
                userReqDTO.setOrder(i + 1);
                personnelList.add(userReqDTO);
            }
        }
        if (!CollectionUtils.isEmpty(requestDTO.getRespondentList())) {
            for (int i = 0; i < requestDTO.getRespondentList().size(); i++) {
                //被申请人的顺序由数组下标决定
                SaveAppealUserRequestDTO appealUserRequest = requestDTO.getRespondentList().get(i);
                MediationCaseUserReqDTO userReqDTO = new MediationCaseUserReqDTO();
                userReqDTO.setUserId(appealUserRequest.getUserId());
                userReqDTO.setIdCard(appealUserRequest.getIdCard());
                userReqDTO.setName(appealUserRequest.getUserName());
                userReqDTO.setPhone(appealUserRequest.getPhone());
                userReqDTO.setUserType(appealUserRequest.getUserType().name());
                userReqDTO.setCaseUserType(appealUserRequest.getCaseUserType().name());
                userReqDTO.setUserRegisterOrigin(appealUserRequest.getUserRegisterOrigin());
                userReqDTO.setSex(appealUserRequest.getSex());
                userReqDTO.setOrder(i + 1);
                personnelList.add(userReqDTO);
            }
        }
        // The mediator joins the personnel list last, and only when a mediator id is present. The
        // name is copied even if it is null. This entry is built with the three-argument
        // constructor, so no order is set on it.
        if (requestDTO.getMediatorId() != null) {
            personnelList.add(new MediationCaseUserReqDTO(requestDTO.getMediatorId(), requestDTO.getMediatorName(), CaseUserTypeEnum.MEDIATOR.name()));
        }
        reqDTO.setPersonnelList(personnelList);
        List<AttachFilesReqDTO> fileList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(requestDTO.getFileList())) {
            for (FileRequestDTO requestDto : requestDTO.getFileList()) {
                AttachFilesReqDTO attachFilesReqDTO = new AttachFilesReqDTO();
                attachFilesReqDTO.setFileId(requestDto.getFileId());
                attachFilesReqDTO.setFileName(requestDto.getFileName());
                attachFilesReqDTO.setPreviewUrl(requestDto.getPreviewUrl());
                attachFilesReqDTO.setFlag(requestDto.getFlag());
                // A file with no middle category is filed under OTHER, so every attachment sent on
                // carries a category name.
                String categoryMiddle = requestDto.getCategoryMiddle() == null ? CategoryMiddleTypeEnum.OTHER.name() : requestDto.getCategoryMiddle().name();
                attachFilesReqDTO.setCategoryMiddle(categoryMiddle);
                fileList.add(attachFilesReqDTO);
            }
        }
        reqDTO.setFileList(fileList);
        // Both case converters stamp the same fixed origin, so cases from either entry point carry
        // one origin value.
        reqDTO.setOrigin("APPEAL_API");
        //默认为人民调解
        reqDTO.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());
        return reqDTO;
    }


    /**
     * Builds a mediation case from a dispute request. Unlike the letters path, it copies the
     * dispute type, content, appeal text and case id as given, with no defaults, and it leaves
     * smsOff unset. Each party goes through getMediationCaseUserReqConvert for its detailed
     * fields. The role is then taken from the list the party came from rather than from the party
     * itself.
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(SaveDisputeRequestDTO requestDTO) {
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        reqDTO.setOrgId(requestDTO.getOrgId());
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        reqDTO.setMediatorId(requestDTO.getMediatorId());
        reqDTO.setMediatorName(requestDTO.getMediatorName());
        // Only this converter fills the case id on the outgoing DTO. The letters converter leaves
        // id unset.
        reqDTO.setId(requestDTO.getCaseId());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
        reqDTO.setDisputeType(requestDTO.getDisputeTypeName());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setCommunityCode(requestDTO.getCommunityCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setCommunityName(requestDTO.getCommunityName());
        reqDTO.setDisputeContent(requestDTO.getDisputeContent());
        reqDTO.setAppeal(requestDTO.getAppeal());
        reqDTO.setAddress(requestDTO.getAddress());
        List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
        List<SaveDisputeUserRequestDTO> applyUserList = requestDTO.getApplicantList();
        if (!CollectionUtils.isEmpty(applyUserList)) {
            for (int i = 0; i < applyUserList.size(); i++) {
                SaveDisputeUserRequestDTO userRequestDTO = applyUserList.get(i);
                // This overrides the order copied inside getMediationCaseUserReqConvert with the
                // list position, so any order the client sent is ignored here.
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                userReqDTO.setOrder(i + 1);
                personnelList.add(userReqDTO);
            }
        }
        List<SaveDisputeUserRequestDTO> respondentUserList = requestDTO.getRespondentList();
        if (!CollectionUtils.isEmpty(respondentUserList)) {
            for (int i = 0; i < respondentUserList.size(); i++) {
                SaveDisputeUserRequestDTO userRequestDTO = respondentUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                userReqDTO.setOrder(i + 1);
                personnelList.add(userReqDTO);
            }
        }
        // As in the letters path, the mediator goes last, without an order, and only when an id is
        // present.
        if (requestDTO.getMediatorId() != null) {
            personnelList.add(new MediationCaseUserReqDTO(requestDTO.getMediatorId(), requestDTO.getMediatorName(), CaseUserTypeEnum.MEDIATOR.name()));
        }
        reqDTO.setPersonnelList(personnelList);
        List<AttachFilesReqDTO> fileList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(requestDTO.getFileList())) {
            for (FileRequestDTO requestDto : requestDTO.getFileList()) {
                AttachFilesReqDTO attachFilesReqDTO = new AttachFilesReqDTO();
                attachFilesReqDTO.setFileId(requestDto.getFileId());
                attachFilesReqDTO.setFileName(requestDto.getFileName());
                attachFilesReqDTO.setPreviewUrl(requestDto.getPreviewUrl());
                // The file flag is not copied on this path, but the null-category fallback to
                // OTHER is the same as in the letters converter.
                String categoryMiddle = requestDto.getCategoryMiddle() == null ? CategoryMiddleTypeEnum.OTHER.name() : requestDto.getCategoryMiddle().name();
                attachFilesReqDTO.setCategoryMiddle(categoryMiddle);
                fileList.add(attachFilesReqDTO);
            }
        }
        reqDTO.setFileList(fileList);
        reqDTO.setOrigin("APPEAL_API");
        //默认为人民调解
        reqDTO.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());
        return reqDTO;
    }

    /**
     * Copies one dispute party, including agent, contact and register-origin fields, into a case
     * user DTO. The user type must be non-null because name() is called on it, while a null agent
     * user type simply leaves agentType null. Order is copied from the request, and case user type
     * is left for the caller to set.
     */
    public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(SaveDisputeUserRequestDTO requestDTO) {
        MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
        reqDTO.setOrder(requestDTO.getOrder());
        reqDTO.setId(requestDTO.getId());
        // The party's objId becomes the case id on the outgoing DTO.
        reqDTO.setCaseId(requestDTO.getObjId());
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setUserType(requestDTO.getUserType().name());
        reqDTO.setName(requestDTO.getUserName());
        reqDTO.setSex(requestDTO.getSex());
        reqDTO.setPhone(requestDTO.getPhone());
        reqDTO.setIdCard(requestDTO.getIdCard());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setAddress(requestDTO.getAddress());
        reqDTO.setCreditCode(requestDTO.getCreditCode());
        reqDTO.setCorporation(requestDTO.getCorporation());
        reqDTO.setAgentId(requestDTO.getAgentId());
        reqDTO.setAgentType(requestDTO.getAgentUserType() != null ? requestDTO.getAgentUserType().name() : null);
        reqDTO.setAgentName(requestDTO.getAgentName());
        // Both branches pass the agent sex through unchanged, so a null stays null.
        if (requestDTO.getAgentSex() == null) {
            reqDTO.setAgentSex(null);
        } else {
            reqDTO.setAgentSex(requestDTO.getAgentSex());
        }
        reqDTO.setAgentPhone(requestDTO.getAgentPhone());
        reqDTO.setAgentIdCard(requestDTO.getAgentIdCard());
        reqDTO.setAgentFileId(requestDTO.getAgentFileId());
        reqDTO.setAgentFileName(requestDTO.getAgentFileName());
        reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
        reqDTO.setAgentRegisterOrigin(requestDTO.getAgentRegisterOrigin());
        reqDTO.setTelephone(requestDTO.getTelephone());
        reqDTO.setContactPhone(requestDTO.getContactPhone());
        reqDTO.setAgentTelephone(requestDTO.getAgentTelephone());
        return reqDTO;
    }

    /**
     * Fills a caller-supplied appeal record in place and returns nothing, so the caller must
     * create reqDTO and keep its reference. The case id and the registering user come in as
     * arguments rather than from dto. The same userName fills the registering, creating and
     * updating user fields. The title is taken from the appeal text, the content from the dispute
     * content, and the status is always USED.
     */
    public static void getSaveAppealDisputeReqDTO(SaveAppealDisputeReqDTO reqDTO, SaveDisputeRequestDTO dto, Long caseId, Long userId, String userName) {
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setTitle(dto.getAppeal());
        reqDTO.setContent(dto.getDisputeContent());
        reqDTO.setDisputeTypeCode(dto.getDisputeTypeCode());
        reqDTO.setDisputeTypeName(dto.getDisputeTypeName());
        reqDTO.setAppealType(AppealTypeEnum.DISPUTE.name());
        reqDTO.setCaseId(caseId);
        reqDTO.setRegUserId(userId);
        reqDTO.setRegUserName(userName);
        reqDTO.setCreateUser(userName);
        reqDTO.setUpdateUser(userName);
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setEventType(dto.getEventType());
        reqDTO.setExpectedOrgId(dto.getExpectedOrgId());
        reqDTO.setExpectedOrgName(dto.getExpectedOrgName());
        reqDTO.setExpectedMediatorId(dto.getExpectedMediatorId());
        reqDTO.setExpectedMediatorName(dto.getExpectedMediatorName());
        // Litigant fields come from the first applicant only. With no applicants they are left as
        // they already were on reqDTO.
        if (!CollectionUtils.isEmpty(dto.getApplicantList())) {
            SaveDisputeUserRequestDTO user = dto.getApplicantList().get(0);
            reqDTO.setLitigantId(user.getUserId());
            reqDTO.setLitigantName(user.getUserName());
            reqDTO.setLitigantSex(user.getSex());
            reqDTO.setLitigantPhone(user.getPhone());
            reqDTO.setLitigantIdCard(user.getIdCard());
        }
        // The default is applied after copying, so both a null and a whitespace-only event type
        // from the request become EVENT_GENERAL.
        if (StringUtils.isBlank(reqDTO.getEventType())) {
            reqDTO.setEventType(AppealEventTypeEnum.EVENT_GENERAL.name());
        }
    }

    /**
     * Maps an edit request to a case edit. Only the dispute type code is sent here, without the
     * name, and the updating user is read from the JWT context.
     */
    public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditAppealDisputeRequestDTO requestDTO) {
        EditCaseDisputeReqDTO reqDTO = new EditCaseDisputeReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setCommunityCode(requestDTO.getCommunityCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setCommunityName(requestDTO.getCommunityName());
        reqDTO.setAddress(requestDTO.getAddress());
        reqDTO.setDisputeContent(requestDTO.getDisputeContent());
        reqDTO.setAppeal(requestDTO.getAppeal());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * Maps the same edit request to an appeal edit. The appeal text becomes the title and the
     * dispute content becomes the content. The dispute type code and name go into classify1 and
     * classify2.
     */
    public static EditAppealDisputeReqDTO getEditAppealDisputeReqDTO(EditAppealDisputeRequestDTO dto) {
        EditAppealDisputeReqDTO reqDTO = new EditAppealDisputeReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setTitle(dto.getAppeal());
        reqDTO.setContent(dto.getDisputeContent());
        reqDTO.setClassify1(dto.getDisputeTypeCode());
        reqDTO.setClassify2(dto.getDisputeTypeName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * 纠纷当事人转纠纷当事人DTO
     *
     * @param personal
     * @return
     */
    public static SaveDisputeUserRequestDTO getSaveCaseUserRequestDTO(MediationCasePersonnelDTO personal) {
        // Maps a stored case person back into the gateway dispute-party DTO. The case id goes into
        // objId, so the result can feed getSaveAppealDisputeUserReqDTO or
        // getMediationCaseUserReqConvert.
        SaveDisputeUserRequestDTO request = new SaveDisputeUserRequestDTO();
        request.setId(personal.getId());
        request.setObjId(personal.getLawCaseId());
        request.setUserId(personal.getUserId());
        // A blank user type leaves userType null, and such a result cannot go through
        // getMediationCaseUserReqConvert, which calls name() on it. A non-blank value must exactly
        // match a UserTypeEnum constant name, or Enum.valueOf throws IllegalArgumentException.
        if (StringUtils.isNotBlank(personal.getUserType())) {
            request.setUserType(Enum.valueOf(UserTypeEnum.class, personal.getUserType()));
        }
        request.setUserName(personal.getName());
        request.setSex(personal.getSex());
        request.setPhone(personal.getPhone());
        request.setIdCard(personal.getIdCard());
        request.setProvCode(personal.getProvCode());
        request.setCityCode(personal.getCityCode());
        request.setAreaCode(personal.getAreaCode());
        request.setStreetCode(personal.getStreetCode());
        request.setProvName(personal.getProvName());
        request.setCityName(personal.getCityName());
        request.setAreaName(personal.getAreaName());
        request.setStreetName(personal.getStreetName());
        request.setAddress(personal.getAddress());
        request.setCreditCode(personal.getCreditCode());
        request.setCorporation(personal.getCorporation());
        request.setAgentId(personal.getAgentId());
        request.setAgentName(personal.getAgentName());
        request.setAgentSex(personal.getAgentSex());
        request.setAgentPhone(personal.getAgentPhone());
        request.setAgentIdCard(personal.getAgentIdCard());
        request.setContactPhone(personal.getContactPhone());
        request.setAgentTelephone(personal.getAgentTelephone());
        return request;
    }

    /**
     * 转 AssignMediationOrgReqDTO
     *
     * @param dto 分配机构
     * @return
     */
    public static AssignMediationOrgReqDTO getAssignMediationOrgReqDTO(AssignMediationOrgRequestDTO dto) {
        AssignMediationOrgReqDTO reqDTO = new AssignMediationOrgReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        reqDTO.setOrgType(dto.getOrgType());
        reqDTO.setOrgAreaCode(dto.getOrgAreaCode());
        // The operator id and name come from the JWT context, not from the request, and the id is
        // converted with Long.valueOf before it is set.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * 转 SaveAppealDisputeUserReqDTO
     *
     * @param dto 当事人dto
     * @return
     */
    public static SaveAppealDisputeUserReqDTO getSaveAppealDisputeUserReqDTO(SaveDisputeUserRequestDTO dto) {
        SaveAppealDisputeUserReqDTO reqDTO = new SaveAppealDisputeUserReqDTO();
        // objId is sent as the appeal id. The overload that takes a MediationCasePersonnelDTO sets
        // no appeal id at all.
        reqDTO.setAppealId(dto.getObjId());
        reqDTO.setUserId(dto.getUserId());
        // The comparison is against the enum constant, so a null user type takes the else branch.
        // Any party that is not a natural person, including one with no type, is named by its
        // corporation field. For a NATURAL_PERSON named "A" with corporation null, the name is
        // "A"; for any other type it is null.
        if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
            reqDTO.setUserName(dto.getUserName());
        } else {
            reqDTO.setUserName(dto.getCorporation());
        }
        reqDTO.setSex(dto.getSex());
        reqDTO.setPhone(dto.getPhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * 转 SaveAppealDisputeUserReqDTO
     *
     * @param dto 当事人dto
     * @return
     */
    public static SaveAppealDisputeUserReqDTO getSaveAppealDisputeUserReqDTO(MediationCasePersonnelDTO dto) {
        // Does the same as the overload above, but starts from a stored case person. It sets no
        // appeal id, so the caller must supply it if the service needs one.
        SaveAppealDisputeUserReqDTO reqDTO = new SaveAppealDisputeUserReqDTO();
        reqDTO.setUserId(dto.getUserId());
        // 用户类型在此为字符串，按枚举名比较
        if (UserTypeEnum.NATURAL_PERSON.name().equals(dto.getUserType())) {
            reqDTO.setUserName(dto.getName());
        } else {
            reqDTO.setUserName(dto.getCorporation());
        }
        reqDTO.setSex(dto.getSex());
        reqDTO.setPhone(dto.getPhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }
}
