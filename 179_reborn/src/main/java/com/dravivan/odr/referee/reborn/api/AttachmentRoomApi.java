/*
 * Remote contract with one call that creates an attachment room and returns its RoomResDTO inside
 * a DubboResult.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.AttachmentRoomReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.RoomResDTO;

public interface AttachmentRoomApi {

    DubboResult<RoomResDTO> createRoom(AttachmentRoomReqDTO attachmentRoomReqDTO);

}
