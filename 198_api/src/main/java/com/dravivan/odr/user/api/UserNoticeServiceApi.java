/*
 * Declares notice calls: save-and-push returning an Integer, a full list, delete by id, an admin
 * view by id and a per-user view.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.SaveAndPushUserNoticeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.QureyNoticeResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserNoticeServiceApi {

	DubboResult<Integer> saveAndPushUserNotice(SaveAndPushUserNoticeReqDTO SaveAndPushUserNoticeReq);

	DubboResult<ArrayList<QureyNoticeResDTO>> qureyNoticeLists();

	DubboResult<Integer> delUserNotice(Long noticeId);

	DubboResult<QureyNoticeResDTO> adminView(Long noticeId);

	/**
	 * The user id here is a String, while notice ids are Long.
	 */
	DubboResult<ArrayList<QureyNoticeResDTO>> peronalView(String userId);

}
