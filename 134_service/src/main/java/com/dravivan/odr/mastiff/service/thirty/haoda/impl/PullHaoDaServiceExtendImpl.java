/*
 * Spring service behind PullHaoDaExtendService that passes case assignment and pre-review lookups
 * to remote APIs and builds a full case detail view for type 1 or type 2 requests. getDetail reads
 * the case, its history record and its court suit data. For type 2 it then overlays the pre-review
 * record, and it adds parties, documents, attachments and progress. Each remote list is turned
 * into response DTOs by the private create helpers, and two small helpers map numeric codes to
 * labels. The only shared state is the set of injected clients, so the methods keep no data
 * between calls.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.responsedto.SuitResDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.thirty.haoda.PullHaoDaExtendService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.CaseProgressApi;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPushApi;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseAssignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseDocumentDetailDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseUserAgentDetailDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseUserDetailDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.DocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PullHaoDaServiceExtendImpl implements PullHaoDaExtendService {

    private static final Logger log = LoggerFactory.getLogger(PullHaoDaServiceExtendImpl.class);

    /**
     * Gives both the assignment call and the pre-review (LawCaseCheckDTO) lookup, used by the two
     * simple methods and by the type 2 branch of getDetail.
     */
    @Resource
    private HaoDaPullExtendApi haoDaPullExtendApi;

    @Resource
    private DocumentApi documentApi;

    @Resource
    private LawCaseApi lawCaseApi;

    /**
     * Supplies the history record whose query number, request, response and check times and
     * results fill the time and result fields in getDetail.
     */
    @Resource
    private HaoDaPushApi daPushApi;

    @Resource
    private SuitInfoApi suitInfoApi;

    /**
     * Local service, not a remote API, that returns applicants and respondents together; getDetail
     * splits them with createApplicant and createRespondent.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private CaseProgressApi caseProgressApi;

    @Resource
    private AttachmentApi attachmentApi;

    @Override
    public Boolean assignLawCaseCheckDetail(CaseAssignReqDTO caseAssignReqDTO) {
        // The request is passed on unchanged. A result that is not successful is turned into a
        // RESULT_EMPTY assertion. A successful result returns its data as is, which may itself be
        // null.
        DubboResult<Boolean> result = haoDaPullExtendApi.assignLawCaseCheckDetail(caseAssignReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件分配错误");
        return result.getData();
    }

    @Override
    public LawCaseCheckDTO getLawCaseCheckByCaseId(Long caseId) {
        // Same pattern as assignment. getDetail calls the same API directly and skips this success
        // check, relying on a null data check instead.
        DubboResult<LawCaseCheckDTO> dubboResult = haoDaPullExtendApi.getLawCaseCheck(caseId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件预审信息获取失败");
        return dubboResult.getData();
    }

    @Override
    public CaseDetailResDTO getDetail(CaseDetailReqDTO caseDetailReqDTO) {
        // Built in place and returned at the end. Every remote lookup below runs in one try block,
        // so any exception goes to the single catch.
        CaseDetailResDTO caseDetailResDTO = new CaseDetailResDTO();
        try {
            // 获取案件信息
            LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(caseDetailReqDTO.getCaseId());
            // The case id is copied from the fetched case, not from the request, so a request for
            // a missing case fails here or on the next call inside the try.
            caseDetailResDTO.setCaseId(lawCase.getLawCaseId());
            caseDetailResDTO.setType(caseDetailReqDTO.getType());

            // 获取浩大记录信息
            JudicialConfirmHistoryDTO judicialConfirmHistoryDTO = new JudicialConfirmHistoryDTO();
            judicialConfirmHistoryDTO.setCaseId(caseDetailReqDTO.getCaseId());
            JudicialConfirmHistoryDTO historyDTO = daPushApi.findHistoryByCaseId(judicialConfirmHistoryDTO);
            // The query number from the history record becomes the displayed case number for both
            // types.
            caseDetailResDTO.setCaseNumber(historyDTO.getQueryNo());


            // 获取当前案件的法院案由信息
            SuitResDTO suit = suitInfoApi.getSuitByCaseId(caseDetailReqDTO.getCaseId());
            // Court name, case type and cause come from the suit only when one exists. The type 2
            // block below overwrites all three when a pre-review record is present.
            if (suit != null) {
                caseDetailResDTO.setCourtName(suit.getCourtName());
                caseDetailResDTO.setCaseTypeName(suit.getCaseTypeName());
                caseDetailResDTO.setCaseAppeal(suit.getCauseName());
            }
            caseDetailResDTO.setCaseMoney(lawCase.getDisputeAmount());

            // 对应hadp记录的案件 -> 获取对应记录的时间
            caseDetailResDTO.setSubmitTime(historyDTO.getRequestTime() == null ? "" : Java8DateUtils.formatter(historyDTO.getRequestTime(), "yyyy年MM月dd日  HH时mm分"));
            caseDetailResDTO.setEnterTime(historyDTO.getHdResponseTime() == null ? "" : Java8DateUtils.formatter(historyDTO.getHdResponseTime(), "yyyy年MM月dd日  HH时mm分"));
            caseDetailResDTO.setCheckTime(historyDTO.getHdCheckTime() == null ? "" : Java8DateUtils.formatter(historyDTO.getHdCheckTime(), "yyyy年MM月dd日  HH时mm分"));
            // getType() is an Integer unboxed for == 1, so a null type throws here and ends in the
            // catch. Any type other than 1 takes the else branch.
            if (caseDetailReqDTO.getType() == 1) {
                // The prefix depends on the type and the suffix comes from getEnterResult. For
                // example, type 2 with entering result 2 gives the type 2 prefix followed by the
                // storage-success label.
                caseDetailResDTO.setEnterResult(historyDTO.getEnteringResult() == null ? "" : "网上立案" + getEnterResult(historyDTO.getEnteringResult()));
            } else {
                caseDetailResDTO.setEnterResult(historyDTO.getEnteringResult() == null ? "" : "司法确认" + getEnterResult(historyDTO.getEnteringResult()));
            }

            // 是否审核成功
            if (caseDetailReqDTO.getType() == 1) {
                // A check result of 1 means success. Any other non-null value is reported as
                // failure, and null gives an empty string.
                caseDetailResDTO.setCheckResult(historyDTO.getCheckResult() == null ? "" : historyDTO.getCheckResult() == 1 ? "网上立案成功" : "网上立案失败");
            } else {
                caseDetailResDTO.setCheckResult(historyDTO.getCheckResult() == null ? "" : historyDTO.getCheckResult() == 1 ? "司法确认成功" : "司法确认失败");
            }
            caseDetailResDTO.setCheckContent(historyDTO.getCheckRemark());

            // This branch must stay after the suit and history steps, because it overwrites court
            // name, case type, cause, amount and submit time with the pre-review values.
            if (caseDetailReqDTO.getType() == 2) {
                // 司法确认 获取审核内容
                DubboResult<LawCaseCheckDTO> lawCaseCheck = haoDaPullExtendApi.getLawCaseCheck(caseDetailReqDTO.getCaseId());
                // Data is read without checking isSuccess, so a failed call with null data simply
                // skips the pre-review overlay.
                LawCaseCheckDTO lawCaseCheckDTO = lawCaseCheck.getData();
                if (lawCaseCheckDTO != null) {
                    caseDetailResDTO.setLawCaseCheckId(lawCaseCheckDTO.getId());
                    caseDetailResDTO.setCourtName(lawCaseCheckDTO.getCourtName());
                    caseDetailResDTO.setCaseTypeName(lawCaseCheckDTO.getCaseTypeName());
                    caseDetailResDTO.setCaseAppeal(lawCaseCheckDTO.getDisputeCodeName());
                    caseDetailResDTO.setAppeal(lawCaseCheckDTO.getDisputeAppeal());
                    // The cause is set twice from the same getter. The second call leaves the
                    // value unchanged.
                    caseDetailResDTO.setCaseAppeal(lawCaseCheckDTO.getDisputeCodeName());
                    caseDetailResDTO.setCaseMoney(lawCaseCheckDTO.getDisputeMoney());

                    // 争议标的物
                    caseDetailResDTO.setDisputeGoods(lawCaseCheckDTO.getDisputeGoods());
                    // 纠纷行为
                    caseDetailResDTO.setDisputeBehavior(lawCaseCheckDTO.getDisputeBehavior());

                    // 申请人用户类型
                    caseDetailResDTO.setApplyUserType(lawCaseCheckDTO.getApplyUserType());
                    // 是否疫情期间
                    caseDetailResDTO.setIsEpidemicSituation(lawCaseCheckDTO.getIsEpidemicSituation());
                    // 是否有财产保全
                    caseDetailResDTO.setIsPropertyPreservation(lawCaseCheckDTO.getIsPropertyPreservation());

                    // Audit outcome mapping: null, 0 and 1 give WAIT, 2 gives SUCCESS and 3 gives
                    // FAIL. Any other state leaves caseAudit unset.
                    if (lawCaseCheckDTO.getCheckState() == null) {
                        caseDetailResDTO.setCaseAudit("WAIT");
                    } else if (lawCaseCheckDTO.getCheckState() == 0) {
                        caseDetailResDTO.setCaseAudit("WAIT");
                    } else if (lawCaseCheckDTO.getCheckState() == 1) {
                        caseDetailResDTO.setCaseAudit("WAIT");
                    } else if (lawCaseCheckDTO.getCheckState() == 2) {
                        caseDetailResDTO.setCaseAudit("SUCCESS");
                    } else if (lawCaseCheckDTO.getCheckState() == 3) {
                        caseDetailResDTO.setCaseAudit("FAIL");
                    }

                    // With no reviewer the status is ASSIGN whatever the state. With a reviewer
                    // and a state, getCheckState maps it: for example, reviewer set and state 1
                    // gives AUDIT. With a reviewer but null state it falls back to ASSIGN.
                    if (lawCaseCheckDTO.getCheckUserId() == null) {
                        caseDetailResDTO.setCaseStatus("ASSIGN");
                    } else if (lawCaseCheckDTO.getCheckState() != null) {
                        caseDetailResDTO.setCaseStatus(getCheckState(lawCaseCheckDTO.getCheckState()));
                    } else {
                        caseDetailResDTO.setCaseStatus("ASSIGN");
                    }
                    caseDetailResDTO.setAuditTime(lawCaseCheckDTO.getCheckTime() == null ? "" : Java8DateUtils.formatter(lawCaseCheckDTO.getCheckTime(), "yyyy年MM月dd日  HH时mm分"));
                    caseDetailResDTO.setAssignTime(lawCaseCheckDTO.getAssignTime() == null ? "" : Java8DateUtils.formatter(lawCaseCheckDTO.getAssignTime(), "yyyy年MM月dd日  HH时mm分"));
                    caseDetailResDTO.setAuditIdea(lawCaseCheckDTO.getCheckContent());
                    // The pre-review creation time replaces the history request time set earlier
                    // as the submit time. When this time is null the result becomes an empty
                    // string, not the earlier value.
                    caseDetailResDTO.setSubmitTime(lawCaseCheckDTO.getCreateTime() == null ? "" : Java8DateUtils.formatter(lawCaseCheckDTO.getCreateTime(), "yyyy年MM月dd日  HH时mm分"));
                }
            }

            // 获取申请人与被申请人信息
            CasePersonnelReqDTO reqDTO = new CasePersonnelReqDTO();
            // Case id and type are sent as strings. The type selects which kind of application's
            // personnel the service returns.
            reqDTO.setCaseId(caseDetailReqDTO.getCaseId().toString());
            reqDTO.setApplyType(caseDetailReqDTO.getType().toString());
            DubboResult<ArrayList<LawCasePersonResDTO>> result =
                    lawCasePersonnelService.getCasePersonList(reqDTO);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件人员信息为空");
            ArrayList<LawCasePersonResDTO> personList = result.getData();
            // The same list is scanned twice, once per role. A person whose role is neither
            // APPLICANT nor RESPONDENT appears in neither list.
            caseDetailResDTO.setApplicantList(createApplicant(personList));
            caseDetailResDTO.setRespondentList(createRespondent(personList));


            // 获取文书信息
            DubboResult<ArrayList<LawDocumentResDTO>> documentResult = documentApi.getDocumentByCaseId(caseDetailReqDTO.getCaseId());
            AssertUtils.assertTrue(documentResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "文书信息为空");
            ArrayList<LawDocumentResDTO> documentList = documentResult.getData();
            // Each fetch below asserts success before use, and the data is passed straight to the
            // converters, which loop over it.
            caseDetailResDTO.setDocumentList(createDocumentList(documentList));

            // 获取其他文书材料信息(司法确认的文书材料信息)
            DubboResult<ArrayList<LawCaseAttachmentListResDTO>> attachmentDubbo = attachmentApi.findAttachmentList(caseDetailReqDTO.getCaseId());
            AssertUtils.assertTrue(attachmentDubbo.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "司法确认其他文书材料信息为空");
            ArrayList<LawCaseAttachmentListResDTO> attachmentList = attachmentDubbo.getData();
            // Attachments are grouped by file type name for display, separately from the regular
            // documents above.
            caseDetailResDTO.setJudicialDocumentList(createJudicialDocument(attachmentList));

            // 案件进度
            DubboResult<ArrayList<MediationProgressResDTO>> dubboResult = caseProgressApi.listCaseProgress(caseDetailReqDTO.getCaseId());
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件进度信息为空");
            // Progress entries keep the order in which the API returns them.
            caseDetailResDTO.setProgressList(createProgress(dubboResult.getData()));
        } catch (Exception e) {
            // The cause is both printed and logged. The caller then gets only a generic
            // RESULT_EMPTY assertion with a fixed message, not the original exception.
            e.printStackTrace();
            log.error("获取网上立案或司法确认案件详情信息错误：{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "获取网上立案或司法确认案件详情信息错误");
        }

        return caseDetailResDTO;
    }


    /**
     * Groups attachments by file type name. The first pass collects the distinct names as HashMap
     * keys, and the second pass, for each key, collects the matching attachments in their original
     * order. Example: A(type X), B(type Y), C(type X) give group X with [A, C] and group Y with
     * [B]. The order of groups follows HashMap iteration, not input order.
     */
    private List<DocumentListResDTO> createJudicialDocument(ArrayList<LawCaseAttachmentListResDTO> attachmentList) {
        List<DocumentListResDTO> dtoList = new ArrayList<>();
        List<DocumentResDTO> list = new ArrayList<>();
        DocumentResDTO dto = null;
        DocumentListResDTO resDTO = null;
        // Key and value are the same name, so the map works only as a set of distinct names.
        Map<String, String> typeMap = new HashMap<>();
        for (LawCaseAttachmentListResDTO document : attachmentList) {
            typeMap.put(document.getFileTypeName(), document.getFileTypeName());
        }

        for (String key : typeMap.keySet()) {
            // 文书类型
            resDTO = new DocumentListResDTO();
            resDTO.setFileType(key);
            Boolean flag = false;
            // A fresh list per group keeps the groups from sharing entries.
            list = new ArrayList<>();
            for (LawCaseAttachmentListResDTO document : attachmentList) {
                if (key.equals(document.getFileTypeName())) {
                    // 文书列表
                    dto = new DocumentResDTO();
                    dto.setDocumentType(document.getFileType());
                    dto.setFileName(document.getFileName());
                    dto.setDownloadUrl(document.getFileUrl());
                    dto.setFileId(document.getFileId());
                    dto.setPreviewUrl(document.getPreviewUrl());
                    list.add(dto);
                    flag = true;
                }
            }
            // Each key was taken from the attachments, so every group has at least one entry and
            // is added.
            if (flag) {
                resDTO.setDocumentList(list);
                dtoList.add(resDTO);
            }
        }
        return dtoList;
    }

    /**
     * Each progress time is passed to Date(long) as epoch milliseconds, and Date.toString renders
     * it in the JVM default time zone, in the form day-of-week, month, day, time, zone, year.
     */
    private List<CaseProgressDTO> createProgress(ArrayList<MediationProgressResDTO> list) {
        List<CaseProgressDTO> caseProgressList = new ArrayList<>();
        for (MediationProgressResDTO res : list) {
            CaseProgressDTO progress = new CaseProgressDTO();
            progress.setCreateTime(new Date(res.getTime()).toString());
            progress.setContent(res.getContent());
            caseProgressList.add(progress);
        }
        return caseProgressList;
    }

    /**
     * Keeps only persons whose role equals APPLICANT.name(). A DTO is created for every person,
     * but one for a non-matching role is dropped without use.
     */
    private List<CaseUserDetailDTO> createApplicant(ArrayList<LawCasePersonResDTO> personList) {
        List<CaseUserDetailDTO> applicantList = new ArrayList<>();
        CaseUserDetailDTO user = null;
        for (LawCasePersonResDTO person : personList) {
            user = new CaseUserDetailDTO();
            if (person.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                user.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                user.setUserType(person.getUserType());
                user.setUserName(person.getUserName());
                // 法定代表人
                user.setLegalPerson(person.getLegalPersonName());
                user.setCreditCode(person.getCreditCode());
                // Only the exact string MALE gives the male label. Any other sex value, including
                // a female code, gives the female label, and a null sex throws.
                user.setUserSex(person.getSex().equals("MALE") ? "男" : "女");
                // The card type code is resolved through CardTypeEnum to its display name, and the
                // raw card type name is copied separately on the next line.
                user.setCardType(CardTypeEnum.getCardTypeEnumByCode(person.getCardType()).getName());
                user.setCardTypeName(person.getCardTypeName());
                user.setIdCard(person.getIdCard());
                user.setPhone(person.getPhone());
                user.setDetailAddress(person.getAddress());
                user.setResidentAddress(person.getResidentAddress());
                user.setCurrentAddress(person.getCurrentAddress());
                user.setPermanentAddress(person.getPermanentAddress());
                user.setResidenceAddress(person.getResidenceAddress());
                user.setMailingAddress(person.getMailingAddress());
                //人员证件照
                user.setCardImage(person.getCardImage());
                user.setCardImageUrl(person.getCardImageUrl());
                // 代理人列表
                user.setAgentList((person.getAgentList().size() > 0) ? createAgentList(person.getAgentList()) : new ArrayList<>());
                applicantList.add(user);
            }
        }
        return applicantList;
    }


    /**
     * Same mapping as createApplicant but filtered on RESPONDENT. The legal representative is set
     * in a different position, with the same effect.
     */
    private List<CaseUserDetailDTO> createRespondent(ArrayList<LawCasePersonResDTO> personList) {
        List<CaseUserDetailDTO> respondentList = new ArrayList<>();
        CaseUserDetailDTO user = null;
        for (LawCasePersonResDTO person : personList) {
            user = new CaseUserDetailDTO();
            if (person.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                user.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                user.setUserType(person.getUserType());
                user.setUserName(person.getUserName());
                user.setCreditCode(person.getCreditCode());
                // Same sex rule as for applicants: MALE gives the male label and everything else
                // gives the female label.
                user.setUserSex(person.getSex().equals("MALE") ? "男" : "女");
                user.setCardType(CardTypeEnum.getCardTypeEnumByCode(person.getCardType()).getName());
                user.setCardTypeName(person.getCardTypeName());
                user.setIdCard(person.getIdCard());
                user.setPhone(person.getPhone());
                user.setDetailAddress(person.getAddress());
                user.setResidentAddress(person.getResidentAddress());
                // 法定代表人
                user.setLegalPerson(person.getLegalPersonName());
                user.setCurrentAddress(person.getCurrentAddress());
                user.setPermanentAddress(person.getPermanentAddress());
                user.setResidenceAddress(person.getResidenceAddress());
                user.setMailingAddress(person.getMailingAddress());

                // 图片信息
                user.setCardImage(person.getCardImage());
                user.setCardImageUrl(person.getCardImageUrl());
                // 代理人列表
                user.setAgentList((person.getAgentList().size() > 0) ? createAgentList(person.getAgentList()) : new ArrayList<>());
                respondentList.add(user);
            }
        }
        return respondentList;
    }

    /**
     * Converts each agent one to one, in order. The lawyer card number becomes the certificate
     * field and the card type code is resolved to its display name.
     */
    private List<CaseUserAgentDetailDTO> createAgentList(List<LawCaseAgentPersonResDTO> agentList) {
        List<CaseUserAgentDetailDTO> list = new ArrayList<>();
        CaseUserAgentDetailDTO agent = null;
        for (LawCaseAgentPersonResDTO dto : agentList) {
            agent = new CaseUserAgentDetailDTO();
            agent.setAgentType(dto.getAgentType());
            agent.setName(dto.getAgentName());
            agent.setCardType(CardTypeEnum.getCardTypeEnumByCode(dto.getCardType()).getName());
            agent.setIdCard(dto.getIdCard());
            agent.setPhone(dto.getPhone());
            agent.setCertificate(dto.getLawyerCardNum());
            agent.setSex(dto.getSex());
            agent.setNationality(dto.getNationality());
            agent.setId(dto.getId());
            list.add(agent);
        }
        return list;
    }

    /**
     * Converts each document one to one. The stored document type name is resolved through
     * DocumentTypeEnum to its display name, and the download URL becomes the file URL.
     */
    private List<CaseDocumentDetailDTO> createDocumentList(ArrayList<LawDocumentResDTO> documentList) {
        List<CaseDocumentDetailDTO> dtoList = new ArrayList<>();
        CaseDocumentDetailDTO document = null;
        for (LawDocumentResDTO d : documentList) {
            document = new CaseDocumentDetailDTO();
            document.setFileType(DocumentTypeEnum.getDocumentTypeByName(d.getDocumentType()).getName());
            document.setFileName(d.getFileName());
            document.setFileUrl(d.getDownloadUrl());
            document.setFileId(d.getFileId());
            dtoList.add(document);
        }
        return dtoList;
    }


    /**
     * Used only when the state is non-null. 0 gives ASSIGN and 1 gives AUDIT, while both 2 and 3
     * give AUDITED, so success and failure are not told apart here. Any other value gives an empty
     * string.
     */
    private String getCheckState(Integer state) {
        String checkState = "";
        if (state == 0) {
            checkState = "ASSIGN";
        } else if (state == 1) {
            checkState = "AUDIT";
        } else if (state == 2) {
            checkState = "AUDITED";
        } else if (state == 3) {
            checkState = "AUDITED";
        }

        return checkState;
    }


    /**
     * Called only with a non-null result. 2 maps to storage success and 3 to storage failure. 1
     * and every other value, for example 0 or 5, map to the waiting label.
     */
    private String getEnterResult(Integer result) {

        String val = "";
        if (result == 1) {
            val = "等待入库";
        } else if (result == 2) {
            val = "入库成功";
        } else if (result == 3) {
            val = "入库失败";
        } else {
            val = "等待入库";
        }
        return val;
    }


}
