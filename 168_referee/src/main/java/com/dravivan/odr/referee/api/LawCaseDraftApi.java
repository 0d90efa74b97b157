/*
 * Remote-call contract for case drafts: counting them, auto-saving and submitting a draft, paging
 * through drafts, looking up a registration id, fetching detail and logical deletion.
 * DraftMediationCaseReqDTO is the request for save, submit and getId and is also the element type
 * of page results, so one DTO shape travels both ways.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DraftCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DraftMediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDraftQueryDTO;

public interface LawCaseDraftApi {

	/**
	 * 草稿统计
	 * @return
	 */
	public DubboResult<Integer> count(DraftCountReqDTO draftCountReqDTO);

	/**
	 * 暂存草稿
	 * @param draftMediationCaseReqDTO
	 * @return
	 */
	public DubboResult autoSave(DraftMediationCaseReqDTO draftMediationCaseReqDTO);

	/**
	 * 提交
	 * @param draftMediationCaseReqDTO
	 * @return
	 */
	public DubboResult submit(DraftMediationCaseReqDTO draftMediationCaseReqDTO);

	/**
	 * 分页查询
	 * @param lawCaseDraftQueryDTO
	 * @return
	 */
	public DubboResult<PageInfo<DraftMediationCaseReqDTO>> page(LawCaseDraftQueryDTO lawCaseDraftQueryDTO);

	/**
	 * 获取登记表的id
	 * @param draftCountReqDTO
	 * @return
	 */
	public DubboResult<Long> getId(DraftMediationCaseReqDTO draftCountReqDTO);

	/**
	 * Fetches one draft by the id held in CommonIdReqDTO, the same request type del uses. The
	 * result comes back in the shape that autoSave and submit accept.
	 */
	public DubboResult<DraftMediationCaseReqDTO> detail(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 逻辑删除
	 * @param commonIdReqDTO
	 * @return
	 */
	public DubboResult del(CommonIdReqDTO commonIdReqDTO);
}
