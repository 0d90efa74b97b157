/*
 * Declares a remote contract for saving, deleting, fetching and paging subsidy authorization
 * records, with each result wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyAuthorizationQueryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyAuthorizationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SubsidyAuthorizationResDTO;

import javax.validation.Valid;

public interface SubsidyAuthorizationApi {

	DubboResult<Long> saveSubsidyAuthorization(@Valid SubsidyAuthorizationReqDTO reqDTO);

	/**
	 * Delete and single lookup both identify a record through CommonIdReqDTO, and delete reports
	 * its outcome as a Boolean.
	 */
	DubboResult<Boolean> delSubsidyAuthorization(@Valid CommonIdReqDTO reqDTO);

	DubboResult<SubsidyAuthorizationResDTO> getSubsidyAuthorization(@Valid CommonIdReqDTO reqDTO);

	/**
	 * Paging criteria come from the query DTO, and matching records come back inside PageInfo.
	 */
	DubboResult<PageInfo<SubsidyAuthorizationResDTO>> querySubsidyAuthorization(@Valid SubsidyAuthorizationQueryReqDTO queryReqDTO);
}
