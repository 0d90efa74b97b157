package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

/**
 * <p>延期服务</p>
 */
public interface MediationExtendService {
	/**
	 * 发起延期申请
	 * 
	 * @param reqDTO 延期申请请求DTO
	 * @return
	 */
	String saveMediationExtend(MediationExtendReqDTO reqDTO);

	/**
	 * <p>Description: 管辖地法院审核延期</p>
	 * @param reqDTO
	 * @return
	 */
	String mediationExtendConfirm(MediationExtendConfirmReqDTO reqDTO);

	/**
	 * <p>Description: 延期登记</p>
	 * @param reqDTO
	 * @return
	 */
	String mediationExtendRegionalConfirm(MediationExtendRegionalConfirmReqDTO reqDTO);
}
