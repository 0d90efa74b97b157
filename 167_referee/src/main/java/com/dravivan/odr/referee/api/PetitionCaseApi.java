/*
 * Declares read-only remote lookups of petition case attachments, either by id or as a paged list.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.PetitionCaseQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionCaseResponseDTO;

/**
 * Both methods return PetitionCaseResponseDTO, one on its own and one inside PageInfo, so list
 * rows have the same type as a detail.
 */
public interface PetitionCaseApi {

	/**
	 * 获取在线申请诉求详情
	 * @param id
	 * @return
	 */
	DubboResult<PetitionCaseResponseDTO> getPetitionCaseAttachDetail(Long id);

	/**
	 * 查询在线申请诉求列表
	 * @param petitionCaseQueryDTO
	 * @return
	 */
    DubboResult<PageInfo<PetitionCaseResponseDTO>> getPetitionCaseAttachList(PetitionCaseQueryDTO petitionCaseQueryDTO);



}
