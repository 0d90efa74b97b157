/*
 * Converts between the mastiff service's request and response DTOs and the referee module's ReqDTO
 * and ResDTO types for protocol books, mediation schemes, promise books and book invalidation.
 * Referee results become client responses through the ResponseDTO builders, and client requests
 * become referee requests through the ReqDTO builders. The party-list and confirm-list converters
 * are shared by the protocol book and mediation scheme paths, so both responses carry the same
 * personnel shape. Every method is static and keeps no state. The invalidation converter also
 * reads the current user from JWTContextUtil.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediatorHelpPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.PromiseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.MediatorHelpPersonResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorHelpPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseWholeConfirmResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.PromiseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * Stateless holder of static mapping methods; each call builds fresh DTOs and lists and never
 * changes its input.
 */
public class DocumentConvert {

    /**
     * Builds the response field by field. The applicant, respondent and third-party lists each go
     * through getCaseProtocolPersonnelResponseDTOList, which loops over its argument directly, so
     * all three source lists must be non-null. An empty list gives an empty result.
     */
    public static ProtocolBookResponseDTO getProtocolBookResponseDTO(ProtocolBookResDTO protocolBook) {
        ProtocolBookResponseDTO responseDTO = new ProtocolBookResponseDTO();
        responseDTO.setProtocolId(protocolBook.getProtocolId());
        responseDTO.setCaseNo(protocolBook.getCaseNo());
        List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getApplicantList());
        responseDTO.setApplicantList(applicantList);
        List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getRespondentList());
        responseDTO.setRespondentList(respondentList);
        List<CaseProtocolPersonnelResponseDTO> thirdList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getThirdList());
        responseDTO.setThirdList(thirdList);
        responseDTO.setContent(protocolBook.getContent());
        responseDTO.setExtendJson(protocolBook.getExtendJson());
        responseDTO.setSendStatus(protocolBook.getSendStatus());
        // The confirm list is converted only when the book has a protocolId. When protocolId is
        // null the source confirm list is never read and confirmList stays at the response DTO's
        // default.
        if (protocolBook.getProtocolId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(protocolBook.getConfirmList());
            responseDTO.setConfirmList(confirmList);
        }
        // The helper list is always set, as an empty list when the source is null or empty. Each
        // helper keeps userId, userName, phone and checkStatus.
        List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(protocolBook.getMediatorHelpPersonList())) {
            protocolBook.getMediatorHelpPersonList().forEach(e -> {
                MediatorHelpPersonResponseDTO help = new MediatorHelpPersonResponseDTO(e.getUserId(), e.getUserName(), e.getPhone(), e.getCheckStatus());
                mediatorHelpPersonList.add(help);
            });
        }
        responseDTO.setMediatorHelpPersonList(mediatorHelpPersonList);
        responseDTO.setFileId(protocolBook.getFileId());
        responseDTO.setDocName(protocolBook.getDocName());
        return responseDTO;
    }

    /**
     * Maps the list one to one and keeps the input order. userName becomes name and userOrder
     * becomes order, so callers must use those response field names. The list must be non-null; an
     * empty list returns an empty list.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getCaseProtocolPersonnelResponseDTOList(List<CaseProtocolPersonnelResDTO> list) {
        List<CaseProtocolPersonnelResponseDTO> responseDTOList = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO resDTO : list) {
            CaseProtocolPersonnelResponseDTO dto = new CaseProtocolPersonnelResponseDTO();
            dto.setPersonnelId(resDTO.getPersonnelId());
            dto.setCaseUserType(resDTO.getCaseUserType());
            dto.setUserId(resDTO.getUserId());
            dto.setName(resDTO.getUserName());
            dto.setUserType(resDTO.getUserType());
            dto.setPhone(resDTO.getPhone());
            dto.setSex(resDTO.getSex());
            dto.setCertificateType(resDTO.getCertificateType());
            // A blank idCard, as judged by StringUtils.isNotBlank, is sent as null rather than as
            // blank text. A non-blank value is copied unchanged.
            if (StringUtils.isNotBlank(resDTO.getIdCard())) {
                dto.setIdCard(resDTO.getIdCard());
            } else {
                dto.setIdCard(null);
            }
            dto.setProvCode(resDTO.getProvCode());
            dto.setCityCode(resDTO.getCityCode());
            dto.setAreaCode(resDTO.getAreaCode());
            dto.setStreetCode(resDTO.getStreetCode());
            dto.setProvName(resDTO.getProvName());
            dto.setCityName(resDTO.getCityName());
            dto.setAreaName(resDTO.getAreaName());
            dto.setStreetName(resDTO.getStreetName());
            dto.setAddress(resDTO.getAddress());
            // areaList always holds four entries in the fixed order province, city, area, street,
            // with nulls kept in place. A person with only a province code "P" yields [P, null,
            // null, null], so clients can rely on the position of each level.
            List<String> areaList = Lists.newArrayList();
            areaList.add(resDTO.getProvCode());
            areaList.add(resDTO.getCityCode());
            areaList.add(resDTO.getAreaCode());
            areaList.add(resDTO.getStreetCode());
            dto.setAreaList(areaList);
            dto.setCreditCode(resDTO.getCreditCode());
            dto.setCorporation(resDTO.getCorporation());
            // The stored userOrder is passed through as is. Request conversion instead renumbers
            // people by their position in the list.
            dto.setOrder(resDTO.getUserOrder());
            // 代理人
            dto.setAgentId(resDTO.getAgentId());
            dto.setAgentType(resDTO.getAgentType());
            dto.setAgentName(resDTO.getAgentName());
            dto.setAgentSex(resDTO.getAgentSex());
            dto.setAgentPhone(resDTO.getAgentPhone());
            dto.setAgentCertificateType(resDTO.getAgentCertificateType());
            dto.setAgentIdCard(resDTO.getAgentIdCard());
            responseDTOList.add(dto);
        }
        return responseDTOList;
    }

    /**
     * Copies userId, userName, userType and confirmStatus for each element, in order. The list
     * must be non-null.
     */
    public static List<CaseWholeConfirmResponseDTO> getCaseWholeConfirmResponseDTOList(
            List<CaseWholeConfirmResDTO> list) {
        List<CaseWholeConfirmResponseDTO> responseDTOList = Lists.newArrayList();
        for (CaseWholeConfirmResDTO resDTO : list) {
            CaseWholeConfirmResponseDTO dto = new CaseWholeConfirmResponseDTO();
            dto.setUserId(resDTO.getUserId());
            dto.setUserName(resDTO.getUserName());
            dto.setUserType(resDTO.getUserType());
            dto.setConfirmStatus(resDTO.getConfirmStatus());
            responseDTOList.add(dto);
        }
        return responseDTOList;
    }

    /**
     * The three party lists are merged into one personnelList in the order applicants, then
     * respondents, then third parties. Each group is converted separately, so order numbers
     * restart at 1 per group. For example, two applicants and one respondent give orders 1, 2, 1.
     * Nothing here marks which group an entry came from; each keeps the caseUserType sent by the
     * caller. All three lists must be non-null.
     */
    public static SaveProtocolBookReqDTO getSaveProtocolBookReqDTO(SaveProtocolBookRequestDTO requestDTO) {
        SaveProtocolBookReqDTO reqDTO = new SaveProtocolBookReqDTO();
        reqDTO.setProtocolId(requestDTO.getProtocolId());
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setDocumentType(requestDTO.getDocumentType());
        reqDTO.setCaseNo(requestDTO.getCaseNo());
        reqDTO.setContent(requestDTO.getContent());
        reqDTO.setExtendJson(requestDTO.getExtendJson());
        List<CaseProtocolPersonnelReqDTO> personnelList = Lists.newArrayList();
        List<CaseProtocolPersonnelRequestDTO> applyUserList = requestDTO.getApplicantList();
        List<CaseProtocolPersonnelReqDTO> apply = getCaseProtocolPersonnelReqDTOList(applyUserList);
        personnelList.addAll(apply);
        List<CaseProtocolPersonnelRequestDTO> resUserList = requestDTO.getRespondentList();
        List<CaseProtocolPersonnelReqDTO> res = getCaseProtocolPersonnelReqDTOList(resUserList);
        personnelList.addAll(res);
        List<CaseProtocolPersonnelRequestDTO> thirdUserList = requestDTO.getThirdList();
        List<CaseProtocolPersonnelReqDTO> third = getCaseProtocolPersonnelReqDTOList(thirdUserList);
        personnelList.addAll(third);
        reqDTO.setPersonnelList(personnelList);
        // The helper list becomes an empty list when it is null or empty. Only userId, userName
        // and phone are carried over; the request side has no check status.
        List<MediatorHelpPersonRequestDTO> helpList = requestDTO.getHelpList();
        List<MediatorHelpPersonReqDTO> helpPersonReqDTOList = Lists.newArrayList();
        if(!CollectionUtils.isEmpty(helpList)){
            helpList.forEach(e -> {
                MediatorHelpPersonReqDTO helpPersonReqDTO = new MediatorHelpPersonReqDTO(e.getUserId(), e.getUserName(), e.getPhone());
                helpPersonReqDTOList.add(helpPersonReqDTO);
            });
        }
        reqDTO.setHelpList(helpPersonReqDTOList);
        reqDTO.setDocName(requestDTO.getDocName());
        return reqDTO;
    }

    /**
     * An index loop is used because each person's order is derived from their position, not from
     * any value in the request.
     */
    public static List<CaseProtocolPersonnelReqDTO> getCaseProtocolPersonnelReqDTOList(List<CaseProtocolPersonnelRequestDTO> personnel) {
        List<CaseProtocolPersonnelReqDTO> personnelList = Lists.newArrayList();
        for (int i = 0; i < personnel.size(); i++) {
            CaseProtocolPersonnelRequestDTO requestDTO = personnel.get(i);
            CaseProtocolPersonnelReqDTO reqDTO = new CaseProtocolPersonnelReqDTO();
            // A personnelId of null or 0 is sent as null, so both cases reach the referee the same
            // way. For example, 0 becomes null and 15 stays 15.
            if(requestDTO.getPersonnelId() != null && requestDTO.getPersonnelId() != 0){
                reqDTO.setPersonnelId(requestDTO.getPersonnelId());
            }else{
                reqDTO.setPersonnelId(null);
            }
            reqDTO.setCaseUserType(requestDTO.getCaseUserType());
            reqDTO.setUserId(requestDTO.getUserId());
            reqDTO.setUserName(requestDTO.getName());
            reqDTO.setUserType(requestDTO.getUserType());
            reqDTO.setPhone(requestDTO.getPhone());
            reqDTO.setSex(requestDTO.getSex());
            reqDTO.setCertificateType(requestDTO.getCertificateType());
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
            // order is the 1-based position in this list. The third element gets 3, whatever order
            // the client sent.
            reqDTO.setOrder(i + 1);
            reqDTO.setAgentId(requestDTO.getAgentId());
            // The request-side agentType is an enum and is sent as its constant name. A null agent
            // type stays null.
            reqDTO.setAgentType(null == requestDTO.getAgentType() ? null : requestDTO.getAgentType().name());
            reqDTO.setAgentName(requestDTO.getAgentName());
            reqDTO.setAgentSex(requestDTO.getAgentSex());
            reqDTO.setAgentCertificateType(requestDTO.getAgentCertificateType());
            reqDTO.setAgentIdCard(requestDTO.getAgentIdCard());
            reqDTO.setAgentPhone(requestDTO.getAgentPhone());

            personnelList.add(reqDTO);
        }
        return personnelList;
    }

    /**
     * 获取一致性调解方案、承诺书响应参数
     *
     * @return UnanimityMediationSchemeResponseDTO
     * @Param: mediationScheme
     */
    public static UnanimityMediationSchemeResponseDTO getUnanimityMediationSchemeResponseDTO(
            UnanimityMediationSchemeResDTO mediationScheme) {
        UnanimityMediationSchemeResponseDTO responseDTO = new UnanimityMediationSchemeResponseDTO();
        // The mediation scheme is converted first. getMediationSchemeResponseDTO reads its
        // argument's fields directly, so getMediationSchemeRes must be non-null.
        MediationSchemeResponseDTO mediationSchemeResponseDTO = getMediationSchemeResponseDTO(
                mediationScheme.getMediationSchemeRes());
        PromiseResponseDTO promise = new PromiseResponseDTO();
        PromiseResDTO resDTO = mediationScheme.getPromiseRes();
        // Without a promise the response carries a null promise rather than an empty object. The
        // PromiseResponseDTO built above is then simply dropped.
        if (resDTO != null) {
            promise.setApplicantName(resDTO.getApplicantName());
            promise.setRespondentName(resDTO.getRespondentName());
            promise.setThirdName(resDTO.getThirdName());
            promise.setApplicantContent(resDTO.getApplicantContent());
            promise.setRespondentContent(resDTO.getRespondentContent());
            promise.setThirdContent(resDTO.getThirdContent());
            responseDTO.setPromiseResponse(promise);
        } else {
            responseDTO.setPromiseResponse(null);
        }
        responseDTO.setMediationSchemeResponse(mediationSchemeResponseDTO);
        return responseDTO;
    }

    /**
     * 调解方案响应参数
     *
     * @return MediationSchemeResponseDTO
     * @Param: resDTO
     */
    public static MediationSchemeResponseDTO getMediationSchemeResponseDTO(MediationSchemeResDTO resDTO) {
        MediationSchemeResponseDTO responseDTO = new MediationSchemeResponseDTO();
        // This maps scheme fields onto the same shape as a protocol book response: id becomes
        // protocolId, mediationScheme becomes content, and mediationNeeds becomes extendJson.
        responseDTO.setProtocolId(resDTO.getId());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(
                resDTO.getApplicantList());
        responseDTO.setApplicantList(applicantList);
        List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(
                resDTO.getRespondentList());
        responseDTO.setRespondentList(respondentList);
        List<CaseProtocolPersonnelResponseDTO> thirdList = getCaseProtocolPersonnelResponseDTOList(
                resDTO.getThirdList());
        responseDTO.setThirdList(thirdList);
        responseDTO.setContent(resDTO.getMediationScheme());
        responseDTO.setExtendJson(resDTO.getMediationNeeds());
        responseDTO.setSendStatus(resDTO.getSendStatus());
        // As with protocol books, confirmations are converted only for a scheme that has an id.
        // With a null id the confirm list stays at its default.
        if (resDTO.getId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(resDTO.getConfirmList());
            responseDTO.setConfirmList(confirmList);
        }
        List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList = Lists.newArrayList();
        // Unlike the protocol book path, the helper list is iterated here without an emptiness
        // check. The source list must be non-null; an empty list still yields an empty response
        // list.
        resDTO.getMediatorHelpPersonList().forEach(e -> {
            MediatorHelpPersonResponseDTO help = new MediatorHelpPersonResponseDTO(e.getUserId(), e.getUserName(), e.getPhone(), e.getCheckStatus());
            mediatorHelpPersonList.add(help);
        });
        responseDTO.setMediatorHelpPersonList(mediatorHelpPersonList);
        return responseDTO;
    }

    /**
     * 保存达成协议（附带承诺书）请求参数
     *
     * @return SavePromiseBookReqDTO
     * @Param: requestDTO
     */
    public static SavePromiseBookReqDTO getSavePromiseBookReqDTO(SavePromiseBookRequestDTO requestDTO) {
        SavePromiseBookReqDTO reqDTO = new SavePromiseBookReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setApplicantContent(requestDTO.getApplicantContent());
        reqDTO.setRespondentContent(requestDTO.getRespondentContent());
        // thirdContent is set only when it is not blank. Otherwise it stays at the
        // SavePromiseBookReqDTO default, while the applicant and respondent contents are always
        // copied.
        if (StringUtils.isNotBlank(requestDTO.getThirdContent())) {
            reqDTO.setThirdContent(requestDTO.getThirdContent());
        }
        return reqDTO;
    }

    /**
     * 组装提交申请书作废请求参数
     *
     * @return InvalidBookReqDTO
     * @Param: dto
     */
    public static InvalidBookReqDTO getInvalidBookReqDTO(InvalidBookRequestDTO dto) {
        InvalidBookReqDTO reqDTO = new InvalidBookReqDTO();
        // copyProperties fills reqDTO from same-named properties of dto. Setting userId and
        // userName after the copy makes the current JWT user replace any values the client sent.
        // Reversing these steps would let the copy overwrite the identity.
        BeanUtils.copyProperties(dto, reqDTO);
        reqDTO.setUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }
}
