/*
 * Declares supervision-center operations on overdue cases: a summary for one organization, then a
 * paged list, a total count and an export. The same trio exists for extended cases using referee
 * DTOs, plus an update of a card handling time. Both exports write into a servlet response and
 * return nothing.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCardHandleTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendCaseListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuperviseCaseListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseListResponseDTO;

import javax.servlet.http.HttpServletResponse;

public interface SuperviseCenterService {
	/**
	 * The summary is selected only by organization ID.
	 */
	SuperviseCaseInfoResponseDTO getSuperviseInfo(Long orgId);

	/**
	 * getSuperviseListCount takes the same request type, so one request can drive both the page
	 * and the total.
	 */
	PageInfo<SuperviseCaseListResponseDTO> getSuperviseList(SuperviseCaseListRequestDTO superviseCaseListRequestDTO);

	/**
	 * Uses the same filter type as the paged list, but writes its output into the response instead
	 * of returning it.
	 */
	void exportList(SuperviseCaseListRequestDTO superviseCaseListRequestDTO, HttpServletResponse response);

	/**
	 * 获取超时案件总数
	 * @param reqDTO reqDTO
	 * @return 结果
	 */
	Integer getSuperviseListCount(SuperviseCaseListRequestDTO reqDTO);

	/**
	 * 延期获取超时案件总数
	 * @param reqDTO 请求体
	 * @return 延期案件总数
	 */
	Integer getSuperviseExtendListCount(MediationExtendCaseListReqDTO reqDTO);

	/**
	 * 获取延期超时案件列表
	 * @param reqDTO 请求体
	 * @return 延期案件列表
	 */
	PageInfo<MediationExtendCaseListResDTO> getSuperviseExtendList(MediationExtendCaseListReqDTO reqDTO);

	/**
	 * 导出延期超时案件统计表
	 * @param reqDTO 请求体
	 * @param response 返回体
	 */
	void exportSuperviseExtendList(MediationExtendCaseListReqDTO reqDTO, HttpServletResponse response);

	/**
	 * 修改法律案件处理过期时间*/

	void updateCardHandleTime(UpdateCardHandleTimeReqDTO reqDTO);

}
