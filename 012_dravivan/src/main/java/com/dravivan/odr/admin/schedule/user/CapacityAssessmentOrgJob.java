/*
 * Runs a scheduled organisation capability assessment, alternating between the assessment task
 * service and the referee statistics service one page of organisation IDs at a time.
 * executionOrgInitData gives the organisation count and the date range. The first
 * executionEvaluation call sends empty statistics and returns the first page of IDs. Each loop
 * pass sends those IDs to caseStatisticsByOrgId, converts the result and passes it back with the
 * next page number, which yields the next IDs. The last request built is then handed to
 * executionEvaluationComplete.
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
public class CapacityAssessmentOrgJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentOrgJob.class);

	@Resource
	CapacityAssessmentTaskApi capacityAssessmentTaskApi;

	@Resource
	StatementStatisticsApi statementStatisticsApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String jobParameter = shardingContext.getJobParameter();
		log.info("jobParameter is : {}", jobParameter);
		// The app name comes from the job parameter and is set before the init call.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<ExecutionCapacityAssessmentInitResDTO> result = capacityAssessmentTaskApi.executionOrgInitData();
		log.info("org call executionMediationInitData result:{}", result);
		// The init result must succeed before resDTO is read for the count and dates.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
				result.getMessage());
		ApplicableObjectEnums type = ApplicableObjectEnums.ORG;
		ExecutionCapacityAssessmentInitResDTO resDTO = result.getData();
		String startDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getStartDate());
		String endDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getEndDate());
		//页尺寸

		int pageSize = 100;
		//计算总页数
		int remainder = resDTO.getCount() % pageSize;
		int quotient = resDTO.getCount() / pageSize;
		// With pageSize 100, a count of 250 gives quotient 2 and remainder 50, so pageCount is 3.
		// A count of 200 gives exactly 2.
		int pageCount = remainder == 0 ? quotient : quotient + 1;
		log.info("orgCount is: {}, pageCount:{}", resDTO.getCount(), pageCount);
		ArrayList<MediateStatisticsResDTO> listFromSelReferee = new ArrayList<>();
		List<RefereeMediateStatiscsResDTO> listforReqUser = CapacityAssessmentJobHandler.convertRefereeResultToReqData(listFromSelReferee);
		// The page-1 request carries statistics built from the empty list and is the only one with
		// the flag true.
		CapacityAssessmentTaskListReqDTO req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), 1, pageSize, true, listforReqUser, type);
		DubboResult<PageInfo<String>> executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
		log.info(executionEvaluation.toString());
		// The loop depends on executionEvaluation from the previous call. With pageCount 3, the
		// pages requested are 1 before the loop and then 2, 3 and 4 inside it.
		for (int i = 0; i < pageCount; i++) {
			if (!executionEvaluation.isSuccess()) {
				log.info("org call executionEvaluation faild");
				AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
						result.getMessage());

			}
			List<String> data = executionEvaluation.getData().getList();
			// When no IDs come back, the pass only logs, and the same response is examined again
			// on the next pass.
			if(data==null||data.size()==0){
				log.info("userId count 0, i value is {}", i);
			}else {
				MediateStatisticsReqDTO reqDTO = new MediateStatisticsReqDTO();
				reqDTO.setEndDate(endDate);
				reqDTO.setStartDate(startDate);
				// The returned page of IDs goes in as organisation IDs for the referee statistics
				// query over the shared date range.
				reqDTO.setOrgIds(data);
				DubboResult<ArrayList<MediateStatisticsResDTO>> resultFromReferee = statementStatisticsApi.caseStatisticsByOrgId(reqDTO);
				log.info("call referee {} complete", i);
				log.info("referee response msg is: {}", resultFromReferee.toString());
				if (!resultFromReferee.isSuccess()) {
					AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
							result.getMessage());
				}
				listFromSelReferee.clear();
				listFromSelReferee = resultFromReferee.getData();
				listforReqUser = CapacityAssessmentJobHandler.convertRefereeResultToReqData(listFromSelReferee);
				// The next page number is i + 2 because page 1 was fetched before the loop began.
				req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), i + 2, pageSize, false, listforReqUser, type);
				executionEvaluation = capacityAssessmentTaskApi.executionEvaluation(req);
			}

		}

		// Completion uses the final req, which is the page-1 request when pageCount is 0 or no
		// page had IDs.
		DubboResult result2 = capacityAssessmentTaskApi.executionEvaluationComplete(req);
		log.info("Completion of Institutional Capacity Assessment {}", result2.toString());
	}

}
