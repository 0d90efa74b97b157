package com.dravivan.odr.peace.im.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.im.api.dto.response.RoomUnreadCountResponseDTO;
import com.dravivan.odr.peace.im.api.dto.response.SubjectUnreadCountResponseDTO;
import com.dravivan.odr.peace.im.api.dto.response.SubjectUnreadMessageListResponseDTO;
import com.dravivan.odr.peace.im.api.dto.response.UnreadMessageListResponseDTO;

import java.util.ArrayList;

public interface UnreadMessageApi {

	DubboResult<ArrayList<SubjectUnreadCountResponseDTO>> getUnreadCountByUserId(String userId);

	DubboResult<ArrayList<RoomUnreadCountResponseDTO>> getUnreadCountByUserIdAndSubjectId(String userId, String subjectId);

	DubboResult<ArrayList<SubjectUnreadMessageListResponseDTO>> getUnreadMessageListByUserId(String userId);

	DubboResult<ArrayList<UnreadMessageListResponseDTO>> getUnreadMessageListByUserIdAndSubjectId(String userId, String subjectId);

	/**
	 * 关闭调解室接口
	 */
	DubboResult closeCourt(String mediationOrgId, String proceedCode, String mediationCode);

	/**
	 * 将chatroom修改为不激活状态
	 * @param mThirdPartyCode
	 */
	void closeChatRoom(String mThirdPartyCode);

}
