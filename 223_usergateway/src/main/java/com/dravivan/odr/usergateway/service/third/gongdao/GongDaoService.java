/*
 * Declares building a GongDao signature, with its timestamp, from a redirect URI and state.
 */
package com.dravivan.odr.usergateway.service.third.gongdao;

import com.dravivan.odr.usergateway.domain.dto.responsedto.GetGongDaoSignatureResponseDTO;

public interface GongDaoService {

    GetGongDaoSignatureResponseDTO getSignature(String redirectUri, String state);

}
