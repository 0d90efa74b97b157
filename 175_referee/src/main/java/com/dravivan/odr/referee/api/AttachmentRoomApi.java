/*
 * Declares one remote call that turns an attachment-room request into a room response wrapped in
 * DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AttachmentRoomReqDTO;
import com.dravivan.odr.referee.dto.responsedto.RoomResDTO;

public interface AttachmentRoomApi {

    DubboResult<RoomResDTO> createRoom(AttachmentRoomReqDTO attachmentRoomReqDTO);

}
