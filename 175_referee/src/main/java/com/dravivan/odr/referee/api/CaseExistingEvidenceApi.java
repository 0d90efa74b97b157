package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelEvidenceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 案件已有证据接口
 * </p>
 *
 */
@Valid
public interface CaseExistingEvidenceApi {

	/**
	 * 个人已有证据
	 * 
	 * @param reqDTO 个人补充证据
	 * @return 是否成功
	 */
	DubboResult<CasePersonnelEvidenceResDTO> casePersonnelEvidence(CasePersonnelEvidenceReqDTO reqDTO);

	/**
	 * 个人已有证据
	 *
	 * @param reqDTO 个人或组织补充证据
	 * @return 是否成功
	 */
	DubboResult<CasePersonnelEvidenceResDTO> caseOrgDossier(CasePersonnelEvidenceReqDTO reqDTO);

	/**
	 * 查询案件列表进度
	 *
	 * @param reqDTO 请求
	 * @return 是否成功
	 */
	DubboResult<CasePersonnelEvidenceResDTO> queryProgressCase(CasePersonnelEvidenceReqDTO reqDTO);

	/**
	 * 查询案件卷宗进度
	 *
	 * @param reqDTO 请求
	 * @return 是否成功
	 */

	DubboResult<CasePersonnelEvidenceResDTO> queryProgressDossier(CasePersonnelEvidenceReqDTO reqDTO);

	/**
	 * 查询作用户证据Token
	 *
	 * @param id 案件ID
	 * @return token
	 */
	DubboResult<String> getToken(@Valid @NotNull(message = "传入参数为空") Long id);
}
