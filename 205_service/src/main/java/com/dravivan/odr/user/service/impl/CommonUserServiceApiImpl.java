/*
 * Answers common-user calls by passing each request unchanged to UserServiceApi and returning its
 * result as is. Registration, update and search behave exactly as they do there. The two
 * certificate operations are not served: they throw UnsupportedOperationException instead of
 * returning a DubboResult. A caller therefore gets an exception, not an error code, when it uses
 * them.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.CommonUserServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserCertificatesReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchCertificatesResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Common (natural person) users: the same users UserServiceApi keeps, answered as UserServiceApi does.
 */
@Service
public class CommonUserServiceApiImpl implements CommonUserServiceApi {

	@Resource
	private UserServiceApi userServiceApi;

	@Override
	public DubboResult<LoginInfoResDTO> insertCommonUser(CommonUserRegisterReqDTO commonUserRegisterReqDTO) {
		// Registration returns the login info that UserServiceApi builds for the new user.
		return userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DubboResult<Boolean> updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO) {
		return userServiceApi.updateCommonUser(commonUserUpdateReqDTO);
	}

	@Override
	public DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO) {
		return userServiceApi.searchCommonUser(commonIdReqDTO);
	}

	@Override
	public DubboResult<ArrayList<CommonUserSearchCertificatesResDTO>> searchCommonUserCertificates(Long userId) {
		// Throws rather than answering with an error result, so callers must not expect a
		// DubboResult from this call.
		throw new UnsupportedOperationException("searchCommonUserCertificates is not provided by this user service");
	}

	@Override
	public DubboResult<Boolean> updateCommonUserCertificates(CommonUserCertificatesReqDTO commonUserCertificatesReqDTO) {
		// Throws in the same way as the certificate search, before anything is read or written.
		throw new UnsupportedOperationException("updateCommonUserCertificates is not provided by this user service");
	}
}
