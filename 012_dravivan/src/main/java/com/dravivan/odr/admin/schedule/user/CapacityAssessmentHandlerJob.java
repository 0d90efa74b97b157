/*
 * Computes capacity-assessment scores for appeal handlers as a scheduled job. execute gets the
 * handler ids and date range from the assessment service. It then fetches each handler's success,
 * in-progress and failure counts for that range from the appeal service and maps them into
 * statistics rows. The rows go to executionEvaluation starting at page 1, later pages are
 * requested one at a time while each reply still lists ids, and executionEvaluationComplete runs
 * last with the page-1 request.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.HandlerTaskServiceApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.admin.schedule.handler.CapacityAssessmentJobHandler;
import com.dravivan.odr.appeal.api.dto.response.AppealHandlerStatiscsResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HandlerCapacityAssessmentInitResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 诉求处理人考评得分计算任务
 */
@Component
public class CapacityAssessmentHandlerJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentHandlerJob.class);

	@Resource
	StatementStatisticsApi statementStatisticsApi;

	@Resource
	CapacityAssessmentTaskApi capacityAssessmentTaskApi;

	@Resource
	HandlerTaskServiceApi appealHeaderServiceApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("CapacityAssessmentHandlerJob start");
		// The job parameter is stored as the app name before any of the remote calls below are
		// made.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<HandlerCapacityAssessmentInitResDTO> result = capacityAssessmentTaskApi.executionHandlerInitData();
		// This check comes before any getData() read on the init result.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, result.getMessage());
		ApplicableObjectEnums type = ApplicableObjectEnums.APPEAL_HANDLER;
		String startDate = CapacityAssessmentJobHandler
				.convertDateFormat(result.getData().getStartDate());
		String endDate = CapacityAssessmentJobHandler
				.convertDateFormat(result.getData().getEndDate());
		int i = 0;
		int pageSize = 10;
		// The page count is a ceiling division of the id count by 10: 25 ids give remainder 5 and
		// quotient 2, so 3 pages; 20 ids give 2 pages; no ids give 0, and the paging loop below
		// does not run.
		int index = result.getData().getUserids().size()%pageSize;
		int pageCount = result.getData().getUserids().size()/pageSize;
		int pagecount = index==0? pageCount:pageCount+1;
		log.info("=============size()=================="+result.getData().getUserids().size()+pagecount);
		// All ids are sent as strings in one call covering the whole date range, not one call per
		// page.
		DubboResult<ArrayList<AppealHandlerStatiscsResDTO>> result1 = appealHeaderServiceApi.countEveryHandeler(result.getData().getUserids().stream().map(String::valueOf).collect(java.util.stream.Collectors.toList()),startDate,endDate);
		List<RefereeMediateStatiscsResDTO> templist = new ArrayList<>();
		for (int j = 0; j < result1.getData().size(); j++){
			RefereeMediateStatiscsResDTO refereeMediateStatiscsResDTO = new RefereeMediateStatiscsResDTO();
			refereeMediateStatiscsResDTO.setMediatorId(Long.valueOf(result1.getData().get(j).getUserId()));
			refereeMediateStatiscsResDTO.setSuccessNum(result1.getData().get(j).getSuccessNum());
			// The in-progress count is carried as startNum.
			refereeMediateStatiscsResDTO.setStartNum(result1.getData().get(j).getIngNum());
			refereeMediateStatiscsResDTO.setFailNum(result1.getData().get(j).getFailNum());
			templist.add(refereeMediateStatiscsResDTO);
		}
		// The page-1 request has the mapped row count as total, size 10 and flag true; the loop
		// reuses the same full templist and changes only page, size and flag.
		CapacityAssessmentTaskListReqDTO req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO( templist.size(),
				1, 10, true, templist, type);
		log.info("@@@@@@@@ call Capaci" +req.toString());
		DubboResult<PageInfo<String>> executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);

				// Iteration i asks for page i+2, but only when the previous reply listed ids; an
				// empty or null list just logs, and the same reply is checked again on the next
				// pass. With 25 ids and non-empty replies, pages 2, 3 and 4 are requested.
				for (i=0;i<pagecount;i++) {
					if (!executionEvaluation.isSuccess()) {
						log.info("m call executionEvaluation faild");
						AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, result.getMessage());
					}
					List<String> data = executionEvaluation.getData().getList();
					if (data != null && data.size() != 0) {
						MediateStatisticsReqDTO reqDTO = new MediateStatisticsReqDTO();
						reqDTO.setEndDate(endDate);
						reqDTO.setStartDate(startDate);
						reqDTO.setMediatorIds(executionEvaluation.getData().getList());
						CapacityAssessmentTaskListReqDTO nextReq = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO( templist.size(),
								i + 2, pageSize, false, templist, type);
						executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(nextReq);
					} else {
						log.info("userId count 0, i value is {}", i);
					}
				}
		// Completion gets req, the page-1 request built before the loop, not any later nextReq.
		capacityAssessmentTaskApi.executionEvaluationComplete(req);
	}
}
