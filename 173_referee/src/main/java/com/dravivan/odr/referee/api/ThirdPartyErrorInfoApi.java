package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;

import org.springframework.stereotype.Service;

/**
 * Both methods return DubboResult, and recordDispatch takes the time and the result as plain
 * strings, so this interface does not check their format.
 */
@Service
public interface ThirdPartyErrorInfoApi {

    /**
     * 插入错误信息
     *
     * @param reqDTO 请求参数
     * @return DubboResult
     */
    DubboResult insertError(ThirdPartyErrorInfoReqDTO reqDTO);

    /**
     * 记录调用结果
     * @param caseId 案件id
     * @param dispatchType 调用类型
     * @param dispatchTime 调用时间
     * @param dispatchResult 调用结果（成功/失败）
     * @param remark 备注
     * @return DubboResult
     */
    DubboResult recordDispatch(String caseId, String dispatchType, String dispatchTime, String dispatchResult, String remark);


}
