/*
 * Declares the remote contract for delivery-address confirmation records. It covers reading them
 * from a request DTO, saving one user's record and getting back a Long, and a sync call keyed by
 * case and user.
 */
package com.dravivan.odr.referee.api.document;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetListResDto;

/**
 *
 * 送达地址确认书接口
 *
 */

public interface AddressConfirmApi {
    /**
     * 获取送达地址确认书信息
     *
     * @param addressConfirmGetReqDTO 请求参数
     */
    DubboResult<AddressConfirmGetListResDto> getAddressConfirm(AddressConfirmGetReqDTO addressConfirmGetReqDTO);
    /**
     * 保存某用户的送达地址确认书信息
     *
     * @param addressConfirmSaveReqDTO 送达地址确认书请求参数
     */
    DubboResult<Long> saveAddressConfirm(AddressConfirmSaveReqDTO addressConfirmSaveReqDTO);

    /**
     * Takes the case id and user id directly rather than a request DTO, and its raw DubboResult
     * declares no payload type.
     */
    DubboResult syncAddressConfirm(Long caseId, Long userId);
}
