package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorMediationSchemeResDTO;

import javax.validation.Valid;

/**
 * 调解方案管理
 */
@Valid
public interface DocMediationSchemeApi {

    /**
     * 查询调解方案数据, 调解员查询结果, 存在单方协议书和宣告书时, 同时查询单方协议书和宣告书
     * @param docId 文书ID(案件类型, 单,双,方协议书和宣告书)
     * @return
     */
    DubboResult<MediatorMediationSchemeResDTO> getMediationSchemeByMediator(Long docId);


    /**
     * 调解方案, 其他如人员获取调解方案, 存在单方协议书和宣告书时, 按角色查询协议书或宣告书
     * @param docId 文书ID(案件类型, 单,双,方协议书和宣告书)
     * @return
     */
    DubboResult<MediationSchemeResDTO> getMediationSchemeByUser(Long docId);

    /**
     * 保存调解方案数据, 同时保存多个方案
     * @param reqDTO
     * @return
     */
    DubboResult<Long> saveMediationScheme(SaveMediationSchemeReqDTO reqDTO);

}
