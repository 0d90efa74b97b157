/*
 * Builds a judicial-confirmation check detail for a case from its documents, parties, attachments
 * and a card-type dictionary. The public method fills the detail only when the case has a judicial
 * confirmation application document. Court, case type and dispute fields then come either from
 * remote lookups driven by that document's extension JSON or from a saved check record. Private
 * helpers each turn one input list into response DTOs: case documents, attachments grouped by file
 * type, and non-mediator parties with their agents. No state is kept between calls.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.dto.CardTypeDTO;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyPartyAgent;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseCheckDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseCheckUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.DocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HdDisputeCodeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CaseCheckUtil {
    /**
     * If no document has the application book type, the returned detail has every field unset. If
     * several documents match, the whole fill repeats for each, and the last match's extension
     * JSON drives the remote lookups. A null lawCaseCheckDTO means the detail is built from the
     * document; a non-null one means its saved values are reused.
     */
    public CaseCheckDetailResDTO createCaseCheckDetail(LawCaseResponseDTO lawCase,
                                                       ArrayList<LawDocumentResDTO> documentList,
                                                       Long userId,
                                                       ArrayList<LawCasePersonResDTO> personList,
                                                       HaoDaPullExtendApi haoDaPullExtendApi,
                                                       List<DictDTO> dtoList,
                                                       ArrayList<LawCaseAttachmentListResDTO> attachmentList,
                                                       LawCaseCheckDTO lawCaseCheckDTO) {
        CaseCheckDetailResDTO caseCheck = new CaseCheckDetailResDTO();
        // 如果存在司法确认申请书
        for (LawDocumentResDTO document : documentList) {
            if (DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name().equals(document.getDocumentType())) {
                caseCheck.setLawCaseId(lawCase.getLawCaseId());
                CourtResDTO court = null;
                // With no saved record, the court, cause and case type codes are read from the
                // document's extension JSON and resolved through three remote calls. The applicant
                // type and the epidemic and preservation flags are fixed at 1, 0 and 0. Behavior,
                // goods, remark and check content start as empty strings.
                if (lawCaseCheckDTO == null) {
                    String extendJson = document.getExtendJson();
                    // The extension JSON is read for the keys courtCode, causeCode, caseTypeCode,
                    // caseTypeName and factAndReason.
                    JSONObject object = JSONObject.parseObject(extendJson);
                    String courtCode = object.getString("courtCode");
                    DubboResult<CourtResDTO> result = haoDaPullExtendApi.getCourtByCode(courtCode);
                    court = result.getData();
                    DubboResult<HdDisputeCodeResDTO> causeCode = haoDaPullExtendApi.findByCode(object.getString("causeCode"));
                    // 案件类型
                    DubboResult<CaseTypeResDTO> caseTypeResult = haoDaPullExtendApi.findCaseTypeByCode(object.getString("caseTypeCode"));
                    caseCheck.setCourtName(court.getName());
                    caseCheck.setCourtCode(court.getCode());
                    caseCheck.setApplyUserType(1);

                    caseCheck.setCaseTypeId(caseTypeResult.getData().getId());
                    // The case type id comes from the remote lookup, but the name is taken
                    // directly from the JSON rather than from the looked-up record.
                    caseCheck.setCaseTypeName(object.getString("caseTypeName"));

                    caseCheck.setDisputeMoney(lawCase.getDisputeAmount());
                    caseCheck.setDisputeBehavior("");
                    caseCheck.setDisputeGoods("");
                    caseCheck.setDisputeAppeal(lawCase.getAppeal());

                    caseCheck.setIsEpidemicSituation(0);
                    caseCheck.setIsPropertyPreservation(0);
                    // The dispute code id is filled with the cause record's code value, not an id
                    // field.
                    caseCheck.setDisputeCodeId(causeCode.getData().getCode());
                    caseCheck.setDisputeCodeName(causeCode.getData().getCodeName());
                    caseCheck.setReason(object.getString("factAndReason"));
                    caseCheck.setRemark("");
                    caseCheck.setCheckContent("");
                } else {
                    // Every saved check field is copied unchanged, and no remote call is made on
                    // this path.
                    caseCheck.setCourtName(lawCaseCheckDTO.getCourtName());
                    caseCheck.setCourtCode(lawCaseCheckDTO.getCourtCode());
                    caseCheck.setApplyUserType(lawCaseCheckDTO.getApplyUserType());

                    caseCheck.setCaseTypeId(lawCaseCheckDTO.getCaseTypeId());
                    caseCheck.setCaseTypeName(lawCaseCheckDTO.getCaseTypeName());

                    caseCheck.setDisputeMoney(lawCaseCheckDTO.getDisputeMoney());
                    caseCheck.setDisputeBehavior(lawCaseCheckDTO.getDisputeBehavior());
                    caseCheck.setDisputeGoods(lawCaseCheckDTO.getDisputeGoods());
                    caseCheck.setDisputeAppeal(lawCaseCheckDTO.getDisputeAppeal());

                    caseCheck.setIsEpidemicSituation(lawCaseCheckDTO.getIsEpidemicSituation());
                    caseCheck.setIsPropertyPreservation(lawCaseCheckDTO.getIsPropertyPreservation());
                    caseCheck.setDisputeCodeId(lawCaseCheckDTO.getDisputeCodeId());
                    caseCheck.setDisputeCodeName(lawCaseCheckDTO.getDisputeCodeName());
                    caseCheck.setReason(lawCaseCheckDTO.getReason());
                    caseCheck.setRemark(lawCaseCheckDTO.getRemark());
                    caseCheck.setCheckContent(lawCaseCheckDTO.getCheckContent());
                }

                caseCheck.setApplyUserId(userId);

                // The same lawCaseCheckDTO is passed on, so each party's household address follows
                // the same source choice as the case fields.
                caseCheck.setCheckUserList(this.createPersonData(personList, lawCaseCheckDTO));

                // The document list is mapped whole, so the application book itself also appears
                // in the result.
                caseCheck.setDocumentList(this.createDocument(documentList));
                caseCheck.setJudicialDocumentList(this.createJudicialDocument(attachmentList));

                // Each dictionary entry becomes a card type option carrying its code and name, in
                // dictionary order.
                List<CardTypeDTO> cardTypeList = new ArrayList<>();
                for (DictDTO dto : dtoList) {
                    CardTypeDTO cardType = new CardTypeDTO();
                    cardType.setCode(dto.getCode());
                    cardType.setName(dto.getName());
                    cardTypeList.add(cardType);
                }
                caseCheck.setCardTypeList(cardTypeList);
            }
        }
        return caseCheck;
    }

    /**
     * Attachments are grouped by file type name. For example, types A, B, A give two groups, with
     * the A group holding the first and third attachments in their input order. Group order
     * follows HashMap iteration, not input order.
     */
    private List<DocumentListResDTO> createJudicialDocument(ArrayList<LawCaseAttachmentListResDTO> attachmentList) {
        // 司法核实附加材料
        List<DocumentListResDTO> dtoList = new ArrayList<>();
        List<DocumentResDTO> list = null;
        DocumentResDTO dto = null;
        DocumentListResDTO resDTO = null;
        // The map serves as a set of distinct type names, so each key and its value are the same
        // string.
        Map<String, String> typeMap = new HashMap<>();
        for (LawCaseAttachmentListResDTO document : attachmentList) {
            typeMap.put(document.getFileTypeName(), document.getFileTypeName());
        }
        for (String key : typeMap.keySet()) {
            resDTO = new DocumentListResDTO();
            resDTO.setFileType(key);
            Boolean flag = false;
            list = new ArrayList<>();
            for (LawCaseAttachmentListResDTO document : attachmentList) {
                if (key.equals(document.getFileTypeName())) {
                    dto = new DocumentResDTO();
                    dto.setDocumentType(document.getFileTypeName());
                    dto.setFileName(document.getFileName());
                    dto.setDownloadUrl(document.getFileUrl());
                    dto.setPreviewUrl(document.getPreviewUrl());
                    dto.setFileId(document.getFileId());
                    list.add(dto);
                    flag = true;
                }
            }
            if (flag) {
                resDTO.setDocumentList(list);
                dtoList.add(resDTO);
            }
        }
        return dtoList;
    }

    /**
     * One DTO is made per document in input order, with no filtering. Unlike the attachment
     * mapping, no preview URL is set here.
     */
    private List<DocumentResDTO> createDocument(ArrayList<LawDocumentResDTO> documentList) {
        List<DocumentResDTO> list = new ArrayList<>();
        DocumentResDTO dto = null;
        for (LawDocumentResDTO document : documentList) {
            dto = new DocumentResDTO();
            dto.setDocumentId(document.getId());
            dto.setLawCaseId(document.getLawCaseId());
            dto.setDocumentType(document.getDocumentType());
            dto.setFileId(document.getFileId());
            dto.setFileName(document.getFileName());
            dto.setDownloadUrl(document.getDownloadUrl());
            list.add(dto);
        }
        return list;
    }

    /**
     * Parties whose case user type is MEDIATOR are skipped, and the rest keep their order. For
     * example, applicant, mediator, respondent yields two entries.
     */
    private List<CaseCheckUserResDTO> createPersonData(ArrayList<LawCasePersonResDTO> personList, LawCaseCheckDTO lawCaseCheckDTO) {
        List<CaseCheckUserResDTO> applyList = new ArrayList<>();
        for (LawCasePersonResDTO person : personList) {
            CaseCheckUserResDTO apply = new CaseCheckUserResDTO();
            if ("MEDIATOR".equals(person.getCaseUserType())) {
                continue;
            }
            apply.setPersonId(person.getId());
            apply.setCaseUserType(person.getCaseUserType());
            apply.setUserId(person.getUserId());
            apply.setUserName(person.getUserName());
            apply.setSex(person.getSex());
            apply.setCardImage(person.getCardImage());
            apply.setCardImageUrl(person.getCardImageUrl());
            apply.setPhone(person.getPhone());
            apply.setUserType(person.getUserType());
            apply.setCardType(person.getCardType());
            apply.setIdCard(person.getIdCard());
            // Credit code and corporation are filled only for juridical persons and unincorporated
            // organizations. The corporation comes from the legal person name; both stay unset for
            // other user types.
            if (UserTypeEnum.JURIDICAL_PERSON.name().equals(person.getUserType()) || UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(person.getUserType())) {
                apply.setCreditCode(person.getCreditCode());
                apply.setCorporation(person.getLegalPersonName());
            }
            // 现住址
            apply.setCurrentAddress(person.getCurrentAddress());
            // 户籍地址
            if (lawCaseCheckDTO == null) {
                // When no saved check record exists, the household address is taken from the
                // resident address field. Otherwise the permanent address field is used.
                apply.setPermanentAddress(person.getResidentAddress());
            } else {
                apply.setPermanentAddress(person.getPermanentAddress());
            }
            // 居住地址
            apply.setResidenceAddress(person.getResidenceAddress());

            // 通讯地址
            apply.setMailingAddress(person.getMailingAddress());

            apply.setAgentList(this.createApplyPartyAgent(person.getAgentList()));
            applyList.add(apply);

        }
        return applyList;
    }

    /**
     * Each agent is mapped in order. The certificate comes from the lawyer card number, and the
     * name from the agent name.
     */
    private List<ApplyPartyAgent> createApplyPartyAgent(List<LawCaseAgentPersonResDTO> agentList) {
        List<ApplyPartyAgent> applyPartyAgentList = new ArrayList<>();
        ApplyPartyAgent agent = null;
        for (LawCaseAgentPersonResDTO agentPerson : agentList) {
            agent = new ApplyPartyAgent();
            agent.setAgentType(agentPerson.getAgentType());
            agent.setId(agentPerson.getId());
            agent.setName(agentPerson.getAgentName());
            agent.setCardType(agentPerson.getCardType());
            agent.setIdCard(agentPerson.getIdCard());
            agent.setPhone(agentPerson.getPhone());
            agent.setCertificate(agentPerson.getLawyerCardNum());
            agent.setSex(agentPerson.getSex());
            agent.setNationality(agentPerson.getNationality());
            applyPartyAgentList.add(agent);
        }
        return applyPartyAgentList;
    }
}
