package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.DeleteCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DeleteCaseDetailResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DeleteCaseListResDTO;

import javax.validation.Valid;

/**
 * 删除案件相关服务接口
 * 
 *
 */
@Valid
public interface DeleteCaseApi {

	/**
	 * 申请删除案件
	 * @return
	 */
	 DubboResult<Boolean> applyDeleteCase(DeleteCaseReqDTO reqDTO);
	 
	 /**
	  * 删除案件列表
	  * @return
	  */
	 DubboResult<PageInfo<DeleteCaseListResDTO>> queryDeleteCaseList(DeleteCaseReqDTO reqDTO);
	 
	 /**
	  * 删除案件详情
	  * @return
	  */
	 DubboResult<DeleteCaseDetailResDTO> getDeleteCaseDetail(Long caseId);

	 /**
	  * 审核删除案件
	  * @return
	  */
	 DubboResult<Boolean> auditDeleteCase(Long caseId,Boolean flag);
	 
	 /**
	  * 获取删除案件进度
	  * @return
	  */
	 DubboResult<String> getCaseDeleteProgress(Long id);
}
