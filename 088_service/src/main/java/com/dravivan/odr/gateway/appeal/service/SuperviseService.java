/*
 * Declares the supervision operations behind dashboard figures, appeal cards and tags, supervision
 * records and Excel exports. The three statistics methods return DubboResult wrappers around
 * appeal-api response DTOs, so callers must check success themselves. The remaining query methods
 * return gateway DTOs or PageInfo pages. Card and tag records share one response type,
 * AppealCardRecordResponseDTO, so a caller can handle a card query and a tag query the same way.
 * The export methods return nothing and write their output into the supplied HttpServletResponse,
 * and they may throw any Exception. Because output goes straight into that response, a caller
 * should not write to it before or after calling them.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.DelayedWorkOrderStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.request.TodaySuperviseDataReqDTO;
import com.dravivan.odr.appeal.api.dto.request.WorkOderSuperviseStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.response.DelayedWorkOrderStatisticResDTO;
import com.dravivan.odr.appeal.api.dto.response.TodaySuperviseDataResDTO;
import com.dravivan.odr.appeal.api.dto.response.WorkOderSuperviseStatisticResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCardSearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CardRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveSuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TagRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSuperviseRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RealTimeResponseDTO;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * 督导管理接口
 *
 */
public interface SuperviseService {

	/**
	 * 统计诉求今日总量,总量，今日办结量，办结量，当前各级各类未结案量，未处理量，当前逾期工单量
	 */
	DubboResult<TodaySuperviseDataResDTO> getTodaySuperviseData(
			TodaySuperviseDataReqDTO todaySuperviseDataReqDTO);

	/**
	 * 工单督导统计（包括今日接受量，今日处理量，今日办结量，累计办结量，办结率，无效率）
	 */
	DubboResult<WorkOderSuperviseStatisticResDTO> getWorkOderSuperviseStatistic(
			@RequestBody @Valid WorkOderSuperviseStatisticReqDTO dto);

	/**
	 * 逾期工单统计(包括超期1天量，超期2-3天量，超期3-5天量，超期5-10天量，超期10天以上量)
	 */
	DubboResult<DelayedWorkOrderStatisticResDTO> getDelayedWorkOrderStatistic(
			@RequestBody @Valid DelayedWorkOrderStatisticReqDTO dto);

	/**
	 * 诉求督导给状态为待处理的督导
	 * 
	 * @return
	 */
	AppealSuperviseRecordResponseDTO getAppealSuperviseRecord(Long appealId);

	/**
	 * 查询诉求事件或者风险事件
	 * @param cardRecordListRequestDTO 
	 */
	PageInfo<AppealCardRecordResponseDTO> queryAppealCardRecord(CardRecordListRequestDTO cardRecordListRequestDTO);

	/**
	 * 查询每个卡片下面的数据
	 */
	AppealCardCountResponseDTO countEveryTypeAppealCardTag(@RequestBody @Valid SuperviseRecordRequestDTO dto);

	/**
	 * 接受督导
	 */
	void saveSuperviseRecord(SaveSuperviseRecordRequestDTO saveSuperviseRecordRequestDTO);

	/**
	 * 实时统计
	 * @return
	 */
	RealTimeResponseDTO getRealTimeStatic();

	/**
	 * 导出上访风险事件流程
	 * 
	 * @param appealAppealCardSearchRequestDTO
	 * @param response
	 * @throws Exception
	 */
	void exportAppealCardReport(AppealCardSearchRequestDTO appealAppealCardSearchRequestDTO,
			HttpServletResponse response) throws Exception;

	/**
	 * 导出工单数据
	 * 
	 * @param workOderSuperviseStatisticReqDTO
	 * @param response
	 * @throws Exception
	 */
	void exportWorkOderSuperviseToExcel(WorkOderSuperviseStatisticReqDTO workOderSuperviseStatisticReqDTO,
			HttpServletResponse response) throws Exception;

	/**
	 * 导出逾期工单
	 * 
	 * @param dto 逾期工单
	 */
	void exportDelayedWorkOrderStatisticToExcel(DelayedWorkOrderStatisticReqDTO dto, HttpServletResponse response)
			throws Exception;

	/**
	 * 查询标签风险事件或者风险事件
	 * @param tagRecordListRequestDTO 
	 */
	PageInfo<AppealCardRecordResponseDTO> queryAppealTagRecord(@RequestBody @Valid TagRecordListRequestDTO tagRecordListRequestDTO);

	/**
	 * 导出标签风险事件报表
	 */
	void exportAppealTagReport(TagRecordListRequestDTO cardRecordListRequestDTO, HttpServletResponse response) throws Exception;

	/**
	 * Takes an appeal id and returns the same AppealSuperviseRecordResponseDTO type as
	 * getAppealSuperviseRecord, so callers can handle both results in one way.
	 */
	AppealSuperviseRecordResponseDTO getRepeatTagAppealSuperviseRecord(Long appealId);
}
