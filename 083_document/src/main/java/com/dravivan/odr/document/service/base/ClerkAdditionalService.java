/*
 * Sends business messages for a list of signature callback records.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.dto.SignatureBizInfoDTO;

import java.util.List;

public interface ClerkAdditionalService {

    void sendBizMessage(List<SignatureBizInfoDTO> callbackBizList);

}
