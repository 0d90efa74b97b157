package com.dravivan.odr.referee.api.document;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetListResDto;

/**
 * @description 通知受送人确认地址
 */
public interface AddressConfirmApi {

    /**
     * 获取数据
     *
     * @param dto dto
     * @return DubboResult
     */
    DubboResult<AddressConfirmGetListResDto> getAddressConfirm(AddressConfirmGetReqDTO dto);

    /**
     * 保存数据
     *
     * @param dto dto
     * @return DubboResult
     */
    DubboResult<Long> saveAddressConfirm(AddressConfirmSaveReqDTO dto);

}
