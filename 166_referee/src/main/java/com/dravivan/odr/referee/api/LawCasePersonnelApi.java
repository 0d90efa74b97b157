package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCasePersonnelApi {

	/**
	 * 查询案件人员
	 *
	 * @param lawCaseId
	 * @return
	 */
	DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(
			@Valid @NotNull(message = "传入参数为空") Long lawCaseId);

	/**
	 * 判断是否有上传材料权限
	 *
	 * @param userId
	 * @param lawCaseId
	 * @return
	 */
	DubboResult checkUpload(@Valid @NotNull(message = "用户ID参数为空") Long userId,
			@Valid @NotNull(message = "案件ID参数为空") Long lawCaseId);

	/**
	 * 判断是否有删除材料权限
	 *
	 * @param dto
	 * @return
	 */
	DubboResult checkDel(@Valid DelFileReqDTO dto);

	/**
	 * 判断是否有下载材料权限
	 *
	 * @param dto
	 * @return
	 */
	DubboResult checkDownload(@Valid AttachmentListReqDTO dto);

	/**
	 * 更改当事人数据
	 *
	 * @param dto
	 * @return
	 */
	DubboResult updatePartyData(UpdatePartyDataReqDTO dto);

	/**
	 * 查询案件当事人是否关联电子诊断
	 *
	 * @param lawCaseId
	 * @return
	 */
	DubboResult getLawCasePersonListIsPhonediagnosis(@Valid @NotNull(message = "传入参数为空") Long lawCaseId);
}
