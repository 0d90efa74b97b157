/*
 * Mediation room contract covering chat history and search, room creation and membership changes,
 * room info and members, file status, unread checks and outgoing messages. Membership, mediator
 * and file-status updates return a raw DubboResult, saveMediationRoom returns a String, and the
 * two send methods return nothing.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCirculationMessageRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRecordsContextRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomSearchChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewHistoricalContactRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewChatRecordsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewHistoricalContactResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MemberResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.RoomInfoResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import java.util.List;

public interface MediationRoomService {

    List<MediationRoomViewHistoricalContactResponseDTO> viewHistoricalContact(MediationRoomViewHistoricalContactRequestDTO reqDTO);

    /**
     * Shares its result type with viewHistoricalContact, so changes to that DTO affect both
     * methods.
     */
    List<MediationRoomViewHistoricalContactResponseDTO> searchChatRecords(MediationRoomSearchChatRecordsRequestDTO reqDTO);

    /**
     * Returns MessageResponseDTO items rather than contact entries.
     */
    List<MessageResponseDTO> searchChatRecordsContext(MediationRoomRecordsContextRequestDTO reqDTO);

    MediationRoomViewChatRecordsResponseDTO viewChatRecords(MediationRoomViewChatRecordsRequestDTO reqDTO);

    String saveMediationRoom(AddMediationRoomRequestDTO dto);

    /**
     * Add and delete take the same MediationRoomRequestDTO, while updateRoomUser uses its own
     * UpdateMediationRoomRequestDTO.
     */
    DubboResult deleteRoomUser(MediationRoomRequestDTO dto);

    DubboResult addRoomUser(MediationRoomRequestDTO dto);

    DubboResult updateRoomUser(UpdateMediationRoomRequestDTO dto);

    /**
     * Looks rooms up through the referee CommonIdReqDTO; updateMediator takes the same type.
     */
    RoomInfoResponseDTO getRoomInfo(CommonIdReqDTO dto);

    List<MemberResponseDTO> getRoomUser(MediationRoomUserRequestDTO dto);

    DubboResult updateMediator(CommonIdReqDTO dto);

    /**
     * The only method taking bare arguments instead of one DTO: the file list plus a case id and a
     * video id.
     */
    DubboResult updateFileStatus(List<FilesRequestDTO> files, Long caseId, Long videoId);

    /**
     * Returns a boxed Boolean, so an implementation may return null as well as true or false.
     */
    Boolean isExistUnreadMessage(MediationRoomUserRequestDTO dto);

    /**
     * Both send methods take CaseCirculationMessageRequestDTO and return void, so a failure can
     * surface only as an exception.
     */
    void sendMessage(CaseCirculationMessageRequestDTO dto);

    void sendDocumentMessage(CaseCirculationMessageRequestDTO dto);
}
