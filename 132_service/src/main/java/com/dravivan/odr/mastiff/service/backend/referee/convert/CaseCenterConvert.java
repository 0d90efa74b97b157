/*
 * Converts between the party-facing case-center DTOs and the referee service DTOs for documents
 * awaiting signature. The request mapping copies paging, role and time filters and takes the
 * caller's user id from the JWT context. The response mapping copies case fields, then splits
 * comma-joined id, name, type and meeting-id strings into per-document entries matched by
 * position. Meeting ids are handed out in order to inquiry and mediation record entries. Both
 * methods are static and keep no state between calls.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffConst;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CaseCenterConvert {

    private static final Logger log = LoggerFactory.getLogger(CaseCenterConvert.class);

    /**
     * 当事人案件中心-待签文书-获取待签文书
     */
    public static WaitSignDocumentReqDTO getWaitSignDocumentReqDTO(WaitSignDocumentRequestDTO dto) {
        WaitSignDocumentReqDTO reqDTO = new WaitSignDocumentReqDTO();
        // The user id comes from the JWT context, not from the incoming DTO, so the request always
        // names the signed-in user.
        reqDTO.setUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        reqDTO.setRoleType(dto.getRoleType());
        reqDTO.setBeginTime(dto.getBeginTime());
        reqDTO.setEndTime(dto.getEndTime());
        return reqDTO;
    }

    /**
     * Copies the scalar case fields one to one, then builds the pending-document list and the
     * view-only document list from comma-separated strings.
     */
    public static WaitSignDocumentResponseDTO getWaitSignDocumentResponseDTO(WaitSignDocumentResDTO resDTO) {
        log.info("getWaitSignDocumentResponseDTO res = {}", resDTO);
        WaitSignDocumentResponseDTO responseDTO = new WaitSignDocumentResponseDTO();
        responseDTO.setCaseId(resDTO.getCaseId());
        responseDTO.setDisputeTypeCode(resDTO.getDisputeTypeCode());
        responseDTO.setDisputeTypeName(resDTO.getDisputeTypeName());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        responseDTO.setApplicantNames(resDTO.getApplicantNames());
        responseDTO.setRespondentNames(resDTO.getRespondentNames());
        responseDTO.setThirdNames(resDTO.getThirdNames());
        responseDTO.setOrgName(resDTO.getOrgName());
        responseDTO.setDisputeContent(resDTO.getDisputeContent());
        responseDTO.setWaitConfirmDocCount(resDTO.getWaitConfirmDocCount());
        responseDTO.setUserNames(resDTO.getUserNames());
        responseDTO.setRoleType(resDTO.getRoleType());

        // The list is set on the response even when no pending documents exist, so callers get an
        // empty list in that case.
        List<DocumentResponseDTO> waitConfirmDocList = Lists.newArrayList();
        // A count equal to zero skips all splitting, so the id, name and type strings are not
        // read.
        if (!resDTO.getWaitConfirmDocCount().equals(MastiffConst.INT_ZERO)) {
            // Ids, names and types are parallel lists: the entries at index i of each array
            // describe the same document.
            String[] docIdArr = resDTO.getWaitConfirmDocIds().split(",");
            // Defaults to an empty array, so a null names string yields no pending entries even
            // when the count is non-zero.
            String[] docNameArr = new String[0];
            if (resDTO.getWaitConfirmDocNames() != null) {
                docNameArr = resDTO.getWaitConfirmDocNames().split(",");
            }
            String[] typeArr = resDTO.getWaitConfirmDocTypes().split(",");
            // The meeting-id array and its cursor are shared by both record kinds below, so ids
            // are consumed in the order record documents appear.
            String[] meetingIdArr = null;
            int meetingIndex = 0;
            if (StringUtils.isNotBlank(resDTO.getMeetingIds())) {
                meetingIdArr = resDTO.getMeetingIds().split(",");
            }
            // Iteration is bounded by the number of names, so ids or types beyond that count are
            // ignored.
            for (int i = 0; i < docNameArr.length; i++) {
                // 用户类型为空时，不返回调解方案
                if (StringUtils.isEmpty(resDTO.getRoleType()) && DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.getName().equals(docNameArr[i])) {
                    //调解方案特殊处理
                } else {
                    DocumentResponseDTO documentResponseDTO = null;
                    // Exact name matches map a document's display name to the enum constant's
                    // name() as the type code.
                    if (docNameArr[i].equals(DocumentTypeEnum.MEDIATION_BOOK.getName())) {
                        // 调解书
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.MEDIATION_BOOK.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.getName())) {
                        // 调解方案
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.UNDISPUTED_FACT.getName())) {
                        //无争议事实承认书
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.UNDISPUTED_FACT.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.COMMITMENT_BOOK.getName())) {
                        // 承诺书
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.COMMITMENT_BOOK.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.DISSENT_RECORD.getName())) {
                        // 申请人自愿选择继续调解声明笔录
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.DISSENT_RECORD.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.getName())) {
                        //申请司法确认书
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.APPLY_MEDITATION_BOOK.getName())) {
                        //申请调解书
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.APPLY_MEDITATION_BOOK.name(), null);
                    } else if (docNameArr[i].equals(DocumentTypeEnum.MEDIATION_APPLY_BOOK.getName())) {
                        //调解申请表
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.MEDIATION_APPLY_BOOK.name(), null);
                    } else if (docNameArr[i].startsWith(DocumentTypeEnum.INQUIRE_RECORD.getName())) {
                        //调查笔录
                        boolean exist = Objects.nonNull(meetingIdArr) && meetingIndex < meetingIdArr.length;
                        // Takes the next meeting id and advances the cursor. With meeting ids
                        // "a,b" and three record documents, the first gets a, the second b, the
                        // third null.
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.INQUIRE_RECORD.name(), (exist ? meetingIdArr[meetingIndex++] : null));
                    } else if (docNameArr[i].startsWith(DocumentTypeEnum.MEDIATION_RECORD.getName())) {
                        //调解笔录
                        boolean exist = Objects.nonNull(meetingIdArr) && meetingIndex < meetingIdArr.length;
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], DocumentTypeEnum.MEDIATION_RECORD.name(), (exist ? meetingIdArr[meetingIndex++] : null));
                    } else {
                        // Names matching no known document fall back to the type string at the
                        // same index.
                        documentResponseDTO = new DocumentResponseDTO(docIdArr[i], docNameArr[i], typeArr[i], null);
                    }
                    waitConfirmDocList.add(documentResponseDTO);
                }
            }
        }
        responseDTO.setWaitConfirmDocList(waitConfirmDocList);

        List<DocumentResponseDTO> viewDocList = Lists.newArrayList();
        // A null view count is treated like zero and takes the else branch.
        Integer viewCount = resDTO.getViewDocCount();
        if (viewCount != null && viewCount > 0) {
            responseDTO.setViewDocCount(resDTO.getViewDocCount());
            String[] viewDocIdArr = resDTO.getViewDocIds().split(",");
            String[] viewDocNameArr = resDTO.getViewDocNames().split(",");
            // Iteration is bounded by the id count, and each id pairs with the name at the same
            // index.
            for (int i = 0; i < viewDocIdArr.length; i++) {
                // Every view-only document is tagged with the NO_DISSENT_MEDIATION_SCHEME type,
                // whatever its name.
                DocumentResponseDTO viewDoc = new DocumentResponseDTO(viewDocIdArr[i], viewDocNameArr[i], DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name(), null);
                viewDocList.add(viewDoc);
            }
            responseDTO.setViewDocList(viewDocList);
        } else {
            // The count is set to zero so the response never carries a null view count. The view
            // list is not set in this branch.
            responseDTO.setViewDocCount(MastiffConst.INT_ZERO);
        }

        return responseDTO;
    }

}
