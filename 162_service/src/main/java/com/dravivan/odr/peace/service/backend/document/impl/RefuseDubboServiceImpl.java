package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.OfflineApi;
import com.dravivan.odr.document.api.RefuseApi;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.OfflineDocumentRequestDTO;
import com.dravivan.odr.peace.service.backend.document.RefuseDubboService;
import com.dravivan.odr.peace.service.backend.user.UserDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RefuseDubboServiceImpl implements RefuseDubboService {
	@Resource
	private RefuseApi refuseApi;
	@Resource
	private UserDubboService userDubboService;
	@Resource
	private OfflineApi offlineApi;
	
	@Override
	public void refuseDocument(Long docId) {
		UserInfoReqDTO userInfo = new UserInfoReqDTO();
		userInfo.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		userInfo.setUserName(userDubboService.getUserNameByJWT());
		DubboResult result = refuseApi.refuseDocument(docId, userInfo);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc());
	}

	@Override
	public void offlineDocument(OfflineDocumentRequestDTO dto) {
		UserInfoReqDTO userInfo = new UserInfoReqDTO();
		userInfo.setUserId(dto.getUserId());
		userInfo.setUserName(dto.getUserName());
		DubboResult result = offlineApi.offlineDocument(dto.getId(), userInfo);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, result.getMessage());
	}
}
