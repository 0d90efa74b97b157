package com.dravivan.odr.peace.im.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.im.api.dto.request.IntranetSendTextRequestDTO;
import com.dravivan.odr.peace.im.api.dto.request.InvitationVideoSendTextRequestDTO;
import com.dravivan.odr.peace.im.api.dto.request.MediationMeetingUsersInfoReqDTO;

import java.util.List;

public interface IntranetPeaceImApi {

	/**
	 * 发送文本消息
	 * 
	 * @param request
	 */
	DubboResult<String> sendText(IntranetSendTextRequestDTO request);
	
	/**
	 * 远程开庭专用接口
	 * 
	 * @param request
	 * @param users
	 */
	DubboResult<String> sendTextInvitationVideo(InvitationVideoSendTextRequestDTO request,List<MediationMeetingUsersInfoReqDTO> users);

	DubboResult<String> sendTextYancheng(InvitationVideoSendTextRequestDTO request);
}
