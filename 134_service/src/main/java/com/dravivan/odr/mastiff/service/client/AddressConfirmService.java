/*
 * Declares the respondent address confirmation flow: fetching confirmations by the respondent's
 * email, phone number and verification code, saving a confirmation, and sending one. Saving
 * returns the same list type as fetching, while sending returns a protocol-book delivery result
 * instead.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.document.AddressConfirmGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetResDTO;

import java.util.List;

public interface AddressConfirmService {
    /**
     * 获取被申请人地址确认书
     *
     * @Description: 根据被申请人电子邮箱和手机号，验证码获取被申请人地址确认书
     */
    List<AddressConfirmGetResDTO> getAddressConfirm(AddressConfirmGetRequestDTO reqDTO);

    /**
     * 保存被申请人地址确认书
     *
     * @Description: 保存被申请人地址确认书并发送电子送达
     */
    List<AddressConfirmGetResDTO> saveAddressConfirm(AddressConfirmSaveReqDTO reqDTO);

    /**
     * 发送被申请人地址确认书
     */
    SendProtocolBookResponseDTO sendAddressConfirm(AddressConfirmSaveReqDTO reqDTO);
}
