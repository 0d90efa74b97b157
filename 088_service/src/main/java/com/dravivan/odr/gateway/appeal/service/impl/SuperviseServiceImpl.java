/*
 * Exposes supervise features: statistics, supervise records, card and tag record lists, and Excel
 * reports, all backed by remote supervise, card, tag, appeal-header and organization APIs. Most
 * methods copy the incoming request into the remote request type, add the caller's scope, call the
 * remote API and copy the result into gateway response DTOs. The scope is either the current JWT
 * user's available organization ids or the code-to-name maps built by getorgs for level 2 and 3
 * service centers. Export methods fetch unpaged lists and write them to the servlet response
 * through EasyExcelUtil, leaving the file empty below the header when there is no data.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.CommonBizIdDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealSuperviseSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayedWorkOrderStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryCardRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryTagRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.request.RealTimeReqDTO;
import com.dravivan.odr.appeal.api.dto.request.SuperviseRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.request.TodaySuperviseDataReqDTO;
import com.dravivan.odr.appeal.api.dto.request.WorkOderSuperviseStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.FileReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCardRecordResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCardTagCountResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealSuperviseRecordResDTO;
import com.dravivan.odr.appeal.api.dto.response.DelayedWorkOrderStatisticResDTO;
import com.dravivan.odr.appeal.api.dto.response.RealTimeResDTO;
import com.dravivan.odr.appeal.api.dto.response.TodaySuperviseDataResDTO;
import com.dravivan.odr.appeal.api.dto.response.WorkOderSuperviseStatisticResDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.CardSendReasonEnum;
import com.dravivan.odr.appeal.api.enums.CardSendTypeEnum;
import com.dravivan.odr.appeal.api.enums.CardTypeEnum;
import com.dravivan.odr.appeal.api.enums.ObjectTypeEnum;
import com.dravivan.odr.appeal.api.enums.RealTImeTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.excelmodel.AppealCardRecordExcelModel;
import com.dravivan.odr.gateway.appeal.domain.dto.excelmodel.AppealTagRecordExcelModel;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCardSearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CardRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveSuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TagRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSuperviseRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.DelaysResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.FileResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.OrdersResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RealTimeResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.TodaysResponseDTO;
import com.dravivan.odr.gateway.appeal.service.SuperviseService;
import com.dravivan.odr.appeal.api.AppealCardServiceApi;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealTagServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.appeal.api.SuperviseServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.EasyExcelUtil;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Spring service bean whose only fields are the injected remote clients, so each call depends only
 * on its arguments, the JWT context of the current request and the remote services.
 */
@Service
public class SuperviseServiceImpl implements SuperviseService {

	private static final Logger log = LoggerFactory.getLogger(SuperviseServiceImpl.class);

	/**
	 * Remote supervise API, used for the today, work-order, delay and real-time statistics and for
	 * reading and saving supervise records.
	 */
	@Resource
	private SuperviseServiceApi superviseServiceApiFeign;

	@Resource
	private AppealCardServiceApi appealCardServiceApi;

	@Resource
	private AppealHeaderServiceApi appealHeaderServiceApi;

	/**
	 * Remote organization API, used both for the current user's available organizations and for
	 * the graded service-center lists that getorgs turns into scope maps.
	 */
	@Resource
	private OrganizationServiceApi organizationServiceApiFeign;

	@Resource
	private AppealTagServiceApi appealTagServiceApi;

	/**
	 * 获取今日督办数据接口
	 * @param todaySuperviseDataRequestDTO
	 * @return
	 */
	@Override
	public DubboResult<TodaySuperviseDataResDTO> getTodaySuperviseData(TodaySuperviseDataReqDTO todaySuperviseDataRequestDTO) {

		// Passed through unchanged; unlike the two statistic methods below, no organization scope
		// is added here.
		return superviseServiceApiFeign.getTodaySuperviseData(todaySuperviseDataRequestDTO);
	}

	/**
	 * 工单督办数据统计接口
	 * @param requestDto
	 * @return
	 */
	@Override
	public DubboResult<WorkOderSuperviseStatisticResDTO> getWorkOderSuperviseStatistic(WorkOderSuperviseStatisticReqDTO requestDto) {
	    // Overwrites any orgs sent by the client with the level 2 and 3 service-center maps from
	    // getorgs, so the statistic is always scoped by those codes.
	    requestDto.setOrgs(getorgs());
	    log.info("======getWorkOderSuperviseStatistic====parms======{}",requestDto.getOrgs().toString());
		// The remote result is returned as is, failed results included; success is not checked
		// here.
		return superviseServiceApiFeign.getWorkOderSupervise(requestDto);
	}


	/**
	 * 延期工单数据统计接口
	 *
	 * @param requestDto
	 * @return
	 */
	@Override
	public DubboResult<DelayedWorkOrderStatisticResDTO> getDelayedWorkOrderStatistic(DelayedWorkOrderStatisticReqDTO requestDto) {
	    // Scoped the same way as the work-order statistic, with the maps from getorgs replacing
	    // any client-supplied orgs.
	    requestDto.setOrgs(getorgs());
	    log.info("======getDelayedWorkOrderStatistic====parms======{}",requestDto.getOrgs().toString());
		return superviseServiceApiFeign.getDelayWorker(requestDto);
	}

	/**
	 *  获取督办记录
	 * @param id 督办记录id
	 * @return
	 */
	@Override
	public AppealSuperviseRecordResponseDTO getAppealSuperviseRecord(Long id) {
		// Looks up a single supervise record by its id on the remote supervise service.
		DubboResult<AppealSuperviseRecordResDTO> dubboResult = superviseServiceApiFeign.getAppealSuperviseRecord(id);
		AppealSuperviseRecordResDTO recordResDTO = dubboResult.getData();
		// A missing record, including one missing because the remote call failed and returned no
		// data, ends the request with RESULT_EMPTY.
		AssertUtils.assertNotNull(recordResDTO, APIResultCodeEnums.RESULT_EMPTY,
				"找不到该督办信息");
		AppealSuperviseRecordResponseDTO recordResponseDTO = new AppealSuperviseRecordResponseDTO();
		// Copies the properties whose names and types match; the file list is then rebuilt below
		// as FileResponseDTO instances.
		BeanUtils.copyProperties(recordResDTO, recordResponseDTO);
		if (recordResDTO.getFile() != null) {
			// Each remote file entry is copied into a new FileResponseDTO, keeping the order of
			// the remote list.
			List<FileResponseDTO> fileResponseDTOList = recordResDTO.getFile().stream().map(fileResDTO -> {
				FileResponseDTO fileResponseDTO = new FileResponseDTO();
				BeanUtils.copyProperties(fileResDTO, fileResponseDTO);
				return fileResponseDTO;
			}).collect(Collectors.toList());
			recordResponseDTO.setFile(fileResponseDTOList);
		}
		return recordResponseDTO;
	}

	/**
	 * 查询督办列表
	 *
	 * @param dto
	 * @return
	 */
	@Override
	public PageInfo<AppealCardRecordResponseDTO> queryAppealCardRecord(CardRecordListRequestDTO dto) {
		QueryCardRecordReqDTO reqDTO = new QueryCardRecordReqDTO();
		BeanUtils.copyProperties(dto, reqDTO);

		//街道编码不为空时作为组织机构编码传递
		if (StringUtils.isNotBlank(dto.getStreetCode())) {
			reqDTO.setOrgAreaCode(dto.getStreetCode());
		}

		// A date-only start value gets " 00:00:00" appended and the end value gets " 23:59:59", so
		// the same day used as start and end covers that whole day.
		if (StringUtils.isNotBlank(reqDTO.getStartSendCardTime())) {
			reqDTO.setStartSendCardTime(reqDTO.getStartSendCardTime() + " 00:00:00");
		}
		if (StringUtils.isNotBlank(reqDTO.getEndSendCardTime())) {
			reqDTO.setEndSendCardTime(reqDTO.getEndSendCardTime() + " 23:59:59");
		}

		// Long.valueOf throws NumberFormatException when the JWT user id is null or not numeric,
		// so the query needs an authenticated user with a numeric id.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		DubboResult<ArrayList<OrganizationResDTO>> organizationDubboResult = organizationServiceApiFeign.getAvailableOrganizationByUserId(Long.valueOf(currentUserId));
		// A failed organization lookup aborts with UNEXCEPTED and carries the remote message to
		// the caller.
		AssertUtils.assertTrue(organizationDubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, organizationDubboResult.getMessage());
		ArrayList<OrganizationResDTO> data = organizationDubboResult.getData();
		List<Long> orgIds = new ArrayList<>();
		// With no available organizations, setOrgIds is not called, so reqDTO keeps whatever
		// orgIds the earlier property copy gave it.
		if (!CollectionUtils.isEmpty(data)) {
			orgIds = data.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());
			// Duplicates are dropped while first-seen order is kept, so ids 5, 7, 5 become 5, 7.
			orgIds = orgIds.stream().distinct().collect(Collectors.toList());
			reqDTO.setOrgIds(orgIds);
		}
		// The remote card service applies the paging, filters and organization ids; a null page
		// ends the request with RESULT_EMPTY.
		PageInfo<AppealCardRecordResDTO> pageInfo = appealCardServiceApi.queryAppealCardRecord(reqDTO).getData();
		AssertUtils.assertNotNull(pageInfo, APIResultCodeEnums.RESULT_EMPTY,
				"查询督办列表失败");
		// Each row's stored enum codes are turned into display text. Enum valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for null, so every
		// row must hold valid constant names.
		List<AppealCardRecordResponseDTO> recordList = pageInfo.getList().stream().map(resDTO -> {
			AppealCardRecordResponseDTO recordResponseDTO = new AppealCardRecordResponseDTO();
			BeanUtils.copyProperties(resDTO, recordResponseDTO);
			recordResponseDTO.setAppealTypeName(AppealTypeEnum.valueOf(recordResponseDTO.getAppealType())
					.getName());
			recordResponseDTO.setCardTypeName(CardTypeEnum.valueOf(recordResponseDTO.getCardType()).getDesc());
			// sendType and sendReason are overwritten in place with their descriptions rather than
			// kept as codes beside separate name fields.
			recordResponseDTO.setSendType(CardSendTypeEnum.valueOf(recordResponseDTO.getSendType()).getDesc());
			recordResponseDTO.setSendReason(CardSendReasonEnum.valueOf(recordResponseDTO.getSendReason())
					.getDesc());
			return recordResponseDTO;
		}).collect(Collectors.toList());
		// The converted rows are wrapped in a new page that keeps the remote total, page index and
		// page size.
		return new PageInfo(recordList, pageInfo.getTotalRows(),
				pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	@Override
	public PageInfo<AppealCardRecordResponseDTO> queryAppealTagRecord(TagRecordListRequestDTO dto) {
		QueryTagRecordReqDTO reqDTO = new QueryTagRecordReqDTO();
		BeanUtils.copyProperties(dto, reqDTO);

		if (StringUtils.isNotBlank(dto.getStreetCode())) {
			reqDTO.setOrgAreaCode(dto.getStreetCode());
		}

		// Widens date-only bounds to the whole day, the same way as the card record query.
		if (StringUtils.isNotBlank(reqDTO.getStartTime())) {
			reqDTO.setStartTime(reqDTO.getStartTime() + " 00:00:00");
		}
		if (StringUtils.isNotBlank(reqDTO.getEndTime())) {
			reqDTO.setEndTime(reqDTO.getEndTime() + " 23:59:59");
		}

		// The remote tag service returns its rows as card-record DTOs, so both queries share the
		// same response type.
		PageInfo<AppealCardRecordResDTO> pageInfo = appealTagServiceApi.queryAppealTagRecord(reqDTO).getData();
		AssertUtils.assertNotNull(pageInfo, APIResultCodeEnums.RESULT_EMPTY,
				"查询督办列表失败");
		List<AppealCardRecordResponseDTO> recordList = pageInfo.getList().stream().map(resDTO -> {
			AppealCardRecordResponseDTO recordResponseDTO = new AppealCardRecordResponseDTO();
			BeanUtils.copyProperties(resDTO, recordResponseDTO);
			recordResponseDTO.setAppealTypeName(AppealTypeEnum.valueOf(recordResponseDTO.getAppealType())
					.getName());
			return recordResponseDTO;
		}).collect(Collectors.toList());
		return new PageInfo(recordList, pageInfo.getTotalRows(),
				pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	@Override
	public AppealSuperviseRecordResponseDTO getRepeatTagAppealSuperviseRecord(Long appealId) {
		// The remote tag API takes the appeal id wrapped in a CommonBizIdDTO.
		CommonBizIdDTO reqDTO = new CommonBizIdDTO();
		reqDTO.setAppealId(appealId);

		AppealSuperviseRecordResDTO superviseRecRes = appealTagServiceApi.getRepeatTagAppealSuperviseRecord(reqDTO).getData();

		AppealSuperviseRecordResponseDTO res = new AppealSuperviseRecordResponseDTO();
		// Spring's copyProperties asserts a non-null source, so a call that returns no data ends
		// in an IllegalArgumentException here.
		BeanUtils.copyProperties(superviseRecRes, res);

		return res;
	}

	@Override
	public AppealCardCountResponseDTO countEveryTypeAppealCardTag(
			@RequestBody @Valid SuperviseRecordRequestDTO dto) {
		// Only the start time, end time and search text are forwarded; no organization scope is
		// added to this count.
		SuperviseRecordReqDTO reqDto = new SuperviseRecordReqDTO();
		reqDto.setStartTime(dto.getStartTime());
		reqDto.setEndTime(dto.getEndTime());
		reqDto.setSearch(dto.getSearch());
		DubboResult<AppealCardTagCountResDTO> dubboRes = appealCardServiceApi
				.countEveryTypeAppealCardTag(reqDto);
		log.info("countEveryTypeAppealCard reqDto {} dubboRes {}", reqDto, dubboRes);
		AppealCardTagCountResDTO resDTO = dubboRes.getData();
		// Missing count data ends the request with RESULT_EMPTY.
		AssertUtils.assertNotNull(resDTO, APIResultCodeEnums.RESULT_EMPTY,
				"查询督办发牌数量失败");
		AppealCardCountResponseDTO responseDTO = new AppealCardCountResponseDTO();
		BeanUtils.copyProperties(resDTO, responseDTO);
		return responseDTO;
	}

	/**
	 * 保存督办，督办留痕
	 *
	 * @param dto
	 */
	@Override
	public void saveSuperviseRecord(SaveSuperviseRecordRequestDTO dto) {
		// The appeal is loaded first because the supervised object is taken from its current
		// handler.
		AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO(dto.getAppealId());
		AppealHeaderResDTO appeal = appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
		// Saving for an unknown appeal id fails with ILLEGAL_PARAMETER before anything is sent.
		AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
		AppealSuperviseSaveReqDTO reqDTO = new AppealSuperviseSaveReqDTO();
		// Creator and supervisor both come from the JWT context; Long.parseLong below needs a
		// numeric user id.
		reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		// createTime and superviseTime come from two separate new Date calls, so they can differ
		// by a few milliseconds.
		reqDTO.setCreateTime(new Date());
		reqDTO.setAppealId(dto.getAppealId());
		reqDTO.setSuperviseTime(new Date());
		reqDTO.setSupervisor(Long.parseLong(JWTContextUtil.getCurrentUserId()));
		reqDTO.setSupervisorName(JWTContextUtil.getCurrentUserName());
		reqDTO.setSupervisorOpinion(dto.getSupervisorOpinion());
		//判断是否处理人是用户还是机构
		if (appeal.getProcessUserId() != null) {
			// A handling user takes precedence over a handling organization; only when
			// processUserId is null is the organization id used, and that id may itself be null.
			reqDTO.setObjectType(ObjectTypeEnum.USER.name());
			reqDTO.setObjectId(appeal.getProcessUserId());
		} else {
			reqDTO.setObjectType(ObjectTypeEnum.ORG.name());
			reqDTO.setObjectId(appeal.getProcessOrgId());
		}

		if (dto.getFile() != null) {
			List<FileReqDTO> fileReqList = dto.getFile().stream().map(fileDTO -> {
				FileReqDTO fileReqDTO = new FileReqDTO();
				BeanUtils.copyProperties(fileDTO, fileReqDTO);
				// The file type enum is sent by its constant name, and a null type stays null.
				fileReqDTO.setFileType(fileDTO.getFileType() == null ? null : fileDTO.getFileType().name());
				return fileReqDTO;
			}).collect(Collectors.toList());
			reqDTO.setFile(fileReqList);
		}
		// The save result is not inspected, so a remote failure does not reach the caller from
		// here.
		superviseServiceApiFeign.saveAppealSuperviseRecord(reqDTO);
	}

	/**
	 * 实时统计
	 */
	@Override
	public RealTimeResponseDTO getRealTimeStatic() {
		RealTimeReqDTO realTimeReqDTO = new RealTimeReqDTO();
        System.out.println(getorgs().toArray());
        // Scoped by the same level 2 and 3 service-center maps as the statistic endpoints.
        realTimeReqDTO.setOrgs(getorgs());
        log.info("-------workOderSuperviseStatisticReqDTO @parms-------{}",realTimeReqDTO.toString());
		DubboResult<RealTimeResDTO> realtimes = superviseServiceApiFeign.getRealTimeStatic(realTimeReqDTO);
        System.out.println(realtimes.isSuccess());
        RealTimeResponseDTO realTimeResponseDTO = new RealTimeResponseDTO();
        DelaysResponseDTO delaysResponseDTO = new DelaysResponseDTO();
        // The remote data has three parts (delays, todays, orders), and each is copied into its
        // own gateway DTO before being attached to the response.
        BeanUtils.copyProperties(realtimes.getData().getDelays(),delaysResponseDTO);
        realTimeResponseDTO.setDelays(delaysResponseDTO);

        TodaysResponseDTO todaysResponseDTO = new TodaysResponseDTO();
        BeanUtils.copyProperties(realtimes.getData().getTodays(),todaysResponseDTO);
        realTimeResponseDTO.setTodays(todaysResponseDTO);

        OrdersResponseDTO ordersResponseDTO = new OrdersResponseDTO();
        BeanUtils.copyProperties(realtimes.getData().getOrders(),ordersResponseDTO);
        realTimeResponseDTO.setOrders(ordersResponseDTO);

        return realTimeResponseDTO;
	}

	@Override
	public void exportAppealCardReport(AppealCardSearchRequestDTO dto, HttpServletResponse response) throws Exception {
		// 组装查询条件
		QueryCardRecordReqDTO reqDTO = assembleQueryConditions(dto);
		// The organization scoping repeats the steps of queryAppealCardRecord, so the export and
		// the paged list cover the same organizations.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		DubboResult<ArrayList<OrganizationResDTO>> organizationDubboResult = organizationServiceApiFeign
				.getAvailableOrganizationByUserId(Long.valueOf(currentUserId));
		AssertUtils.assertTrue(organizationDubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				organizationDubboResult.getMessage());
		ArrayList<OrganizationResDTO> data = organizationDubboResult.getData();
		List<Long> orgIds = new ArrayList<>();
		if (!CollectionUtils.isEmpty(data)) {
			orgIds = data.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());
			orgIds = orgIds.stream().distinct().collect(Collectors.toList());
			log.info("可查看的机构id{}", orgIds);
			reqDTO.setOrgIds(orgIds);
		}
		// 查询结果
		DubboResult<ArrayList<AppealCardRecordResDTO>> appealCardRecordRpcResult = appealCardServiceApi
				.listAppealCardRecord(reqDTO);
		AssertUtils.assertTrue(appealCardRecordRpcResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询督办列表失败");
		ArrayList<AppealCardRecordResDTO> appealCardRecordResDTOS = appealCardRecordRpcResult.getData();
		// 装配表格元数据和数据
		String currentDate = getCurrentDateFormatted();
		// The file name is the report title followed by today's date from getCurrentDateFormatted.
		String excelFilename = "诉求督办报表".concat(currentDate);
		String excelSheetName = "诉求督办";
		// With no records, a workbook holding only the AppealCardRecordExcelModel header is still
		// written, and the method returns.
		if (CollectionUtils.isEmpty(appealCardRecordResDTOS)) {
			EasyExcelUtil.writeExcelHasFixedHeader(response, new ArrayList<>(),
					excelFilename, excelSheetName, new AppealCardRecordExcelModel());
			return;
		}
		List<AppealCardRecordExcelModel> appealCardRecordExcelModels = new ArrayList<>();
		// 序号
		int initSerialNumber = 1;
		for (AppealCardRecordResDTO appealCardRecordResDTO : appealCardRecordResDTOS) {
			AppealCardRecordExcelModel appealCardRecordExcelModel = new AppealCardRecordExcelModel();
			BeanUtils.copyProperties(appealCardRecordResDTO, appealCardRecordExcelModel);
			// Codes become display text the same way as in the paged query, so an unknown code
			// fails the whole export.
			appealCardRecordExcelModel.setAppealType(AppealTypeEnum.valueOf(appealCardRecordExcelModel
					.getAppealType()).getName());
			appealCardRecordExcelModel.setCardType(CardTypeEnum.valueOf(appealCardRecordExcelModel
					.getCardType()).getDesc());
			appealCardRecordExcelModel.setSendType(CardSendTypeEnum.valueOf(appealCardRecordResDTO
					.getSendType()).getDesc());
			appealCardRecordExcelModel.setSendReason(CardSendReasonEnum.valueOf(appealCardRecordResDTO
					.getSendReason()).getDesc());
			// The city name is set again explicitly after the bulk property copy.
			appealCardRecordExcelModel.setCityName(appealCardRecordResDTO.getCityName());
			appealCardRecordExcelModel.setSerialNumber(String.valueOf(initSerialNumber++));
			appealCardRecordExcelModels.add(appealCardRecordExcelModel);
		}
		EasyExcelUtil.writeExcelHasFixedHeader(response, appealCardRecordExcelModels,
				excelFilename, excelSheetName, new AppealCardRecordExcelModel());

	}


	/**
	 * 导出诉求标签督办报表
	 * @param dto
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void exportAppealTagReport(TagRecordListRequestDTO dto,
			HttpServletResponse response) throws Exception {
		// 组装查询条件
		QueryTagRecordReqDTO reqDTO = assembleQueryConditions(dto);
		// 查询标签数据列表
		DubboResult<ArrayList<AppealCardRecordResDTO>> duuboRes = appealTagServiceApi.listAppealTagRecord(reqDTO);
		// A failed remote call aborts the export with UNEXCEPTED before any output is written.
		AssertUtils.assertTrue(duuboRes.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询督办标签列表失败");
		ArrayList<AppealCardRecordResDTO> recLst = duuboRes.getData();
		// 装配excel表格信息
		String currentDate = getCurrentDateFormatted();
		String excelFilename = "诉求督办报表".concat(currentDate);
		String excelSheetName = "诉求督办";
		// An empty result still produces a workbook with just the header row.
		if (CollectionUtils.isEmpty(recLst)) {
			EasyExcelUtil.writeExcelHasFixedHeader(response, new ArrayList<>(),
					excelFilename, excelSheetName, new AppealCardRecordExcelModel());
			return;
		}
		List<AppealTagRecordExcelModel> excelModels = new ArrayList<>();
		// 序号
		int initSerialNumber = 1;
		// Each tag row gets a serial number starting at 1 and its appeal type converted to the
		// enum's name.
		for (AppealCardRecordResDTO rec : recLst) {
			AppealTagRecordExcelModel excelModel = new AppealTagRecordExcelModel();
			BeanUtils.copyProperties(rec, excelModel);
			excelModel.setAppealType(AppealTypeEnum.valueOf(excelModel.getAppealType()).getName());
			excelModel.setRepeatNo(excelModel.getRepeatNo());
			excelModel.setSerialNumber(String.valueOf(initSerialNumber++));
			excelModels.add(excelModel);
		}
		EasyExcelUtil.writeExcelHasFixedHeader(response, (List) excelModels,
				excelFilename, excelSheetName, new AppealCardRecordExcelModel());
	}


    @Override
    public void exportWorkOderSuperviseToExcel(WorkOderSuperviseStatisticReqDTO requestDto, HttpServletResponse response) throws Exception {
        // Scoped with getorgs just like getWorkOderSuperviseStatistic, so the sheet matches the
        // on-screen statistic.
        requestDto.setOrgs(getorgs());
        log.info("======== SuperviseServiceImpl.exportWorkOderSuperviseToExcel 入参：{} ======",requestDto.getOrgs().toString());
        // 导出的数据来源与统计功能一致，这里只是将数据从页面表格转移到excel表格
        // 查询工单督办数据
        DubboResult<WorkOderSuperviseStatisticResDTO> workOderSuperviseRpcResult =
                superviseServiceApiFeign.getWorkOderSupervise(requestDto);
        // A failed statistic call aborts the export with UNEXCEPTED.
        AssertUtils.assertTrue(workOderSuperviseRpcResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "工单督办数据统计发生异常");
        WorkOderSuperviseStatisticResDTO data = workOderSuperviseRpcResult.getData();
        // 组装excel表格信息
        String excelFilename = "工单督办统计报表".concat(getCurrentDateFormatted());
        String excelSheetName = "工单督办统计报表";
        // 表头
        List<List<String>> headerList = assembleTableHeaderAboutWorkOrderSuperviseReport();
        // 表格数据集合
        List<List<Object>> dataRecords = new ArrayList<>();
        // Rows are filled only when data and its datalist are present; otherwise the sheet holds
        // only the header.
        if (Objects.nonNull(data) && !CollectionUtils.isEmpty(data.getDatalist())) {
            List<JSONObject> datalist = data.getDatalist();
            assembleDataListAboutWorkOrderSuperviseReport(dataRecords, datalist);
            EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename, excelSheetName);
            return;
        }
        // 数据为空时，生成excel仅包含表头，且无数据
        EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename, excelSheetName);
    }

    /**
     * Each JSON object becomes one row of eight cells in header column order: serial number,
     * organization name, blue, yellow and red card counts, total cards, responded and not
     * responded. Values are read using the enum constant names as keys, and a missing key gives a
     * null cell.
     */
    private void assembleDataListAboutWorkOrderSuperviseReport(List<List<Object>> dataList, List<JSONObject> datalist) {
        int initSerialNumber = 1;
        for (JSONObject jsonObject : datalist) {
            List<Object> row = new ArrayList<>();
            row.add(String.valueOf(initSerialNumber++));
            row.add(jsonObject.get(RealTImeTypeEnum.orgName.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.BLUE.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.YELLOW.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.RED.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.CARDS.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.response.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.noresponse.name()));
            dataList.add(row);
        }
    }

    /**
     * Each inner list is one column holding the texts of its two header rows. Columns that span
     * both rows repeat the same text, and the three card-colour columns share the top text 发牌情况
     * over 蓝牌, 黄牌 and 红牌. The column order must match the cells added in
     * assembleDataListAboutWorkOrderSuperviseReport.
     */
    private List<List<String>> assembleTableHeaderAboutWorkOrderSuperviseReport() {
        List<List<String>> headerList = new ArrayList<>();
        List<String> headTitle0 = new ArrayList<>();
        List<String> headTitle1 = new ArrayList<>();
        List<String> headTitle2 = new ArrayList<>();
        List<String> headTitle3 = new ArrayList<>();
        List<String> headTitle4 = new ArrayList<>();
        List<String> headTitle5 = new ArrayList<>();
        List<String> headTitle6 = new ArrayList<>();
        List<String> headTitle7 = new ArrayList<>();
        headTitle0.add("序号");
        headTitle0.add("序号");
        headTitle1.add("机构名称");
        headTitle1.add("机构名称");
        headTitle2.add("发牌情况");
        headTitle2.add("蓝牌");
        headTitle3.add("发牌情况");
        headTitle3.add("黄牌");
        headTitle4.add("发牌情况");
        headTitle4.add("红牌");
        headTitle5.add("发牌总数");
        headTitle5.add("发牌总数");
        headTitle6.add("发牌已响应数");
        headTitle6.add("发牌已响应数");
        headTitle7.add("发牌未响应数");
        headTitle7.add("发牌未响应数");
        headerList.add(headTitle0);
        headerList.add(headTitle1);
        headerList.add(headTitle2);
        headerList.add(headTitle3);
        headerList.add(headTitle4);
        headerList.add(headTitle5);
        headerList.add(headTitle6);
        headerList.add(headTitle7);
        return headerList;
    }


    @Override
    public void exportDelayedWorkOrderStatisticToExcel(DelayedWorkOrderStatisticReqDTO requestDto, HttpServletResponse response) throws Exception {
        // Scoped with getorgs like getDelayedWorkOrderStatistic, so the export matches the
        // statistic view.
        requestDto.setOrgs(getorgs());
        log.info("======== SuperviseServiceImpl.exportDelayedWorkOrderStatisticToExcel 入参：{} ======",requestDto.getOrgs().toString());
        // 导出的数据来源与统计功能一致，这里只是将数据从页面表格转移到excel表格
        // 查询延期工单数据
        DubboResult<DelayedWorkOrderStatisticResDTO> delayWorkOrderStatRpcResult =
                superviseServiceApiFeign.getDelayWorker(requestDto);
        // A failed delay statistic call aborts the export with UNEXCEPTED.
        AssertUtils.assertTrue(delayWorkOrderStatRpcResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "延期工单数据统计发生异常");
        DelayedWorkOrderStatisticResDTO data = delayWorkOrderStatRpcResult.getData();
        // 组装excel表格信息
        String excelFilename = "延期工单统计报表".concat(getCurrentDateFormatted());
        String excelSheetName = "延期工单统计报表";
        // 表头
        List<List<String>> headerList = assembleTableHeaderAboutDelayedWorkOrderReport();
        // 表格数据集合
        List<List<Object>> dataRecords = new ArrayList<>();
        // Rows are filled only when datalist is non-empty; the header is written in either case.
        if (Objects.nonNull(data) && !CollectionUtils.isEmpty(data.getDatalist())) {
            List<JSONObject> datalist = data.getDatalist();
            assembleDataListAboutDelayWorkOrderReport(dataRecords, datalist);
            EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename, excelSheetName);
            return;
        }
        // 数据为空时，生成excel仅包含表头，且无数据
        EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename, excelSheetName);
    }

    /**
     * Same two-row layout as the work-order header, with the three audit columns grouped under
     * 延期申请情况; the order must match assembleDataListAboutDelayWorkOrderReport.
     */
    private List<List<String>> assembleTableHeaderAboutDelayedWorkOrderReport() {
        List<List<String>> headerList = new ArrayList<>();
        List<String> headTitle0 = new ArrayList<>();
        List<String> headTitle1 = new ArrayList<>();
        List<String> headTitle2 = new ArrayList<>();
        List<String> headTitle3 = new ArrayList<>();
        List<String> headTitle4 = new ArrayList<>();
        List<String> headTitle5 = new ArrayList<>();
        List<String> headTitle6 = new ArrayList<>();
        List<String> headTitle7 = new ArrayList<>();
        headTitle0.add("序号");
        headTitle0.add("序号");
        headTitle1.add("机构名称");
        headTitle1.add("机构名称");
        headTitle2.add("延期申请情况");
        headTitle2.add("审核通过");
        headTitle3.add("延期申请情况");
        headTitle3.add("审核不通过");
        headTitle4.add("延期申请情况");
        headTitle4.add("待审核");
        headTitle5.add("延期工单总数");
        headTitle5.add("延期工单总数");
        headTitle6.add("延期工单已办结数");
        headTitle6.add("延期工单已办结数");
        headTitle7.add("延期工单未办结数");
        headTitle7.add("延期工单未办结数");
        headerList.add(headTitle0);
        headerList.add(headTitle1);
        headerList.add(headTitle2);
        headerList.add(headTitle3);
        headerList.add(headTitle4);
        headerList.add(headTitle5);
        headerList.add(headTitle6);
        headerList.add(headTitle7);
        return headerList;
    }

    /**
     * Builds eight cells per row in header order: serial, organization name, passed, failed,
     * awaiting audit, total delayed, finished and unfinished, looked up by enum constant names.
     */
    private void assembleDataListAboutDelayWorkOrderReport(List<List<Object>> dataList, List<JSONObject> datalist) {
        int initSerialNumber = 1;
        for (JSONObject jsonObject : datalist) {
            List<Object> row = new ArrayList<>();
            row.add(String.valueOf(initSerialNumber++));
            row.add(jsonObject.get(RealTImeTypeEnum.orgName.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.PASS.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.FAIL.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.UNAUDIT.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.DELAYS.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.END.name()));
            row.add(jsonObject.get(RealTImeTypeEnum.NOEND.name()));
            dataList.add(row);
        }
    }

    /**
     * Formats today's date in the JVM default time zone as year-month-day, which is appended to
     * export file names.
     */
    private String getCurrentDateFormatted() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now());
    }

	/**
	 * 组装诉求督办查询条件
	 *
	 * @param dto
	 */
	private QueryCardRecordReqDTO assembleQueryConditions(AppealCardSearchRequestDTO dto) {
		QueryCardRecordReqDTO reqDTO = new QueryCardRecordReqDTO();
		BeanUtils.copyProperties(dto, reqDTO);
		if (StringUtils.isNotBlank(dto.getStreetCode())) {
			reqDTO.setOrgAreaCode(dto.getStreetCode());
		}
		// Widens the date-only bounds to the whole day, the same way as the paged card query.
		if (StringUtils.isNotBlank(dto.getStartSendCardTime())) {
			reqDTO.setStartSendCardTime(dto.getStartSendCardTime() + " 00:00:00");
		}
		if (StringUtils.isNotBlank(dto.getEndSendCardTime())) {
			reqDTO.setEndSendCardTime(dto.getEndSendCardTime() + " 23:59:59");
		}

		return reqDTO;
	}


	/**
	 * 组装标签督办查询条件
	 *
	 * @param dto
	 */
	private QueryTagRecordReqDTO assembleQueryConditions(TagRecordListRequestDTO dto) {
		QueryTagRecordReqDTO reqDTO = new QueryTagRecordReqDTO();
		BeanUtils.copyProperties(dto, reqDTO);
		if (StringUtils.isNotBlank(dto.getStreetCode())) {
			reqDTO.setOrgAreaCode(dto.getStreetCode());
		}
		if (StringUtils.isNotBlank(dto.getStartTime())) {
			reqDTO.setStartTime(dto.getStartTime() + " 00:00:00");
		}
		if (StringUtils.isNotBlank(dto.getEndTime())) {
			reqDTO.setEndTime(dto.getEndTime() + " 23:59:59");
		}

		return reqDTO;
	}


	/**
	 * Requests page 1 with page size 10 of appeal service centers at the given grade level for a
	 * fixed app name, and returns only that page's list.
	 */
	public List<OrganizationResDTO>getOrglistDifLevel(Integer level)
    {
        OrganizationListReqDTO org = new OrganizationListReqDTO();
        org.setAppName("suqianodr");
        org.setPageIndex(1);
        org.setPageSize(10);
        org.setGradeLevel(level);
        org.setOrgTypeCode(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER.toString());
        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApiFeign.getOrganizationListPage(org);
        return result.getData().getList();
    }

    // 二级机构以市编码、三级机构以区编码映射机构名称
    public List<Map<String,String>> getorgs(){
    // Each organization becomes its own single-entry map, with level 2 keyed by city code and
    // level 3 by area code, level 2 first. For example, two level 2 and three level 3 centers give
    // five maps. ConcurrentHashMap rejects null keys and values, so a null code or name throws
    // NullPointerException.
    List<Map<String,String>> orgs = new ArrayList<>();
    List<OrganizationResDTO> secondLevelOrgs = getOrglistDifLevel(2);
    secondLevelOrgs.forEach(e->{
        Map<String, String> map = new ConcurrentHashMap<>();
        map.put(e.getCityCode(), e.getName());
        orgs.add(map);
    });

    List<OrganizationResDTO> thirdLevelOrgs = getOrglistDifLevel(3);
    thirdLevelOrgs.forEach(e->{
        Map<String, String> map = new ConcurrentHashMap<>();
        map.put(e.getAreaCode(), e.getName());
        orgs.add(map);
    });
    return orgs;}
}
