package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.SuitStatusUpdateDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseNoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO;

import javax.validation.Valid;

/**
 * updateLawCaseNo and updateThirdCaseNo return a plain int, not the DubboResult wrapper used
 * elsewhere.
 */
@Valid
public interface LawCaseNoApi {

	/**
	 * <p>
	 * 查询案件办理中的送达状态
	 * </p>
	 *
	 * @param caseId
	 * @param objId
	 * @return com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO
	 */
	DubboResult<LawCaseNoResDTO> getLaweCaseNo(String caseId, String objId);

	/**
	 * <p>
	 * 查询案件办理中的送达状态(返回法院特有的字段)
	 * </p>
	 *
	 * @param caseId
	 * @param objId
	 * @return com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO
	 */
	DubboResult<LawCaseNoResDTO> getLaweCaseNoForFy(String caseId, String objId);

	/**
	 * <p> 第三方修改案件状态 </p>
	 *
	 * @param lawCaseNoReqDTO
	 * @return int
	 */
	int updateLawCaseNo(LawCaseNoReqDTO lawCaseNoReqDTO);

	/**
	 * <p> 第三方修改案件状态(付费特有的接口) </p>
	 *
	 * @param lawCaseNoReqDTO
	 * @return int
	 */
	int updateThirdCaseNo(LawCaseNoReqDTO lawCaseNoReqDTO);

	/**
	 * Looks up by raw text rather than by an id. getApplyResultById takes objId instead.
	 */
	DubboResult<SuitStatusUpdateDTO> getApplyResult(String text);

	DubboResult<SuitStatusUpdateDTO> getApplyResultById(String objId);

	/**
	 * 获取调解的案号
	 *
	 * @param mediationId
	 * @return java.lang.String
	 */
	DubboResult<String> getCaseNoById(Long mediationId);

	/**
	 * 更新案号信息
	 */
	DubboResult update(LawCaseNoReqDTO lawCaseNoReqDTO);
}
