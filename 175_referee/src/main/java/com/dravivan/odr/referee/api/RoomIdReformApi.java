/*
 * Two operations share one validated ListPageCaseMeetingRoomRequestDTO: count returns an Integer
 * tally, and excuteTransformation runs the transformation and also returns an Integer.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ListPageCaseMeetingRoomRequestDTO;

import javax.validation.Valid;

public interface RoomIdReformApi {

    DubboResult<Integer> excuteTransformation(@Valid ListPageCaseMeetingRoomRequestDTO caseListReqDTO);

    DubboResult<Integer> count(@Valid ListPageCaseMeetingRoomRequestDTO caseListReqDTO);
}
