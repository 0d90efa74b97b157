/*
 * Declares a count and a transformation run over the same ListPageCaseMeetingRoomRequestDTO, each
 * returning an Integer.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.ListPageCaseMeetingRoomRequestDTO;

import javax.validation.Valid;

public interface RoomIdReformApi {

	DubboResult<Integer> count(@Valid ListPageCaseMeetingRoomRequestDTO dto);

	DubboResult<Integer> excuteTransformation(@Valid ListPageCaseMeetingRoomRequestDTO dto);
}
