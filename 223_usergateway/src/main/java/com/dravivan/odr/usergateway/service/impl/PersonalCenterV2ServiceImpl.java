/*
 * Serves a user's personal center: it counts the user's cases by case type according to their
 * role, gathers event counts from several remote APIs, and exports case lists as XLSX workbooks
 * written into the HTTP response. Count calls return DubboResult wrappers that AssertUtils checks
 * before their data is read. One export loads all rows in a single query and writes them through
 * UserEasyExcelUtil. The other two exports fetch page by page, turn each page into string rows
 * through handleData or handleSuitData and createItemData, write each page with one ExcelWriter,
 * and let close finish the writer and stream.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.SimpleSuitInfo;
import com.dravivan.odr.arbitration.dto.SuitQueryDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.CaseExportDataDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountStatResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.util.EasyExcelUtil;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.AgreementTypeEnum;
import com.dravivan.odr.usergateway.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationNumsStatResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.excelmodel.MediationCaseExcelModel;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.PersonalCenterV2Service;
import com.dravivan.odr.usergateway.service.util.UserEasyExcelUtil;

import java.io.OutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PersonalCenterV2ServiceImpl implements PersonalCenterV2Service {

	private static final Logger log = LoggerFactory.getLogger(PersonalCenterV2ServiceImpl.class);

	@Resource
	private SuitInfoApi suitInfoApi;

	@Resource
	private DisputesApi disputesApi;

	@Resource
	private MediationInfoApi mediationInfoApi;

	@Resource
	private MediationAdditionalInfoApi mediationAdditionalInfoApi;

	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Supplies the mediation list, the paged export rows and the export rows looked up by case id
	 * that the three export methods write.
	 */
	@Resource
	private PersonalCenterService personalCenterService;

	@Override
	public MediationNumsStatResDTO statMediationNumsByCaseType(MediationCountRequestDTO requestDTO) {
		MediationNumsStatResDTO mediationNumsStatResDTO = new MediationNumsStatResDTO();//返回数据

		UserRoleEnum roleType = requestDTO.getRoleType();//角色
		List<CaseProgressEnum> caseProgresses = requestDTO.getCaseProgresses();//案件进展枚举

		// Converted before the switch, but only the DEDICATED_PERSON and LEADER branch sends this
		// request object anywhere.
		MediationStatusCountReqDTO reqDTO = requestDTO.convertStatusCountReq();//入参转换
		// roleType must be non-null, because a switch on a null enum throws NullPointerException;
		// roles without a case here return the empty DTO.
		switch (roleType){
			case MEDIATOR://调解员
				List<MediationCountStatResDTO> mediationCountStatByMediatorResDTOS = new ArrayList<>();
				// With no progress filter, one call passes null as the progress. Otherwise there
				// is one call per progress and the lists are appended, so two progresses give two
				// result lists joined into one, and their counts are later summed together.
				if (CollectionUtils.isEmpty(caseProgresses)){
					mediationCountStatByMediatorResDTOS = mediationInfoApi.statMediationNumsByMediator(requestDTO.getUserId(), null);
				}else {

					for (CaseProgressEnum caseProgress : caseProgresses) {
						mediationCountStatByMediatorResDTOS.addAll(
								mediationInfoApi.statMediationNumsByMediator(requestDTO.getUserId(), caseProgress.name()));
					}
				}

				// The boolean only reports that there was no data; the same DTO is returned
				// whether the method returns here or breaks out.
				if (statAccToClassification(mediationNumsStatResDTO, mediationCountStatByMediatorResDTOS))
					return mediationNumsStatResDTO;

				break;
			case COMMON://申请人
				List<MediationCountStatResDTO> mediationCountStatByCaseUserResDTOS = new ArrayList<>();
				if (CollectionUtils.isEmpty(caseProgresses)){
					mediationCountStatByCaseUserResDTOS =  mediationInfoApi.statMediationNumsByCaseUser(requestDTO.getUserId(), null);
				} else {

					for (CaseProgressEnum caseProgress : caseProgresses) {
						mediationCountStatByCaseUserResDTOS.addAll(
								mediationInfoApi.statMediationNumsByCaseUser(requestDTO.getUserId(), caseProgress.name()));
					}
				}

				if (statAccToClassification(mediationNumsStatResDTO, mediationCountStatByCaseUserResDTOS))
					return mediationNumsStatResDTO;

				break;
			case DEDICATED_PERSON://专员
			case LEADER://机构管理员

				DubboResult<UserRoleInfoListResDTO> roleDubbo = userServiceApi.getRoleInfoByUserId(requestDTO.getUserId());
				// Fails when the call is unsuccessful, when it returns no data, or when the user
				// has no role entries.
				AssertUtils.assertTrue(roleDubbo.isSuccess() && null != roleDubbo.getData() && !CollectionUtils.isEmpty(roleDubbo.getData().getUserRoleInfos()), APIResultCodeEnums.RESULT_EMPTY, "获取角色信息失败");
				List<UserRoleInfoDTO> roles = roleDubbo.getData().getUserRoleInfos();

				// Keeps the organization ids of only those roles whose type string equals the enum
				// name. For example, a LEADER role in two organizations gives two ids, and
				// repeated ids collapse in the Set. If nothing matches, an empty set is sent.
				Set<Long> orgId = roles.stream()
						.filter(role -> roleType.name().equals(role.getRoleType()))
						.map(UserRoleInfoDTO::getOrganizationId)
						.collect(Collectors.toSet());

				List<MediationCountStatResDTO> mediationCountStatResDTOS = new ArrayList<>();
				reqDTO.setOrgIds(orgId);
				if (CollectionUtils.isEmpty(caseProgresses)){
					mediationCountStatResDTOS = mediationInfoApi.statMediationNumsByOrgManager(reqDTO);
				} else {
					// Unlike the per-user branches, all progresses travel in one request, so there
					// is a single remote call.
					reqDTO.setCaseProgress(caseProgresses);
					mediationCountStatResDTOS.addAll(mediationInfoApi.statMediationNumsByOrgManager(reqDTO));
				}

				log.info("statMediationNumsByCaseType mediationCountStatResDTOS = [{}]", mediationCountStatResDTOS);

				if (statAccToClassification(mediationNumsStatResDTO, mediationCountStatResDTOS))
					return mediationNumsStatResDTO;

				break;
			default:
				break;
		}
		return mediationNumsStatResDTO;
	}

	@Override
	public MyEventsNumberResponseDTO getMyEventsNumber(Long userId) {
		// 1、我的调解
		MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();
		// Each count comes back as untyped data and is read through toString and Integer.valueOf,
		// so data that is not a numeric string throws NumberFormatException.
		DubboResult mediationResult = mediationInfoApi.countUserCase(userId, OdrCaseTypeEnum.MEDIATION_TYPE.name());
		AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryingMyMediationFailed());
		AssertUtils.assertTrue(mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyMediationNumberIsEmpty());
		myEventsNumberResponseDTO.setMediationNumber(Integer.valueOf(mediationResult.getData().toString()));

		// 2、我的评估
		DubboResult evaluationResult = mediationInfoApi.countUserCase(userId, OdrCaseTypeEnum.EVALUATION_TYPE.name());
		AssertUtils.assertTrue(evaluationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryingMyMediationFailed());
		AssertUtils.assertTrue(evaluationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyMediationNumberIsEmpty());
		myEventsNumberResponseDTO.setEvaluationNumber(Integer.valueOf(evaluationResult.getData().toString()));

		// 3、我的咨询
		DubboResult disputeResult = disputesApi.countUserDispute(userId.toString());
		AssertUtils.assertTrue(disputeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyNumberOfConsultationsFailed());
		AssertUtils.assertTrue(disputeResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyConsultationQuantityIsEmpty());
		myEventsNumberResponseDTO.setConsultationNumber(Integer.valueOf(disputeResult.getData().toString()));

		// 4、我的诉讼
		myEventsNumberResponseDTO.setSuitNumber(0);

		// 5、我的司法确认
		DubboResult judicialResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.JUDICIAL);
		AssertUtils.assertTrue(judicialResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyJudicialConfirmationNumberFailed());
		AssertUtils.assertTrue(judicialResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyJudicialConfirmationQuantityIsEmpty());
		myEventsNumberResponseDTO.setJudicialConfirmNumber(Integer.valueOf(judicialResult.getData().toString()));

		// 6、调解申请
		myEventsNumberResponseDTO.setMediationApplyNumber(0);

		// 7、未完成会议， 8、未确认文书
		myEventsNumberResponseDTO.setUnfinishedMeetingNumber(0);
		// The suit, apply, meeting and document counts are set to zero here and are not queried.
		myEventsNumberResponseDTO.setUnconfirmedDocumentNumber(0);

		// 我的事件总数
		myEventsNumberResponseDTO.setTotalNumber(
				myEventsNumberResponseDTO.getMediationNumber() +
				myEventsNumberResponseDTO.getEvaluationNumber() +
				myEventsNumberResponseDTO.getConsultationNumber() +
				myEventsNumberResponseDTO.getSuitNumber() +
				myEventsNumberResponseDTO.getJudicialConfirmNumber() +
				myEventsNumberResponseDTO.getMediationApplyNumber()
		);

		return myEventsNumberResponseDTO;
	}

	@Override
	public void exportMediationCase(MediationRequestDTO mediationRequestDTO, HttpServletResponse response, String userId) throws Exception {
		// The page size is set to 0 before the query, and the whole sheet is built from the list
		// of the single page that comes back.
		mediationRequestDTO.setPageSize(0);
		// userId must parse as a long, or NumberFormatException is thrown before anything is
		// written.
		PageInfo<MediationResponseDTO> result = personalCenterService.getMediationListPage(mediationRequestDTO, Long.valueOf(userId));
		List<MediationResponseDTO> excelDataList = result.getList();

		String excelFileName = "调解案件明细表";
		String excelSheetName = "调解案件明细表";
		// Today's date in yyyy-MM-dd form is appended directly to the name.
		excelFileName = fulfillExcelFileName(excelFileName, LocalDate.now());

		List<MediationCaseExcelModel> mediationCaseExcelModels = new CopyOnWriteArrayList<>();
		// An empty result still sends a workbook that holds only the fixed header.
		if (CollectionUtils.isEmpty(excelDataList)) {
			UserEasyExcelUtil.writeExcelHasFixedHeader(response, mediationCaseExcelModels, excelFileName, excelSheetName, new MediationCaseExcelModel());
			return;
		}

		excelDataList.forEach(item -> {
			MediationCaseExcelModel mediationCaseExcelModel = new MediationCaseExcelModel();
			// Copies only the properties whose names and types match; other columns keep the
			// model's default values.
			BeanUtils.copyProperties(item, mediationCaseExcelModel);
			mediationCaseExcelModels.add(mediationCaseExcelModel);
		});

		UserEasyExcelUtil.writeExcelHasFixedHeader(response, mediationCaseExcelModels, excelFileName, excelSheetName, new MediationCaseExcelModel());
	}

	/**
	 * Reads page 1 (1000 rows) to learn the page count, then writes one page at a time and clears
	 * the buffer, so only one page is held in memory. Exceptions after the stream is opened are
	 * logged and rethrown, and the writer is then left unfinished so no complete workbook is sent.
	 * On every other path the finally block finishes the writer.
	 */
	@Override
	public void exportMediationCaseForUser(MediationRequestDTO mediationRequestDTO, HttpServletResponse response, String userId) {
		mediationRequestDTO.setPageIndex(1);
		mediationRequestDTO.setPageSize(1000);
		PageInfo<CaseExportDataDTO> pageInfo = personalCenterService.getCaseExportData(mediationRequestDTO, Long.valueOf(userId));
		// A null page fails here, before the response stream is opened.
		AssertUtils.assertTrue(pageInfo != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		int pages = 0;
		pages = pageInfo.getTotalPages();
		List<CaseExportDataDTO> dataList = pageInfo.getList();
		String excelFileName = "调解案件明细表";
		OutputStream out = null;
		ExcelWriter writer = null;
		try{
			// If this call throws, out stays null and close has nothing to release.
			out = EasyExcelUtil.getOutputStream(excelFileName, response);
			writer = new ExcelWriter(out,ExcelTypeEnum.XLSX);
			String [] headStr = { "序号", "预约调解类型", "案件编号", "客户姓名", "金融机构", "办案秘书", "调解员",
					"案件来源", "申请日期", "受理日期", "结案日期", "调解结果", "纠纷类型", "涉案标的", "协议金额", "协议方式",
					"结案月份", "调解月份"};
			Sheet sheet = EasyExcelUtil.createSheetByUser(headStr);
			List<List<String>> data = new ArrayList<List<String>>();
			//pages为0代表无数据要导出，直接返回
			if(pages == 0){
				writer.write0(data, sheet);
				data.clear();
				return;
			}
			// Page 1 reuses the rows from the first query; later pages are fetched again with the
			// same filter, and a null page is skipped.
			for(int i = 1; i <= pages; i++){
				if(i > 1){
					mediationRequestDTO.setPageIndex(i);
					PageInfo<CaseExportDataDTO> nextPageInfo = personalCenterService.getCaseExportData(mediationRequestDTO,Long.valueOf(userId));
					if (null == nextPageInfo){
						continue;
					}
					dataList = nextPageInfo.getList();
				}
				// Row numbers start at 1 + (i - 1) * pageSize, so page 3 with size 1000 starts at
				// 2001. This keeps numbering continuous across pages, and a skipped page leaves a
				// gap of pageSize numbers.
				handleData(dataList, data,(1 + (i - 1)* mediationRequestDTO.getPageSize()));
				//直接写到excel
				writer.write0(data, sheet);
				data.clear();
			}
		}
		catch(Exception e){
			log.error("导出出现问题:{}",e);
			writer = null;
			throw new IllegalStateException("导出出现问题", e);
		}
		finally{
			close(writer,out);
		}
	}

	@Override
	public void exportSuitCaseForUser(SuitQueryDTO suitQueryDTO, HttpServletResponse response,
			String userId) {
		suitQueryDTO.setPageIndex(1);
		// Pages of 100 suit records; each page then triggers a second lookup for the case rows.
		suitQueryDTO.setPageSize(100);
		List<SimpleSuitInfo> dataList;
		OutputStream out = null;
		ExcelWriter writer = null;
		// This first query runs outside the try block, so a failure here propagates without the
		// IllegalStateException wrapping and before any response stream is opened.
		DubboResult<PageInfo<SimpleSuitInfo>> result = suitInfoApi.queryLawCaseIdByCondition(Long.valueOf(userId), suitQueryDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,"查询失败");
		// Only success is checked, so getData() is assumed to be non-null at this point.
		int pages = result.getData().getTotalPages();
		dataList = result.getData().getList();
		try{
			String excelFileName = "司法确认明确表";
			String [] headStr = { "序号", "预约调解类型", "案件编号", "客户姓名", "金融机构", "办案秘书", "调解员",
					"案件来源", "申请日期", "受理日期", "结案日期", "调解结果", "纠纷类型", "涉案标的", "协议金额", "协议方式",
					"结案月份", "调解月份", "申请日期", "申请法院"};
			out = EasyExcelUtil.getOutputStream(excelFileName, response);
			writer = new ExcelWriter(out,ExcelTypeEnum.XLSX);
			Sheet sheet = EasyExcelUtil.createSheetByUser(headStr);
			List<List<String>> data = new ArrayList<List<String>>();
			//pages为0代表无数据要导出，直接返回
			if(pages == 0){
				writer.write0(data, sheet);
				data.clear();
				return;
			}
			List<Long> caseIds;
			for(int i = 1; i <= pages; i++){
				if(i > 1){
					suitQueryDTO.setPageIndex(i);
					result = suitInfoApi.queryLawCaseIdByCondition(Long.valueOf(userId), suitQueryDTO);
					// An unsuccessful page is skipped, and the numbering of the next page is
					// unaffected because it comes from the page index.
					if (!result.isSuccess()){
						continue;
					}
					dataList = result.getData().getList();
				}
				// Collects the law case ids of this page and loads their export rows in one call,
				// which are then joined to the suit records by id.
				caseIds = dataList.stream().map(SimpleSuitInfo::getLawCaseId).collect(Collectors.toList());
				List<CaseExportDataDTO> caseList = personalCenterService.getCaseExportDataByCaseId(caseIds);
				// Page 2 with size 100 starts at number 101; suit records with no matching case
				// row are dropped without using up a number.
				handleSuitData(dataList, caseList, data,(1 + (i - 1)* suitQueryDTO.getPageSize()));
				//直接写到excel
				writer.write0(data, sheet);
				data.clear();
			}
		}
		catch(Exception e){
			log.error("导出失败:{}",e);
			// Clearing writer makes close skip finish() and only close the stream.
			writer = null;
			throw new IllegalStateException("导出失败", e);
		}
		finally{
			close(writer,out);
		}
	}

	/**
	 * Finishes the writer before closing the stream so the workbook's remaining bytes reach the
	 * stream first. Any exception is logged and swallowed, so the caller's own exception or return
	 * stands; an exception from finish() also skips out.close().
	 */
	private void close(ExcelWriter writer,OutputStream out){
		try {
			if(writer!=null){
				writer.finish();
			}
			if(out!=null){
				out.close();
			}
		}catch(Exception e){
			log.error("关闭流失败:{}",e);
		}
	}

	/**
	 * Appends one row per record, numbered upward from no. For example, no = 1001 with three
	 * records gives 1001, 1002 and 1003. The parameter is a local copy, so the caller's value is
	 * unchanged.
	 */
	private void handleData(List<CaseExportDataDTO> dataList,List<List<String>> data,int no){
		for (CaseExportDataDTO objectData : dataList) {
			data.add(createItemData(objectData,no));
			++no;
		}
	}

	/**
	 * Indexes the case rows by caseId, so a repeated id keeps the last row, and then emits rows in
	 * the order of the suit records.
	 */
	private void handleSuitData(List<SimpleSuitInfo> simpleSuitList,List<CaseExportDataDTO> dataList,List<List<String>> data,int no){
		Map<Long,CaseExportDataDTO> caseMap = new HashMap<>();

		for (CaseExportDataDTO caseData : dataList) {
			caseMap.put(caseData.getCaseId(),caseData);
		}
		for (SimpleSuitInfo suitInfo : simpleSuitList) {
			if (null == caseMap.get(suitInfo.getLawCaseId())){
				continue;
			}
			// Each row is the 18 base values plus the apply date and court name, which gives the
			// 20 columns of the suit header.
			List<String> itemList = createItemData(caseMap.get(suitInfo.getLawCaseId()),no);
			itemList.add(suitInfo.getApplyDate());
			itemList.add(suitInfo.getCourtName());
			data.add(itemList);
			++no;
		}
	}

	/**
	 * Builds the 18 values of one row in header order, with the row number as the first value.
	 */
	private List<String> createItemData(CaseExportDataDTO objectData,int no){
		List<String> itemList = new ArrayList<>();
		itemList.add(String.valueOf(no));
		// Enum codes are turned into display names through valueOf; a blank code gives an empty
		// cell, and a code with no matching constant throws IllegalArgumentException, which ends
		// the export.
		itemList.add(StringUtils.isNotBlank(objectData.getAppointmentType()) ? AppointmentTypeEnum.valueOf(objectData.getAppointmentType()).getName() : "");
		itemList.add(objectData.getCaseNo());
		itemList.add(objectData.getCustomerName());
		itemList.add(objectData.getFinancialOrgName());
		itemList.add(objectData.getMediator());
		itemList.add(objectData.getMediatorHelp());
		itemList.add(StringUtils.isNotBlank(objectData.getOrigin()) ? CaseOriginEnum.valueOf(objectData.getOrigin()).getName() : "");
		itemList.add(objectData.getApplyDateTime());
		itemList.add(objectData.getAcceptDateTime());
		itemList.add(objectData.getEndTime());
		itemList.add(StringUtils.isNotBlank(objectData.getMediationResult()) ? CaseProgressEnum.valueOf(objectData.getMediationResult()).getName() : "");
		itemList.add(objectData.getDisputeType());
		itemList.add(objectData.getTdhAmount());
		itemList.add(objectData.getAgreementAmount());
        // MEETING_PHONE_MEDIATE maps to the verbal agreement text, any other non-blank type maps
        // to the letter text, and a blank type gives the placeholder.
        if (StringUtils.isNotBlank(objectData.getAppointmentType())) {
            if (AppointmentTypeEnum.MEETING_PHONE_MEDIATE.name().equals(objectData.getAppointmentType())) {
                itemList.add(AgreementTypeEnum.AGREEMENT_VERBAL.getDesc());
            } else {
                itemList.add(AgreementTypeEnum.AGREEMENT_LETTER.getDesc());
            }
        } else {
            itemList.add("暂无");
        }
		// String.valueOf(null) yields "null", which replace turns into an empty cell; replace also
		// removes "null" wherever it appears inside a value.
		itemList.add(String.valueOf(objectData.getEndInMonth()).replace("null", ""));
		itemList.add(String.valueOf(objectData.getMediationInMonth()).replace("null", ""));
		return itemList;
	}

	/**
	 * A blank name becomes empty so that concat has a receiver, and the result is the name
	 * followed by the date with no separator.
	 */
	private String fulfillExcelFileName(String excelFileName, LocalDate now) {
		if (StringUtils.isBlank(excelFileName)) {
			excelFileName = "";
		}

		excelFileName = excelFileName.concat(now.format(DateTimeFormatter.ISO_LOCAL_DATE));

		return excelFileName;
	}

	/**
	 * Returns true when there is nothing to count, leaving the DTO unchanged; otherwise it sets
	 * the per-type sums and the total and returns false.
	 */
	private boolean statAccToClassification(MediationNumsStatResDTO mediationNumsStatResDTO,
			List<MediationCountStatResDTO> mediationCountStatResDTOS) {
		if (CollectionUtils.isEmpty(mediationCountStatResDTOS))//暂无数据
			return true;
		//分类 调解 评估
		Map<String, List<MediationCountStatResDTO>> caseTypeStat = mediationCountStatResDTOS.stream()
				.collect(Collectors.groupingBy(MediationCountStatResDTO::getCaseType));

		if (CollectionUtils.isEmpty(caseTypeStat))//暂无数据
			return true;

		// Sums all rows of one type, so evaluation rows of 3 and 4 set the evaluation count to 7.
		if (caseTypeStat.containsKey(OdrCaseTypeEnum.EVALUATION_TYPE.name())) {
			//评估分类不为空
			List<MediationCountStatResDTO> evaluationTypeList = caseTypeStat.get(OdrCaseTypeEnum.EVALUATION_TYPE.name());

			mediationNumsStatResDTO.setEvaluationTypeNums(
					evaluationTypeList.stream()
							.mapToInt(MediationCountStatResDTO::getCaseNums).sum()
			);

		}

		if (caseTypeStat.containsKey(OdrCaseTypeEnum.MEDIATION_TYPE.name())) {

			//调解分类不为空
			List<MediationCountStatResDTO> mediationTypeList = caseTypeStat.get(OdrCaseTypeEnum.MEDIATION_TYPE.name());

			mediationNumsStatResDTO.setMediationTypeNums(
					mediationTypeList.stream()
							.mapToInt(MediationCountStatResDTO::getCaseNums).sum()
			);
		}

		// Only the evaluation and mediation counts make up the total; rows of any other case type
		// are grouped but never counted.
		mediationNumsStatResDTO.setTotal(
				mediationNumsStatResDTO.getEvaluationTypeNums() + mediationNumsStatResDTO.getMediationTypeNums());


		return false;
	}
}
