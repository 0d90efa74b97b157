/*
 * Declares paged listings of mediators, counselors and service persons. Each returns this module's
 * PageResult directly rather than a DubboResult, so there is no wrapper to check; callers read the
 * page as returned.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.MediatorListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorListResDTO;
import com.dravivan.odr.user.api.page.PageResult;

import com.dravivan.odr.user.api.dto.requestdto.CounselorListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
/**
 * 
* <p>Description: [调解员相关接口]</p>
 */
public interface CounselorAndMediatorServiceApi {

	/**
	 * 获取调解员列表分页信息
	 * @return
	 */
	PageResult<MediatorListResDTO> getMediatorListPage(MediatorListReqDTO mediatorListReqDTO);

	/**
	 * Counselors and service persons share ServicePersonListResDTO as their row type.
	 */
	PageResult<ServicePersonListResDTO> getCounselorListPage(CounselorListReqDTO counselorListRequestDTO);

	PageResult<ServicePersonListResDTO> getServicePersonListPage(ServicePersonListReqDTO servicePersonListRequestDTO);
}
