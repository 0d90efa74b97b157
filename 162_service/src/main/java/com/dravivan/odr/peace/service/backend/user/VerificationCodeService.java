/*
 * Declares the user-side login operations: entering a mediation room by its secret code, checking
 * a phone and verification code pair, and storing and reading an access token.
 */
package com.dravivan.odr.peace.service.backend.user;

import com.dravivan.odr.peace.domain.dto.LoginMediationRoomInfoDTO;

public interface VerificationCodeService {

    /**
     * 通过调解室密令登录
     * @param verCode
     * @return LoginMediationRoomInfoDTO
     */
    public LoginMediationRoomInfoDTO getMediationRoomInfoByCode(String verCode,String cType);

    public Boolean getIsExitPhoneAndCode(String phone, String code,String appName);

    public void setAccessToken(String accessToken);

    public String getAccessToken();
}
