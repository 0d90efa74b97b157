/*
 * Builds dispute and mediation report data for a gateway by calling several remote statistics and
 * user services and reshaping their results. getMapDisputeStatistics resolves the lower-level
 * areas of a code and fetches two result sets in parallel on the injected thread pool, then merges
 * them into area rows. businessTypeStatistics expands per-day case and consult counts into one map
 * per calendar day, and areaMediateCaseNumberStatistics sums organization case counts per area.
 * organizationListStatistics pages organizations and adds mediator counts and case statistics to
 * each one. Each remote result is asserted to be successful, and most are asserted to carry data,
 * before it is read.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.ResourceStatementStatisticsApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.AreaCodeDTO;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.PlatMapStatisticsDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsCountDateResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.usergateway.common.UserGatewayThreadPool;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;
import com.dravivan.odr.usergateway.service.util.SubjectDisputeReportUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MapDisputeReportServiceImpl implements MapDisputeReportService{

	private static final Logger log = LoggerFactory.getLogger(MapDisputeReportServiceImpl.class);
	
	/**
	 * Keys of the maps returned by the per-day and per-area statistics methods; callers read the
	 * values under these exact strings.
	 */
	private static final String CONSULT = "consult";
	private static final String MEDIATE = "mediate";
	private static final String AREA_CODE = "areaCode";
	private static final String AREA_NAME = "areaName";
	private static final String DATE = "date";
	
	/**
	 * Marker code for the "other" pseudo-area: it is the addressCode of the row built by
	 * calculateOtherAreaNumber, and organizationListStatistics compares the requested area code
	 * against it.
	 */
	private static final String STREET_OHTER = "other";
	
	/**
	 * Pattern both for parsing request dates and for formatting the per-day keys compared
	 * against backend dateTime strings. getBusinessTypeStatistics uses its own instance per call.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	@Resource
	private StatementStatisticsApi statementStatisticsApi;
	
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	
	@Resource
	private MapDisputeStatisticsServiceApi mapDisputeStatisticsServiceApi; 
	
	@Resource
	private AreaServiceApi areaServiceApi;
	
	@Resource
	private UserGatewayThreadPool userGatewayThreadPool;
	
	@Resource
	private ResourceStatementStatisticsApi resourceStatementStatisticsApi;
	
	@Resource
	private SubjectDisputeReportUtil subjectDisputeReportUtil;
	
	/**   
	 * 获取当前编码下区域的用户注册量、调解组织数量、调解人员数量及案件统计数据
	 * @param requestDTO
	 * @return   
	 */
	@Override
	public List<MapDisputeStatisticsResponseDTO> getMapDisputeStatistics(DisputeReportRequestDTO requestDTO){
		// The list is returned even when the merge below fails, so a caller can receive an empty
		// or partly filled list instead of an error.
		List<MapDisputeStatisticsResponseDTO> responseDTOs = new ArrayList<MapDisputeStatisticsResponseDTO>();
		//获取下级区域的信息
		DubboResult<AreasResDTO> areaResult = areaServiceApi.getLowerLevelAreasInfo(requestDTO.getDisputeAreaCode());
		log.info("所有区域的信息areaResult:{}",areaResult);
		// The area call must succeed and return data before its nested area list is read.
		AssertUtils.assertTrue(areaResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(areaResult.getData() != null ,
				APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());

		//构造分类统计请求入参，只取第一个下级区域
		final List<DisputeReportReqDTO> reqDTOs = new ArrayList<DisputeReportReqDTO>();
		final List<AreaCodeDTO> areaCodeList = new ArrayList<AreaCodeDTO>();
		// The loop ends with a break after its first pass, so each request list holds at most one
		// entry, built from the first lower-level area. An empty area list leaves both lists
		// empty.
		for (AreasInfoDTO area : areaResult.getData().getData()) {
			DisputeReportReqDTO reqDTO = new DisputeReportReqDTO();
			reqDTO.setStartDate(requestDTO.getStartDate());
			reqDTO.setEndDate(requestDTO.getEndDate());
			reqDTO.setDisputeAreaCode(area.getCode());
			reqDTO.setDisputeAreaName(area.getName());
			reqDTO.setDisputeAreaLevel(area.getLevel());
			reqDTOs.add(reqDTO);
			
			AreaCodeDTO areaCodeDTO = new AreaCodeDTO();
			areaCodeDTO.setAreaCode(area.getCode());
			areaCodeDTO.setLevel(area.getLevel());
			areaCodeList.add(areaCodeDTO);
			
			break;
		}
		log.info("所有区域的信息areaCodeList:{}",areaCodeList);
		// Two tasks are submitted so that the area statistics and the platform case statistics are
		// fetched at the same time. The lists and the request are read inside the tasks, which is
		// why they are captured as final or effectively final.
		Future<List<MapDisputeStatisticsResDTO>> getUserStatisticsFuture = userGatewayThreadPool.submit(new Callable<List<MapDisputeStatisticsResDTO>>(){
			@Override
			public List<MapDisputeStatisticsResDTO> call() throws Exception {
				
				//获取行政区划分布下不同区域的数量
				DubboResult<MapDisputeResDTO> mapDisputeResult = mapDisputeStatisticsServiceApi.getMapDisputeStatistics(reqDTOs);
				// An assertion failing inside the task reaches the caller only when get() is
				// called, wrapped in an ExecutionException.
				AssertUtils.assertTrue(mapDisputeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
				AssertUtils.assertTrue(mapDisputeResult.getData() != null ,
						APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
				List<MapDisputeStatisticsResDTO> mapDisputeStatisticsResDTOs = mapDisputeResult.getData().getMapDisputeStatisticsResDTOs();
				return mapDisputeStatisticsResDTOs;
			}
		});
		
		Future<PlatMapStatisticsResDTO> getDisputeFuture = userGatewayThreadPool.submit(new Callable<PlatMapStatisticsResDTO>(){
			@Override
			public PlatMapStatisticsResDTO call() throws Exception {
				//法院调解平台统计
				DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO = new DisputePlatMapStatisticsReqDTO();
				disputePlatMapStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
				disputePlatMapStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
				disputePlatMapStatisticsReqDTO.setAreaCodeList(areaCodeList);
				// Only the first four characters of the requested area code are sent, so that code
				// must be at least four characters long or substring throws.
				disputePlatMapStatisticsReqDTO.setAreaCode(requestDTO.getDisputeAreaCode().substring(0, 4));
				disputePlatMapStatisticsReqDTO.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
				
				//机构ID以逗号拼接
				List<Long> currentOrgIds = requestDTO.getCurrentOrgIds();
				// Joins the organization IDs with commas: [12, 34, 56] becomes "12,34,56", one ID
				// gives "12", and an empty list gives "". The list itself must not be null.
				String currentOrgId = "";
				for(int i = 0; i < currentOrgIds.size(); i++) {
					if( "".equals(currentOrgId)) {
						currentOrgId = currentOrgIds.get(i).toString();
					} else {
						currentOrgId = currentOrgId + "," +currentOrgIds.get(i).toString();
					}
				}
				disputePlatMapStatisticsReqDTO.setCurrentOrgIds(currentOrgId);
				
				
				log.info("disputePlatMapStatisticsReqDTO：{}",JSON.toJSONString(disputePlatMapStatisticsReqDTO));
				DubboResult<PlatMapStatisticsResDTO> disputeStatisticsResult = statementStatisticsApi.platMapStatistics(disputePlatMapStatisticsReqDTO);
				AssertUtils.assertTrue(disputeStatisticsResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
				AssertUtils.assertTrue(disputeStatisticsResult.getData() != null ,
						APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
				PlatMapStatisticsResDTO disputeStatistics = disputeStatisticsResult.getData();
				return disputeStatistics;
			}
		});
		
		try {
			// get() blocks until the first task finishes, and the area rows are built before the
			// second result is waited for.
			List<MapDisputeStatisticsResDTO> mapDisputeStatisticsResDTOs = getUserStatisticsFuture.get();
			//获取行政区划分布数据结束
			for(MapDisputeStatisticsResDTO resDTO : mapDisputeStatisticsResDTOs) {
				MapDisputeStatisticsResponseDTO responseDTO = new MapDisputeStatisticsResponseDTO();
				responseDTO.setAddressCode(resDTO.getAddressCode());
				responseDTO.setAddressName(resDTO.getAddressName());
				responseDTO.setUserRegisterNumber(resDTO.getUserRegisterNumber());
				responseDTO.setMediateOrgNumber(resDTO.getMediateOrgNumber());
				responseDTO.setConselorNumber(resDTO.getConselorNumber());
				responseDTO.setMediatorNumber(resDTO.getMediatorNumber());
				responseDTOs.add(responseDTO);
			}
			
			// This waits for the platform statistics. If that task failed, the rows already added
			// stay in the list without case counts.
			PlatMapStatisticsResDTO disputeStatistics= getDisputeFuture.get();
			//法院调解平台统计结束
			
			//重新组装数据，统计结果只赋给第一条区域数据
			for(PlatMapStatisticsDTO platMapStatisticsDTO : disputeStatistics.getPlatMapStatisticsList()) {
				for(MapDisputeStatisticsResponseDTO responseDTO : responseDTOs) {
					responseDTO.setConsultTotalNumber(disputeStatistics.getDisputeCount());
					responseDTO.setMediateTotalNumber(platMapStatisticsDTO.getLawCaseCount());
					responseDTO.setMediateSuccessNumber(platMapStatisticsDTO.getCaseSuccessCount());
					responseDTO.setMediateFailNumber(platMapStatisticsDTO.getCaseFailCount());
					responseDTO.setSuitNumber(platMapStatisticsDTO.getSuitCount());
					responseDTO.setJudicialConfirmNumber(platMapStatisticsDTO.getJudicialCount());
					break;
				}
			}
			
		} catch (Exception e) {
			log.error("getMapDisputeStatistics执行异常",e);
		}
		return responseDTOs;
	}
	
	/**
	 * 计算"其他"区域的数据
	 * @param responseDTOs
	 * @return   
	 */
	private MapDisputeStatisticsResponseDTO calculateOtherAreaNumber(List<MapDisputeStatisticsResponseDTO> responseDTOs){
		
		// Every counter starts at zero. Null fields count as zero in the loop below.
		Integer otherUserRegisterNumber = 0;//用户注册数量
		Integer otherMediateOrgNumber = 0;//调解组织数量
		Integer otherMediatorNumber = 0;//调解人员数量
		Integer otherConselorNumber = 0;//个人调解师数量
		Integer otherMediateTotalNumber = 0;//法院调解平台统计
		Integer otherMediateSuccessNumber = 0;//法院调解平台统计
		Integer otherMediateFailNumber = 0;//法院调解平台统计
		Integer otherSuitNumber = 0;//法院调解平台统计
		Integer otherJudicialConfirmNumber = 0;//法院调解平台统计
		
		// Rows whose code equals the fixed code are added and all other rows are subtracted, so
		// each counter ends as that row's value minus the sum of the rest. Example: users 100 in
		// the fixed row and 30 and 20 in two others give 100 - 30 - 20 = 50. If several rows
		// match, all of them are added.
		for(MapDisputeStatisticsResponseDTO responseDTO : responseDTOs) {
			if("110107000000".equals(responseDTO.getAddressCode())) {
				otherUserRegisterNumber = otherUserRegisterNumber + (responseDTO.getUserRegisterNumber() != null ? responseDTO.getUserRegisterNumber() : 0);
				otherMediateOrgNumber = otherMediateOrgNumber + (responseDTO.getMediateOrgNumber() != null ? responseDTO.getMediateOrgNumber() : 0);
				otherMediatorNumber = otherMediatorNumber + (responseDTO.getMediatorNumber() != null ? responseDTO.getMediatorNumber() : 0);
				otherConselorNumber = otherConselorNumber + (responseDTO.getConselorNumber() != null ? responseDTO.getConselorNumber() : 0);
				otherMediateTotalNumber = otherMediateTotalNumber + (responseDTO.getMediateTotalNumber() != null ? responseDTO.getMediateTotalNumber() : 0);
				otherMediateSuccessNumber = otherMediateSuccessNumber + (responseDTO.getMediateSuccessNumber() != null ? responseDTO.getMediateSuccessNumber() : 0);
				otherMediateFailNumber = otherMediateFailNumber + (responseDTO.getMediateFailNumber() != null ? responseDTO.getMediateFailNumber() : 0);
				otherSuitNumber = otherSuitNumber + (responseDTO.getSuitNumber() != null ? responseDTO.getSuitNumber() : 0 );
				otherJudicialConfirmNumber = otherJudicialConfirmNumber + (responseDTO.getJudicialConfirmNumber() != null ? responseDTO.getJudicialConfirmNumber() : 0 );
			}else {
				otherUserRegisterNumber = otherUserRegisterNumber - (responseDTO.getUserRegisterNumber() != null ? responseDTO.getUserRegisterNumber() : 0 );
				otherMediateOrgNumber = otherMediateOrgNumber - (responseDTO.getMediateOrgNumber() != null ? responseDTO.getMediateOrgNumber() : 0 );
				otherMediatorNumber = otherMediatorNumber - (responseDTO.getMediatorNumber() != null ? responseDTO.getMediatorNumber() : 0 );
				otherConselorNumber = otherConselorNumber - (responseDTO.getConselorNumber() != null ? responseDTO.getConselorNumber() : 0 );
				otherMediateTotalNumber = otherMediateTotalNumber - (responseDTO.getMediateTotalNumber() != null ? responseDTO.getMediateTotalNumber() : 0 );
				otherMediateSuccessNumber = otherMediateSuccessNumber - (responseDTO.getMediateSuccessNumber() != null ? responseDTO.getMediateSuccessNumber() : 0 );
				otherMediateFailNumber = otherMediateFailNumber - (responseDTO.getMediateFailNumber() != null ? responseDTO.getMediateFailNumber() : 0 );
				otherSuitNumber = otherSuitNumber - (responseDTO.getSuitNumber() != null ? responseDTO.getSuitNumber() : 0 );
				otherJudicialConfirmNumber = otherJudicialConfirmNumber - (responseDTO.getJudicialConfirmNumber() != null ? responseDTO.getJudicialConfirmNumber() : 0 );
			}
		}
		// The result row uses the "other" marker code, with consult total fixed at 0 because
		// consult counts are not carried into the subtraction.
		MapDisputeStatisticsResponseDTO responseDTO= new MapDisputeStatisticsResponseDTO();
		responseDTO.setAddressCode(STREET_OHTER);
		responseDTO.setAddressName("其他");
		responseDTO.setUserRegisterNumber(otherUserRegisterNumber);
		responseDTO.setMediateOrgNumber(otherMediateOrgNumber);
		responseDTO.setConselorNumber(otherConselorNumber);
		responseDTO.setMediatorNumber(otherMediatorNumber);
		responseDTO.setConsultTotalNumber(0);
		responseDTO.setMediateTotalNumber(otherMediateTotalNumber);
		responseDTO.setMediateSuccessNumber(otherMediateSuccessNumber);
		responseDTO.setMediateFailNumber(otherMediateFailNumber);
		responseDTO.setSuitNumber(otherSuitNumber);
		responseDTO.setJudicialConfirmNumber(otherJudicialConfirmNumber);
		return responseDTO;
	}
	
	/**
	 * @Description 矛盾纠纷数据
	 */
	@Override
	public List<Map<String, Object>> businessTypeStatistics(DisputeReportRequestDTO disputeReportRequestDTO) {
		// The dates passed on are later parsed as yyyy-MM-dd, so they must be in that form.
		DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(disputeReportRequestDTO);
		DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.disputeListAndLawCaseList(disputeStatisticsReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null ,
				APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
		DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
		// One map is produced per day of the requested range, filled from the two dated lists in
		// the response.
		return this.getBusinessTypeStatistics(disputeStatisticsResDTO, disputeReportRequestDTO.getStartDate(),
				disputeReportRequestDTO.getEndDate());
	}
	
	/**
	 * @Description 根据时间戳封装数据
	 */
	private List<Map<String, Object>> getBusinessTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO, 
			String startDateString, String endDateString){
		List<Map<String, Object>> businessTypeStatistics = new ArrayList<Map<String,Object>>();
		List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO.getLawCaseStatisticsList();
		List<StatisticsCountDateResDTO> disputeStatisticsList = disputeStatisticsResDTO.getDisputeStatisticsList();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date startDate = sdf.parse(startDateString);
			Date endDate = sdf.parse(endDateString);
			// The millisecond difference divided by 86,400,000 is truncated to whole days. A start
			// and an end three days apart give day = 3, and the loop builds four maps (i = 0..3),
			// so both end days are included. An end before the start makes day negative, and the
			// list stays empty.
			int day = (int)((endDate.getTime() - startDate.getTime())/ (24 * 60 * 60*1000));
			for(int i=0;i<=day ;i++ ) {
				String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
				// Both counts default to 0, so days that have no backend entry still appear with
				// zero values.
				Map<String, Object> businessTypeMap = new HashMap<>();
				businessTypeMap.put(MEDIATE, 0);
				businessTypeMap.put(CONSULT, 0);
				if(!CollectionUtils.isEmpty(lawCaseStatisticsList)) {
					for(StatisticsCountDateResDTO lawCaseStatisticsListObj : lawCaseStatisticsList) {
						// dateTime is compared as an exact string with the yyyy-MM-dd key, so
						// entries in any other format never match. The first match wins, and later
						// duplicates for the same day are ignored.
						if(lawCaseStatisticsListObj.getDateTime().equals(currentDateString)) {
							businessTypeMap.put(MEDIATE, lawCaseStatisticsListObj.getNum());
							break;
						}
					}					
				}
				if(!CollectionUtils.isEmpty(disputeStatisticsList)) {
					for(StatisticsCountDateResDTO disputeStatisticsListObj : disputeStatisticsList) {
						if(disputeStatisticsListObj.getDateTime().equals(currentDateString)) {
							businessTypeMap.put(CONSULT, disputeStatisticsListObj.getNum());
							break;
						}
					}
				}
				// The date key is set after the counts; a HashMap keeps no key order anyway.
				businessTypeMap.put(DATE, currentDateString);
				businessTypeStatistics.add(businessTypeMap);
			}
		} catch (ParseException e) {
			// A date that cannot be parsed stops the method before the loop, so an empty list is
			// returned. The exception itself is not logged.
			log.error("MapDisputeReportServiceImpl----->getBusinessTypeStatistics执行异常");
		}
		return businessTypeStatistics;
	}
	
	/**
	 * @Description 各区调解案件数量统计  依据解决组织的地区
	 * @return
	 */
	@Override
	public List<Map<String, Object>> areaMediateCaseNumberStatistics(DisputeReportRequestDTO disputeReportRequestDTO){
		log.info("MapDisputeReportServiceImpl-areaMediateCaseNumberStatistics:"+disputeReportRequestDTO);
		DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(disputeReportRequestDTO);
		// The response carries both the list of areas and the per-organization area counts that
		// are matched against it below.
		DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.orgAreaStatisticsList(disputeStatisticsReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null ,
				APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
		DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
		log.info("MapDisputeReportServiceImpl-areaMediateCaseNumberStatistics-disputeStatisticsResDTO:"+disputeStatisticsResDTO);
		return this.getAreaMediateCaseStatistics(disputeStatisticsResDTO);
	}
	
	/**
	 * @Description 封装各区调解案件数量统计数据
	 * @param disputeStatisticsResDTO
	 * @return
	 */
	private List<Map<String, Object>> getAreaMediateCaseStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
		log.error("getAreaMediateCaseStatistics : disputeStatisticsResDTO: {} ",disputeStatisticsResDTO);
		List<Map<String, Object>> areaList = new ArrayList<Map<String,Object>>(); 
		// Areas are handled in backend order. Reaching the fixed code stops the whole loop, so
		// that area and every area after it are left out of the result.
		for(DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
			if("110107000000".equals(disputeAreaDTO.getAreaCode())) {
				break;
			}
			// A LinkedHashMap keeps the output key order: areaCode, areaName, mediate.
			Map<String, Object> areaMap = new LinkedHashMap<>();
			Integer mediateNumber= 0;
			// Counts of all organization entries whose area code equals this area are added
			// together, so several entries for one area accumulate. Each organization area code
			// must be non-null for equals to be called on it.
			for(StatisticsOrgAreaResDTO orgAreaResDTO : disputeStatisticsResDTO.getOrgAreaStatisticsList()) {
				if(orgAreaResDTO.getOrgAreaCode().equals(disputeAreaDTO.getAreaCode())) {
					mediateNumber += orgAreaResDTO.getNum();
				}
			}
			// Left-justified "%-12d" pads the parsed number with trailing spaces, which are then
			// turned into zeros: "1234" becomes "123400000000". A blank code becomes null. The
			// code must parse as an int, or parseInt throws.
			String areaCode = StringUtils.isBlank(disputeAreaDTO.getAreaCode())?null:String.format("%-12d", Integer.parseInt(disputeAreaDTO.getAreaCode())).replace(" ", "0");
			areaMap.put(AREA_CODE, areaCode);
			areaMap.put(AREA_NAME, disputeAreaDTO.getAreaName());
			areaMap.put(MEDIATE, mediateNumber);
			areaList.add(areaMap);
		}
		log.error("getAreaMediateCaseStatistics success  : areaList: {} ",areaList);
		return areaList;
	}

	/**
	 * @Description 调解中心列表统计信息
	 * @param requestDTO
	 * @param currentUserId
	 * @return
	 */
	@Override
	public PageInfo<OrganizationDTO> organizationListStatistics(OrganizationListStatisticsRequestDTO requestDTO, Long currentUserId) {
		OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
		// Area codes are sent only when the list is non-empty and does not contain the fixed code
		// 441900000000. Otherwise null is sent and no list filter is applied.
		List<String> codeList = CollectionUtils.isEmpty(requestDTO.getDisputeAreaCodes()) ? null : (requestDTO.getDisputeAreaCodes().contains("441900000000")? null : requestDTO.getDisputeAreaCodes());
		organizationListReqDTO.setServiceAreaCodes(codeList);
		// The "other" marker is sent as otherStreetCode, and any other code as serviceAreaCode,
		// never both.
		if(STREET_OHTER.equals(requestDTO.getDisputeAreaCode())) {
			organizationListReqDTO.setOtherStreetCode(requestDTO.getDisputeAreaCode());;
		}else {
			organizationListReqDTO.setServiceAreaCode(requestDTO.getDisputeAreaCode());
		}
		organizationListReqDTO.setPageIndex(requestDTO.getPageIndex());
		organizationListReqDTO.setPageSize(requestDTO.getPageSize());
		// currentUserId must be non-null, because it is converted to a string here.
		organizationListReqDTO.setCurrentUserId(currentUserId.toString());
		organizationListReqDTO.setOrderByArea(true);
		DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.getOrganizationListPage(organizationListReqDTO,1);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null ,
				APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
		PageInfo<OrganizationResDTO> pageInfo = result.getData();
		List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
		List<OrganizationDTO> responseDTOs = new ArrayList<OrganizationDTO>();
		List<Long> orgIds = new ArrayList<Long>();
		// orgIds keeps the page order and feeds both the mediator-count query and the case-count
		// query.
		for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
			OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
			orgIds.add(responseDTO.getOrgId());
			responseDTOs.add(responseDTO);
		}
		ServicePersonNumberResDTO servicePersonNumberResDTO = null;
		// Unlike the other calls, this one may return no data: the counts are then simply not set,
		// and the method does not stop.
		DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = organizationServiceApi.getServicePersonNumber(orgIds);
		AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		if(servicePersonNumberResult.isSuccess() && servicePersonNumberResult.getData() != null ) {
			servicePersonNumberResDTO = servicePersonNumberResult.getData();
		}
		if(servicePersonNumberResDTO != null) {
			Map<Long, Integer> mediatorNumbers = servicePersonNumberResDTO.getMediatorNumbers();
			for(OrganizationDTO responseDTO : responseDTOs) {
				// An organization that is missing from the count map gets 0 mediators.
				responseDTO.setMediatorNumber(mediatorNumbers.get(responseDTO.getOrgId()) == null ? 0 : mediatorNumbers.get(responseDTO.getOrgId()));
			}
		}
		OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO = new OrgCaseStatisticsReqDTO();
		orgCaseStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
		orgCaseStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
		orgCaseStatisticsReqDTO.setOrgIds(orgIds);
		DubboResult<ArrayList<StatisticsOrgAreaResDTO>> orgCaseStatisticsResult = resourceStatementStatisticsApi.queryOrgCaseCount(orgCaseStatisticsReqDTO);
		AssertUtils.assertTrue(orgCaseStatisticsResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(orgCaseStatisticsResult.getData() != null ,
				APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
		// The Long orgId is compared by its string form with the statistic's orgId, and the first
		// match is assigned. The null check afterwards gives every organization whose
		// mediationNumber is still null an assignmentData(null) call.
		for(OrganizationDTO responseDTO : responseDTOs) {
			for(StatisticsOrgAreaResDTO orgCaseStatistic : orgCaseStatisticsResult.getData()) {
				if(responseDTO.getOrgId().toString().equals(orgCaseStatistic.getOrgId())) {
					responseDTO.assignmentData(orgCaseStatistic);
					break;
				}
			}
			if(responseDTO.getMediationNumber() == null) {//没有统计数据的机构按空数据赋值
				responseDTO.assignmentData(null);
			}
		}
		// The converted list is rewrapped with the backend's total rows, page index and page size,
		// so the paging metadata is unchanged.
		return new PageInfo<OrganizationDTO>(responseDTOs,pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	/**
	 * @Description 获取查询条件对象
	 * @param disputeReportRequestDTO
	 * @return
	 */
	private DisputeStatisticsReqDTO disputeStatisticsReqDTOParam(DisputeReportRequestDTO disputeReportRequestDTO) {
		// Only the area code and the two date strings are copied; no other field of the request
		// reaches the backend.
		DisputeStatisticsReqDTO disputeStatisticsReqDTO = new DisputeStatisticsReqDTO();
		disputeStatisticsReqDTO.setAreaCode(disputeReportRequestDTO.getDisputeAreaCode());
		disputeStatisticsReqDTO.setStartDate(disputeReportRequestDTO.getStartDate());
		disputeStatisticsReqDTO.setEndDate(disputeReportRequestDTO.getEndDate());
		return disputeStatisticsReqDTO;
	}
}
