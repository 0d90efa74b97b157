package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationBookResDTO;

import javax.validation.Valid;

/**
 * 申请人口头申请书相关接口
 */
@Valid
public interface DocMediationBookApi {

    /**
     * 获取申请人口头申请书, 调员获取申请人申请书
     * @param docId
     * @return
     */
    DubboResult<MediationBookResDTO> getMediationBookByMediator(Long docId);

    /**
     * 获取申请人口头申请书, 申请人获取自己的申请书
     * @param docId
     * @return
     */
    DubboResult<MediationBookResDTO> getMediationBookByUser(Long docId);

    /**
     * 保存口头申请书, 申请人保存申请书
     * @param reqDTO
     * @return
     */
    DubboResult<Long> saveMediationBook(SaveMediationBookReqDTO reqDTO);

}
