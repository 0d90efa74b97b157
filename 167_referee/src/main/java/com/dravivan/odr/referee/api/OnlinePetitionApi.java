/*
 * Declares remote operations on online petitions: adding one or many, syncing a petition with its
 * processing, and reading a detail, a paged list or a count.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.OnlinePetitionAddReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlinePetitionAndProcessAddReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlinePetitionCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlinePetitionQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlinePetitionResDTO;

import java.util.List;

public interface OnlinePetitionApi {

	/**
	 * Returns a raw DubboResult, so the signature fixes no payload type; addOnlinePetitionList and
	 * synPetitionAndProcess are declared the same way.
	 */
	DubboResult addOnlinePetition(OnlinePetitionAddReqDTO onlinePetitionAddReqDTO);

	/**
	 * Takes a list of the same request type that addOnlinePetition takes, one element per
	 * petition.
	 */
	DubboResult addOnlinePetitionList(List<OnlinePetitionAddReqDTO> onlinePetitionAddReqDTOList);

	DubboResult synPetitionAndProcess(OnlinePetitionAndProcessAddReqDTO onlinePetitionAndProcessAddReqDTO);

	/**
	 * 获取在线申请诉求详情
	 * @param onlinePetitionId
	 * @return
	 */
	DubboResult<OnlinePetitionResDTO> getPetitionDetail(Long onlinePetitionId);

	/**
	 * 查询在线申请诉求列表
	 * @param onlinePetitionQueryDTO
	 * @return
	 */
    DubboResult<PageInfo<OnlinePetitionResDTO>> getPetitionList(OnlinePetitionQueryDTO onlinePetitionQueryDTO);

	/**
	 * 查询在线案件诉求数量
	 * @param onlinePetitionQueryDTO
	 * @return
	 */
    DubboResult<Integer> getPetitionCount(OnlinePetitionCountReqDTO onlinePetitionQueryDTO);

}
