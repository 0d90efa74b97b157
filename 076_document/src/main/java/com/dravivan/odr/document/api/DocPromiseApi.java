package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;

import javax.validation.Valid;

/**
 * 承诺书
 */
@Valid
public interface DocPromiseApi {

    /**
     * 承诺书(获取创建会议参数)
     *
     * @param userInfo
     * @param objectReqDTO
     * @return
     */
    DubboResult<MediationPromiseGetResDTO> getMediationPromise(@Valid UserInfoReqDTO userInfo, @Valid ObjectReqDTO objectReqDTO);

    /**
     * 保存承诺书
     *
     * @param savePromiseBookReqDTO
     * @return
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);
}
