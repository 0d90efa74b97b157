package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawCaseRelationReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationListOrgsReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationListOrgsResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 纠纷信息查询接口
 *
 */
@Valid
public interface MediationInfoOrgsApi {

	/**
	 * 机构->调解中心案件详情
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<MediationInfoResDTO> getMediationInfoOrgs(MediationInfoReqDTO requestDTO);

	/**
	 * 机构->案件列表
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<PageInfo<MediationListOrgsResDTO>> listMediationInfoOrgs(MediationListOrgsReqDTO requestDTO);

	/**
	 * 调解中心给机构同步案件
	 * @param lawCaseRelationReqDTOS
	 * @return
	 */
	DubboResult<Boolean> editCaseSyncOrgs(List<LawCaseRelationReqDTO> lawCaseRelationReqDTOS);

	/**
	 * 机构->结案接口
	 *
	 * @param caseIdReqDTO
	 * @param operatorReqDTO
	 * @return
	 */
	DubboResult<Long> endMediationCase(CaseIdReqDTO caseIdReqDTO, OperatorReqDTO operatorReqDTO);

	/**
	 * 重启结案接口
	 */
	DubboResult<Long> restartMediationCase(CaseIdReqDTO caseIdReqDTO, OperatorReqDTO operatorReqDTO);
}
