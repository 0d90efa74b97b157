package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitAttachmentSaveReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitInfoResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * 起诉信息API
 * </p>
 */

@Valid
public interface SuitInfoApi {

	/**
	 * 获取起诉书列表(分页)
	 * 
	 * @param suitListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);

	/**
	 * 获取用户的起诉书数量
	 * 
	 * @param userId
	 * @param type
	 * @return
	 */
	DubboResult countUserSuit(String userId, SuitTypeEnums type);

	/**
	 * 统计当前登录人的标签页数字
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<Integer> countJudicialConfirm(String userId);

	/**
	 * 除驳回确认外的其他起诉书
	 * 
	 * @param lawcaseId
	 * @return
	 */
	DubboResult<ArrayList<SuitListResDTO>> getWithoutReject(Long lawcaseId);

	/**
	 * 根据起诉书ID获取起诉信息
	 * 
	 * @param SuitId
	 * @return
	 */
	DubboResult<SuitInfoResDTO> getSuitInfoById(Long SuitId);

	/**
	 * 保存起诉书附件
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<Long> saveSuitAttachment(SuitAttachmentSaveReqDTO reqDTO);


}
