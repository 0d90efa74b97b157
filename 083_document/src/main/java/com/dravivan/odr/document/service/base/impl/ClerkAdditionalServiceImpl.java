/*
 * Sends business notifications after documents are signed, from a list of signature records.
 * Mediation-book records signed by a mediator with sending set to NORMAL_SEND notify each distinct
 * person on that document, all sharing one name object. Mediator records not set to ALL_NOT_SEND
 * are then grouped by business id. Each mediator assistant on those documents gets one message per
 * business item, listing every document name they appear on.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.odr.document.domain.base.PersonNameObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.dto.SignatureBizInfoDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocMsgSendTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.message.MessageService;
import com.dravivan.odr.document.service.base.ClerkAdditionalService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class ClerkAdditionalServiceImpl implements ClerkAdditionalService {

    @Resource
    private MessageService messageServiceImpl;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

    @Override
    public void sendBizMessage(List<SignatureBizInfoDTO> signBizInfoLst) {
        // The mediation-book pass runs first; neither pass alters the list, so the assistant pass
        // sees every record.
        this.sendBizMsgForMediationBook(signBizInfoLst);
        this.sendBizMsgForAssistant(signBizInfoLst);
    }

    private void sendBizMsgForMediationBook(List<SignatureBizInfoDTO> signBizInfoLst) {
        List<SignatureBizInfoDTO> resLst = signBizInfoLst.stream().filter(
                o -> DocumentTypeEnum.MEDIATION_BOOK.name().equals(o.getDocType())
                        && CaseUserTypeEnum.MEDIATOR.name().equals(o.getCaseUserType())
                        && DocMsgSendTypeEnum.NORMAL_SEND.name().equals(o.getBizMsgSwitch())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(resLst)) {
            return;
        }
        for (SignatureBizInfoDTO signBizInfo : resLst) {
            Long docId = signBizInfo.getDocId();
            String bizDisputeType = signBizInfo.getBizDisputeType();
            // Personnel are loaded per document. The TreeSet keyed on "type;userId" keeps the
            // first record for each key and sorts the list by that text, so two rows for
            // MEDIATOR;5 collapse into one.
            List<DocPersonnel> perLst = docPersonnelServiceImpl.getByDocId(docId);
            // 按人员类型和用户ID去重
            perLst = perLst.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(
                    () -> new TreeSet<>(Comparator.comparing(o -> o.getCaseUserType() + ";" + o.getUserId()))), ArrayList::new));
            // One name object is built from the whole deduplicated list, with names joined by "、",
            // and the same object goes to every recipient of this document.
            PersonNameObject perNameDTO = docPersonnelServiceImpl.getPersonName(perLst, "、");
            for (DocPersonnel per : perLst) {
                messageServiceImpl.sendBizMsgForMediationBook(per, perNameDTO, bizDisputeType);
            }
        }
    }

    private void sendBizMsgForAssistant(List<SignatureBizInfoDTO> signBizInfoLst) {
        // Unlike the mediation-book filter, this accepts any document type and any switch value
        // except ALL_NOT_SEND, including null.
        List<SignatureBizInfoDTO> resLst = signBizInfoLst.stream().filter(
                o -> CaseUserTypeEnum.MEDIATOR.name().equals(o.getCaseUserType())
                        && !DocMsgSendTypeEnum.ALL_NOT_SEND.name().equals(o.getBizMsgSwitch())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(resLst)) {
            return;
        }
        // Grouping by business id gives each assistant one message per business item rather than
        // one per document.
        Map<Long, List<SignatureBizInfoDTO>> bizIdGroup =
                resLst.stream().collect(Collectors.groupingBy(SignatureBizInfoDTO::getBizId));
        bizIdGroup.forEach((k, v) -> {
            Map<DocPersonnel, String> targetDataMap = new HashMap<>();
            // These are overwritten on each record, so the group's last record supplies the
            // business number and mediator name.
            String bizNo = "";
            String mName = "";
            for (SignatureBizInfoDTO signBizInfo : v) {
                Long docId = signBizInfo.getDocId();
                bizNo = signBizInfo.getBizNo();
                mName = signBizInfo.getUserName();
                List<DocPersonnel> perHelpLst =
                        docPersonnelServiceImpl.getByDocIdAndUserInfo(docId, null,
                                CaseUserTypeEnum.MEDIATOR_HELP.name());
                if (CollectionUtils.isNotEmpty(perHelpLst)) {
                    this.buildPersonDocMap(signBizInfo, perHelpLst, targetDataMap);
                }
            }
            PersonNameObject perNameDTO = new PersonNameObject();
            perNameDTO.setMediationName(mName);
            for (DocPersonnel per : targetDataMap.keySet()) {
                String docName = targetDataMap.get(per);
                messageServiceImpl.sendBizMsgForAssistant(per, perNameDTO, bizNo, docName);
            }
        });
    }

    /**
     * Merges one document's assistants into the map, matching people by user id and joining
     * document names with commas. Example: document A with user 7 gives {7:"A"}; document B with
     * users 7 and 9 then gives {7:"A,B", 9:"B"}. The first call, on an empty map, adds everyone
     * without comparing user ids.
     */
    private void buildPersonDocMap(SignatureBizInfoDTO synDocDTO, List<DocPersonnel> perLstx,
                                   Map<DocPersonnel, String> targetDataMap) {
        if (targetDataMap.isEmpty()) {
            for (DocPersonnel per : perLstx) {
                targetDataMap.put(per, synDocDTO.getDocName());
            }
            return;
        }
        for (DocPersonnel per : perLstx) {
            Boolean f = true;
            // Putting to a key already in the map only replaces its value, so updating the map
            // inside the key-set loop does not disturb the iteration; every key with the same user
            // id gets the name appended.
            for (DocPersonnel perMap : targetDataMap.keySet()) {
                if (per.getUserId().equals(perMap.getUserId())) {
                    String docName = targetDataMap.get(perMap) + "," + synDocDTO.getDocName();
                    targetDataMap.put(perMap, docName);
                    f = false;
                }
            }
            if (f) {
                targetDataMap.put(per, synDocDTO.getDocName());
            }
        }
    }
}
