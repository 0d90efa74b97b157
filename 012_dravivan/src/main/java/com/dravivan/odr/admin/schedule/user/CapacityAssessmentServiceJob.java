/*
 * Computes capacity-assessment scores for organizations as a scheduled job, in the same shape as
 * the handler job but with pages of 100. execute gets the org ids, an org count and a date range,
 * then fetches each org's success, in-progress and failure counts from the appeal service. It maps
 * those counts into statistics rows keyed by orgId. Pages after the first are requested while
 * replies still list ids, and req is reassigned each time, so executionEvaluationComplete receives
 * the last request built.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.HandlerTaskServiceApi;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.admin.schedule.handler.CapacityAssessmentJobHandler;
import com.dravivan.odr.appeal.api.dto.response.AppealServiceStatiscsResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityInitPlusResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 机构考评得分计算任务
 */
@Component
public class CapacityAssessmentServiceJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentServiceJob.class);

	@Resource
	CapacityAssessmentTaskApi capacityAssessmentTaskApi;

	@Resource
	HandlerTaskServiceApi appealHeaderServiceApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("CapacityAssessmentHandlerJob start");
		// Stored as the app name before the remote calls below are made.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<ExecutionCapacityInitPlusResDTO> result = capacityAssessmentTaskApi.executionOrgInitPlusData();
		log.info("org call executionInitData result:{}", result);
		// This check comes before any getData() read on the init result.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, result.getMessage());
		ApplicableObjectEnums type = ApplicableObjectEnums.ORG;
		String startDate = CapacityAssessmentJobHandler
				.convertDateFormat(result.getData().getStartDate());
		String endDate = CapacityAssessmentJobHandler.convertDateFormat(result.getData().getEndDate());
		int i = 0;
		int pageSize = 100;
		// The page count is a ceiling division of getCount(), not of the org id list's size: 250
		// gives remainder 50 and quotient 2, so 3 pages of 100; 100 gives exactly 1; 0 skips the
		// loop.
		int index = result.getData().getCount().intValue()%pageSize;
		int pageCount1 = result.getData().getCount().intValue()/pageSize;
		int pageCount = index==0? pageCount1:pageCount1+1;
		log.info("orgCount is: {}, pageCount:{}", result.getData().getCount(), pageCount);
		// Every org id is sent as a string in one call covering the whole date range.
		DubboResult<ArrayList<AppealServiceStatiscsResDTO>> result1 = appealHeaderServiceApi.countEveryService(result.getData().getOrgIds().stream().map(String::valueOf).collect(java.util.stream.Collectors.toList()),startDate,endDate);
		List<RefereeMediateStatiscsResDTO> templist = new ArrayList<>();
		for (int j = 0; j < result1.getData().size(); j++){
			RefereeMediateStatiscsResDTO refereeMediateStatiscsResDTO = new RefereeMediateStatiscsResDTO();
			// Rows carry orgId rather than mediatorId, and the in-progress count goes into
			// startNum.
			refereeMediateStatiscsResDTO.setOrgId(Long.valueOf(result1.getData().get(j).getOrgId()));
			refereeMediateStatiscsResDTO.setSuccessNum(result1.getData().get(j).getSuccessNum());
			refereeMediateStatiscsResDTO.setStartNum(result1.getData().get(j).getIngNum());
			refereeMediateStatiscsResDTO.setFailNum(result1.getData().get(j).getFailNum());
			templist.add(refereeMediateStatiscsResDTO);
		}
		// The request total is the number of mapped rows, with page 1 and the page size of the
		// count above.
		CapacityAssessmentTaskListReqDTO req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(templist.size(),
				1, pageSize, true, templist, type);
		log.info("@@@@@@@@ callplus Capaci" +req.toString());
		DubboResult<PageInfo<String>> executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
		// Iteration i requests page i+2 only when the previous reply listed ids; otherwise it
		// logs, and the same reply is checked again. With 250 orgs and non-empty replies, pages 2,
		// 3 and 4 are requested.
		for (i=0;i<pageCount;i++) {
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
				// This overwrites req, so after the loop req holds the page of the last call made,
				// with flag false.
				req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(templist.size(),
						i + 2, pageSize, false, templist, type);
				executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
			} else {
				log.info("userId count 0, i value is {}", i);
			}
		}
		// If no page after the first was requested, req is still the page-1 request with flag
		// true.
		DubboResult<Integer> doResult = capacityAssessmentTaskApi.executionEvaluationComplete(req);
		log.info("==execut result==="+doResult.isSuccess());
	}
}
