/*
 * Declares a no-argument call returning a String, and one exchanging a String code for
 * LoginInfoResDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

public interface GongdaoService {

    String gongdaoLoginSkip();

    LoginInfoResDTO getGongdaoLoginToken(String code);
}
