package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;
import com.dravivan.odr.referee.enums.DelayEnum;

import javax.validation.Valid;

/**
 * 延时申请
 *
 */
@Valid
public interface MediationExtendApi {

	/**
	 * 申请延时
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult saveMediationExtend(MediationExtendReqDTO dto);

	/**
	 * 确认延时申请
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult mediationExtendConfirm(MediationExtendConfirmReqDTO dto);

	/**
	 * 获取当前案件是否已经延时过
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult<DelayEnum> getLawCaseIsDelay(MediationExtendConfirmReqDTO dto);

	/**
	 * 获取申请延时的消息
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult getMediationExtendConfirm(MediationExtendConfirmReqDTO dto);
	
	/**
	 * 查询延时申请表
	 * 
	 * @param extendId
	 * @return               
	 */
	DubboResult getLawMediationExtend(Long extendId);
}
