/*
 * Declares remote calls to book a petition meeting and to invite a mediator to help.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.PetitionMeetingInviteUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionMeetingSaveReqDTO;

import javax.validation.Valid;

@Valid
public interface PetitionMeetingOrderApi {

	/**
	 * 预约诉求会议
	 * @return 是否成功
	 */
	DubboResult<Boolean> orderPetitionMeeting(PetitionMeetingSaveReqDTO petitionMeetingSaveReqDTO);
	
	/**
	 * Returns a raw DubboResult, unlike orderPetitionMeeting, whose Boolean payload reports
	 * success.
	 */
	DubboResult inviteMediatorHelp(PetitionMeetingInviteUserReqDTO inviteUserReqDTO);
}
