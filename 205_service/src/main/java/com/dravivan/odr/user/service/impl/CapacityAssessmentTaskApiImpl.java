/*
 * Runs a staged capacity-assessment job for four kinds of subject: organizations, mediation,
 * appeal handlers and org managers. An init call takes the evaluation cycle from the newest
 * template of that kind, or a fixed month for org managers, and gets its start and end dates. If
 * checkCanRun reports that cycle as already done, the call stops; otherwise it clears that kind's
 * middle-table rows and refills them. Evaluation calls are then made page by page: the first only
 * returns ids, and later ones first write the caller's statistics into matching middle rows,
 * scored and graded, before returning the next page. executionEvaluationComplete copies the middle
 * rows into the target table, and all shared state lives in the database behind the four mappers.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityAssessmentInitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityInitPlusResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HandlerCapacityAssessmentInitResDTO;
import com.dravivan.odr.user.common.utils.TimeUtil;
import com.dravivan.odr.user.dao.mapper.CapacityAssessmentInfoMapper;
import com.dravivan.odr.user.dao.mapper.CapacityAssessmentTemplateInfoMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.CapacityAssessmentInfo;
import com.dravivan.odr.user.domain.ValuationCycleBean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose only fields are the logger and the four injected mappers, so nothing is
 * carried between calls except through the database.
 */
@Service
public class CapacityAssessmentTaskApiImpl implements CapacityAssessmentTaskApi {
	private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentTaskApiImpl.class);

	@Resource
	CapacityAssessmentTemplateInfoMapper templateMapper;
	@Resource
	CapacityAssessmentInfoMapper capacityAssessmentInfoMapper;
	@Resource
	OrganizationMapper organizationMapper;
	@Resource
	UserRoleRelationMapper userRoleRelationMapper;

	/**
	 * Maps a cycle to the span of the previous calendar month, quarter or year, using the paired
	 * start and end helpers of TimeUtil, each called with null. Any other enum value is only
	 * logged, and null is returned.
	 */
	public static ValuationCycleBean getCycleByValuationCycleEnums(ValuationCycleEnums applicableObject) {
		ValuationCycleBean bean = null;
		String endDate = null;
		String startDate = null;
		switch (applicableObject) {
		case MONTH:
			endDate = TimeUtil.getThePreviousMonthEndDateByJDK8(null);
			startDate = TimeUtil.getThePreviousMonthStartDateByJDK8(null);
			bean = new ValuationCycleBean(startDate, endDate);
			break;
		case QUARTER:
			endDate = TimeUtil.getThePreviousQuarterEndDateByJDK8(null);
			startDate = TimeUtil.getThePreviousQuarterStartDateByJDK8(null);
			bean = new ValuationCycleBean(startDate, endDate);
			break;
		case YEAR:
			endDate = TimeUtil.getThePreviousYearEndDateByJDK8(null);
			startDate = TimeUtil.getThePreviousYearStartDateByJDK8(null);
			bean = new ValuationCycleBean(startDate, endDate);
			break;

		default:
			log.error("data error");
			break;
		}
		return bean;
	}

	@Transactional
	@SuppressWarnings("unchecked")
	@Override
	public DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgInitData() {

		// The template decides the cycle length, so a missing ORG template aborts with PARAM_ERROR
		// before anything is read or deleted.
		CapacityTemplateResDTO tempBean = templateMapper.selectTheNewestTemplate(ApplicableObjectEnums.ORG);
		AssertUtils.assertFalse(tempBean == null, DubboResultCodeEnums.PARAM_ERROR,
				"cloud not find org capacity template");

		ValuationCycleBean cycleBean = CapacityAssessmentTaskApiImpl
				.getCycleByValuationCycleEnums(tempBean.getEvaluationCycle());

		log.info("cycleBean is {}", cycleBean);
		// The same bean is passed to checkCanRun and to the init query, and its dates alone do not
		// say which subject it is for, so the applicable object must be set first.
		cycleBean.setApplicableObject(ApplicableObjectEnums.ORG);
		int count = capacityAssessmentInfoMapper.checkCanRun(cycleBean);

		// Guard against a rerun: any existing record for this cycle and object makes the call
		// throw, so the delete below never runs for a cycle that was already handled.
		AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.PARAM_ERROR, "任务已经执行,无需再次执行");

		// Only ORG rows are removed, so the other kinds' staged data survive. Because the method
		// is @Transactional, the delete and the refill commit together.
		int delCount = capacityAssessmentInfoMapper.truncateMiddleTableData(ApplicableObjectEnums.ORG);
		log.info("truncate org his data count is {}", delCount);

		int result = capacityAssessmentInfoMapper.initMiddleTableDataForOrg(cycleBean);

		// Here count is the number of rows inserted into the middle table.
		ExecutionCapacityAssessmentInitResDTO res = new ExecutionCapacityAssessmentInitResDTO(result,
				cycleBean.getStartDate(), cycleBean.getEndDate());
		log.info("init org data count is {}", result);

		return DubboResultBuilder.success(res);
	}

	@Transactional
	@Override
	public DubboResult<ExecutionCapacityAssessmentInitResDTO> executionMediationInitData() {
		CapacityTemplateResDTO tempBean = templateMapper.selectTheNewestTemplate(ApplicableObjectEnums.MEDIATION);
		AssertUtils.assertFalse(tempBean == null, DubboResultCodeEnums.PARAM_ERROR,
				"cloud not find Mediation capacity template");

		ValuationCycleBean cycleBean = CapacityAssessmentTaskApiImpl
				.getCycleByValuationCycleEnums(tempBean.getEvaluationCycle());
		cycleBean.setApplicableObject(ApplicableObjectEnums.MEDIATION);
		log.info("cycleBean is {}", cycleBean);
		int count = capacityAssessmentInfoMapper.checkCanRun(cycleBean);

		AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.PARAM_ERROR, "任务已经执行,无需再次执行");

		int delCount = capacityAssessmentInfoMapper.truncateMiddleTableData(ApplicableObjectEnums.MEDIATION);
		log.info("truncate Mediation his data count is {}", delCount);

		int result = capacityAssessmentInfoMapper.initMiddleTableDataForMediation(cycleBean);
		log.info("init Mediation data count is {}", result);

		// Unlike the org variant, the count returned is the number of system mediators, while the
		// inserted-row count is only logged.
		int mediators = userRoleRelationMapper.getCountSystemMediators();
		ExecutionCapacityAssessmentInitResDTO res = new ExecutionCapacityAssessmentInitResDTO(mediators,
				cycleBean.getStartDate(), cycleBean.getEndDate());
		log.info("init Mediation userid count is {}", mediators);

		return DubboResultBuilder.success(res);

	}

	@Transactional
	@Override
	public DubboResult<ExecutionCapacityInitPlusResDTO> executionOrgInitPlusData() {
		// The org initialisation, plus the ids of the organizations it put into the middle table
		ExecutionCapacityAssessmentInitResDTO init = executionOrgInitData().getData();
		// The ids are read after the init call within the same method, so they list the rows the
		// init has just inserted.
		ExecutionCapacityInitPlusResDTO res = new ExecutionCapacityInitPlusResDTO();
		res.setStartDate(init.getStartDate());
		res.setEndDate(init.getEndDate());
		res.setCount(init.getCount());
		res.setOrgIds(capacityAssessmentInfoMapper.selectMiddleTableIds(ApplicableObjectEnums.ORG));
		log.info("init org orgIds count is {}", res.getOrgIds().size());
		return DubboResultBuilder.success(res);
	}

	@Transactional
	@Override
	public DubboResult<HandlerCapacityAssessmentInitResDTO> executionHandlerInitData() {
		// Same template, cycle, guard, truncate and init sequence as the other init methods, but
		// the response carries the list of ids instead of a count.
		CapacityTemplateResDTO tempBean = templateMapper.selectTheNewestTemplate(ApplicableObjectEnums.APPEAL_HANDLER);
		AssertUtils.assertFalse(tempBean == null, DubboResultCodeEnums.PARAM_ERROR,
				"cloud not find appeal handler capacity template");

		ValuationCycleBean cycleBean = CapacityAssessmentTaskApiImpl
				.getCycleByValuationCycleEnums(tempBean.getEvaluationCycle());
		cycleBean.setApplicableObject(ApplicableObjectEnums.APPEAL_HANDLER);
		log.info("cycleBean is {}", cycleBean);
		int count = capacityAssessmentInfoMapper.checkCanRun(cycleBean);

		AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.PARAM_ERROR, "任务已经执行,无需再次执行");

		int delCount = capacityAssessmentInfoMapper.truncateMiddleTableData(ApplicableObjectEnums.APPEAL_HANDLER);
		log.info("truncate appeal handler his data count is {}", delCount);

		int result = capacityAssessmentInfoMapper.initMiddleTableDataForAppealHandler(cycleBean);
		log.info("init appeal handler data count is {}", result);

		// The user ids of the appeal handlers (role type APPEAL_HANDLER) now in the middle table
		HandlerCapacityAssessmentInitResDTO res = new HandlerCapacityAssessmentInitResDTO();
		res.setStartDate(cycleBean.getStartDate());
		res.setEndDate(cycleBean.getEndDate());
		res.setUserids(capacityAssessmentInfoMapper.selectMiddleTableIds(ApplicableObjectEnums.APPEAL_HANDLER));
		log.info("init appeal handler userid count is {}", res.getUserids().size());
		return DubboResultBuilder.success(res);
	}

	@Transactional
	@Override
	public DubboResult<PageInfo<String>> executionEvaluation(CapacityAssessmentTaskListReqDTO req) {

		// The template for the requested type supplies the score weights and grade bounds used in
		// updateCapacityAssessmentInfo.
		CapacityTemplateResDTO tempBean = templateMapper.selectTheNewestTemplate(req.getQueryType());
		AssertUtils.assertFalse(tempBean == null, DubboResultCodeEnums.PARAM_ERROR,
				"cloud not find " + req.getQueryType().toString() + " capacity template");

		// The first call only fetches ids. Later calls carry results, which are written back
		// before the next page of ids is read.
		if (!req.getIsFirst()) {
			List<RefereeMediateStatiscsResDTO> results = req.getResults();
			log.info("results.size = {}", results.size());
			for (RefereeMediateStatiscsResDTO bean : results) {
				// A result with no matching middle row of this query type is logged and skipped,
				// so one bad entry does not end the loop.
				CapacityAssessmentInfo assessmentInfo = capacityAssessmentInfoMapper.selectMiddleByStatisticalResults(bean, req.getQueryType());
				if(assessmentInfo == null) {
					log.info("this mediator is Invalid , mediator details info is: {}", bean.toString());
					continue;
				}
				log.info("before update assessmentInfo is : {}", JSON.toJSON(assessmentInfo));
				updateCapacityAssessmentInfo(tempBean, bean, assessmentInfo);
				log.info("after update assessmentInfo is : {}", JSON.toJSON(assessmentInfo));
				// The update is selective, so it writes only the fields that are not null and
				// leaves the rest of the staged row as it was.
				int result = capacityAssessmentInfoMapper.updateMiddleByPrimaryKeySelective(assessmentInfo);
				log.info("update id is [{}] num : ", assessmentInfo.getId(), result);
			}

		}

		ArrayList<String> ids =null;
		// ORG ids are paged from the organization table by limit and startRow. Every other type
		// pages through the user-role relation using the whole request.
		if(req.getQueryType() == ApplicableObjectEnums.ORG) {
			log.info("query orgIds limit:{},startRow:{}",req.getLimit(),req.getStartRow());
			ids = organizationMapper.getOrgIdsPageList(req.getLimit(), req.getStartRow());
			log.info("ids :{}",JSON.toJSON(ids));
		}else {
			ids = userRoleRelationMapper.getMediatorsIdsPageList(req);
			log.info("ids :{}",JSON.toJSON(ids));
		}

		// The total comes from req.getCounts() and is not recomputed, so the caller must supply
		// it.
		PageInfo<String> pi = new PageInfo<String>(ids, req.getCounts(), req);
		return DubboResultBuilder.success(pi);
	}

	/**
	 * accepted = fail + success and accepting = started. Completion is
	 * accepted*100/(accepted+accepting) and success is succ*100/accepted, both integer-divided and
	 * 0 when the divisor is 0. Example: success 6, fail 2, start 2 gives accepted 8, completion
	 * 800/10 = 80 and success 600/8 = 75.
	 */
	private void updateCapacityAssessmentInfo(CapacityTemplateResDTO tempBean, RefereeMediateStatiscsResDTO bean,
			CapacityAssessmentInfo assessmentInfo) {
		assessmentInfo.setAcceptedNum(bean.getFailNum() + bean.getSuccessNum());
		assessmentInfo.setAcceptedSuccNum(bean.getSuccessNum());
		assessmentInfo.setAcceptingNum(bean.getStartNum());

		// The sums and products are built in Long, so the *100 and weight multiplications are done
		// in 64-bit arithmetic.
		Long dividend = Long.valueOf(assessmentInfo.getAcceptedNum()) + Long.valueOf(assessmentInfo.getAcceptingNum());
		log.info("dividend is :{}",dividend);
		Long completionScore = (dividend.intValue()==0) ? 0 : Long.valueOf(assessmentInfo.getAcceptedNum()) * 100 / dividend;
		assessmentInfo.setCompletionScore(completionScore.intValue());
		
		dividend = Long.valueOf(assessmentInfo.getAcceptedNum());
		log.info("dividend is :{}",dividend);
		Long successScore = (dividend.intValue()==0) ? 0 :Long.valueOf(assessmentInfo.getAcceptedSuccNum()) * 100 / dividend;
		assessmentInfo.setSuccessScore(successScore.intValue());

		// A weighted sum of the three part scores, with weights in percent, then divided by 100.
		// The satisfaction score is the value already on the row, not one taken from the
		// statistics. Example: weights 40/40/20 with scores 80/75/90 give 3200+3000+1800 = 8000,
		// so score 80.
		Long score100 = completionScore * tempBean.getCompletionPercent() + successScore * tempBean.getSuccessPercent()
				+ assessmentInfo.getSatisfactionScore() * tempBean.getSatisfactionPercent();
		Long score = score100 / 100;
		assessmentInfo.setScore(score.intValue());
		// The level is assigned from the same template's bounds.
		assessmentInfo.setLevel(getGradeByScore(score.intValue(), tempBean));
		// A missing address count is stored as 0.
		int docAddressNum = (bean.getDocAddressNum()==null) ? 0 : bean.getDocAddressNum();
		assessmentInfo.setDocAddressNum(docAddressNum);
	}

	/**
	 * Returns the first level whose end bound is at least the score, checking the bounds in
	 * ascending order, so they are expected to increase. A score above the fourth bound is level
	 * 5, and fifthLevelStart is only logged. Example: with ends 60/70/80/90, score 80 gives 3 and
	 * score 91 gives 5.
	 */
	private int getGradeByScore(int score, CapacityTemplateResDTO tempBean) {

		if (score <= tempBean.getFirstLevelEnd()) {
			log.info("score is {}, FirstLevelEnd is {}", score, tempBean.getFirstLevelEnd());
			return 1;
		} else if (score <= tempBean.getSecondLevelEnd()) {
			log.info("score is {}, getSecondLevelEnd is {}", score, tempBean.getSecondLevelEnd());
			return 2;
		} else if (score <= tempBean.getThirdLevelEnd()) {
			log.info("score is {}, getThirdLevelEnd is {}", score, tempBean.getThirdLevelEnd());
			return 3;
		} else if (score <= tempBean.getFourthLevelEnd()) {
			log.info("score is {}, getFourthLevelEnd is {}", score, tempBean.getFourthLevelEnd());
			return 4;
		} else {
			log.info("score is {}, getFifthLevelStart is {}", score, tempBean.getFifthLevelStart());
			return 5;
		}
	}

	@Override
	public DubboResult executionEvaluationComplete(CapacityAssessmentTaskListReqDTO req) {
		// Unlike the other steps, this one has no template check and no @Transactional.
		log.info("complete {} ", req.getQueryType().desc());
		// Copies the prepared middle-table rows of this query type into the target table, unless
		// their cycle is there already, and returns the row count.
		int count = capacityAssessmentInfoMapper.selectMiddleTableDataInsertTargetTable(req.getQueryType());
		return DubboResultBuilder.success(count);
	}

	@Override
	public DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgManageInitData() {
		AppNameContextHolder.getAppName();
		// Org managers always use the previous month, with no template lookup.
		ValuationCycleBean cycleBean = CapacityAssessmentTaskApiImpl
				.getCycleByValuationCycleEnums(ValuationCycleEnums.MONTH);
		cycleBean.setApplicableObject(ApplicableObjectEnums.ORG_MANAGE);
		log.info("cycleBean is {}", cycleBean);
		int count = capacityAssessmentInfoMapper.checkCanRun(cycleBean);

		AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.PARAM_ERROR, "任务已经执行,无需再次执行");

		int delCount = capacityAssessmentInfoMapper.truncateMiddleTableData(ApplicableObjectEnums.ORG_MANAGE);
		log.info("truncate ORG_MANAGE his data count is {}", delCount);

		int result = capacityAssessmentInfoMapper.initMiddleTableDataForOrgManage(cycleBean);
		log.info("init ORG_MANAGE data count is {}", result);

		// The count returned is the number of inserted rows, the same as in the org variant.
		ExecutionCapacityAssessmentInitResDTO res = new ExecutionCapacityAssessmentInitResDTO(result,
				cycleBean.getStartDate(), cycleBean.getEndDate());
		log.info("init ORG_MANAGE userid count is {}", result);

		return DubboResultBuilder.success(res);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public DubboResult<PageInfo<String>> executionOrgManageEvaluation(CapacityAssessmentTaskListReqDTO req) {

		// The template only has to exist here, because org-manager scoring uses no weights or
		// grade bounds.
		CapacityTemplateResDTO tempBean = templateMapper.selectTheNewestTemplate(req.getQueryType());
		AssertUtils.assertFalse(tempBean == null, DubboResultCodeEnums.PARAM_ERROR,
				"cloud not find " + req.getQueryType().toString() + " capacity template");

		if (!req.getIsFirst()) {
			List<RefereeMediateStatiscsResDTO> results = req.getResults();
			log.info("results.size = {}", results.size());
			for (RefereeMediateStatiscsResDTO bean : results) {
				// Rows are matched by statistics alone, with no query type passed.
				CapacityAssessmentInfo assessmentInfo = capacityAssessmentInfoMapper.selectCapacityForOrgManage(bean);
				if(assessmentInfo == null) {
					log.info("this OrgManage is Invalid , OrgManage details info is: {}", bean.toString());
					continue;
				}
				log.info("before update assessmentInfo is : {}", JSON.toJSON(assessmentInfo));
				updateCapacityAssessmentInfoForOrgManage(bean, assessmentInfo);
				log.info("after update assessmentInfo is : {}", JSON.toJSON(assessmentInfo));
				int result = capacityAssessmentInfoMapper.updateMiddleByPrimaryKeySelective(assessmentInfo);
				log.info("update id is [{}] num : ", assessmentInfo.getId(), result);
			}

		}

		// Ids always come from the user-role relation, whatever query type is sent.
		ArrayList<String> ids = userRoleRelationMapper.getOrgManageIdsPageList(req);
		PageInfo<String> pi = new PageInfo<String>(ids, req.getCounts(), req);
		return DubboResultBuilder.success(pi);
	}

	/**
	 * For org managers, accepted is the started count rather than fail + success, and null counts
	 * become 0. Only the success score is set: no completion score, total or level. Example:
	 * started 20, success 15 gives 1500/20 = 75.
	 */
	private void updateCapacityAssessmentInfoForOrgManage(RefereeMediateStatiscsResDTO bean,
			CapacityAssessmentInfo assessmentInfo) {
		assessmentInfo.setDocAddressNum((bean.getDocAddressNum() == null) ? 0 : bean.getDocAddressNum());
		assessmentInfo.setAcceptedSuccNum((bean.getSuccessNum()==null) ? 0 : bean.getSuccessNum());
		assessmentInfo.setAcceptedNum((bean.getStartNum()==null) ? 0 : bean.getStartNum());
		// no accepted cases means no success rate
		Integer successScore = (assessmentInfo.getAcceptedNum() == 0) ? 0
				: assessmentInfo.getAcceptedSuccNum() * 100 / assessmentInfo.getAcceptedNum();
		assessmentInfo.setSuccessScore(successScore);
	}

}
