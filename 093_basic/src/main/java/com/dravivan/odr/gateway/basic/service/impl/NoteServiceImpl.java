/*
 * Loads one page of chat notes between two users in a case and tags each note with its sender's
 * role in that case. queryNoteList gets the records and the total count from ChatRoomApi. It then
 * looks up the sender ids in the case personnel and agent personnel services and merges both into
 * one role per sender through assembleAgentCaseUserType. Each record gets that role before being
 * wrapped as a NoteVo. The request DTO is modified in place with the offset and sender ids before
 * both chat queries read it.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.response.ChatRecordResDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.NoteVo;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.service.NoteService;
import com.dravivan.odr.referee.api.LawCaseAgentPersonnelApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class NoteServiceImpl implements NoteService {

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private LawCaseAgentPersonnelApi lawCaseAgentPersonnelApi;

    @Override
    public ChatRecordResDTO queryNoteList(ChatRecordReqDTO reqDTO) {
        ChatRecordResDTO chatRecordResDTO = new ChatRecordResDTO();
        // Turns the 1-based page number into a row offset: curPage 3 with pageSize 20 gives
        // pageIndex 40.
        reqDTO.setPageIndex((reqDTO.getCurPage() - 1) * reqDTO.getPageSize());
        // The sender filter holds both receiverId and userId, so records sent by either party
        // match.
        reqDTO.setSenderIds(Arrays.asList(reqDTO.getReceiverId(), reqDTO.getUserId()));
        List<HistoryMessageListDTO> noteList = chatRoomApi.obtainChatRecords(reqDTO);
        Long noteCount = chatRoomApi.calculateNotes(reqDTO);
        List<NoteVo> noteVoList = new ArrayList<>();
        // With no records, an empty page is still returned with the count and the paging values
        // from the request.
        if (CollectionUtils.isEmpty(noteList)) {
            chatRecordResDTO.setNoteList(noteVoList);
            chatRecordResDTO.setTotal(noteCount);
            chatRecordResDTO.setPage(reqDTO.getCurPage());
            chatRecordResDTO.setPageSize(reqDTO.getPageSize());
            return chatRecordResDTO;
        }
        Long currentCaseId = reqDTO.getLawCaseId();
        // Each distinct sender is looked up once, however many notes they sent.
        List<Long> senderIds = noteList.stream().map(HistoryMessageListDTO::getSenderId).distinct().collect(Collectors.toList());
        List<LawCasePersonResDTO> perList = lawCasePersonnelApi.selectPersonnelListByUserIds(currentCaseId, senderIds);
        List<LawCaseAgentPersonResDTO> agentPerList = lawCaseAgentPersonnelApi.selectAgentPersonnelList(currentCaseId, senderIds);
        Map<Long, String> finalCaseUserTypeMap = new HashMap<>();
        Map<Long, String> caseUserTypeMap = new HashMap<>();
        Map<Long, String> caseAgentUserTypeMap = new HashMap<>();
        List<Long> casePersonnelUserIds = new ArrayList<>();
        List<Long> caseAgentPersonnelUserIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(perList)) {
            for (LawCasePersonResDTO lawCasePersonResDTO : perList) {
                casePersonnelUserIds.add(lawCasePersonResDTO.getUserId());
                // If a user appears twice in the list, the later entry's type wins.
                caseUserTypeMap.put(lawCasePersonResDTO.getUserId(), lawCasePersonResDTO.getCaseUserType());
            }
        }
        if (!CollectionUtils.isEmpty(agentPerList)) {
            for (LawCaseAgentPersonResDTO lawCaseAgentPersonResDTO : agentPerList) {
                caseAgentPersonnelUserIds.add(lawCaseAgentPersonResDTO.getUserId());
                caseAgentUserTypeMap.put(lawCaseAgentPersonResDTO.getUserId(), lawCaseAgentPersonResDTO.getLitigantCaseUserType());
            }
        }
        //组装用户表中的数据和代理表中的角色
        for (Long senderId : senderIds) {
            if (!CollectionUtils.isEmpty(casePersonnelUserIds) && casePersonnelUserIds.contains(senderId) && !CollectionUtils.isEmpty(caseUserTypeMap)) {
                finalCaseUserTypeMap.put(senderId, caseUserTypeMap.get(senderId));
            }
            if (!CollectionUtils.isEmpty(caseAgentPersonnelUserIds) && caseAgentPersonnelUserIds.contains(senderId) && !CollectionUtils.isEmpty(caseAgentUserTypeMap)) {
                String caseAgentUserType = caseAgentUserTypeMap.get(senderId);
                //组装案件代理人特殊情况角色
                this.assembleAgentCaseUserType(finalCaseUserTypeMap, senderId, caseAgentUserType);
            }
        }

        // Skipped entirely when no sender has a role; otherwise senders without a role get null
        // type fields.
        if (!CollectionUtils.isEmpty(finalCaseUserTypeMap) && !CollectionUtils.isEmpty(noteList)) {
            for (HistoryMessageListDTO historyMessageListDTO : noteList) {
                Long senderId = historyMessageListDTO.getSenderId();
                historyMessageListDTO.setSenderCaseUserType(finalCaseUserTypeMap.get(senderId));
                historyMessageListDTO.setSenderType(BasicGatewayMessages.getCaseUserType(finalCaseUserTypeMap.get(senderId), false));
            }
        }

        // Every record is wrapped, including those whose sender got no role.
        for (HistoryMessageListDTO noteNew : noteList) {
            NoteVo noteVo = new NoteVo();
            noteVo.setNote(noteNew);
            noteVoList.add(noteVo);
        }
        chatRecordResDTO.setNoteList(noteVoList);
        chatRecordResDTO.setTotal(noteCount);
        chatRecordResDTO.setPage(reqDTO.getCurPage());
        chatRecordResDTO.setPageSize(reqDTO.getPageSize());
        return chatRecordResDTO;
    }

    /**
     * Maps the party an agent represents to the matching agent role, with PETITION matched as a
     * literal string. Any other type, or null, adds nothing.
     */
    private void assembleAgentCaseUserType(Map<Long, String> finalCaseUserTypeMap, Long senderId, String caseAgentUserType) {
        if (CaseUserTypeEnum.APPLICANT.name().equals(caseAgentUserType)) {
            finalCaseUserTypeMap.put(senderId, CaseUserTypeEnum.APPLICANT_AGENT.name());
        } else if (CaseUserTypeEnum.RESPONDENT.name().equals(caseAgentUserType)) {
            finalCaseUserTypeMap.put(senderId, CaseUserTypeEnum.RESPONDENT_AGENT.name());
        } else if ("PETITION".equals(caseAgentUserType)) {
            finalCaseUserTypeMap.put(senderId, CaseUserTypeEnum.PETITION_AGENT.name());
        }
    }

}
