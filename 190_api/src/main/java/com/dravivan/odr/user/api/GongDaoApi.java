/*
 * Remote contract that turns a GongDaoTokenReqDTO into a LoginInfoResDTO, saves a list of
 * GdUserAuthInfoReq, and reads a GdUserAuthInfoRes by a CommonIdReqDTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.GongDaoTokenReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.gongdao.GdUserAuthInfoReq;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.gongdao.GdUserAuthInfoRes;

import java.util.List;

/**
 * saveGdAuthInfo returns a raw DubboResult, so a batch save yields no typed payload.
 */
public interface GongDaoApi {

	/**
	 * 公道平台用户信息
	 * @param tokenReq
	 * @return
	 */
	DubboResult<LoginInfoResDTO> getUserInfo(GongDaoTokenReqDTO tokenReq);

	/**
	 * 公道平台保存用户身份信息
	 * @param aList
	 * @return
	 */
	DubboResult saveGdAuthInfo(List<GdUserAuthInfoReq> aList);
	
	/**
	 * 公道平台获取用户身份信息
	 * @param tokenReq
	 * @return
	 */
	DubboResult<GdUserAuthInfoRes> getGdAuthInfo(CommonIdReqDTO tokenReq);
	
}
