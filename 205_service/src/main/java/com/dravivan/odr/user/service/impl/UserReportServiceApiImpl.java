/*
 * Builds the statistics for a dashboard and for report forms: totals, per-day registration and
 * visit counts, and per-area tables by role and by mediation type. getUserReport works out the
 * totals and the searched area list on the calling thread. It then hands the slower tables to
 * userThreadPool and joins them. Most figures go through redisService: when isFromCache is true a
 * cached value is returned if present; otherwise the database, or baiduTongJiUtil for visits, is
 * queried and the result written back. The other public methods serve report forms by filtering
 * USED organizations, counting users by person type and paging login records.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.StatisticsDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgCountGroupByMediationTypeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.common.utils.BaiduTongJiUtil;
import com.dravivan.odr.user.common.utils.UserThreadPool;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.RoleService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.common.PageRows;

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
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.user.api.dto.responsedto.UserReportSimpleResDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.domain.UserBasics;
import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.domain.Organization;
import java.util.stream.Collectors;

/**
 * The fields are only injected collaborators and constants, with no per-request state, so the pool
 * tasks can run the private methods at the same time.
 */
@Service
public class UserReportServiceApiImpl implements UserReportServiceApi {
	
	private static final Logger log = LoggerFactory.getLogger(UserReportServiceApiImpl.class);
	
	@Resource
	private OrganizationMapper organizationMapper;
	
	@Resource
	private UserBasicsMapper userBasicsMapper;
	
	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Resource
	private UserReportMapper userReportMapper;
	
	@Resource
	private UserThreadPool userThreadPool;
	
	@Resource
	private RedisService redisService;
	
	@Resource
	private AreasService areasService;
	
	@Resource
	private UserDetailService userDetailService;
	
	@Resource
	private RoleService roleService;
	
	@Resource
	private BaiduTongJiUtil baiduTongJiUtil;
	
	/**
	 * Key of the label column in each row of the area service-person table; every other key in a
	 * row is an area name holding that area's count.
	 */
	private static final String ROLE_NAME = "roleName";

	/**
	 * Key of the label column in each row of the area organization table, holding a
	 * MediationTypeEnum display name; the other keys are area names.
	 */
	private static final String MEDIATION_TYPE = "mediationType";
	
	/**
	 * 首页统计
	 *
	 * @param userReportReqDTO
	 * @return
	 */
	@Override
	public DubboResult<UserReportResDTO> getUserReport(UserReportReqDTO userReportReqDTO,boolean isFromCache) {

		// At least one of userId and areaCode must be given; with userId alone, getSearchAreas
		// takes the area from the user's AREA_MANAGE role.
		AssertUtils.assertFalse(
				userReportReqDTO.getUserId() == null && StringUtils.isBlank(userReportReqDTO.getAreaCode()),
				DubboResultCodeEnums.PARAM_ERROR, "用户id和地区代码不能全部为空");

		UserReportResDTO userReportResDTO = new UserReportResDTO();

		// 注册总人数
		int registerTotalNumber = this.getRegisterTotalNumber(isFromCache);
		userReportResDTO.setRegisterTotalNumber(registerTotalNumber);

		// 服务人员总人数
		int servicePersonTotalNumber = this.getServicePersonTotalNumber(isFromCache);
		userReportResDTO.setServicePersonTotalNumber(servicePersonTotalNumber);

		// 机构总数
		int organizationTotalNumber = this.getOrganizationTotalNumber(isFromCache);
		userReportResDTO.setOrganizationTotalNumber(organizationTotalNumber);

		// 服务人员的角色信息
		List<Role> servicePersonRoles = this.getServicePersonRoles();

		// 查询的区域集合
		List<AreasInfoDTO> searchAreas = this.getSearchAreas(userReportReqDTO);
		// searchAreas begins with the requested area itself, so the first entry's name labels the
		// report; an empty list leaves the name unset.
		if (!CollectionUtils.isEmpty(searchAreas)) {
			userReportResDTO.setAreaName(searchAreas.get(0).getName());
		}

		// The app name is read once here and set again inside every task, together with the data
		// source chosen from it, so queries on pool threads hit the same app's database as the
		// caller's.
		String appName = AppNameContextHolder.getAppName();

		// All six tasks are submitted before any result is awaited, so their queries overlap;
		// searchAreas and servicePersonRoles are only read by them, and each task builds its own
		// result list.
		Future<Integer> visitTotalNumberFuture = userThreadPool.submit(new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				AppNameContextHolder.setAppName(appName);
				DataSourceContextHolder.setDBByAppName(appName);
				return getVisitTotalNumber();
			}
		});

		Future<List<Map<String, Object>>> userVisitStatisticsFuture = userThreadPool// 时间段用户访问量
				.submit(new Callable<List<Map<String, Object>>>() {
					@Override
					public List<Map<String, Object>> call() throws Exception {
						AppNameContextHolder.setAppName(appName);
						DataSourceContextHolder.setDBByAppName(appName);
						return getUserVisitStatistics(userReportReqDTO,isFromCache);
					}
				});

		Future<List<Map<String, Object>>> userRegisterStatisticsFuture = userThreadPool// 时间段用户注册量
				.submit(new Callable<List<Map<String, Object>>>() {
					@Override
					public List<Map<String, Object>> call() throws Exception {
						AppNameContextHolder.setAppName(appName);
						DataSourceContextHolder.setDBByAppName(appName);
						return getUserRegisterStatistics(userReportReqDTO,isFromCache);
					}
				});

		Future<List<Map<String, Object>>> servicePersonStatisticsFuture = userThreadPool
				.submit(new Callable<List<Map<String, Object>>>() {
					@Override
					public List<Map<String, Object>> call() {
						AppNameContextHolder.setAppName(appName);
						DataSourceContextHolder.setDBByAppName(appName);
						return getServicePersonStatistics(servicePersonRoles,isFromCache);
					}
				});

		// Both area tasks read searchAreas.get(0), so an empty area list makes them throw and the
		// join below return INTERNAL_ERROR.
		Future<List<Map<String, Object>>> areaServicePersonStatisticsFuture = userThreadPool
				.submit(new Callable<List<Map<String, Object>>>() {
					@Override
					public List<Map<String, Object>> call() {
						AppNameContextHolder.setAppName(appName);
						DataSourceContextHolder.setDBByAppName(appName);
						return getAreaServicePersonStatistics(searchAreas, servicePersonRoles,isFromCache);
					}
				});

		Future<List<Map<String, Object>>> areaOrganizationStatisticsFuture = userThreadPool
				.submit(new Callable<List<Map<String, Object>>>() {
					@Override
					public List<Map<String, Object>> call() {
						AppNameContextHolder.setAppName(appName);
						DataSourceContextHolder.setDBByAppName(appName);
						return getAreaOrganizationStatistics(userReportReqDTO, searchAreas,isFromCache);
					}
				});

		// The get() calls block in this order, though the tasks may finish in any order; an
		// exception from any task lands in the catch, and the partly filled DTO is dropped in
		// favour of INTERNAL_ERROR.
		try {
			userReportResDTO.setUserRegisterStatistics(userRegisterStatisticsFuture.get());
			userReportResDTO.setServicePersonStatistics(servicePersonStatisticsFuture.get());
			userReportResDTO.setAreaServicePersonStatistics(areaServicePersonStatisticsFuture.get());
			userReportResDTO.setAreaOrganizationStatistics(areaOrganizationStatisticsFuture.get());
			userReportResDTO.setUserVisitStatistics(userVisitStatisticsFuture.get());
			userReportResDTO.setVisitTotalNumber(visitTotalNumberFuture.get());
		} catch (Exception e) {
			log.error("getUserReport执行异常", e);
			return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
		}

		return DubboResultBuilder.success(userReportResDTO);
	}

	/**
	 * 注册用户总数
	 *
	 * @return
	 */
	private int getRegisterTotalNumber(boolean isFromCache) {
		// The cache read is skipped when isFromCache is false, and a null entry (absent or
		// expired) falls through as well; either way the fresh count is written back with a
		// one-day expiry, so an uncached call also refreshes the cache.
		if(isFromCache) {
			Integer number = (Integer) redisService.get(RedisKeyEnums.REGISTER_TOTAL_NUMBER);
			if(number != null) {
				return number;
			}
		}
		// 未配置属性，查询所有注册数量
		CommonUserCountReqDTO reqDTO = new CommonUserCountReqDTO();
		Integer number = userBasicsMapper.getCommonUserCount(reqDTO);
		redisService.set(RedisKeyEnums.REGISTER_TOTAL_NUMBER, number,1L,TimeUnit.DAYS);
		return number;
	}

	/**
	 * 服务人员总数
	 *
	 * @return
	 */
	private int getServicePersonTotalNumber(boolean isFromCache) {
		// Same cache pattern as getRegisterTotalNumber; the number is the mapper's count for the
		// MEDIATOR role type, with null as the first argument.
		if(isFromCache) {
			Integer number = (Integer) redisService.get(RedisKeyEnums.SERVICE_PERSON_TOTAL_NUMBER);
			if(number != null) {
				return number;
			}
		}
		int mediatorNumber = userRoleRelationMapper.getServicePersonNumber(null, RoleTypeEnum.MEDIATOR.name());
		int number = mediatorNumber;
		redisService.set(RedisKeyEnums.SERVICE_PERSON_TOTAL_NUMBER, number,1L,TimeUnit.DAYS);
		return number;
	}

	/**
	 * 机构总数
	 *
	 * @return
	 */
	private int getOrganizationTotalNumber(boolean isFromCache) {
		if(isFromCache) {
			Integer number = (Integer) redisService.get(RedisKeyEnums.ORGANIZATION_TOTAL_NUMBER);
			if(number != null) {
				return number;
			}
		}
		// null is passed as the mapper's filter argument, and the count is cached for one day
		// under ORGANIZATION_TOTAL_NUMBER.
		Integer number = organizationMapper.getAllOrganizationCount(null);
		redisService.set(RedisKeyEnums.ORGANIZATION_TOTAL_NUMBER, number,1L,TimeUnit.DAYS);
		return number;
	}

	/**
	 * 查询的区域集合
	 *
	 * @param userReportReqDTO
	 * @return
	 */
	private List<AreasInfoDTO> getSearchAreas(UserReportReqDTO userReportReqDTO) {
		// Order matters: index 0 is the searched area and the rest are its lower-level areas;
		// callers use index 0 as report label and cache key.
		List<AreasInfoDTO> searchAreas = new ArrayList<>();
		String areaCode = userReportReqDTO.getAreaCode();
		if (StringUtils.isBlank(areaCode)) { // 地区查询条件
			// 未传地区代码时，取用户区域管理员角色的地区代码
			List<UserRoleInfoDTO> userRoleInfoDTOs = userRoleRelationMapper
					.getRoleInfoByUserIdMapper(userReportReqDTO.getUserId(), null);
			// The user must have at least one role, else SOURCE_NOT_FOUND; the first AREA_MANAGE
			// role found supplies the code, and with none areaCode stays blank, so the next
			// assertion fails with PARAM_ERROR.
			AssertUtils.assertFalse(CollectionUtils.isEmpty(userRoleInfoDTOs), DubboResultCodeEnums.SOURCE_NOT_FOUND,
					"通过用户id查询角色信息为空");
			for (UserRoleInfoDTO userRoleInfoDTO : userRoleInfoDTOs) {
				if (RoleTypeEnum.AREA_MANAGE.name().equals(userRoleInfoDTO.getRoleType())) {
					areaCode = userRoleInfoDTO.getAreaCode();
					break;
				}
			}
		}
		AssertUtils.assertTrue(StringUtils.isNotBlank(areaCode), DubboResultCodeEnums.PARAM_ERROR, "所查询的区域代码为空");
		AreasInfoDTO presentAreas = areasService.getAreasByCode(areaCode);
		// An unknown code, or an area with no level, yields an empty list rather than an error.
		if (presentAreas != null && presentAreas.getLevel() != null) {
			AreaReqDTO areaReqDTO = new AreaReqDTO();
			areaReqDTO.setParentCode(presentAreas.getCode());
			List<AreasInfoDTO> lowerLevelAreas = areasService.listAreas(areaReqDTO);
			// 下级地区仅为市辖区时，改取市辖区的下级地区
			if (lowerLevelAreas.size() == 1 && "市辖区".equals(lowerLevelAreas.get(0).getName())) {
				// When the only child is named 市辖区, its own children replace it; e.g. an area
				// whose single child of that name has five districts yields the area plus those
				// five districts.
				areaReqDTO.setParentCode(lowerLevelAreas.get(0).getCode());
				lowerLevelAreas = areasService.listAreas(areaReqDTO);
			}
			searchAreas.add(presentAreas);
			searchAreas.addAll(lowerLevelAreas);
		}
		return searchAreas;
	}

	/**
	 * 服务人员的角色信息
	 *
	 * @return
	 */
	private List<Role> getServicePersonRoles() {
		// Keeps MEDIATOR roles in getAllRoleList order; that order fixes the row order of both
		// service-person tables.
		List<Role> roles = roleService.getAllRoleList();
		List<Role> servicePersonRoles = new ArrayList<>();
		for (Role role : roles) {
			if (RoleTypeEnum.MEDIATOR.name().equals(role.getRoleType())) {
				servicePersonRoles.add(role);
			}
		}
		return servicePersonRoles;
	}

	/**
	 * 此方法查询当前用户区域及所有下级地区的各个服务人员数量
	 *
	 * @param searchAreas
	 * @return
	 */
	private List<Map<String, Object>> getAreaServicePersonStatistics(List<AreasInfoDTO> searchAreas,
			List<Role> servicePersonRoles,boolean isFromCache) {

		// The cache key is the first search area's code, so every report for the same area shares
		// one cached table, whoever the user is.
		String areaCode = searchAreas.get(0).getCode();
		if(isFromCache) {
			StatisticsDTO areaServicePersonStatisticsDTO = (StatisticsDTO) redisService.get(RedisKeyEnums.AREA_SERVICE_PERSON_STATISTICS,areaCode);
			if(areaServicePersonStatisticsDTO != null) {
				return areaServicePersonStatisticsDTO.getStatistics();
			}
		}

		List<Map<String, Object>> areaServicePersonList = new ArrayList<>();

		// 地区服务人员信息的初始化，统一字段为区名或省市/直辖市名
		for (Role role : servicePersonRoles) {
			// LinkedHashMap keeps the role name as the first key and the area columns in search
			// order, e.g. {roleName=X, A=3, B=0} for areas A then B.
			Map<String, Object> areaMap = new LinkedHashMap<>();
			areaMap.put(ROLE_NAME, role.getRoleName());
			areaServicePersonList.add(areaMap);
		}

		// 逐个地区填入各角色的服务人员数量
		for (AreasInfoDTO areas : searchAreas) {
			// Each call adds one column for this area to every role row; the same list is changed
			// in place and returned.
			areaServicePersonList = getServicePersonCountByRoleCode(areaServicePersonList, areas);
		}
		StatisticsDTO areaServicePersonStatisticsDTO = new StatisticsDTO(areaServicePersonList);
		// The table is cached even when built with isFromCache false, so a fresh build replaces
		// the cached one.
		redisService.set(RedisKeyEnums.AREA_SERVICE_PERSON_STATISTICS, areaCode,areaServicePersonStatisticsDTO,1L,TimeUnit.DAYS);

		return areaServicePersonList;
	}

	/**
	 * 服务人员总人数,每个角色的人数
	 *
	 * @param areaServicePersonList
	 * @param areas
	 * @return
	 */
	private List<Map<String, Object>> getServicePersonCountByRoleCode(List<Map<String, Object>> areaServicePersonList,
			AreasInfoDTO areas) {
		ServicePersonCountReqDTO servicePersonCountReqDTO = new ServicePersonCountReqDTO();
		String serviceAreaCode = areas.getCode();
		String areaName = areas.getName();
		// 1-5,城市级别
		int level = areas.getLevel();
		// The level sets how much of the area code is used as the filter: 2 characters for level
		// 1, 4 for 2, 6 for 3, 9 for 4, and the whole code for 5; e.g. a level-3 area sets only
		// serviceAreaCodeSix from its first six characters. Any other level sets no prefix.
		switch (level) {
		case 1:
			servicePersonCountReqDTO.setServiceAreaCodeTwo(serviceAreaCode.substring(0, 2));
			break;
		case 2:
			servicePersonCountReqDTO.setServiceAreaCodeFour(serviceAreaCode.substring(0, 4));
			break;
		case 3:
			servicePersonCountReqDTO.setServiceAreaCodeSix(serviceAreaCode.substring(0, 6));
			break;
		case 4:
			servicePersonCountReqDTO.setServiceAreaCodeNine(serviceAreaCode.substring(0, 9));
			break;
		case 5:
			servicePersonCountReqDTO.setServiceAreaCodeTwelve(serviceAreaCode);
			break;
		default:// 正常情况下不会执行
			break;
		}
		// Result rows are matched to table rows by role name; a role missing from the result, or
		// an empty result, gets 0, so every row has a value for this area.
		List<ServicePersonCountResDTO> servicePersons = userBasicsMapper.getServicePersonCount(servicePersonCountReqDTO);
		for (Map<String, Object> areaMap : areaServicePersonList) {
			if (!CollectionUtils.isEmpty(servicePersons)) {
				for (ServicePersonCountResDTO servicePerson : servicePersons) {
					if (areaMap.get(ROLE_NAME).equals(servicePerson.getRoleName())) {
						// If two search areas share a name, the later area's count overwrites the
						// earlier column.
						areaMap.put(areaName, servicePerson.getNumber());
						break;
					}
				}
				if (areaMap.get(areaName) == null) {
					areaMap.put(areaName, 0);
				}
			} else {
				areaMap.put(areaName, 0);
			}
		}
		return areaServicePersonList;
	}

	/**
	 * 查询区域及所有下级的机构信息
	 *
	 * @param userReportReqDTO
	 * @param searchAreas
	 * @return
	 */
	private List<Map<String, Object>> getAreaOrganizationStatistics(UserReportReqDTO userReportReqDTO,
			List<AreasInfoDTO> searchAreas,boolean isFromCache) {

		// Cached per first-area code, in the same way as the service-person table.
		String areaCode = searchAreas.get(0).getCode();
		if(isFromCache) {
			StatisticsDTO statisticsDTO = (StatisticsDTO) redisService.get(RedisKeyEnums.AREA_ORGANIZATION_STATISTICS,areaCode);
			if(statisticsDTO != null) {
				return statisticsDTO.getStatistics();
			}
		}

		List<Map<String, Object>> orgList = new ArrayList<>();

		// 地区机构信息的初始化，统一字段为区名或省市/直辖市名
		// 遍历MediationTypeEnum，生成机构类型名称
		for (MediationTypeEnum mediationType : MediationTypeEnum.values()) {
			// One row per MediationTypeEnum constant, in declaration order, labelled with its
			// display name.
			Map<String, Object> areaMap = new LinkedHashMap<>();
			areaMap.put(MEDIATION_TYPE, mediationType.getName());
			orgList.add(areaMap);
		}

		for (AreasInfoDTO areas : searchAreas) {
			orgList = getOrgCountByRoleCode(orgList, areas);
		}
		StatisticsDTO statisticsDTO = new StatisticsDTO(orgList);
		redisService.set(RedisKeyEnums.AREA_ORGANIZATION_STATISTICS, areaCode,statisticsDTO,1L,TimeUnit.DAYS);

		return orgList;
	}

	/**
	 * 按机构类型统计某一地区的机构数量
	 *
	 * @param orgList
	 * @param areas
	 * @return
	 */
	private List<Map<String, Object>> getOrgCountByRoleCode(List<Map<String, Object>> orgList, AreasInfoDTO areas) {
		OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
		String serviceAreaCode = areas.getCode();
		String areaName = areas.getName();
		// 1-5,城市级别
		int level = areas.getLevel();
		// The same level-to-prefix choice as in getServicePersonCountByRoleCode.
		switch (level) {
		case 1:
			organizationListReqDTO.setServiceAreaCodeTwo(serviceAreaCode.substring(0, 2));
			break;
		case 2:
			organizationListReqDTO.setServiceAreaCodeFour(serviceAreaCode.substring(0, 4));
			break;
		case 3:
			organizationListReqDTO.setServiceAreaCodeSix(serviceAreaCode.substring(0, 6));
			break;
		case 4:
			organizationListReqDTO.setServiceAreaCodeNine(serviceAreaCode.substring(0, 9));
			break;
		case 5:
			organizationListReqDTO.setServiceAreaCodeTwelve(serviceAreaCode);
			break;
		default:// 正常情况下不会执行
			break;
		}

		// 每一个地区的机构信息list，机构类型:机构数量
		List<OrgCountGroupByMediationTypeResDTO> orgCounts = organizationMapper
				.getOrgCountGroupByMediationType(organizationListReqDTO);

		for (Map<String, Object> areaMap : orgList) {
			if (!CollectionUtils.isEmpty(orgCounts)) {
				for (OrgCountGroupByMediationTypeResDTO orgCount : orgCounts) {
					// Rows are matched by comparing the enum display name with getMediateName;
					// unmatched types and empty results get 0.
					if (areaMap.get(MEDIATION_TYPE).equals(orgCount.getMediateName())) {
						areaMap.put(areaName, orgCount.getNumber());
						break;
					}
				}
				if (areaMap.get(areaName) == null) {
					areaMap.put(areaName, 0);
				}
			} else {
				areaMap.put(areaName, 0);
			}
		}
		return orgList;
	}
	
	/**
	 * Sums every per-day value in the USER_VISIT_STATISTICS hash, which getUserVisitStatistics
	 * fills; days not stored there add nothing, and an empty hash gives 0.
	 */
	private Integer getVisitTotalNumber() {
		int totalNumber = 0;
		Map map = redisService.hEntries(RedisKeyEnums.USER_VISIT_STATISTICS);
		if(!CollectionUtils.isEmpty(map)) {
			for(Object number : map.values()) {
				totalNumber += (int)number;
			}
		}
		return totalNumber;
	}
	
	/**
	 * 查询时间段内的用户访问量
	 *
	 * @param userReportReqDTO
	 * @return
	 */
	private List<Map<String, Object>> getUserVisitStatistics(UserReportReqDTO userReportReqDTO, boolean isFromCache){
		List<Map<String, Object>> userVisitStatistics = new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The cached path never calls baiduTongJiUtil: each day from start to end inclusive is
			// read from the hash, and a missing day counts as 0.
			if(isFromCache) {
				Date startDate = sdf.parse(userReportReqDTO.getStartDate());
				Date endDate = sdf.parse(userReportReqDTO.getEndDate());
				// Whole days between the dates, truncated; dates three days apart give 3, and the
				// loop runs from 0 to 3, producing four entries.
				int day = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
				for(int i = 0; i <= day;i++) {
					String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
					Integer visitNumber = (Integer) redisService.hGet(RedisKeyEnums.USER_VISIT_STATISTICS, currentDateString);
					Map<String, Object> map = new HashMap<>();
					if(visitNumber != null) {
						map.put(currentDateString, visitNumber);
					}else {
						map.put(currentDateString, 0);
					}
					userVisitStatistics.add(map);
				}
				return userVisitStatistics;
			}		
			// Dates arrive as yyyy-MM-dd and are converted to yyyyMMdd for getData; the returned
			// keys are parsed with yyyy-MM-dd, so a key in another form raises ParseException and
			// the entries built so far are returned.
			Map<String, Integer> countMap = baiduTongJiUtil.getData(Java8DateUtil.formatter(userReportReqDTO.getStartDate(), "yyyy-MM-dd", "yyyyMMdd"), Java8DateUtil.formatter(userReportReqDTO.getEndDate(), "yyyy-MM-dd", "yyyyMMdd"));
			if(!CollectionUtils.isEmpty(countMap)) {
				for(Map.Entry<String, Integer> entry : countMap.entrySet()) {
					String currentDateString = entry.getKey();
					Map<String, Object> map = new HashMap<>();
					map.put(currentDateString, entry.getValue());
					userVisitStatistics.add(map);
					// 只缓存今天之前的数据
					if(!new Date().after(sdf.parse(currentDateString)) || sdf.format(new Date()).equals(currentDateString)) {
						continue;
					}
					// Only days before today reach hSet: for today the parsed midnight is before
					// now but the formatted strings match, and future days are not before now; the
					// hash fields get no expiry here.
					redisService.hSet(RedisKeyEnums.USER_VISIT_STATISTICS, currentDateString, entry.getValue());
				}
				return userVisitStatistics;
			}else {
				// An empty or null result from getData yields null instead of a list.
				return null;
			}
		} catch (ParseException e) {
			log.error("查询时间段内的用户访问量getUserVisitStatistics出错",e);
			// On ParseException the caller still gets whatever entries were already added.
			return userVisitStatistics;
		}
	}

	/**
	 * 查询时间段内的用户注册量
	 *
	 * @param userReportReqDTO
	 * @return
	 */
	private List<Map<String, Object>> getUserRegisterStatistics(UserReportReqDTO userReportReqDTO, boolean isFromCache) {
		List<Map<String, Object>> userRegisterStatistics = new ArrayList<>();
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// An unparseable start or end date jumps to the catch and yields an empty list.
			Date startDate = sdf.parse(userReportReqDTO.getStartDate());
			Date endDate = sdf.parse(userReportReqDTO.getEndDate());
			// 计算起始日期之间的天数
			int day = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
			for (int i = 0; i <= day; i++) {
				Map<String, Object> userRegisterStatisticsMap = new HashMap<>();
				Date currentDate = DateUtils.addDays(startDate, i);
				String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
				Integer registerNumber;
				//读缓存
				if (isFromCache && (registerNumber = (Integer) redisService.get(RedisKeyEnums.USER_REGISTER_STATISTICS, currentDateString)) != null) {
					userRegisterStatisticsMap.put(currentDateString, registerNumber);
					userRegisterStatistics.add(userRegisterStatisticsMap);
				} else {
					CommonUserCountReqDTO reqDTO = new CommonUserCountReqDTO();
					reqDTO.setStartDate(currentDate);
					// Counts registrations from that day's midnight to the next; e.g. the third
					// day of the range covers start+2 up to start+3.
					reqDTO.setEndDate(DateUtils.addDays(currentDate, 1));
					int registerNumber1 = userBasicsMapper.getCommonUserCount(reqDTO);
					userRegisterStatisticsMap.put(currentDateString, registerNumber1);
					userRegisterStatistics.add(userRegisterStatisticsMap);
					// Same past-day rule as for visits: today and later are returned but not
					// cached, and cached days get no expiry, unlike the totals.
					if(!new Date().after(sdf.parse(currentDateString)) || sdf.format(new Date()).equals(currentDateString)) {
						continue;
					}
					redisService.set(RedisKeyEnums.USER_REGISTER_STATISTICS, currentDateString,registerNumber1);
				}
			}
		} catch (ParseException e) {
			log.error("查询时间段内的用户注册量getUserRegisterStatistics出错", e);
		}
		return userRegisterStatistics;
	}

	/**
	 * 服务人员结构统计
	 *
	 * @param servicePersonRoles
	 * @return
	 */
	private List<Map<String, Object>> getServicePersonStatistics(List<Role> servicePersonRoles,boolean isFromCache) {
		List<Map<String, Object>> servicePersonStatistics = new ArrayList<>();
		if(isFromCache) {
			// One cache key for all areas, since this table counts service persons with no area
			// filter.
			StatisticsDTO statisticsDTO = (StatisticsDTO) redisService.get(RedisKeyEnums.SERVICE_PERSON_STATISTICS);
			if(statisticsDTO != null) {
				return statisticsDTO.getStatistics();
			}
		}
		ServicePersonCountReqDTO servicePersonCountReqDTO = new ServicePersonCountReqDTO();
		// The request is empty; results are matched by role code here, whereas the area table
		// matches by role name.
		List<ServicePersonCountResDTO> servicePersons = userBasicsMapper.getServicePersonCount(servicePersonCountReqDTO);
		if (!CollectionUtils.isEmpty(servicePersons)) {
			for (Role role : servicePersonRoles) {
				// Each row is a one-entry map from role name to count, 0 when the role has no
				// result; if the mapper returns nothing, the list stays empty and that empty list
				// is cached.
				Map<String, Object> servicePersonStatisticsMap = new HashMap<>();
				for (ServicePersonCountResDTO servicePerson : servicePersons) {
					if (role.getRoleCode().equals(servicePerson.getRoleCode())) {
						servicePersonStatisticsMap.put(role.getRoleName(), servicePerson.getNumber());
						break;
					}
				}
				if (servicePersonStatisticsMap.get(role.getRoleName()) == null) {
					servicePersonStatisticsMap.put(role.getRoleName(), 0);
				}
				servicePersonStatistics.add(servicePersonStatisticsMap);
			}
		}
		StatisticsDTO statisticsDTO = new StatisticsDTO(servicePersonStatistics);
		redisService.set(RedisKeyEnums.SERVICE_PERSON_STATISTICS,statisticsDTO,1L,TimeUnit.DAYS);
		return servicePersonStatistics;
	}

	/**
	 * 统计报表：时间段内注册的普通、金融机构、工作人员用户数
	 */
	@Override
	public DubboResult<UserReportSimpleResDTO> getTableUserReport(String startTime, String endTime) {
		UserReportSimpleResDTO res = new UserReportSimpleResDTO();
		// Three separate count queries, one per person type, over the same time bounds.
		res.setCommonUserCount(countUsers(PersonTypeEnum.COMMON, startTime, endTime));
		res.setFinanceUserCount(countUsers(PersonTypeEnum.COMMON_DIV_FINANCIAL, startTime, endTime));
		res.setStaffUserCount(countUsers(PersonTypeEnum.STAFF, startTime, endTime));
		return DubboResultBuilder.success(res);
	}

	private int countUsers(PersonTypeEnum personType, String startTime, String endTime) {
		// Only users with the given personType and status USED count; each non-blank bound adds an
		// inclusive createTime condition, so two blank bounds count over all time.
		Example example = new Example(UserBasics.class);
		Example.Criteria criteria = example.createCriteria().andEqualTo("personType", personType.name())
				.andEqualTo("status", StatusEnum.USED.getCode());
		if (StringUtils.isNotBlank(startTime)) {
			criteria.andGreaterThanOrEqualTo("createTime", startTime);
		}
		if (StringUtils.isNotBlank(endTime)) {
			criteria.andLessThanOrEqualTo("createTime", endTime);
		}
		return userBasicsMapper.selectCountByExample(example);
	}

	private List<Organization> validOrganizations() {
		Organization record = new Organization();
		record.setStatus(StatusEnum.USED.getCode());
		// The tk mapper select turns the record's non-null fields into equality conditions, so
		// only status filters here.
		return organizationMapper.select(record);
	}

	private List<Map<String, Object>> codeNames(Map<String, String> codeNames) {
		List<Map<String, Object>> list = new ArrayList<>();
		// One {code, name} map per entry, in the given map's iteration order; the LinkedHashMap
		// that callers pass keeps first-seen order.
		codeNames.forEach((code, name) -> {
			Map<String, Object> map = new HashMap<>();
			map.put("code", code);
			map.put("name", name);
			list.add(map);
		});
		return list;
	}

	/** 机构类型（编码、名称） */
	@Override
	public List<Map<String, Object>> orgType() {
		// Organizations with a blank type code are skipped; putIfAbsent lets the first
		// organization with a code fix its name, so a different name later under the same code is
		// ignored.
		Map<String, String> types = new LinkedHashMap<>();
		validOrganizations().stream().filter(o -> StringUtils.isNotBlank(o.getTypeCode()))
				.forEach(o -> types.putIfAbsent(o.getTypeCode(), o.getTypeName()));
		return codeNames(types);
	}

	/** 机构所在区县（编码、名称） */
	@Override
	public List<Map<String, Object>> orgArea() {
		// Same first-seen deduplication, keyed by area code and skipping blank area codes.
		Map<String, String> areas = new LinkedHashMap<>();
		validOrganizations().stream().filter(o -> StringUtils.isNotBlank(o.getAreaCode()))
				.forEach(o -> areas.putIfAbsent(o.getAreaCode(), o.getAreaName()));
		return codeNames(areas);
	}

	/** 按机构级别、类型、区县筛选机构id，条件为空则不筛选 */
	@Override
	public DubboResult getOrgId(String orgLevel, String orgType, String orgArea) {
		// Each blank argument turns its filter off; gradeLevel is compared as text, so orgLevel
		// "2" matches a gradeLevel of 2, and three blank arguments return the id of every USED
		// organization.
		return DubboResultBuilder.success(validOrganizations().stream()
				.filter(o -> StringUtils.isBlank(orgLevel) || orgLevel.equals(String.valueOf(o.getGradeLevel())))
				.filter(o -> StringUtils.isBlank(orgType) || orgType.equals(o.getTypeCode()))
				.filter(o -> StringUtils.isBlank(orgArea) || orgArea.equals(o.getAreaCode()))
				.map(Organization::getId).collect(Collectors.toList()));
	}

	/** 机构类型名称 */
	@Override
	public String getOrgType(Long orgId) {
		// A null id, or no matching row, gives null without an error.
		Organization organization = orgId == null ? null : organizationMapper.selectByPrimaryKey(orgId);
		return organization == null ? null : organization.getTypeName();
	}

	/** 机构人员的登录次数（时间段内，次数多的在前），分页 */
	@Override
	public DubboResult getUserLoginForm(UserReportFormReqDTO reportFormReqDTO) {
		// Null or empty orgIds returns an empty page without touching the database.
		if (reportFormReqDTO.getOrgIds() == null || reportFormReqDTO.getOrgIds().isEmpty()) {
			return DubboResultBuilder.success(new com.github.pagehelper.PageInfo<>(new ArrayList<>()));
		}
		// Paging is set up just before listUserLogin, and the returned rows are wrapped in
		// PageInfo.
		PageRows.startPage(reportFormReqDTO.getPageNum(), reportFormReqDTO.getPageSize());
		return DubboResultBuilder.success(new com.github.pagehelper.PageInfo<>(userReportMapper.listUserLogin(reportFormReqDTO)));
	}

	/** 时间段内的访问（登录）次数，byWeekly 时按周 */
	@Override
	public DubboResult getUserAccess(UserReportReqDTO reqDTO, boolean byWeekly) {
		// The dates and byWeekly go straight to countAccess, with no caching.
		return DubboResultBuilder.success(userReportMapper.countAccess(reqDTO.getStartDate(), reqDTO.getEndDate(), byWeekly));
	}

	/**
	 * 区域管理员的地区列表：该地区（未传时为其区域管理员角色的地区）及其下级地区，传 level 时只留该级
	 */
	@Override
	public DubboResult getUserRoleArea(Long userId, String areaCode, Long level) {
		// A request is built so getSearchAreas applies its rules: an explicit areaCode wins, else
		// the user's AREA_MANAGE area is used, and both blank fails the assertion there.
		UserReportReqDTO reqDTO = new UserReportReqDTO();
		reqDTO.setUserId(userId);
		reqDTO.setAreaCode(areaCode);
		List<com.dravivan.odr.user.api.dto.AreasInfoDTO> list = new ArrayList<>();
		for (AreasInfoDTO areas : getSearchAreas(reqDTO)) {
			// With a level given, only areas of exactly that level remain; e.g. if the parent is
			// level 2 and its children level 3, level 3 keeps just the children. Areas with a null
			// level are kept only when no level is given, and then report 0.
			if (level == null || areas.getLevel() != null && areas.getLevel() == level.intValue()) {
				com.dravivan.odr.user.api.dto.AreasInfoDTO dto = new com.dravivan.odr.user.api.dto.AreasInfoDTO();
				dto.setCode(areas.getCode());
				dto.setName(areas.getName());
				dto.setParentCode(areas.getParentCode());
				dto.setLevel(areas.getLevel() == null ? 0 : areas.getLevel());
				list.add(dto);
			}
		}
		AreasResDTO resDTO = new AreasResDTO();
		resDTO.setData(list);
		return DubboResultBuilder.success(resDTO);
	}
}
