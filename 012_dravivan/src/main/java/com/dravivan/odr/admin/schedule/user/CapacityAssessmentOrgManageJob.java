/*
 * Runs a scheduled capability assessment for organisation managers. It pages through IDs from the
 * assessment task service and sends each page to the referee service's assist statistics query.
 * executionOrgManageInitData supplies the count and date range. Each executionOrgManageEvaluation
 * call submits converted assist statistics for the previous page and returns the IDs of the next
 * one, so every loop pass depends on the preceding call. Once the loop finishes,
 * executionEvaluationComplete receives the last request. The request is built with ORG_MANAGE as
 * its applicable type and converted by convertRefereeOrgManageResultToReqData.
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
import com.dravivan.odr.referee.dto.responsedto.MediationAssistStatisticsResDTO;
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
public class CapacityAssessmentOrgManageJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentOrgManageJob.class);

	@Resource
	CapacityAssessmentTaskApi capacityAssessmentTaskApi;

	@Resource
	StatementStatisticsApi statementStatisticsApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String jobParameter = shardingContext.getJobParameter();
		log.info("jobParameter is : {}", jobParameter);
		// The job parameter becomes the app name before any service call.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<ExecutionCapacityAssessmentInitResDTO> result = capacityAssessmentTaskApi.executionOrgManageInitData();
		log.info("org call executionMediationInitData result:{}", result);
		// Success of the init call is checked before its data supplies the count and the start and
		// end dates.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
				result.getMessage());
		ApplicableObjectEnums type = ApplicableObjectEnums.ORG_MANAGE;
		ExecutionCapacityAssessmentInitResDTO resDTO = result.getData();
		String startDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getStartDate());
		String endDate = CapacityAssessmentJobHandler.convertDateFormat(resDTO.getEndDate());
		//页尺寸

		int pageSize = 100;
		//分页处理
		int remainder = resDTO.getCount() % pageSize;
		int quotient = resDTO.getCount() / pageSize;
		// A count of 250 with pageSize 100 gives quotient 2 and remainder 50, hence pageCount 3. A
		// count of 0 leaves the loop unexecuted.
		int pageCount = remainder == 0 ? quotient : quotient + 1;
		log.info("orgCount is: {}, pageCount:{}", resDTO.getCount(), pageCount);
		ArrayList<MediationAssistStatisticsResDTO> listFromSelReferee = new ArrayList<>();
		List<RefereeMediateStatiscsResDTO> listforReqUser = CapacityAssessmentJobHandler.convertRefereeOrgManageResultToReqData(listFromSelReferee);
		// The opening page-1 request uses statistics converted from an empty list and is the only
		// one sent with the flag true.
		CapacityAssessmentTaskListReqDTO req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), 1, pageSize, true, listforReqUser, type);
		DubboResult<PageInfo<String>> executionEvaluation = capacityAssessmentTaskApi.executionOrgManageEvaluation(req);
		log.info(executionEvaluation.toString());
		// With pageCount 3, executionOrgManageEvaluation is called for pages 1, 2, 3 and 4, and
		// the last call carries statistics for the IDs of page 3.
		for (int i = 0; i < pageCount; i++) {
			if (!executionEvaluation.isSuccess()) {
				log.info("org call executionEvaluation faild");
				AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
						result.getMessage());

			}
			List<String> data = executionEvaluation.getData().getList();
			// A null or empty ID list is only logged. The response and req are left as they are
			// for the next pass.
			if(data==null||data.size()==0){
				log.info("userId count 0, i value is {}", i);
			}else {
				MediateStatisticsReqDTO reqDTO = new MediateStatisticsReqDTO();
				reqDTO.setEndDate(endDate);
				reqDTO.setStartDate(startDate);
				reqDTO.setOrgIds(data);
				// The IDs are placed in the request's orgIds and queried through
				// caseAssistStatisticsByMediatorHelpId for the date range.
				DubboResult<ArrayList<MediationAssistStatisticsResDTO>> resultFromReferee = statementStatisticsApi.caseAssistStatisticsByMediatorHelpId(reqDTO);
				log.info("call referee {} complete", i);
				log.info("referee response msg is: {}", resultFromReferee.toString());
				if (!resultFromReferee.isSuccess()) {
					AssertUtils.assertFalse(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,
							result.getMessage());
				}
				listFromSelReferee.clear();
				ArrayList<MediationAssistStatisticsResDTO> data2 = resultFromReferee.getData();
				// Later pages convert the response data directly through data2, so
				// listFromSelReferee only feeds the page-1 request.
				listforReqUser = CapacityAssessmentJobHandler.convertRefereeOrgManageResultToReqData(data2);
				// Page i + 2 is requested because page 1 came before the loop.
				req = CapacityAssessmentJobHandler.buildCapacityAssessmentTaskListReqDTO(resDTO.getCount(), i + 2, pageSize, false, listforReqUser, type);
				executionEvaluation = capacityAssessmentTaskApi.executionOrgManageEvaluation(req);
			}

		}

		// The final req goes to the shared completion call, or the page-1 request when no page
		// ran.
		DubboResult result2 = capacityAssessmentTaskApi.executionEvaluationComplete(req);
		log.info("Completion of Institutional Capacity Assessment {}", result2.toString());
	}

}
