/*
 * Declares the chat-room reads used to build document text: a raw message listing, a labelled
 * transcript for a document record from a start id, and a plain sender-and-content transcript of a
 * room.
 */
package com.dravivan.odr.document.service.backend.chat;

import com.dravivan.basic.chat.api.dto.request.ListAllMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

import java.util.ArrayList;
import java.util.List;

public interface RoomService {

	ArrayList<MessageResDTO> listAllMessage(ListAllMessageReqDTO reqDTO);

	String getMessageForDocRecord(DocRecordGetResDTO resDTO, List<DocPersonalReqDTO> docPers, String meetingVideoId, String receiverId, Long startId);

	/**
	 * 房间内全部文字消息，按时间先后每条一行：发送人：内容
	 */
	String getAllMessage(String roomId, String receiverId);

}
