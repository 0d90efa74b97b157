/*
 * Declares notice operations. qureyNoticeLists takes no parameters and returns an ArrayList of
 * QureyNoticeResponseDTO. The others wrap their outcome in an APIResult, so callers read success
 * or data from that wrapper rather than from a typed return.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.PersonalUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SaveAndPushUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.QureyNoticeResponseDTO;

import java.util.ArrayList;

public interface UserNoticeService {

	// 通知公告列表
	ArrayList<QureyNoticeResponseDTO> qureyNoticeLists();

	// 管理员后台删除通知
	APIResult delUserNotice(UserNoticeRequestDTO requestDTO);

	// 首页通知公告查看
	APIResult adminView(UserNoticeRequestDTO requestDTO);

	// 首页个性化通知查看
	APIResult peronalView(PersonalUserNoticeRequestDTO requestDTO);

	// 发布并推送tip message
	APIResult saveAndPushUserNotice(SaveAndPushUserNoticeRequestDTO requestDTO);

}
