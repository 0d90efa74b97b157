package com.dravivan.odr.referee.api.thirdparty;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.CommonReceiveCaseReq;

/**
 * @Description: 与第三方平台对接案件  接受平台api
 */
public interface ThirdReceiveServiceApi {
    
    
    /**
     * 第三方平台接受案件
     *
     * @param commonReceiveCaseReq
     * @return
     */
	DubboResult<MediationTdhCaseResDTO> receiveCase(CommonReceiveCaseReq commonReceiveCaseReq);
	
	
}
