/*
 * Single-method Dubbo contract that returns an Integer meeting time for a waiting-room request.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;

import javax.validation.Valid;

/**
 * 等待进入调解室消息等
 *
 */
@Valid
public interface CaseMeetingNewsApi {

	DubboResult<Integer> getCaseMeetingTime(WaitMeetingReqDTO waitMeetingReqDTO);
}
