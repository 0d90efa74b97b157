package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserVedioAuthReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

/**
 * 
 * 用户相关api
 * 
 */
public interface UserSecondServiceApi {
	
	/**
	 * 
	 * 视频认证
	 * 
	 * @param userVedioAuthReqDTO
	 * @return
	 * 
	 */
	DubboResult userVedioAuth(UserVedioAuthReqDTO userVedioAuthReqDTO);
	
	/**
	 * 
	 * 二维码登录
	 * 
	 * @param userQrCodeLoginReqDTO
	 * @return
	 * 
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO userQrCodeLoginReqDTO);

	/**
	 * 
	 * 人脸识别认证
	 * 
	 * @param faceRealNameAuthenticationReqDTO
	 * @return
	 * 
	 */
	DubboResult faceRealNameAuthentication(
			FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO);

	/**
	 * 
	 * 激活用户
	 * 
	 * @param usreId
	 * @return
	 * 
	 */
	DubboResult activeUser(Long usreId);

	/**
	 * 
	 * 修改电子邮箱
	 * 
	 * @param usreId
	 * @param email
	 * @return
	 * 
	 */
	DubboResult updateEmail(Long usreId, String email);
	
}
