/*
 * Builds allowance statistics for staff and cases. It pulls a page of rows from LawCaseApi and
 * numbers them. It fills each row's amount by running tasks on the shared MastiffThreadPool, and
 * for case rows it also fills the customer, the financial organization and the display labels.
 * Every task is awaited with FutureTask.get() right after submission, so rows are enriched one
 * after another and any task failure surfaces as an ExecutionException. The two export methods
 * reuse the list methods with paging switched off and copy the enriched rows into EasyExcel models
 * written to the HTTP response.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.mastiff.common.utils.MastiffThreadPool;
import com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel.AllowanceItemExcelModel;
import com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel.AllowanceOverviewExcelModel;
import com.dravivan.odr.mastiff.service.backend.task.AllowanceStrategy;
import com.dravivan.odr.mastiff.service.backend.task.CustomerInfoTask;
import com.dravivan.odr.mastiff.service.backend.task.FinancialOrgInfoTask;
import com.dravivan.odr.mastiff.service.backend.task.MediatorAllowanceTask;
import com.dravivan.odr.mastiff.service.client.AllowanceService;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.AllowanceItemResDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceItemRetDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceOverviewResDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceOverviewRetDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.util.EasyExcelUtil;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceItemsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceOverviewReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AllowanceServiceImpl implements AllowanceService {
	
	private static final Logger log = LoggerFactory.getLogger(AllowanceServiceImpl.class);

	/**
	 * Supplies the paged rows and is also passed into every task constructor.
	 */
	@Resource
	private LawCaseApi lawCaseApi;
	/**
	 * userServiceApi, allowanceStrategy and caseMeetingNewApi are used in this class only as
	 * constructor arguments for MediatorAllowanceTask.
	 */
	@Resource
	private UserServiceApi userServiceApi;
	/**
	 * Runs the allowance, customer and financial-organization tasks; each submit here is followed
	 * at once by a blocking get().
	 */
	@Resource
	private MastiffThreadPool mastiffThreadPool;
	@Resource
	private AllowanceStrategy allowanceStrategy;
	@Resource
	private CaseMeetingNewApi caseMeetingNewApi;
	/**
	 * Used only by obtainOrgName to look up an organization's name.
	 */
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	
	@Override
	public AllowanceOverviewRetDTO listAllowance(AllowanceOverviewReqDTO reqDTO) throws ExecutionException, InterruptedException {
		AllowanceOverviewRetDTO allowanceOverviewRetDTO = lawCaseApi.listOrgStaffWithAllowancePageable(reqDTO);
		List<AllowanceOverviewResDTO> allowanceOverviews = allowanceOverviewRetDTO.getAllowanceOverviewList();
		// CollectionUtils.isEmpty treats null and an empty list alike, so either way the remote
		// result is returned untouched, without logging or task work.
		if(CollectionUtils.isEmpty(allowanceOverviews)) {
			return allowanceOverviewRetDTO;
		}
		String statTimeMarginLeft = reqDTO.getStatTimeMarginLeft();
		String statTimeMarginRight = reqDTO.getStatTimeMarginRight();
		log.info("============ 津贴统计时间区间为：{} ~ {} ========", statTimeMarginLeft, statTimeMarginRight);
		// Serial numbers start at 1 and advance only for non-null rows, e.g. rows [A, null, B] get
		// "1" and "2".
		AtomicInteger atomicInteger = new AtomicInteger(1);
		
		for (AllowanceOverviewResDTO item : allowanceOverviews) {
			if(Objects.isNull(item)) {
				continue;
			}
			item.setSerialNo(atomicInteger.getAndIncrement()+"");
			// Passes null as the case id, whereas calculateAllowance passes the row's case id;
			// here only orgId, staffId and the time window describe the row.
			MediatorAllowanceTask mediatorAllowanceTask = 
					new MediatorAllowanceTask(lawCaseApi, userServiceApi, allowanceStrategy, caseMeetingNewApi, null, 
							item.getOrgId(), item.getStaffId(), statTimeMarginLeft, statTimeMarginRight);
			FutureTask<Double> mediatorAllowanceFTask = new FutureTask<Double>(mediatorAllowanceTask);
			mastiffThreadPool.submit(mediatorAllowanceFTask);
			// get() blocks until the task finishes, so at most one task per call is in flight; an
			// exception inside the task is rethrown wrapped in ExecutionException and aborts the
			// whole listing.
			item.setAllowance(mediatorAllowanceFTask.get());
		}
		// The rows were changed in place, so this sets the same list back without altering its
		// content.
		allowanceOverviewRetDTO.setAllowanceOverviewList(allowanceOverviews);
		return allowanceOverviewRetDTO;
	}
	
	@Override
	public AllowanceItemRetDTO listAllowanceItem(AllowanceItemsReqDTO reqDTO) throws ExecutionException, InterruptedException {
		// Fetches a page of case-level allowance rows; the same empty check as in listAllowance
		// returns them untouched.
		AllowanceItemRetDTO allowanceItemRetDTO = lawCaseApi.listOrgAllowanceItemsPageable(reqDTO);
		List<AllowanceItemResDTO> allowanceItems = allowanceItemRetDTO.getAllowanceItemResDTOList();
		if(CollectionUtils.isEmpty(allowanceItems)) {
			return allowanceItemRetDTO;
		}
		String statTimeMarginLeft = reqDTO.getStatTimeMarginLeft();
		String statTimeMarginRight = reqDTO.getStatTimeMarginRight();

		log.info("============ 津贴统计时间区间为：{} ~ {} ========", statTimeMarginLeft, statTimeMarginRight);
		AtomicInteger atomicInteger = new AtomicInteger(1);

		for (AllowanceItemResDTO caseAllowanceItem : allowanceItems) {
			if(Objects.isNull(caseAllowanceItem)) {
				continue;
			}
			caseAllowanceItem.setSerialNo(atomicInteger.getAndIncrement() + "");
			// Each row needs three blocking task round trips, for allowance, customer name and
			// financial organization in that order, before its labels are set.
			calculateAllowance(statTimeMarginLeft, statTimeMarginRight, caseAllowanceItem);
			obtainCustomerName(caseAllowanceItem);
			// The financial-organization name fetched for the case becomes the orgName prefix of
			// the dispute label in uniformAssignmentAboutEnumFields.
			uniformAssignment(obtainFinancialOrgName(caseAllowanceItem.getId()), caseAllowanceItem);
		}
		allowanceItemRetDTO.setAllowanceItemResDTOList(allowanceItems);
		return allowanceItemRetDTO;
	}
	
	/**
	 * 按组织id获取组织机构信息
	 * @param reqDTO
	 * @return
	 */
	private String obtainOrgName(AllowanceItemsReqDTO reqDTO) {
		// A failed RPC or null data falls back to an empty string rather than null; only
		// reqDTO.getOrgId() is read.
		String orgName = "";
		DubboResult<OrganizationResDTO> organizationRpcResult = organizationServiceApi.getOrganizationDetail(reqDTO.getOrgId());
		if(organizationRpcResult.isSuccess()) {
			OrganizationResDTO org =  organizationRpcResult.getData();
			if(Objects.nonNull(org)) {
				orgName = org.getName();
			}
		}
		return orgName;
	}
	
	/**
	 * 统一调解员和秘书的姓名及纠纷类型的赋值
	 * @param caseAllowanceItem
	 */
	private void uniformAssignment(String orgName, AllowanceItemResDTO caseAllowanceItem) {
		
		// Enum-backed fields are translated first, for every row whatever its role.
		uniformAssignmentAboutEnumFields(orgName, caseAllowanceItem);

		/* 调解员 */
		if(UserRoleEnum.MEDIATOR.name().equals(caseAllowanceItem.getCaseUserType())) {
			// Roles are matched by exact enum constant name. A mediator's name goes into the
			// secretary column and the mediator column gets "-"; helpers and assessment experts
			// get the reverse. Any other user type leaves both columns as the remote call returned
			// them.
			caseAllowanceItem.setCaseSecretaryName(caseAllowanceItem.getUserName());
			caseAllowanceItem.setMediatorName("-");
		/* 调解辅助 */
		} else if(UserRoleEnum.MEDIATOR_HELP.name().equals(caseAllowanceItem.getCaseUserType())) {
			caseAllowanceItem.setCaseSecretaryName("-");
			caseAllowanceItem.setMediatorName(caseAllowanceItem.getUserName());
		/* 评估员 */
		} else if(UserRoleEnum.ASESSMENT_EXPERT.name().equals(caseAllowanceItem.getCaseUserType())) {
			caseAllowanceItem.setCaseSecretaryName("-");
			caseAllowanceItem.setMediatorName(caseAllowanceItem.getUserName());
		}
	}
	
	/**
	 * 获取客户姓名
	 * @param caseAllowanceItem
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	private void obtainCustomerName(AllowanceItemResDTO caseAllowanceItem) throws InterruptedException, ExecutionException {
		CustomerInfoTask customerInfoTask = new CustomerInfoTask(lawCaseApi, caseAllowanceItem.getId());
		FutureTask<String> customerInfoFTask = new FutureTask<>(customerInfoTask);
		mastiffThreadPool.submit(customerInfoFTask);
		// The task's result is stored unchanged as the customer.
		caseAllowanceItem.setCustomer(customerInfoFTask.get());
	}
	
	/**
	 * 获取金融机构名称
	 * @param lawCaseId
	 * @return
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	private String obtainFinancialOrgName(Long lawCaseId) throws InterruptedException, ExecutionException {
		FinancialOrgInfoTask financialOrgInfoTask = new FinancialOrgInfoTask(lawCaseApi, lawCaseId);
		FutureTask<String> financialOrgInfoFTask = new FutureTask<>(financialOrgInfoTask);
		mastiffThreadPool.submit(financialOrgInfoFTask);
		// Returns the task's string as is; a "-" here makes the dispute label drop the
		// organization prefix.
		return financialOrgInfoFTask.get();
	}
	
	/**
	 * 计算津贴金额
	 * @param statTimeMarginLeft
	 * @param statTimeMarginRight
	 * @param caseAllowanceItem
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	private void calculateAllowance(String statTimeMarginLeft, 
											String statTimeMarginRight, 
											AllowanceItemResDTO caseAllowanceItem) throws InterruptedException, ExecutionException {
		// Unlike listAllowance, this passes the row's case id and its userId, so the task receives
		// a concrete case instead of null.
		MediatorAllowanceTask mediatorAllowanceTask = 
				new MediatorAllowanceTask(lawCaseApi, userServiceApi, allowanceStrategy, caseMeetingNewApi, caseAllowanceItem.getId(), 
						caseAllowanceItem.getOrgId(), caseAllowanceItem.getUserId(), statTimeMarginLeft, statTimeMarginRight);
		FutureTask<Double> mediatorAllowanceFTask = new FutureTask<Double>(mediatorAllowanceTask);
		mastiffThreadPool.submit(mediatorAllowanceFTask);
		caseAllowanceItem.setAllowance(mediatorAllowanceFTask.get());
	}
	
	/**
	 * 津贴多模块赋值（枚举字段）
	 * @param orgName
	 * @param caseAllowanceItem
	 */
	private void uniformAssignmentAboutEnumFields(String orgName, AllowanceItemResDTO caseAllowanceItem) {
		String origin = caseAllowanceItem.getOrigin();
		String disputeTypeCode = caseAllowanceItem.getDisputeTypeCode();
		String mediationMode = caseAllowanceItem.getMediationMode();
		String mediationResult = caseAllowanceItem.getMediationResult();
		if(StringUtils.isBlank(origin)) {
			caseAllowanceItem.setOrigin(CaseOriginEnum.COURT.getName());
		} else {
			// A non-blank origin must be an exact CaseOriginEnum constant name; anything else
			// makes valueOf throw IllegalArgumentException, which ends the whole listing.
			caseAllowanceItem.setOrigin(CaseOriginEnum.valueOf(origin).getName());
		}
		/* 未提交调解结果的案件，调解方式展示为短横线 */
		if(StringUtils.isBlank(mediationMode)) {
			caseAllowanceItem.setMediationMode("-");
		} else {
			// Same rule for AppointmentTypeEnum, but the display text comes from getAlias() rather
			// than getName().
			caseAllowanceItem.setMediationMode(AppointmentTypeEnum.valueOf(mediationMode).getAlias());
		}
		// A blank mediationResult is shown as "-". Otherwise it must hold a CaseProgressEnum
		// constant name, or valueOf throws.
		if(StringUtils.isBlank(mediationResult)) {
			caseAllowanceItem.setMediationResult("-");
		} else {
			// As with origin, a value that is not a CaseProgressEnum constant name makes valueOf
			// throw IllegalArgumentException.
			caseAllowanceItem.setMediationResult(CaseProgressEnum.valueOf(mediationResult).getName());
		}
		// Blank dispute codes default to OTHER_DISPUTES; non-blank codes must match a constant
		// name or valueOf throws.
		DisputeTypeEnum disputeType = StringUtils.isBlank(disputeTypeCode) ? DisputeTypeEnum.OTHER_DISPUTES : DisputeTypeEnum.valueOf(disputeTypeCode);
		// Only an exact "-" drops the prefix. With orgName "Org" and dispute name "D" the label is
		// "Org+D". An empty orgName gives "+D" and a null one gives "null+D".
		if("-".equals(orgName)) {
			caseAllowanceItem.setDisputeTypeFollowOrgName(disputeType.getName());
		} else {
			caseAllowanceItem.setDisputeTypeFollowOrgName(orgName + "+" + disputeType.getName());
		}
	}

	@Override
	public void exportAllowanceItems(AllowanceItemsReqDTO reqDTO, HttpServletResponse response) throws Exception {
		// 不用分页
		reqDTO.setPageSize(0);
		// Runs the full enrichment of listAllowanceItem, so all tasks and enum lookups finish
		// before any Excel output, and their exceptions propagate before the response is written.
		AllowanceItemRetDTO allowanceItemRetDTO = listAllowanceItem(reqDTO);
		List<AllowanceItemResDTO> allowanceItemResDTOList = allowanceItemRetDTO.getAllowanceItemResDTOList();
		final String excelFileName = "津贴明细统计表";
		final String excelSheetName = "津贴明细统计表";
		List<AllowanceItemExcelModel> allowanceItemExcelModels = new CopyOnWriteArrayList<>();
		if(CollectionUtils.isEmpty(allowanceItemResDTOList)) {
			// An empty result still calls the writer, with no data rows, and returns early.
			EasyExcelUtil.writeExcelHasFixedHeader(response, allowanceItemExcelModels, excelFileName, excelSheetName, new AllowanceItemExcelModel());
			return;
		}
		// 长度不为零
		allowanceItemResDTOList.forEach(item -> {
			AllowanceItemExcelModel allowanceItemExcelModel = new AllowanceItemExcelModel();
			// Spring BeanUtils copies properties whose names and types match, so only DTO fields
			// mirrored in AllowanceItemExcelModel reach the sheet.
			BeanUtils.copyProperties(item, allowanceItemExcelModel);
			allowanceItemExcelModels.add(allowanceItemExcelModel);
		});
		EasyExcelUtil.writeExcelHasFixedHeader(response, allowanceItemExcelModels, excelFileName, excelSheetName, new AllowanceItemExcelModel());
	}

	@Override
	public void exportAllowance(AllowanceOverviewReqDTO reqDTO, HttpServletResponse response) {
		// 不用分页
		reqDTO.setPageSize(0);
		// 导出异常在此记录，不向上抛出
		try {
			// Unlike exportAllowanceItems, failures here are caught below, including task errors
			// from listAllowance. They are logged at info level, with a stack trace to standard
			// error, and not rethrown, so the caller sees a normal return.
			AllowanceOverviewRetDTO reportData = listAllowance(reqDTO);
			final String excelFileName = "机构津贴统计表";
			final String excelSheetName = "机构津贴统计表";
			List<AllowanceOverviewResDTO> dataList = reportData.getAllowanceOverviewList();
			List<AllowanceOverviewExcelModel> exportDataList = new CopyOnWriteArrayList<>();
			// A null or empty overview list still reaches the writer, with no data rows.
			if(!CollectionUtils.isEmpty(dataList)) {
				dataList.forEach(item -> {
					AllowanceOverviewExcelModel dataItem = new AllowanceOverviewExcelModel();
					BeanUtils.copyProperties(item, dataItem);
					exportDataList.add(dataItem);
				});
			}
			EasyExcelUtil.writeExcelHasFixedHeader(response, exportDataList, excelFileName, excelSheetName, new AllowanceOverviewExcelModel());
		} catch(Exception e) {
			log.info("导出津贴出错：{}", e.getMessage());
			e.printStackTrace();
		}
	}
}
