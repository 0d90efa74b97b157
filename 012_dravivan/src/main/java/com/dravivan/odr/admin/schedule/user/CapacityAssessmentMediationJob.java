/*
 * Runs a scheduled mediator capability assessment by paging through mediators held by the
 * assessment task service and feeding that service case statistics from the referee service. An
 * init call supplies the mediator count and a date range. Each executionEvaluation call then
 * submits statistics for the page just handled and returns the mediator IDs of the next page,
 * which are sent to caseStatisticsByMediator for that range. The request and its response are
 * carried from one loop pass to the next, so the calls must stay in this order. After the loop,
 * executionEvaluationComplete receives the last request built.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.admin.schedule.handler.CapacityAssessmentJobHandler;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityAssessmentInitResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CapacityAssessmentMediationJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentMediationJob.class);

	@Resource
	StatementStatisticsApi statementStatisticsApi;

	@Resource
	CapacityAssessmentTaskApi capacityAssessmentTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("CapacityAssessmentMediationJob start");
		// The job parameter is set as the app name before any remote call is made.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<ExecutionCapacityAssessmentInitResDTO> result = capacityAssessmentTaskApi.executionMediationInitData();
		// Success is checked before getData() is read. resDTO supplies the count and the date
		// range used for every page.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
				result.getMessage());
		ApplicableObjectEnums type = ApplicableObjectEnums.MEDIATION;

		ExecutionCapacityAssessmentInitResDTO resDTO = result.getData();
		String startDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getStartDate());
		String endDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getEndDate());
		//页尺寸
		int pageSize = 10;
		//求出总页数
		int remainder = resDTO.getCount() % pageSize;
		int quotient = resDTO.getCount() / pageSize;
		// This is ceiling division. A count of 25 with pageSize 10 gives quotient 2 and remainder
		// 5, so pageCount is 3. A count of 0 gives 0 and the loop is skipped.
		int pageCount = remainder == 0 ? quotient : quotient + 1;
		log.info("mediationCount is: {}, pageCount:{}", resDTO.getCount(), pageCount);
		ArrayList<MediateStatisticsResDTO> listFromSelReferee = new ArrayList<>();
		// The first request carries statistics converted from an empty list and is the only one
		// built for page 1 with the flag true.
		List<RefereeMediateStatiscsResDTO> listforReqUser = CapacityAssessmentJobHandler.convertRefereeResultToReqData(listFromSelReferee);
		CapacityAssessmentTaskListReqDTO req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), 1, pageSize, true, listforReqUser, type);
		log.info("m call CapacityAssessmentTaskListReqDTO req is {}", req.toString());
		DubboResult<PageInfo<String>> executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
		log.info("m call executionEvaluation resp is {}", executionEvaluation.toString());

		// Each pass uses the IDs returned by the previous call. With pageCount 3, evaluation calls
		// go to pages 1, 2, 3 and 4, and the last one carries statistics for page 3's IDs.
		for (int i = 0; i < pageCount; i++) {
			if (!executionEvaluation.isSuccess()) {
				log.info("m call executionEvaluation faild");
				AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
						result.getMessage());
			}
			List<String> data = executionEvaluation.getData().getList();
			// A null or empty ID page is only logged, and executionEvaluation and req stay
			// unchanged for the next pass.
			if(data==null||data.size()==0){
				log.info("userId count 0, i value is {}", i);
			}else {
				MediateStatisticsReqDTO reqDTO = new MediateStatisticsReqDTO();
				reqDTO.setEndDate(endDate);
				reqDTO.setStartDate(startDate);
				reqDTO.setMediatorIds(executionEvaluation.getData().getList());
				// Statistics are requested for this page's mediator IDs over the converted start
				// and end dates.
				DubboResult<ArrayList<MediateStatisticsResDTO>> resultFromReferee = statementStatisticsApi.caseStatisticsByMediator(reqDTO);
				log.info("call referee {} complete", i);
				log.info("referee response msg is: {}", resultFromReferee.toString());
				if (!resultFromReferee.isSuccess()) {
					AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
							result.getMessage());
				}
				listFromSelReferee.clear();
				listFromSelReferee = resultFromReferee.getData();
				listforReqUser = CapacityAssessmentJobHandler.convertRefereeResultToReqData(listFromSelReferee);
				// Page i + 2 follows the page whose IDs were just used, because page 1 was
				// requested before the loop.
				req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), i + 2, pageSize, false, listforReqUser, type);
				executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
			}
		}

		// req is the last request built, or the initial page-1 request when no page was processed.
		DubboResult result2 = capacityAssessmentTaskApi.executionEvaluationComplete(req);
		log.info("Mediator competency assessment completed {}", result2.toString());
	}

}
