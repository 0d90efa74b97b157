package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 调解案件附加信息api
 */
@Valid
public interface MediationAdditionalInfoApi {

	/**
	 *
	 * 获取调解案件无纸化材料信息
	 *
	 * @param mediationId
	 *            调解id
	 * @return list实体 见接口文档
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long mediationId);

	/**
	 * 获取调解案件无纸化材料信息
	 * @param mediationId 案件id
	 * @param userId 用户id
	 * @return
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long mediationId, Long userId);

	/**
	 * @Description : 获取本月会议
	 * @param mediationId
	 *            mediator_id
	 * @return list实体 见接口文档
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> getMediationMeetings(Long mediationId, boolean inCurrentMonth);

	/**
	 * 返回待办列表
	 *
	 * @param userId
	 *            用户id
	 * @return list实体 见接口文档
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long userId, Long legalId, Boolean isThirdOrg);

	/**
	 * @Description : 获取未结束的会议
	 * @param userId
	 *            mediator_id
	 * @param pageNum
	 *            页码
	 * @param pageSize
	 *            页大小
	 * @return list实体 见接口文档
	 */
	DubboResult<PageMeetingInfoResDTO> getUnfinishedMeetings(Long userId, int pageNum, int pageSize);

	/**
	 * @Description : 获取未处理的文书
	 * @param userId
	 *            mediator_id
	 * @param pageNum
	 *            页码
	 * @param pageSize
	 *            页大小
	 * @return list实体 见接口文档
	 */
	DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocuments(Long userId, int pageNum, int pageSize);

	/**
	 * @Description : 获取未结束会议数量
	 * @param userId
	 *            mediator_id
	 * @return 未结束会议数量
	 */
	DubboResult countUnfinishedMeeting(Long userId);

	/**
	 * @Description : 获取未确认文书数量
	 * @param userId
	 *            mediator_id
	 * @return 未确认文书数量
	 */
	DubboResult countUnconfirmedDocument(Long userId);
}
