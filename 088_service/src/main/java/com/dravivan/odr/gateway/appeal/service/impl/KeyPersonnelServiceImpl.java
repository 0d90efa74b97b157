/*
 * Serves the gateway side of key-personnel management by copying web request DTOs into API request
 * DTOs, calling two remote service clients, checking each DubboResult and handing back its data.
 * The list and detail results get display names filled in from enum constants. Export reuses the
 * list query, then builds one header column per caller-chosen field plus a leading serial column.
 * It turns each record into a row in that same column order and streams the sheet to the servlet
 * response. The class holds no state besides the two injected clients.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.request.GetKeyPersonnelDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.KeyPersonnelReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryKeyPersonnelListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryKeyPersonnelLogListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryAppealIdCardListReqDTO;
import com.dravivan.odr.appeal.api.dto.response.InsertKeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.response.KeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryAppealIdCardListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelLogListResDTO;
import com.dravivan.odr.appeal.api.enums.FormTypeEnum;
import com.dravivan.odr.appeal.api.enums.IdCardEnum;
import com.dravivan.odr.appeal.api.enums.KeyTypeEnum;
import com.dravivan.odr.appeal.api.enums.RiskLevelEnum;
import com.dravivan.odr.gateway.appeal.common.enums.TimeTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonMapRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetKeyPersonnelDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.KeyPersonnelRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelLogListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.KeyPersonnelResponseDTO;
import com.dravivan.odr.gateway.appeal.service.KeyPersonnelService;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.KeyPersonnelServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.EasyExcelUtil;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Stateless singleton bean, so concurrent requests share it with no per-request fields.
 */
@Service
public class KeyPersonnelServiceImpl implements KeyPersonnelService {

	private static final Logger log = LoggerFactory.getLogger(KeyPersonnelServiceImpl.class);
	
	/**
	 * Remote client backing insert/edit, detail, delete, list and log-list calls.
	 */
	@Resource
	private KeyPersonnelServiceApi keyPersonnelApiFegin;

	/**
	 * Remote client used only by queryAppealIdCardList.
	 */
	@Resource
	private AppealHeaderServiceApi appealHeaderServiceApiFeign;

	@Override
	public InsertKeyPersonnelResDTO insertAndEditKeyPersonnel(KeyPersonnelRequestDTO dto) {
		// Identity type is forced to IDENTITY before the copy, so any value the caller supplied is
		// overwritten and reaches the remote side as IDENTITY.
		dto.setIdentityType(IdCardEnum.IDENTITY.name());

		KeyPersonnelReqDTO req = new KeyPersonnelReqDTO();

		// BeanUtils copies only properties whose names and types match on both DTOs; anything else
		// stays at the target's default.
		BeanUtils.copyProperties(dto, req);

		DubboResult<InsertKeyPersonnelResDTO> result = keyPersonnelApiFegin.insertAndEditKeyPersonnel(req);

		// An unsuccessful result is reported as ILLEGAL_PARAMETER carrying the remote message, so
		// getData is only read after a successful call.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());

		return result.getData();
	}

	@Override
	public KeyPersonnelResponseDTO getKeyPersonnelDetail(GetKeyPersonnelDetailRequestDTO dto) {

		// Stays null unless the remote side returns data, so callers must handle a null detail.
		KeyPersonnelResponseDTO response = null;

		GetKeyPersonnelDetailReqDTO req = new GetKeyPersonnelDetailReqDTO();

		BeanUtils.copyProperties(dto, req);

		DubboResult<KeyPersonnelResDTO> result = keyPersonnelApiFegin.getKeyPersonnelDetail(req);

		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());

		KeyPersonnelResDTO res = result.getData();

		// Successful call with no data yields null rather than an empty response DTO.
		if (Objects.isNull(res)) {
			return response;
		}
		
		response = new KeyPersonnelResponseDTO();

		if (Objects.nonNull(res)) {
			BeanUtils.copyProperties(res, response);
		}
		
		// valueOf needs the exact constant name; a non-blank code that names no constant throws
		// IllegalArgumentException and fails the whole lookup, while blank codes just leave the
		// name unset.
		if (StringUtils.isNotBlank(response.getKeyType())) {
			response.setKeyTypeName(KeyTypeEnum.valueOf(response.getKeyType()).getName());
		}
		
		if (StringUtils.isNotBlank(response.getFormType())) {
			response.setFormTypeName(FormTypeEnum.valueOf(response.getFormType()).getName());
		}
		
		// Risk level is resolved here in the same way as key type and form type.
		if (StringUtils.isNotBlank(response.getRiskLevel())) {
			response.setRiskLevelName(RiskLevelEnum.valueOf(response.getRiskLevel()).getName());
		}
		
		return response;
	}

	@Override
	public Long keyPersonnelDelete(CommonIdRequestDTO dto) {

		CommonIdReqDTO req = new CommonIdReqDTO();

		BeanUtils.copyProperties(dto, req);

		DubboResult<Long> result = keyPersonnelApiFegin.keyPersonnelDelete(req);

		// The failure message is fixed here instead of the remote message used by insert and
		// detail.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "删除失败");

		return result.getData();
	}

	@Override
	public PageInfo<QueryKeyPersonnelListResDTO> queryKeyPersonnelList(QueryKeyPersonnelListRequestDTO dto) {

		QueryKeyPersonnelListReqDTO req = new QueryKeyPersonnelListReqDTO();

		BeanUtils.copyProperties(dto, req);

		// A non-null timeType replaces any start/end times copied from the request with a window
		// that ends now; valueOf throws on an unknown name, and a constant not handled in the
		// switch keeps the copied times.
		if (Objects.nonNull(dto.getTimeType())) {
			LocalDateTime localDateTime = LocalDateTime.now();
			// 24-hour pattern with seconds, so both bounds are full timestamps as text.
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
			switch (TimeTypeEnum.valueOf(dto.getTimeType())) {
			case WEEK:
				LocalDateTime weekTime = localDateTime.minusWeeks(1);
				req.setEndTime(localDateTime.format(formatter));
				req.setStartTime(weekTime.format(formatter));
				break;
				
			case MONTH:
				// minusMonths clamps the day of month, so a run on the 31st starts on the last day
				// of a shorter previous month.
				LocalDateTime monthTime = localDateTime.minusMonths(1);
				req.setEndTime(localDateTime.format(formatter));
				req.setStartTime(monthTime.format(formatter));
				break;
				
			case YEAR:
				LocalDateTime yearTime = localDateTime.minusYears(1);
				req.setEndTime(localDateTime.format(formatter));
				req.setStartTime(yearTime.format(formatter));
				break;
				
			}
		}

		DubboResult<PageInfo<QueryKeyPersonnelListResDTO>> result = keyPersonnelApiFegin.queryKeyPersonnelList(req);

		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "查询重点人员列表失败");

		PageInfo<QueryKeyPersonnelListResDTO> pageInfo = result.getData();

		// Only this returned page is post-processed and returned, and the export below shares that
		// limit.
		List<QueryKeyPersonnelListResDTO> list = pageInfo.getList();

		if (list.size() > 0) {
			// Unlike the detail lookup, riskLevelName is not resolved here and keeps whatever the
			// remote list returned.
			for (QueryKeyPersonnelListResDTO resDTO : list) {
				// A non-blank keyType or formType must be a constant name. As in the detail lookup,
				// blank values leave the name unset.
				if (StringUtils.isNotBlank(resDTO.getKeyType())) {
					resDTO.setKeyTypeName(KeyTypeEnum.valueOf(resDTO.getKeyType()).getName());
				}
				if (StringUtils.isNotBlank(resDTO.getFormType())) {
					resDTO.setFormTypeName(FormTypeEnum.valueOf(resDTO.getFormType()).getName());
				}
			}
		}

		return pageInfo;
	}

	@Override
	public PageInfo<QueryKeyPersonnelLogListResDTO> queryKeyPersonnelLogList(QueryKeyPersonnelLogListRequestDTO dto) {

		QueryKeyPersonnelLogListReqDTO req = new QueryKeyPersonnelLogListReqDTO();

		BeanUtils.copyProperties(dto, req);

		// Log results go back unchanged, with no name resolution.
		DubboResult<PageInfo<QueryKeyPersonnelLogListResDTO>> result = keyPersonnelApiFegin
		        .queryKeyPersonnelLogList(req);

		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "查询重点人员日志列表失败");

		return result.getData();
	}

	@Override
	public PageInfo<QueryAppealIdCardListResDTO> queryAppealIdCardList(QueryAppealIdCardListReqDTO dto) {
		// The request is already the API DTO type, so it is passed on without a copy.
		DubboResult<PageInfo<QueryAppealIdCardListResDTO>> result = appealHeaderServiceApiFeign
		        .queryAppealIdCardList(dto);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "重点人员涉及案件列表失败");
		return result.getData();
	}
	
	/**
	 * 重点人员导出
	 */
	@Override
	public void exportKeyPersonnelReport(QueryKeyPersonnelListRequestDTO dto,HttpServletResponse response) {
		// The selected columns drive both header and rows in list order, and at least one must be
		// chosen.
		List<CommonMapRequestDTO> comList = dto.getCommonMapList();		
		AssertUtils.assertTrue(comList.size() > 0,
		        APIResultCodeEnums.RESULT_EMPTY, "请选择导出数据标题");

		// The file name ends with the current day as yyyy-MM-dd.
		String currentDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now());
		String excelFilename = "重点人员导出".concat(currentDate);
		String excelSheetName = "重点人员导出";
		
		// Goes through the same list query, so the timeType window, paging and name resolution
		// apply to the export as well.
		PageInfo<QueryKeyPersonnelListResDTO> pageInfo = queryKeyPersonnelList(dto);
		List<QueryKeyPersonnelListResDTO> resList = pageInfo.getList();
		
		List<List<String>> headerList = headerList(comList);
		
		// With no records this stays empty, giving a sheet with only the header.
		List<List<Object>> dataRecords = new ArrayList<List<Object>>();
		if (resList.size() > 0) {
			dataRecords = dataRecords(resList,comList);
		}
		
		// Write failures are logged with their message and swallowed, so the caller returns
		// normally even when the export fails.
		try {
			EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename,
			        excelSheetName);
		} catch (Exception e) {
			log.error("导出异常 {}", e.getMessage());
		}
		
	} 
	
	
	/**
	 * Builds one single-element list per column, as the dynamic header format expects; for chosen
	 * names A and B the result is [[序号],[A],[B]].
	 */
	private List<List<String>> headerList(List<CommonMapRequestDTO> commonMapList){
		List<List<String>> headerList = new ArrayList<List<String>>();
		
		List<String> headTitle0 = new ArrayList<>();
		headTitle0.add("序号");
		headerList.add(headTitle0);
		
		for (int i = 0; i < commonMapList.size(); i++) {
			CommonMapRequestDTO commonMap = commonMapList.get(i);
			String headTile = commonMap.getName();
			
			List<String> headTiles = Lists.newArrayList();
			headTiles.add(headTile);
			headerList.add(headTiles);
		}
			
		return headerList;
	}
	
	/**
	 * Rows are numbered from 1 in result order. Each chosen column is checked against every known
	 * key, and each matching key adds one cell. A column value that matches no key adds nothing,
	 * so that row ends up with fewer cells than the header.
	 */
	private List<List<Object>> dataRecords(List<QueryKeyPersonnelListResDTO> resList,List<CommonMapRequestDTO> comList){
		// Incremented before use, so the first row gets 1.
		int initSerialNumber = 0;
		List<List<Object>> dataList = new ArrayList<>();
		for (QueryKeyPersonnelListResDTO listRes : resList) {
			List<Object> row = new ArrayList<>();
			initSerialNumber++;
			row.add(String.valueOf(initSerialNumber));
			for(CommonMapRequestDTO commonMap : comList) {
				// For keyType, areaCode, personType and orgId the cell shows the resolved name
				// field, not the raw code.
				if ("keyType".equals(commonMap.getValue())) {
					row.add(listRes.getKeyTypeName());
				}
				if ("mobilePhone".equals(commonMap.getValue())) {
					row.add(listRes.getMobilePhone());
				}
				if ("idCard".equals(commonMap.getValue())) {
					row.add(listRes.getIdCard());
				}
				if ("sex".equals(commonMap.getValue())) {
					row.add(listRes.getSex());
				}
				if ("contact".equals(commonMap.getValue())) {
					row.add(listRes.getContact());
				}
				if ("areaCode".equals(commonMap.getValue())) {
					row.add(listRes.getAreaName());
				}
				if ("detailedAddress".equals(commonMap.getValue())) {
					row.add(listRes.getDetailedAddress());
				}
				if ("personType".equals(commonMap.getValue())) {
					row.add(listRes.getPersonTypeName());
				}
				if ("formType".equals(commonMap.getValue())) {
					row.add(listRes.getFormTypeName());
				}
				if ("riskLevel".equals(commonMap.getValue())) {
					row.add(listRes.getRiskLevelName());
				}
				if ("occupation".equals(commonMap.getValue())) {
					row.add(listRes.getOccupation());
				}
				if ("nation".equals(commonMap.getValue())) {
					row.add(listRes.getNation());
				}
				if ("censusRegister".equals(commonMap.getValue())) {
					row.add(listRes.getCensusRegister());
				}
				if ("maritalStatus".equals(commonMap.getValue())) {
					row.add(listRes.getMaritalStatus());
				}
				if ("orgId".equals(commonMap.getValue())) {
					row.add(listRes.getOrgName());
				}
				if ("politicalOutlook".equals(commonMap.getValue())) {
					row.add(listRes.getPoliticalOutlook());
				}
				if ("education".equals(commonMap.getValue())) {
					row.add(listRes.getEducation());
				}
				if ("email".equals(commonMap.getValue())) {
					row.add(listRes.getEmail());
				}
				if ("workOrganization".equals(commonMap.getValue())) {
					row.add(listRes.getWorkOrganization());
				}
				// Key checks continue in setRow, so each column value is matched against the keys
				// of both methods.
				setRow(commonMap,row,listRes);
			}
			
			dataList.add(row);
		}
		
		return dataList;
	}
	
	/**
	 * Appends the cell for any of the remaining field keys that the column's value matches, in the
	 * same order as dataRecords builds the row.
	 */
	private void setRow(CommonMapRequestDTO commonMap,List<Object> row,QueryKeyPersonnelListResDTO listRes) {
		if ("address".equals(commonMap.getValue())) {
			row.add(listRes.getAddress());
		}
		if ("contactQq".equals(commonMap.getValue())) {
			row.add(listRes.getContactQq());
		}
		if ("contactWx".equals(commonMap.getValue())) {
			row.add(listRes.getContactWx());
		}
		if ("healthStatus".equals(commonMap.getValue())) {
			row.add(listRes.getHealthStatus());
		}
		if ("sourceLiving".equals(commonMap.getValue())) {
			row.add(listRes.getSourceLiving());
		}
		if ("ability".equals(commonMap.getValue())) {
			row.add(listRes.getAbility());
		}
		if ("birthday".equals(commonMap.getValue())) {
			row.add(listRes.getBirthday());
		}
		if ("familyMembers".equals(commonMap.getValue())) {
			row.add(listRes.getFamilyMembers());
		}
		if ("socialRelations".equals(commonMap.getValue())) {
			row.add(listRes.getSocialRelations());
		}
		if ("grassRoots".equals(commonMap.getValue())) {
			row.add(listRes.getGrassRoots());
		}
		if ("experience".equals(commonMap.getValue())) {
			row.add(listRes.getExperience());
		}
		if ("employmentTime".equals(commonMap.getValue())) {
			row.add(listRes.getEmploymentTime());
		}
		if ("graduateSchool".equals(commonMap.getValue())) {
			row.add(listRes.getGraduateSchool());
		}
		if ("poorFlag".equals(commonMap.getValue())) {
			row.add(listRes.getPoorFlag());
		}
		if ("exServicemanFlag".equals(commonMap.getValue())) {
			row.add(listRes.getExServicemanFlag());
		}
		if ("keyGroupsFlag".equals(commonMap.getValue())) {
			row.add(listRes.getKeyGroupsFlag());
		}
		if ("keyPersonFlag".equals(commonMap.getValue())) {
			row.add(listRes.getKeyPersonFlag());
		}
	}

}
