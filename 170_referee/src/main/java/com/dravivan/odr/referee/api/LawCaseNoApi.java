package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.SuitStatusUpdateDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseNoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO;

import javax.validation.Valid;

/**
 * 升级参数校验
 *
 * 案件编号
 */
@Valid
public interface LawCaseNoApi {

	/**
	 * 生成案号
	 * @param caseId - 机构案件ID
	 * @param caseType - 案件类型
	 * @return 案件申请ID和案号
	 */
	DubboResult<LawCaseNoResDTO> getLaweCaseNo(String caseId, String caseType);

    /**
     * 电子诉前立案调解结果回写
     * @param lawCaseNoRequest
     *       caseId - 机构案件ID
     *       caseType - 案件类型
     *       type - 该类请求标识   1.诉前立案认领比对成功 2.诉前立案调解成功   3.诉前立案调解失败 4.诉前立案放弃认领 5.诉前立案比对失败  6.诉前立案审核通过
     *       OPS后台-级联更新
     */
	int updateLawCaseNo(LawCaseNoReqDTO lawCaseNoRequest);

    /**
     * 移动仲裁结果回写
     * @param lawCaseNoRequest
     *       caseId - 机构案件ID
     *       caseType - 案件类型
     *       type - 该类请求标识   1.诉前立案认领比对成功 2.诉前立案调解成功   3.诉前立案调解失败 4.诉前立案放弃认领 5.诉前立案比对失败  6.诉前立案审核通过
     *       type 7.移动仲裁结果回写
     *       OPS后台级联更新
     *
     */
	int updateThirdCaseNo(LawCaseNoReqDTO lawCaseNoRequest);

	/**
	 * 已有证据-消息队列
	 * @param applyId
	 * @return
	 */
    DubboResult<SuitStatusUpdateDTO> getApplyResult(String applyId);
    
    /**
	 * 根据案件id获取案号
	 * @param caseId
	 * @return
	 */
    DubboResult<String> getCaseNoById(Long caseId);
}
