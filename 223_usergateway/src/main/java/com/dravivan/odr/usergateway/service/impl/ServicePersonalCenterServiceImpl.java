/*
 * Gateway service for an organisation admin's personal centre: it turns counts and case lists from
 * the mediation service into dashboard numbers and an Excel export. getAdminCaseNumber sends eight
 * count queries for one org id, checks the status counts through isValidCount and sums them into
 * buckets. exportExcelForCaseList reuses the personal-centre list query, flattens each case into a
 * row array with getCaseListData and hands the rows to ExportExcel. getHuaianEventsNumber wraps a
 * single per-user count. Calls share no state beyond the two injected remote services.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AdminCaseNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AdminCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.ServicePersonalCenterService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ServicePersonalCenterServiceImpl implements ServicePersonalCenterService {
	
	private static final Logger log = LoggerFactory.getLogger(ServicePersonalCenterServiceImpl.class);
	
	@Resource
	private MediationInfoApi mediationInfoApi;
	
	@Resource
	private PersonalCenterService personalCenterService;

	/**
	 * Each status count is requested with a day window of 0, while the soon-overdue count passes a
	 * null status and a window of 7. Counts that share a dashboard bucket are added together: for
	 * example, 2 submitted, 1 returned and 0 refused by an institution give a
	 * waiting-for-acceptance figure of 3.
	 */
	@Override
	public AdminCaseNumberResponseDTO getAdminCaseNumber(AdminCaseNumberRequestDTO adminCaseNumberRequestDTO) {
		AdminCaseNumberResponseDTO adminCaseNumberResponseDTO = new AdminCaseNumberResponseDTO();
		//待受理
        //提交申请
        DubboResult<Integer> waitAcceptance = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.APPLY_SUBMIT.name(), 0);
        //退回待受理
        DubboResult<Integer> waitRedistributionFsToC = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_TRANSFER_TO_AN_INSTITUTION_FS.name(), 0);
        //机构拒绝待处理
        DubboResult<Integer> waitAcceptanceFeiSu = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_ORG_REFUSE_TO_ORG.name(), 0);
        // The combined check aborts the whole call with UNEXCEPTED if any one of the three results
        // failed or is empty, before any getData() is unboxed for the sum.
        AssertUtils.assertTrue(isValidCount(waitAcceptance) && isValidCount(waitRedistributionFsToC) && isValidCount(waitAcceptanceFeiSu),
                APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询案件数量失败");
        adminCaseNumberResponseDTO.setWaitAcceptanceNumber(waitAcceptance.getData()+waitRedistributionFsToC.getData()+waitAcceptanceFeiSu.getData());
        
        //待分类
        DubboResult<Integer> waitCategoriesNumber = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_CASE_ACCEPTANCE.name(), 0);
        AssertUtils.assertTrue(isValidCount(waitCategoriesNumber), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询案件数量失败");
        adminCaseNumberResponseDTO.setWaitCategoriesNumber(waitCategoriesNumber.getData());
        
        //待分配
        DubboResult<Integer> waitDistribution = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_CASE_CATEGORIES.name(), 0);
        AssertUtils.assertTrue(isValidCount(waitDistribution), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询案件数量失败");
        adminCaseNumberResponseDTO.setWaitDistributionNumber(waitDistribution.getData());
        
        //待重新分配
        //法院拒绝
        DubboResult<Integer> waitRedistribution = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_MEDIATOR_REALLOCATE.name(), 0);
        //法官拒绝
        DubboResult<Integer> waitRedistributionFs = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),
                CaseStatusEnum.WAIT_REFUSE_TO_THE_COURE_FS.name(), 0);
        AssertUtils.assertTrue(isValidCount(waitRedistribution) && isValidCount(waitRedistributionFs),
                APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询案件数量失败");
        adminCaseNumberResponseDTO.setWaitRedistributionNumber(waitRedistribution.getData()+waitRedistributionFs.getData());
        
        //7日内申请即将超期
        DubboResult<Integer> soonOverdue = mediationInfoApi.getAdminCaseNumber(adminCaseNumberRequestDTO.getOrgId(),null, 7);
        // The soon-overdue figure is copied as returned and is not part of the all-case total,
        // which adds the seven status counts. With the example above plus 4 awaiting
        // classification, 5 awaiting assignment and 1+1 awaiting reassignment, the total is
        // 3+4+5+2 = 14.
        adminCaseNumberResponseDTO.setSoonOverdueNumber(soonOverdue.getData());
        
        //全部案件
		adminCaseNumberResponseDTO.setAllCaseNumber(waitAcceptance.getData()+ waitDistribution.getData()
				+ waitRedistribution.getData() + waitRedistributionFs.getData()+waitRedistributionFsToC.getData()
				+waitAcceptanceFeiSu.getData()+waitCategoriesNumber.getData());
		
		return adminCaseNumberResponseDTO;
	}

	/**
	 * True only when the remote call returned an object, reported success and carried a non-null
	 * count, so callers can unbox getData() safely afterwards.
	 */
	private static boolean isValidCount(DubboResult<Integer> result) {
		return result != null && result.isSuccess() && result.getData() != null;
	}

	@Override
	public HSSFWorkbook exportExcelForCaseList(MediationRequestDTO mediationRequestDTO, Long userId) {
		
		// Overwrites the caller's paging fields, so the export takes just the first page of up to
		// 2000 cases, whatever page the screen was showing.
		mediationRequestDTO.setPageIndex(1);
		mediationRequestDTO.setPageSize(2000);
		PageInfo<MediationResponseDTO> listPage = personalCenterService.getMediationListPage(mediationRequestDTO, userId);
		String[] rowsName = ExportExcel.getCaseListRowsName();
		
		// Row width follows the header array length, so each data row lines up with ExportExcel's
		// column titles.
		List<Object[]> dataList = getCaseListData(rowsName.length,listPage.getList());
		
		//1.创建HSSFWorkbook，对应一个Excel文件
		HSSFWorkbook workbook = new HSSFWorkbook();
		//2.在webbook中添加一个sheet，对应Excel文件的Sheet
		HSSFSheet sheet = workbook.createSheet("首页");
		//3.将表名，表头，数据封装到导出实体中
		ExportExcel ex = new ExportExcel("首页", rowsName, dataList);
		//4.具体导出动作
		try {
			ex.export(workbook,sheet);
		} catch (Exception e) {
		      e.printStackTrace();
		}
		return workbook;
	}
	
	/**
	 * 封装案件信息
	 * @param rowsNameLength
	 * @param list
	 * @return
	 */
	private static List<Object[]> getCaseListData(int rowsNameLength, List<MediationResponseDTO> list) {
		// Positions 0 to 7 are written directly, so the header array must hold at least eight
		// names or the assignments throw; any extra columns stay null.
		List<Object[]> dataList = new ArrayList<Object[]>();
		
		Object[] objs = null;
		int index = 1;
		for(MediationResponseDTO l : list) {
			objs = new Object[rowsNameLength];
			// Row numbers start at 1 and follow the list order, not any id in the data.
			objs[0] = index;
			objs[1] = l.getCurrentProgress();
			// The remaining-days value becomes text with a day suffix; for example, 3 becomes
			// "3天".
			objs[2] = l.getDownCount()+"天";
			objs[3] = l.getCaseNo();
			objs[4] = l.getDisputeType();
			objs[5] = l.getApplicantName();
			objs[6] = l.getRespondentName();
			// A blank or null mediator is written as a single space instead of being left empty.
			objs[7] = StringUtils.isBlank(l.getMediator())?" ":l.getMediator();
			dataList.add(objs);
			index++;
		}
		
		return dataList;
		
	}

	/**
	 * Reads one per-user count from the mediation service, narrows the Long to int, and reports it
	 * as both the mediation number and the total, since no other event kinds are added here.
	 */
	@Override
	public MyEventsNumberResponseDTO getHuaianEventsNumber(Long userId) {
		MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();
		DubboResult<Long> mediationResult = mediationInfoApi.countUserCaseHuaiAn(userId);
		AssertUtils.assertTrue(mediationResult.isSuccess() && mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用调解服务查询淮安案件数量失败");
		myEventsNumberResponseDTO.setMediationNumber(mediationResult.getData().intValue());
		myEventsNumberResponseDTO.setTotalNumber(myEventsNumberResponseDTO.getMediationNumber());
		return myEventsNumberResponseDTO;
	}
}
