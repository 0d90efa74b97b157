/*
 * Answers organization queries for the remote OrganizationServiceApi and the local
 * OrganizationService. It reads organizations through OrganizationMapper and role memberships
 * through UserRoleRelationMapper. Many methods build tk.mybatis Example criteria, often starting
 * from validExample so only rows with the USED status match. Paged list methods first add the
 * upper-cased app name, a test-user remark and area-code prefixes to the request, then run a count
 * query and a list query on it. Entities become response DTOs through convertModelToDto, toDtos or
 * toSingleInfo. Hierarchy methods follow parentId links upward one parent at a time, or downward
 * one level at a time through children, subtree or getLowerOrganizationList.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrgDisputeTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberByOrgIdsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.common.utils.InternalTestUtil;
import com.dravivan.odr.user.common.utils.UserThreadPool;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.OrganizationService;
import com.dravivan.odr.user.service.RoleService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrgTypeAndAreaCodeReqDTO;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.DateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCityCodeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtSubordinateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TraceSourcePersonResDTO;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.springframework.beans.BeanUtils;

/**
 * A single Spring bean serves both interfaces, so some methods return DubboResult wrappers and
 * others (getOrgFromOrgManageUser, getDownOrgId, listOrganization, calculateSubordinates) return
 * plain values. The bean holds no mutable state besides its injected collaborators.
 */
@Service
public class OrganizationServiceApiImpl implements OrganizationServiceApi, OrganizationService {

	/**
	 * Written to only by updateOrgStatus.
	 */
	private static final Logger log = LoggerFactory.getLogger(OrganizationServiceApiImpl.class);

	/**
	 * Resolves area codes to AreasInfoDTO objects. The level, parent code and lower-area list read
	 * from them drive the prefix and area-widening logic below.
	 */
	@Resource
	private AreasService areasService;
	/**
	 * Main data access for organization rows. It is used both through custom queries and through
	 * the generic select, selectByPrimaryKey and selectByExample calls.
	 */
	@Resource
	private OrganizationMapper organizationMapper;
	/**
	 * Holds user-role-organization links, used for membership lookups and per-role head counts.
	 */
	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;
	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private RoleService roleService;
	@Resource
	private UserDetailService userDetailService;
	@Resource
	private UserThreadPool userThreadPool;
    /**
     * Supplies the ids of internal test users. A request from one of them carries the
     * INTERNAL_TEST_REMARK remark into the mapper queries.
     */
    @Resource
    private InternalTestUtil internalTestUtil;
	/**
	 * Turns an area code into the query entity used by getOrgSingleInfoList.
	 */
	@Resource
	private CommonMethod commonMethod;
    
	/**
	 * Returns one recommended organization. For the ZHENGZHOUODR app it first tries a fixed
	 * organization code chosen by dispute type. If that finds nothing, or for any other app, it
	 * searches the dispute area from its own level upward and returns the first hit. When nothing
	 * is found at any level the result is a success with no data.
	 */
	@Override
	public DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrganizationReqDTO) {
		
		// The app name comes from the calling thread's context, and it is compared
		// case-insensitively.
		String appName = AppNameContextHolder.getAppName();
		if(AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName)) {
			String orgCode=null;
			// Each recognised dispute type maps to the organization code stored as its enum value.
			// Any other dispute type leaves orgCode null, so the fixed-code lookup is skipped.
			if(OrgDisputeTypeEnum.TRAFFIC_ACCIDENT.name().equals(recommendOrganizationReqDTO.getDisputeTypeCode())) {
				orgCode=OrgDisputeTypeEnum.TRAFFIC_ACCIDENT.getValue();
			}else if(OrgDisputeTypeEnum.PROPERTY_DISPUTE.name().equals(recommendOrganizationReqDTO.getDisputeTypeCode())) {
				orgCode=OrgDisputeTypeEnum.PROPERTY_DISPUTE.getValue();
			}else if(OrgDisputeTypeEnum.CONSUMPTION_RIGHTS.name().equals(recommendOrganizationReqDTO.getDisputeTypeCode())){
				orgCode=OrgDisputeTypeEnum.CONSUMPTION_RIGHTS.getValue();
			}else if(OrgDisputeTypeEnum.MARITAL_INHERITANCE.name().equals(recommendOrganizationReqDTO.getDisputeTypeCode())){
				orgCode=OrgDisputeTypeEnum.MARITAL_INHERITANCE.getValue();
			}
			else if(OrgDisputeTypeEnum.LABOUR_DISPUTE.name().equals(recommendOrganizationReqDTO.getDisputeTypeCode())){
				orgCode=OrgDisputeTypeEnum.LABOUR_DISPUTE.getValue();
			}
			// orgs stays null when no code was chosen, and CollectionUtils.isEmpty treats that the
			// same as no match.
			List<Organization> orgs=null;
			if(StringUtils.isNotBlank(orgCode)) {
				Organization record =new Organization();
				record.setCode(orgCode);
				// This select matches on the code field, and only the first returned row is used
				// if several organizations share the code.
				orgs = organizationMapper.select(record);
			}
			if(!CollectionUtils.isEmpty(orgs)) {
				return DubboResultBuilder.success(convertModelToDto(orgs.get(0)));
			}
		}
		
		// The request must carry both the level and the area code. The level is unboxed into the
		// loop counter, and the code is cut by substring, so it needs at least 9 characters.
		Integer disputeAreaLevel = recommendOrganizationReqDTO.getDisputeAreaLevel();

		String disputeAreaCode = recommendOrganizationReqDTO.getDisputeAreaCode();
		// The loop counts down from the given level to 1 and widens the code one level per pass.
		// Example with level 3 and code 123456789012: the passes try 123456000000, then
		// 123400000000, then 120000000000. Level 4 uses 123456789000. Levels above 4 leave the
		// code unchanged for that pass.
		for (int i = disputeAreaLevel; i > 0; i--) {
			switch (i) {
			case 1:
				disputeAreaCode = disputeAreaCode.substring(0, 2) + "0000000000";
				break;
			case 2:
				disputeAreaCode = disputeAreaCode.substring(0, 4) + "00000000";
				break;
			case 3:
				disputeAreaCode = disputeAreaCode.substring(0, 6) + "000000";
				break;
			case 4:
				disputeAreaCode = disputeAreaCode.substring(0, 9) + "000";
				break;
			default:
				break;
			}
			/** 设置开始截取code */
			recommendOrganizationReqDTO.setDisputeAreaCode(disputeAreaCode);
			recommendOrganizationReqDTO.setDisputeAreaLevel(i);
			List<Organization> recommendOrganizations = organizationMapper
					.getRecommendOrganizationList(recommendOrganizationReqDTO);

			// The first row of the most specific level that has results wins, and wider levels are
			// not searched.
			if (!CollectionUtils.isEmpty(recommendOrganizations)) {
				return DubboResultBuilder.success(convertModelToDto(recommendOrganizations.get(0)));
			}
		}
		// No level produced a match, so the result is a success with an empty payload rather than
		// an error.
		return DubboResultBuilder.success();
	}

	/**
	 * Paged list of mediation organizations. It marks test users, swaps the dispute area code for
	 * its level and street code, then runs the count and list queries with the same changed
	 * request.
	 */
	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO) {
        //测试用户
        if(StringUtils.isNotEmpty(organizationListReqDTO.getCurrentUserId())){
            List<String> testUserIds = this.internalTestUtil.getInternalTestUserId();
            // Only an exact id match in the test-user list sets the remark. For other users the
            // remark already on the request is left as it is.
            if(testUserIds.contains(organizationListReqDTO.getCurrentUserId())) {
                organizationListReqDTO.setRemark("INTERNAL_TEST_REMARK");
            }
        }

		// A blank code skips the area lookup, so the level and street code stay as the caller sent
		// them.
		if (StringUtils.isNotBlank(organizationListReqDTO.getDisputeAreaCode())) {
			/** 若不为空,则通过code查询disputeAreaLevel */
			AreasInfoDTO presentAreas = this.areasService.getAreasByCode(organizationListReqDTO.getDisputeAreaCode());
			
			// For a known area, its level and a street-level code are added. The street code is
			// the first 9 characters plus 000, so 123456789012 becomes 123456789000. An unknown
			// code, or one with no level, is cleared so it no longer filters.
			if(presentAreas!=null && presentAreas.getLevel()!=null){
                organizationListReqDTO.setDisputeAreaLevel(presentAreas.getLevel().toString());
				organizationListReqDTO.setStreetCode(organizationListReqDTO.getDisputeAreaCode().substring(0, 9) + "000");
			}else{
				organizationListReqDTO.setDisputeAreaCode(null);
			}
			
		}
		
		// The count comes first. A zero count returns at once, so the list query never runs for an
		// empty result.
		int totalRecords = this.organizationMapper.getPageCount(organizationListReqDTO);
		// 总记录数为0时,返回空集合
		if (totalRecords == 0) {
			// The empty page still echoes the caller's page index and page size.
			return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(0), 0,	organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize()));
		}
		/** 获取分页机构对象 */
		List<Organization> organizations = this.organizationMapper.getMediateOrganizationList(organizationListReqDTO);
		/** 实体List转DTO List */
		List<OrganizationResDTO> organizationDTOs = new ArrayList<>();
		// A null or empty list from the mapper gives an empty page that still reports the non-zero
		// total.
		if (!CollectionUtils.isEmpty(organizations)) {
			for (Organization organization : organizations) {
				OrganizationResDTO organizationDTO = this.convertModelToDto(organization);
				organizationDTOs.add(organizationDTO);
			}
		}
		// The total comes from the count query, not from the size of the fetched page.
		PageInfo<OrganizationResDTO> pageInfo = new PageInfo<>(organizationDTOs, totalRecords, organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

    /**
     * Its steps match getOrganizationListPage one for one. Both add the app name, the test remark,
     * dispute-area prefixes and one service-area prefix, then call getPageCount and
     * getOrganizationList.
     */
    @Override
    public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageH(OrganizationListReqDTO organizationListReqDTO) {

         //把appName设置进去processMapper筛选
        organizationListReqDTO.setAppName(AppNameContextHolder.getAppName().toUpperCase());

        //测试用户
        if(StringUtils.isNotEmpty(organizationListReqDTO.getCurrentUserId())){
            List<String> testUserIds = this.internalTestUtil.getInternalTestUserId();
            if(testUserIds.contains(organizationListReqDTO.getCurrentUserId())) {
                organizationListReqDTO.setRemark("INTERNAL_TEST_REMARK");
            }
        }

        String disputeAreaCode = organizationListReqDTO.getDisputeAreaCode();
        // All four dispute prefixes are set whatever the area's level, so the code must have at
        // least 9 characters. For 123456789012 they are 12, 1234, 123456 and 123456789.
        if (StringUtils.isNotBlank(disputeAreaCode)) {
            organizationListReqDTO.setDisputeAreaCodeTwo(disputeAreaCode.substring(0, 2));
            organizationListReqDTO.setDisputeAreaCodeFour(disputeAreaCode.substring(0, 4));
            organizationListReqDTO.setDisputeAreaCodeSix(disputeAreaCode.substring(0, 6));
            organizationListReqDTO.setDisputeAreaCodeNine(disputeAreaCode.substring(0, 9));
        }

        // The service area is handled apart from the dispute area, and only one of its prefix
        // fields ends up set.
        String serviceAreaCode = organizationListReqDTO.getServiceAreaCode();
        if (StringUtils.isNotBlank(serviceAreaCode)) {
            /** 若不为空,则通过code查询服务区域级别 */
            AreasInfoDTO areas = this.areasService.getAreasByCode(serviceAreaCode);
            // Only the prefix that matches the service area's level is set. Example: level 2 with
            // 123400000000 sets only ServiceAreaCodeFour to 1234. Level 5 passes the full code,
            // while other levels or an unknown area add no service-area prefix.
            if(areas != null && areas.getLevel() != null){
                int level = areas.getLevel();
                switch (level){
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
                    default:
                        break;
                }
            }
        }

        // This count uses the request after every field above has been added, so the total and the
        // page are filtered alike.
        int totalRecords = this.organizationMapper.getPageCount(organizationListReqDTO);
        // 总记录数为0时,返回空集合
        if (totalRecords == 0) {
            return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(0), 0,	organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize()));
        }
        /** 获取分页机构对象 */
        List<Organization> organizations = this.organizationMapper.getOrganizationList(organizationListReqDTO);
        /** 实体List转DTO List */
        List<OrganizationResDTO> organizationDTOs = new ArrayList<>();
        // Rows keep the mapper's order when converted.
        if (!CollectionUtils.isEmpty(organizations)) {
            for (Organization organization : organizations) {
                OrganizationResDTO organizationDTO = this.convertModelToDto(organization);
                organizationDTOs.add(organizationDTO);
            }
        }
        PageInfo<OrganizationResDTO> pageInfo = new PageInfo<>(organizationDTOs, totalRecords, organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize());
        return DubboResultBuilder.success(pageInfo);
    }

	/**
	 * getOrganizationListPageNew, getOrganizationListBySpecialBusiness and the overload that takes
	 * defaultNumber all forward here with the request unchanged.
	 */
	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO) {
		//把appName设置进去 processMapper筛选
		organizationListReqDTO.setAppName(AppNameContextHolder.getAppName().toUpperCase());

		//测试用户
        if(StringUtils.isNotEmpty(organizationListReqDTO.getCurrentUserId())){
            List<String> testUserIds = this.internalTestUtil.getInternalTestUserId();
            if(testUserIds.contains(organizationListReqDTO.getCurrentUserId())) {
                organizationListReqDTO.setRemark("INTERNAL_TEST_REMARK");
            }
        }

        String disputeAreaCode = organizationListReqDTO.getDisputeAreaCode();
        // The dispute-area prefixes are plain string cuts at 2, 4, 6 and 9 characters and are not
        // checked against the areas service.
        if (StringUtils.isNotBlank(disputeAreaCode)) {
            organizationListReqDTO.setDisputeAreaCodeTwo(disputeAreaCode.substring(0, 2));
            organizationListReqDTO.setDisputeAreaCodeFour(disputeAreaCode.substring(0, 4));
            organizationListReqDTO.setDisputeAreaCodeSix(disputeAreaCode.substring(0, 6));
            organizationListReqDTO.setDisputeAreaCodeNine(disputeAreaCode.substring(0, 9));
        }

        String serviceAreaCode = organizationListReqDTO.getServiceAreaCode();
        if (StringUtils.isNotBlank(serviceAreaCode)) {
            /** 若不为空,则通过code查询服务区域级别 */
            AreasInfoDTO areas = this.areasService.getAreasByCode(serviceAreaCode);
            // The level comes from the areas service. For example, a level 3 area with code
            // 123456000000 sets only ServiceAreaCodeSix to 123456.
            if(areas != null && areas.getLevel() != null){
                int level = areas.getLevel();
                switch (level){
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
                    default:
                        break;
                }
            }
        }

        // A count of zero skips the list query, so an empty result costs one query.
        int totalRecords = this.organizationMapper.getPageCount(organizationListReqDTO);
		// 总记录数为0时,返回空集合
		if (totalRecords == 0) {
			return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(0), 0,	organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize()));
		}
		/** 获取分页机构对象 */
		List<Organization> organizations = this.organizationMapper.getOrganizationList(organizationListReqDTO);
		/** 实体List转DTO List */
		List<OrganizationResDTO> organizationDTOs = new ArrayList<>();
		if (!CollectionUtils.isEmpty(organizations)) {
			for (Organization organization : organizations) {
				OrganizationResDTO organizationDTO = this.convertModelToDto(organization);
				organizationDTOs.add(organizationDTO);
			}
		}
		// The page reports the count-query total together with the caller's index and size.
		PageInfo<OrganizationResDTO> pageInfo = new PageInfo<>(organizationDTOs, totalRecords, organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * Organizations ordered by mediator count for a dispute type. The mapper's list is returned as
	 * it is, with the test remark added only for listed test users.
	 */
	@Override
	public DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(
			String disputeTypeCode, String currentUserId) {

        // remark stays null for ordinary users, and only a listed test user passes
        // INTERNAL_TEST_REMARK to the mapper.
        String remark = null;
        if(StringUtils.isNotEmpty(currentUserId)){
            List<String> testUserIds = this.internalTestUtil.getInternalTestUserId();
            if(testUserIds.contains(currentUserId)){
                remark = "INTERNAL_TEST_REMARK";
            }
        }
        ArrayList<OrgListOrderByMediatorNumberResDTO> orgs = this.organizationMapper.getOrgListOrderByMediatorNumber(disputeTypeCode, remark);
        return DubboResultBuilder.success(orgs);
	}

	/**
	 * 功能描述: 机构详情
	 * 
	 * @param orgId 机构Id
	 * 
	 */
	@Override
	public DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId) {
		
		
		// This is a primary-key lookup. A missing id gives a SOURCE_NOT_FOUND error rather than
		// success with null data. getOrganization forwards here.
		Organization organization = this.organizationMapper.selectByPrimaryKey(orgId);
		
		if (organization != null) {
			OrganizationResDTO organizationDTO = this.convertModelToDto(organization);
			return DubboResultBuilder.success(organizationDTO);
		} else {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
		}
	}
	/**
	 * 根据机构列表统计人数
	 * 
	 * @param orgIds 机构Id
	 * 
	 * @return {@link ServicePersonNumberResDTO}
	 */
	@Override
	public DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds) {
		// Forwards with no current user, so no test remark applies to the count.
		return getServicePersonNumber(orgIds, null);
	}
	
	/**
	 * Builds three maps from organization id to head count. Mediator counts come from one grouped
	 * query. Counselor and judge counts are set to 0 for every requested id and are never queried.
	 */
	@Override
	public DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds, String currentUserId) {
        String remark = null;
        if(StringUtils.isNotEmpty(currentUserId)){
            List<String> testUserIds = this.internalTestUtil.getInternalTestUserId();
            if(testUserIds.contains(currentUserId)){
                remark = "INTERNAL_TEST_REMARK";
            }
        }
		ServicePersonNumberResDTO servicePersonNumberResDTO = new ServicePersonNumberResDTO();
		Map<Long/* 机构Id */, Integer /* 人数 */> mediatorNumbers = new HashMap<>();
		Map<Long/* 机构Id */, Integer /* 人数 */> counselorNumbers = new HashMap<>();
		Map<Long/* 机构Id */, Integer /* 人数 */> judgeNumbers = new HashMap<>();
		// mediatorNumbers holds only the ids this query returns. Unlike the other two maps it is
		// not pre-filled with zero, so callers may find ids missing from it.
		List<ServicePersonNumberByOrgIdsResDTO> numbers = this.userRoleRelationMapper.getServicePersonNumberByOrgIds(orgIds, RoleTypeEnum.MEDIATOR.name(), remark);
		if (!CollectionUtils.isEmpty(numbers)) {
			for (ServicePersonNumberByOrgIdsResDTO number : numbers) {
				// If two rows share an orgId, the later row's count overwrites the earlier one.
				mediatorNumbers.put(number.getOrgId(), number.getNumber());
			}
		}
		// orgIds must be non-null here. Duplicate ids collapse into a single key.
		for (Long orgId : orgIds) {
			counselorNumbers.put(orgId, 0);
			judgeNumbers.put(orgId, 0);
		}
		
		servicePersonNumberResDTO.setCounselorNumbers(counselorNumbers);
		servicePersonNumberResDTO.setJudgeNumbers(judgeNumbers);
		servicePersonNumberResDTO.setMediatorNumbers(mediatorNumbers);
		return DubboResultBuilder.success(servicePersonNumberResDTO);
	}

	/**
	 * Eight separate count queries feed the home dashboard. null is passed wherever no single
	 * organization or mediation type is asked for, and the public lawyer and counselor counts use
	 * their own role types.
	 */
	@Override
	public DubboResult<HomeDataCountResDTO> getHomeDataCount() {
		// 调解人数
		int mediatorNumber = this.userRoleRelationMapper.getServicePersonNumber(null, RoleTypeEnum.MEDIATOR.name());
		// 心理咨询师人数
		int counselorNumber = this.userRoleRelationMapper.getServicePersonNumber(null, RoleTypeEnum.CONSELOR.name());
		// 律师人数
		int publicLawyerNumber = this.userRoleRelationMapper.getServicePersonNumber(null, RoleTypeEnum.PUBLIC_LAWYER.name());
		// 组织机构数量
		int organizationNumber = this.organizationMapper.getAllOrganizationCount(null);
		// 人民调解
		int peopleMediationOrgNumber = this.organizationMapper.getAllOrganizationCount(MediationTypeEnum.PEOPLE_MEDIATION.name());
		// 行政调解
		int administrationMediationOrgNumber = this.organizationMapper.getAllOrganizationCount(MediationTypeEnum.ADMINISTRATION_MEDIATION.name());
		// 司法调解
		int judicialMediationOrgNumber = this.organizationMapper.getAllOrganizationCount(MediationTypeEnum.JUDICIAL_MEDIATION.name());
		// 医院平台
		int hospitalPlatformOrgNumber = this.organizationMapper.getAllOrganizationCount(MediationTypeEnum.HOSPITAL_PLATFORM.name());
		HomeDataCountResDTO homeDataCountResDTO = new HomeDataCountResDTO();
		homeDataCountResDTO.setCounselorNumber(counselorNumber);
		homeDataCountResDTO.setMediatorNumber(mediatorNumber);
		homeDataCountResDTO.setOrganizationNumber(organizationNumber);
		
		
		// The court count is fixed at 0 and not queried.
		homeDataCountResDTO.setCourtNumber(0);
		homeDataCountResDTO.setPeopleMediationOrgNumber(peopleMediationOrgNumber);
		homeDataCountResDTO.setAdministrationMediationOrgNumber(administrationMediationOrgNumber);
		homeDataCountResDTO.setPublicLawyerNumber(publicLawyerNumber);
		homeDataCountResDTO.setJudicialMediationOrgNumber(judicialMediationOrgNumber);
		homeDataCountResDTO.setHospitalPlatformOrgNumber(hospitalPlatformOrgNumber);
		
		return DubboResultBuilder.success(homeDataCountResDTO);
	}

	/**
	 * Also used by getOrgNums. null is passed as the mediation type, as in the home dashboard's
	 * total.
	 */
	@Override
	public DubboResult<Integer> getAllOrganizationCount() {
		int orgNumber = this.organizationMapper.getAllOrganizationCount(null);
		return DubboResultBuilder.success(orgNumber);
	}

	/** 机构实体转DTO */
	private OrganizationResDTO convertModelToDto(Organization organization) {
		OrganizationResDTO resDTO = new OrganizationResDTO();
		resDTO.setId(organization.getId());
		resDTO.setCode(organization.getCode());
		resDTO.setName(organization.getName());
		resDTO.setParentId(organization.getParentId());
		resDTO.setParentName(organization.getParentName());
		resDTO.setTypeCode(organization.getTypeCode());
		resDTO.setTypeName(organization.getTypeName());
		// the appeal side's type and the organization role type of an organization are its type code
		resDTO.setAppealOrgTypeCode(organization.getTypeCode());
		resDTO.setOrgRoleType(organization.getTypeCode());
		resDTO.setMediateCode(organization.getMediateCode());
		resDTO.setMediateName(organization.getMediateName());
		resDTO.setImgUrl(organization.getImgUrl());
		//机构区划编码
		resDTO.setProvinceCode(organization.getProvinceCode());
		resDTO.setProvinceName(organization.getProvinceName());
		resDTO.setCityCode(organization.getCityCode());
		resDTO.setCityName(organization.getCityName());
		resDTO.setAreaCode(organization.getAreaCode());
		resDTO.setAreaName(organization.getAreaName());
		resDTO.setStreetCode(organization.getStreetCode());
		resDTO.setStreetName(organization.getStreetName());
		resDTO.setCommunityCode(organization.getCommunityCode());
		resDTO.setCommunityName(organization.getCommunityName());
		resDTO.setSeatPhone(organization.getSeatPhone());
		resDTO.setLogoImgUrl(organization.getLogoImgUrl());
		resDTO.setContactName(organization.getContactName());
		resDTO.setContactPosition(organization.getContactPosition());
		resDTO.setContactPhone(organization.getContactPhone());
		resDTO.setContactEmail(organization.getContactEmail());
		resDTO.setContactImgUr(organization.getContactImgUr());
		resDTO.setGrade(organization.getGrade());
		resDTO.setGradeLevel(organization.getGradeLevel());
		resDTO.setIntroduction(organization.getIntroduction());
		resDTO.setDetailedAddress(organization.getDetailedAddress());
		resDTO.setRemark(organization.getRemark());
		resDTO.setStatus(organization.getStatus());
		return resDTO;
	}

	/**
	 * Finds the organization tied to the user through the ORG_MANAGE role. A null id is still
	 * returned as a success.
	 */
	@Override
	public DubboResult<Long> getOrgIdByOrgManageUser(Long userId) {
		Long orgId = this.organizationMapper.getOrgIdFromOrgManageUser(userId, RoleTypeEnum.ORG_MANAGE.toString());
		return DubboResultBuilder.success(orgId);
	}

	/**
	 * Resolution order: the user's own service area code wins if set. Otherwise the code comes
	 * from the organization the user manages, taking its most specific non-blank area field:
	 * community, then street, area, city and province.
	 */
	@Override
	public DubboResult<String> getAreaCodeByManageUserId(Long manageUserId) {

		UserDetail userDetail = this.userDetailService.searchUserDetailByUserId(manageUserId);
		/**如果设置了服务范围以服务范围为准*/
		if(userDetail != null && StringUtils.isNotBlank(userDetail.getServiceAreaCode())){
			return DubboResultBuilder.success(userDetail.getServiceAreaCode());
		}
		// A missing managed organization, or a missing row for its id, stops the method with
		// INTERNAL_ERROR through AssertUtils before any area code is read.
		Long orgId = this.organizationMapper.getOrgIdFromOrgManageUser(manageUserId, RoleTypeEnum.ORG_MANAGE.toString());
        AssertUtils.assertTrue(orgId != null, DubboResultCodeEnums.INTERNAL_ERROR, DubboResultCodeEnums.INTERNAL_ERROR.desc());
		Organization organization = organizationMapper.selectByPrimaryKey(orgId);
        AssertUtils.assertTrue(organization != null, DubboResultCodeEnums.INTERNAL_ERROR, DubboResultCodeEnums.INTERNAL_ERROR.desc());

        String areaCode = null;
        // Example: a blank community code with street 123456789000 returns the street code, even
        // when the area, city and province codes are also filled.
        if (StringUtils.isNotBlank(organization.getCommunityCode())) {
            areaCode = organization.getCommunityCode();
        } else if (StringUtils.isNotBlank(organization.getStreetCode())) {
            areaCode = organization.getStreetCode();
        } else if (StringUtils.isNotBlank(organization.getAreaCode())) {
            areaCode = organization.getAreaCode();
        } else if (StringUtils.isNotBlank(organization.getCityCode())) {
            areaCode = organization.getCityCode();
        } else if (StringUtils.isNotBlank(organization.getProvinceCode())) {
            areaCode = organization.getProvinceCode();
        }

        if(StringUtils.isNotBlank(areaCode)) {
            return DubboResultBuilder.success(areaCode);
        }else{
            // If all five area fields are blank, the result is an INTERNAL_ERROR error.
            return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
        }

	}

	@Override
	public Organization getOrgFromOrgManageUser(Long userId) {
		return this.organizationMapper.getOrgFromOrgManageUser(userId, RoleTypeEnum.ORG_MANAGE.toString());
	}

    @Override
    public DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        // The area code becomes a query entity first. A null entity is rejected as PARAM_ERROR
        // before the query runs. getOrgSingleInfo forwards here.
        SelOrgSingleInfoParamEntity param = commonMethod.getQueryParamByAreaCode(selOrgInfoSingleReqDTO.getAreaCode());
        AssertUtils.assertNotNull(param, DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
        ArrayList<OrgInfoSingleResDTO> res = organizationMapper.getOrgSingleInfoList(param);
        return DubboResultBuilder.success(res);
    }

    @Override
    public DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId) {
        // Null, empty or whitespace-only user ids are rejected as PARAM_ERROR.
        AssertUtils.assertFalse(userId == null || userId.trim().length() == 0, DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
        ArrayList<OrgInfoSingleResDTO> res = organizationMapper.getOrgSingleInfoListByUserId(userId);
        return DubboResultBuilder.success(res);
    }

	@Override
	public DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypeEnumList) {
		// The check rejects only a null orgId paired with a non-empty role list. Each role enum is
		// passed to the mapper by its toString value.
		AssertUtils.assertFalse(orgId == null && !CollectionUtils.isEmpty(roleTypeEnumList), DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
		List<String> list = new ArrayList<>();
		for (RoleTypeEnum roleTypeEnum : roleTypeEnumList) {
			list.add(roleTypeEnum.toString());
		}
		ArrayList<UserInfoDTO> res = organizationMapper.getUserInfoByOrgIdAndRoleType(orgId, list);
		return DubboResultBuilder.success(res);
	}

	/**
	 * Returns every organization the user holds a role in, each followed by its chain of
	 * ancestors. Each DTO carries a parentLevel: 0 for the organization itself, 1 for its parent,
	 * 2 for the grandparent, and so on.
	 */
	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByUserId(Long userId) {
		ArrayList<OrganizationResDTO> organizationDTOs = new ArrayList<>();
		
		UserRoleRelation record = new UserRoleRelation();
		record.setUserId(userId);
		List<UserRoleRelation> userRoleRelations = this.userRoleRelationMapper.select(record);
		// A user with no role links gets an empty success list.
		if (CollectionUtils.isEmpty(userRoleRelations)) {
			return DubboResultBuilder.success(organizationDTOs);
		}
		List<Long> orgIds = new ArrayList<>();
		
		for (UserRoleRelation userRoleRelation : userRoleRelations) {
			// Null organization ids are skipped and duplicates collapse, keeping the order in
			// which they were first seen.
			if (userRoleRelation.getOrganizationId() != null && !orgIds.contains(userRoleRelation.getOrganizationId())) {
				orgIds.add(userRoleRelation.getOrganizationId());
			}
		}
		for (Long orgId : orgIds) {
			Organization organization = this.organizationMapper.selectByPrimaryKey(orgId);
			
			// Each organization id must still have a row, since the entity is converted and then
			// read without a null check.
			OrganizationResDTO organizationResDTO = this.convertModelToDto(organization);
			organizationResDTO.setParentLevel(0);
			organizationDTOs.add(organizationResDTO);
			
			// The walk climbs at most 99 parents (i runs from 1 to 99), which caps it even if
			// parent links loop. Ancestors shared by two starting organizations are added once per
			// organization, so the list can hold repeats.
			if (organization.getParentId() != null) {
				for (int i = 1; i < 100; i++) {
					organization = this.organizationMapper.selectByPrimaryKey(organization.getParentId());
					organizationResDTO = this.convertModelToDto(organization);
					organizationResDTO.setParentLevel(i);
					organizationDTOs.add(organizationResDTO);
					
					if (organization.getParentId() == null) {
						break;
					}
				}
			}
		}
		
		return DubboResultBuilder.success(organizationDTOs);
	}

	/**
	 * Returns the user's organizations followed by all their descendants, level by level, through
	 * getLowerOrganizationList. It is also reached through getAvailableOrganizationByUserId.
	 */
	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getLowerOrganizationListByUserId(Long userId) {
		ArrayList<OrganizationResDTO> organizationDTOs = new ArrayList<>();
		
		UserRoleRelation record = new UserRoleRelation();
		record.setUserId(userId);
		List<UserRoleRelation> userRoleRelations = this.userRoleRelationMapper.select(record);
		if (CollectionUtils.isEmpty(userRoleRelations)) {
			return DubboResultBuilder.success(organizationDTOs);
		}
		
		List<Long> orgIds = new ArrayList<>();
		
		for (UserRoleRelation userRoleRelation : userRoleRelations) {
			if (userRoleRelation.getOrganizationId() != null && !orgIds.contains(userRoleRelation.getOrganizationId())) {
				orgIds.add(userRoleRelation.getOrganizationId());
			}
		}
		// organizations holds the current level. Each pass below replaces it with the children of
		// every member of that level.
		List<Organization> organizations = new ArrayList<>();
		for (Long orgId : orgIds) {
			Organization organization = this.organizationMapper.selectByPrimaryKey(orgId);
			OrganizationResDTO organizationResDTO = convertModelToDto(organization);
			organizationDTOs.add(organizationResDTO);
			organizations.add(organization);
		}
		
		// At most 99 levels below the starting organizations are expanded, and the loop stops as
		// soon as a level has no children. Example: A with children B and C, and D under B, yields
		// A, B, C, D. There is no status filter, and nothing is deduplicated.
		for (int i = 1; i < 100; i++) {
			if (!CollectionUtils.isEmpty(organizations)) {
				organizations = this.getLowerOrganizationList(organizations);
				
				if (CollectionUtils.isEmpty(organizations)) {
					break;
				} else {
					for (Organization organization : organizations) {
						OrganizationResDTO organizationResDTO = convertModelToDto(organization);
						organizationDTOs.add(organizationResDTO);
					}
				}
			}
			
		}
		
		
		return DubboResultBuilder.success(organizationDTOs);
	}

	/**
	 * A level of "3" matches orgCode against the areaCode column. Any other level, including null,
	 * matches cityCode. The first matching row that is not a test organization is returned.
	 */
	@Override
	public DubboResult<OrganizationResDTO> getOrgInfoByFeiSuAreaCode(String orgCode, String level) {
		Example example = new Example(Organization.class, false);
		
		if("3".equals(level)) {
			level="areaCode";
		}else {
			level="cityCode";
		}
		example.createCriteria().andEqualTo(level, orgCode);
        //过滤测试机构
        Example.Criteria criteriaOr = example.createCriteria().andNotEqualTo("remark", "INTERNAL_TEST_REMARK").orIsNull("remark");
        example.and(criteriaOr);
		//只取List中的第一项
		List<Organization> organizations = organizationMapper.selectByExample(example);
		if (!CollectionUtils.isEmpty(organizations)) {
			return DubboResultBuilder.success(convertModelToDto(organizations.get(0)));
		}
		// With no match, the error carries only a message and no explicit result code.
		return DubboResultBuilder.error("无法找到areaCode对应法院机构");
	}

	/**
	 * Succeeds only when exactly one organization has the code. Zero or several matches both give
	 * SOURCE_NOT_FOUND.
	 */
	@Override
	public DubboResult<OrganizationResDTO> getOrganizationDetailByCode(String code) {
        Example example = new Example(Organization.class, false);
        example.createCriteria().andEqualTo("code", code);
        List<Organization> organizations = organizationMapper.selectByExample(example);
        if (!CollectionUtils.isEmpty(organizations) && organizations.size() == 1) {
            OrganizationResDTO organizationDTO = this.convertModelToDto(organizations.get(0));
            return DubboResultBuilder.success(organizationDTO);
        } else {
            return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
        }
	}

    /**
     * Bulk status update for the given ids. The mapper's return value is logged and returned
     * unchanged.
     */
    public Integer updateOrgStatus(Integer status, List ids){
	    Integer result = organizationMapper.updateOrgStatus(status, ids);
        log.info("---------------------------------------------"+result);
        return result;
    }
	/**
	 * Collects the direct children of each given organization, one parentId query per
	 * organization. Results follow input order, with each parent's children grouped together and
	 * no status filter applied.
	 */
	private List<Organization> getLowerOrganizationList(List<Organization> organizations){
		List<Organization> results = new ArrayList<>();
		for (Organization organization : organizations) {
			Organization orgRecord = new Organization();
			orgRecord.setParentId(organization.getId());
			List<Organization> orgs = this.organizationMapper.select(orgRecord);
			if (!CollectionUtils.isEmpty(orgs)) {
				results.addAll(orgs);
				
			}
		}
		return results;
	}
	
	/**
	 * An exact name match. As with the code lookup, only a single unique hit succeeds.
	 */
	@Override
	public DubboResult<OrganizationResDTO> findOrgByName(String orgName) {
	
		Example example = new Example(Organization.class, false);
		example.createCriteria().andEqualTo("name", orgName);
		List<Organization> organizations = organizationMapper.selectByExample(example);
		
		if (!CollectionUtils.isEmpty(organizations) && organizations.size() == 1) {
			
			OrganizationResDTO organizationDTO = this.convertModelToDto(organizations.get(0));
			return DubboResultBuilder.success(organizationDTO);
		} else {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
		}
	}

	/**
	 * Converts each row in list order. The list must be non-null.
	 */
	private ArrayList<OrganizationResDTO> toDtos(List<Organization> organizations) {
		ArrayList<OrganizationResDTO> list = new ArrayList<>();
		organizations.forEach(o -> list.add(convertModelToDto(o)));
		return list;
	}

	/**
	 * A reduced view: id, name, area code and name, with typeCode copied into orgRoleType.
	 */
	private OrgInfoSingleResDTO toSingleInfo(Organization organization) {
		OrgInfoSingleResDTO res = new OrgInfoSingleResDTO();
		res.setId(organization.getId());
		res.setName(organization.getName());
		res.setAreaCode(organization.getAreaCode());
		res.setAreaName(organization.getAreaName());
		res.setOrgRoleType(organization.getTypeCode());
		return res;
	}

	/** 有效机构（status 为使用中）查询条件 */
	private Example validExample(Example.Criteria[] holder) {
		Example example = new Example(Organization.class);
		holder[0] = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
		return example;
	}

	/**
	 * Returns the USED direct children of parentId. A null parentId selects top-level
	 * organizations, those whose parentId IS NULL. With excludeTestOrg set, rows carrying the test
	 * remark are removed in memory after the query, so counts taken from the list reflect the
	 * removal.
	 */
	private List<Organization> children(Long parentId, boolean excludeTestOrg) {
		Example.Criteria[] c = new Example.Criteria[1];
		Example example = validExample(c);
		if (parentId == null) {
			c[0].andIsNull("parentId");
		} else {
			c[0].andEqualTo("parentId", parentId);
		}
		List<Organization> list = organizationMapper.selectByExample(example);
		if (excludeTestOrg) {
			list.removeIf(o -> "INTERNAL_TEST_REMARK".equals(o.getRemark()));
		}
		return list;
	}

	/** 机构及其全部下级机构 */
	private List<Organization> subtree(Long orgId) {
		List<Organization> result = new ArrayList<>();
		Organization self = organizationMapper.selectByPrimaryKey(orgId);
		if (self == null) {
			return result;
		}
		result.add(self);
		// Stops after expanding 10000 entries, which caps the walk if parent links loop.
		// Descendants come from children(..., false), so only USED ones are added. The root is
		// added whatever its status.
		for (int i = 0; i < result.size() && i < 10000; i++) {
			result.addAll(children(result.get(i).getId(), false));
		}
		return result;
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentId(Long orgId) {
		Organization record = new Organization();
		record.setParentId(orgId);
		return DubboResultBuilder.success(toDtos(organizationMapper.select(record)));
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentIdIsValid(Long orgId) {
		// Returns only USED children, with test organizations kept.
		return DubboResultBuilder.success(toDtos(children(orgId, false)));
	}

	@Override
	public DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfo(SelOrgInfoSingleReqDTO dto) {
		return getOrgSingleInfoList(dto);
	}

	@Override
	public DubboResult<ArrayList<OpenApiDataResDTO>> getCaseOrgList(List<String> owType) {
		ArrayList<OpenApiDataResDTO> list = new ArrayList<>();
		if (!CollectionUtils.isEmpty(owType)) {
			Example example = new Example(Organization.class);
			example.createCriteria().andIn("id", owType);
			organizationMapper.selectByExample(example).forEach(o -> {
				OpenApiDataResDTO res = new OpenApiDataResDTO();
				res.setId(String.valueOf(o.getId()));
				res.setName(o.getName());
				list.add(res);
			});
		}
		return DubboResultBuilder.success(list);
	}

	/** 按机构编码（或区划编码）查询机构 */
	@Override
	public DubboResult<ArrayList<OrgInfoSingleResDTO>> selectOrganizationByCode(List<String> orgCodes) {
		ArrayList<OrgInfoSingleResDTO> list = new ArrayList<>();
		if (!CollectionUtils.isEmpty(orgCodes)) {
			Example example = new Example(Organization.class);
			example.createCriteria().andIn("code", orgCodes);
			// or() adds a second criteria, so a row matches if its code or its areaCode is in the
			// list. For example, ["C1"] returns the organization coded C1 plus any organization
			// whose areaCode is C1.
			example.or().andIn("areaCode", orgCodes);
			organizationMapper.selectByExample(example).forEach(o -> list.add(toSingleInfo(o)));
		}
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<String> queryCourtNameByCode(String courtCode) {
		Organization record = new Organization();
		record.setCode(courtCode);
		List<Organization> organizations = organizationMapper.select(record);
		if (CollectionUtils.isEmpty(organizations)) {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
		}
		return DubboResultBuilder.success(organizations.get(0).getName());
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> selectOrgByCodes(List<String> orgCodeList) {
		// A null or empty list returns an empty success without running a query that would have an
		// empty IN list.
		if (CollectionUtils.isEmpty(orgCodeList)) {
			return DubboResultBuilder.success(new ArrayList<>());
		}
		Example example = new Example(Organization.class);
		example.createCriteria().andIn("code", orgCodeList);
		return DubboResultBuilder.success(toDtos(organizationMapper.selectByExample(example)));
	}

	@Override
	public DubboResult<ArrayList<OrgInfoSingleResDTO>> getMeDiaTorOrganization(Long userId) {
		// Runs the same mapper query as getOrgSingleInfoByUserId but skips the blank-id check. A
		// null userId becomes the string "null".
		return DubboResultBuilder.success(organizationMapper.getOrgSingleInfoListByUserId(String.valueOf(userId)));
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getByLevelAndCourtCode(String courtCode, Long level) {
		Example.Criteria[] c = new Example.Criteria[1];
		Example example = validExample(c);
		c[0].andEqualTo("code", courtCode);
		if (level != null) {
			c[0].andEqualTo("gradeLevel", level.intValue());
		}
		return DubboResultBuilder.success(toDtos(organizationMapper.selectByExample(example)));
	}

	@Override
	public DubboResult<ArrayList<OrganizationCityCodeResDTO>> getOrgCityCode(List<Long> orgInfoIds) {
		// Pairs each found id with its city code. Ids with no row get no entry, and an empty input
		// skips the query.
		ArrayList<OrganizationCityCodeResDTO> list = new ArrayList<>();
		if (!CollectionUtils.isEmpty(orgInfoIds)) {
			Example example = new Example(Organization.class);
			example.createCriteria().andIn("id", orgInfoIds);
			organizationMapper.selectByExample(example).forEach(o -> {
				OrganizationCityCodeResDTO res = new OrganizationCityCodeResDTO();
				res.setOrgId(o.getId());
				res.setCityCode(o.getCityCode());
				list.add(res);
			});
		}
		return DubboResultBuilder.success(list);
	}

	/** 机构及其全部下级机构的id */
	@Override
	public List<Long> getDownOrgId(Long orgId) {
		// The list includes orgId itself first, followed by its descendants. It is empty when the
		// id does not exist.
		return subtree(orgId).stream().map(Organization::getId).collect(Collectors.toList());
	}

	/** 下级法院的id */
	@Override
	public List<Long> getSubCourtOrgIds(Long ghOrgId) {
		// skip(1) drops the starting organization, so only descendants are considered, and of
		// those only typeCode COURT is kept. Example: subtree [G, C1 COURT, U, C2 COURT] gives
		// [C1, C2].
		return subtree(ghOrgId).stream().skip(1).filter(o -> "COURT".equals(o.getTypeCode())).map(Organization::getId)
				.collect(Collectors.toList());
	}

	@Override
	public List<Long> getOrgIdByUserId(Long userId) {
		UserRoleRelation record = new UserRoleRelation();
		record.setUserId(userId);
		record.setStatus(StatusEnum.USED.getCode());
		return userRoleRelationMapper.select(record).stream().map(UserRoleRelation::getOrganizationId).filter(Objects::nonNull)
				.distinct().collect(Collectors.toList());
	}

	@Override
	public List<Long> getOrgIdByGradeLevel(int gradeLevel) {
		Example.Criteria[] c = new Example.Criteria[1];
		Example example = validExample(c);
		c[0].andEqualTo("gradeLevel", gradeLevel);
		return organizationMapper.selectByExample(example).stream().map(Organization::getId).collect(Collectors.toList());
	}

	@Override
	public DubboResult<com.dravivan.odr.user.api.dto.AreasInfoDTO> queryAreasInfo(String areaCode) {
		// An unknown area is rejected as PARAM_ERROR. Properties are copied between the two
		// AreasInfoDTO classes except level, which is set on its own so that a null level becomes
		// 0.
		AreasInfoDTO areas = areasService.getAreasByCode(areaCode);
		AssertUtils.assertNotNull(areas, DubboResultCodeEnums.PARAM_ERROR, "区域不存在");
		com.dravivan.odr.user.api.dto.AreasInfoDTO res = new com.dravivan.odr.user.api.dto.AreasInfoDTO();
		BeanUtils.copyProperties(areas, res, "level");
		res.setLevel(areas.getLevel() == null ? 0 : areas.getLevel());
		return DubboResultBuilder.success(res);
	}

	/** 用户所在机构的id */
	@Override
	public DubboResult getOrganizationByUserId(Long userId) {
		// The id list is copied into a new ArrayList for the untyped result.
		return DubboResultBuilder.success(new ArrayList<>(getOrgIdByUserId(userId)));
	}

	@Override
	public DubboResult getOrganization(Long orgId) {
		return getOrganizationDetail(orgId);
	}

	/** parentId 的直属下级机构 */
	@Override
	public List<OrganizationResDTO> listCourtAndSubordinate(Long parentId, Boolean excludeTestOrg) {
		// Boolean.TRUE.equals treats a null excludeTestOrg as false.
		return toDtos(children(parentId, Boolean.TRUE.equals(excludeTestOrg)));
	}

	/** 各机构的直属下级机构数 */
	@Override
	public List<CourtSubordinateResDTO> calculateSubordinates(List<Long> orgIds, Boolean excludeTestOrg) {
		List<CourtSubordinateResDTO> list = new ArrayList<>();
		if (orgIds != null) {
			for (Long orgId : orgIds) {
				CourtSubordinateResDTO res = new CourtSubordinateResDTO();
				res.setParentId(orgId);
				res.setSubordinates(children(orgId, Boolean.TRUE.equals(excludeTestOrg)).size());
				list.add(res);
			}
		}
		return list;
	}

	@Override
	public DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName) {
		Organization record = new Organization();
		record.setName(orgName);
		List<Organization> organizations = organizationMapper.select(record);
		return DubboResultBuilder.success(CollectionUtils.isEmpty(organizations) ? null : toSingleInfo(organizations.get(0)));
	}

	/** parentId 下的机构分页 */
	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> selectChildOrganization(OrganizationListReqDTO organizationListReqDTO) {
		// Unlike the other paged methods, the request goes straight to the mapper, with no app
		// name, remark or area prefixes added. A zero count skips the list query.
		int totalRecords = organizationMapper.getPageCount(organizationListReqDTO);
		List<Organization> organizations = totalRecords == 0 ? new ArrayList<>() : organizationMapper.getOrganizationList(organizationListReqDTO);
		return DubboResultBuilder.success(new PageInfo<>(toDtos(organizations), totalRecords, organizationListReqDTO.getPageIndex(),
				organizationListReqDTO.getPageSize()));
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getAvailableOrganizationByUserId(Long userId) {
		return getLowerOrganizationListByUserId(userId);
	}

	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO, Integer defaultNumber) {
		return getOrganizationListPage(organizationListReqDTO);
	}

	/** 机构内（userIds 之内、姓名含 userName 的）调解员 */
	@Override
	public DubboResult<ArrayList<GrassrootsReportPersonResDTO>> getGrassrootsReportPerson(Long orgId, List<Long> userIds, String userName) {
		ArrayList<GrassrootsReportPersonResDTO> list = new ArrayList<>();
		// Fetches the organization's MEDIATOR users, then filters them in memory. An empty userIds
		// means no id filter, and a blank userName means no name filter. Otherwise the name must
		// contain userName as a substring, so "ab" matches "xaby".
		for (UserInfoDTO user : organizationMapper.getUserInfoByOrgIdAndRoleType(orgId, Collections.singletonList(RoleTypeEnum.MEDIATOR.name()))) {
			if ((CollectionUtils.isEmpty(userIds) || userIds.contains(user.getUserId()))
					&& (StringUtils.isBlank(userName) || (user.getUserName() != null && user.getUserName().contains(userName)))) {
				GrassrootsReportPersonResDTO res = new GrassrootsReportPersonResDTO();
				res.setUserId(user.getUserId());
				res.setUserName(user.getUserName());
				list.add(res);
			}
		}
		return DubboResultBuilder.success(list);
	}

	/** 本机构的下级机构（人民法庭、基层单位）与人员（调解员、基层人员、法官）数 */
	@Override
	public DubboResult<SourceOrgPersonSitResDTO> getSourceOrgPersonSit(Long orgId) {
		// Subordinates are the USED direct children with test organizations left out. COURT-typed
		// children count as people's courts and all others as grassroots units, so the two always
		// add up to the child count. The other count is fixed at 0.
		List<Organization> subOrgs = children(orgId, true);
		SourceOrgPersonSitResDTO res = new SourceOrgPersonSitResDTO();
		res.setPeopleCourt((int) subOrgs.stream().filter(o -> "COURT".equals(o.getTypeCode())).count());
		res.setGrassrootsUnit(subOrgs.size() - res.getPeopleCourt());
		res.setOther(0);
		// Mediators and judges are counted per role by the mapper, for this organization only and
		// not its children.
		res.setMeditors(userRoleRelationMapper.getServicePersonNumber(orgId, RoleTypeEnum.MEDIATOR.name()));
		res.setJudge(userRoleRelationMapper.getServicePersonNumber(orgId, RoleTypeEnum.JUDGE.name()));
		// Grassroots persons are the users returned for the organization whose personType is
		// GRASSROOTS. They are counted by distinct userId, so a user listed under several roles
		// counts once.
		res.setGrassroots((int) organizationMapper.getUserInfoListByOrgIdAndRoleType(orgId).stream()
				.filter(u -> PersonTypeEnum.GRASSROOTS.name().equals(u.getPersonType())).map(UserInfoDTO::getUserId).distinct().count());
		return DubboResultBuilder.success(res);
	}

	/** 区划内（该级别）的溯源机构 */
	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getTraceSourceOrg(String areaCode, Long level) {
		Example example = new Example(Organization.class);
		for (String column : new String[] {"provinceCode", "cityCode", "areaCode", "streetCode", "communityCode"}) {
			// Each column gets its own OR branch, with the status and optional gradeLevel
			// conditions repeated inside it. An organization therefore matches when any one of its
			// five area codes equals areaCode, and the extra conditions apply whichever column
			// matched.
			Example.Criteria c = example.or().andEqualTo(column, areaCode).andEqualTo("status", StatusEnum.USED.getCode());
			if (level != null) {
				c.andEqualTo("gradeLevel", level.intValue());
			}
		}
		return DubboResultBuilder.success(toDtos(organizationMapper.selectByExample(example)));
	}

	/** 各溯源机构的调解员数 */
	@Override
	public DubboResult<ArrayList<TraceSourcePersonResDTO>> getTraceSourcePerson(List<Long> orgIds) {
		ArrayList<TraceSourcePersonResDTO> list = new ArrayList<>();
		if (!CollectionUtils.isEmpty(orgIds)) {
			// Each grouped-count row maps one to one to a result. No test remark is applied, and
			// an empty id list skips the query.
			userRoleRelationMapper.getServicePersonNumberByOrgIds(orgIds, RoleTypeEnum.MEDIATOR.name(), null).forEach(n -> {
				TraceSourcePersonResDTO res = new TraceSourcePersonResDTO();
				res.setOrgId(n.getOrgId());
				res.setPerson(n.getNumber());
				list.add(res);
			});
		}
		return DubboResultBuilder.success(list);
	}

	@Override
	public List<OrganizationResDTO> listOrganization() {
		// The holder receives the status criteria, but nothing is added to it, so every USED
		// organization is returned. getOrganizationTypeList builds on this.
		Example.Criteria[] c = new Example.Criteria[1];
		return toDtos(organizationMapper.selectByExample(validExample(c)));
	}

	/** 入驻时间在区间内的机构数 */
	@Override
	public DubboResult<Integer> queryNewOrgCount(String startTime, String endTime) {
		// The start and end strings are passed unparsed inside a DateReqDTO.
		return DubboResultBuilder.success(organizationMapper.getAllOrganizationByDateCount(new DateReqDTO(startTime, endTime)));
	}


	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO organizationListReqDTO) {
		return getOrganizationListPage(organizationListReqDTO);
	}

	/** 有效机构总数 */
	@Override
	public DubboResult<Integer> getOrgNums() {
		return getAllOrganizationCount();
	}

	/** 各机构类型（typeCode、typeName） */
	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList() {
		// The LinkedHashMap keyed by typeCode keeps one entry per type, in first-seen order,
		// taking the typeName from the first organization of that type. Blank type codes are
		// skipped.
		Map<String, OrganizationResDTO> types = new java.util.LinkedHashMap<>();
		for (OrganizationResDTO org : listOrganization()) {
			if (StringUtils.isNotBlank(org.getTypeCode()) && !types.containsKey(org.getTypeCode())) {
				OrganizationResDTO type = new OrganizationResDTO();
				type.setTypeCode(org.getTypeCode());
				type.setTypeName(org.getTypeName());
				types.put(org.getTypeCode(), type);
			}
		}
		return DubboResultBuilder.success(new ArrayList<>(types.values()));
	}

	/** 服务区域内（省、市或区县编码，为空时不限）的有效机构，按上级机构组成树；上级不在其中的为根 */
	@Override
	public DubboResult<ArrayList<OrgTreeResDTO>> getOrgTree(String serviceAreaCode) {
		Example.Criteria[] c = new Example.Criteria[1];
		Example example = validExample(c);
		if (StringUtils.isNotBlank(serviceAreaCode)) {
			// and() adds a second criteria of three ORed equalities, so the query is status = USED
			// AND (provinceCode = x OR cityCode = x OR areaCode = x).
			example.and().orEqualTo("provinceCode", serviceAreaCode).orEqualTo("cityCode", serviceAreaCode).orEqualTo("areaCode", serviceAreaCode);
		}
		// Ordering by id, together with the LinkedHashMap, fixes the order of the roots and of
		// each node's children.
		example.setOrderByClause("id");
		Map<Long, OrgTreeResDTO> nodes = new java.util.LinkedHashMap<>();
		for (Organization org : organizationMapper.selectByExample(example)) {
			OrgTreeResDTO node = new OrgTreeResDTO();
			BeanUtils.copyProperties(org, node);
			// Nodes are indexed by id so the second pass can find a parent in constant time. That
			// pass starts only after every node exists, so a child may come before its parent in
			// id order.
			nodes.put(org.getId(), node);
		}
		ArrayList<OrgTreeResDTO> roots = new ArrayList<>();
		for (OrgTreeResDTO node : nodes.values()) {
			// Parents are looked up only among the selected nodes. A child whose parent was
			// filtered out, by area or status, becomes a root. getChildren() must return a
			// non-null list that accepts additions.
			OrgTreeResDTO parent = node.getParentId() == null ? null : nodes.get(node.getParentId());
			(parent == null ? roots : parent.getChildren()).add(node);
		}
		return DubboResultBuilder.success(roots);
	}

	/** 各机构持该类角色（如 MEDIATOR、ARBITRATOR）的人数，放在 mediatorNumbers 中 */
	@Override
	public DubboResult<ServicePersonNumberResDTO> getMediatorNumberByOrgId(List<Long> organizationIds, String mediator) {
		// The role type string is passed through unchanged and no test remark is applied. Empty
		// ids give an empty map without a query, and the counselor and judge maps are left unset.
		Map<Long, Integer> numbers = new HashMap<>();
		if (!CollectionUtils.isEmpty(organizationIds)) {
			this.userRoleRelationMapper.getServicePersonNumberByOrgIds(organizationIds, mediator, null)
					.forEach(number -> numbers.put(number.getOrgId(), number.getNumber()));
		}
		ServicePersonNumberResDTO res = new ServicePersonNumberResDTO();
		res.setMediatorNumbers(numbers);
		return DubboResultBuilder.success(res);
	}

	/** 总对总特邀调解组织的机构id */
	@Override
	public DubboResult<ArrayList<Long>> getZdzOrgIds() {
		return DubboResultBuilder.success(orgIdsOfType(OrganizationTypeEnum.ZDZ_TEYAO_MEDIATE_ORG.name()));
	}

	/** 诉源治理机构的机构id */
	@Override
	public DubboResult<ArrayList<Long>> getSyzlOrgIds() {
		return DubboResultBuilder.success(orgIdsOfType(OrganizationTypeEnum.SOURCE_GOVERN.name()));
	}

	/**
	 * Returns the ids of USED organizations whose typeCode is exactly typeCode, in ascending id
	 * order. getZdzOrgIds, getSyzlOrgIds and getSecondOrganization use it.
	 */
	private ArrayList<Long> orgIdsOfType(String typeCode) {
		Example.Criteria[] c = new Example.Criteria[1];
		Example example = validExample(c);
		c[0].andEqualTo("typeCode", typeCode);
		example.setOrderByClause("id");
		ArrayList<Long> ids = new ArrayList<>();
		organizationMapper.selectByExample(example).forEach(org -> ids.add(org.getId()));
		return ids;
	}

	/** 区划内受理该类诉求的机构：类型编码为该诉求机构类型、所在最细区划为该区划的第一个有效机构 */
	@Override
	public DubboResult<OrganizationResDTO> getOrganizationByAppealOrgType(AppealOrgTypeAndAreaCodeReqDTO reqDTO) {
		if (reqDTO.getAppealOrgType() != null && StringUtils.isNotBlank(reqDTO.getAreaCode())) {
			Example example = new Example(Organization.class);
			for (String column : new String[] {"provinceCode", "cityCode", "areaCode", "streetCode", "communityCode"}) {
				// The area condition may match any of the five columns, while the type and status
				// conditions are repeated in each OR branch.
				example.or().andEqualTo(column, reqDTO.getAreaCode()).andEqualTo("typeCode", reqDTO.getAppealOrgType().name())
						.andEqualTo("status", StatusEnum.USED.getCode());
			}
			example.setOrderByClause("id");
			// The query also returns organizations located deeper than the requested area, so the
			// loop keeps the first whose most specific non-blank code equals it. Example: for
			// 123400000000, an organization with cityCode 123400000000 and areaCode 123456000000
			// is located at 123456000000 and skipped.
			for (Organization org : organizationMapper.selectByExample(example)) {
				String code = Stream.of(org.getCommunityCode(), org.getStreetCode(), org.getAreaCode(), org.getCityCode(), org.getProvinceCode())
						.filter(StringUtils::isNotBlank).findFirst().orElse(null);
				if (reqDTO.getAreaCode().equals(code)) {
					return DubboResultBuilder.success(convertModelToDto(org));
				}
			}
		}
		// A missing appeal type or a blank area code gives the same error as finding no match.
		return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), "该区划没有受理诉求的机构");
	}

	/** 特殊业务的调解机构列表：与机构分页列表同一查询 */
	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListBySpecialBusiness(OrganizationListReqDTO organizationListReqDTO) {
		return getOrganizationListPage(organizationListReqDTO);
	}

	/** 法院推送案件的处理单位（调解机构 id）对应的有效机构 */
	@Override
	public DubboResult<OrganizationResDTO> getByCourtId(Long courtId) {
		// A null id skips the query. An organization that is not USED is reported as not found,
		// just like a missing one.
		Organization organization = courtId == null ? null : organizationMapper.selectByPrimaryKey(courtId);
		if (organization == null || !StatusEnum.USED.getCode().equals(organization.getStatus())) {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), "没有对应的调解机构");
		}
		return DubboResultBuilder.success(convertModelToDto(organization));
	}

	/** 二级机构（机构角色层级 SECOND_ROLE_ORG，即类型编码）列表：list 中每项为机构 id 与名称 */
	@Override
	public com.alibaba.fastjson.JSONObject getSecondOrganization() {
		com.alibaba.fastjson.JSONArray list = new com.alibaba.fastjson.JSONArray();
		// Ids come from orgIdsOfType, and each name then needs one more primary-key read. The
		// result has the shape {list: [{id, name}, ...]}, ordered by id.
		for (Long id : orgIdsOfType(com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum.SECOND_ROLE_ORG.name())) {
			com.alibaba.fastjson.JSONObject org = new com.alibaba.fastjson.JSONObject();
			org.put("id", id);
			org.put("name", organizationMapper.selectByPrimaryKey(id).getName());
			list.add(org);
		}
		com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
		result.put("list", list);
		return result;
	}

	/**
	 * 诉求流转的候选机构。机构所在区划为其最细一级的区划编码（区划服务的下级列表以该区划本身开头）；按活动：SUBMIT_HIGHER 上级区划的同类机构，DOWN_AREA
	 * 下级区划的同类机构，TRANSFER_AREA 同级其他区划的同类机构，SUBMIT_PLATFORM 本区划的群众诉求服务中心，ASSIGN_ORG
	 * 本区划的其他类诉求机构，其他（无活动）本区划的同类机构。
	 */
	@Override
	public DubboResult<PageInfo<OrganizationResDTO>> getAppealOrganizationListPage(AppealOrganizationListReqDTO reqDTO) {
		String current = reqDTO.getCurrentAreaCode();
		String type = reqDTO.getAppealOrgTypeCode();
		List<String> areas = Collections.singletonList(current);
		List<String> types = Collections.singletonList(type);
		// A null activity becomes the empty string, so none of the branches match and the default
		// applies: the current area and the same type.
		String activity = reqDTO.getActivityCode() == null ? "" : reqDTO.getActivityCode();
		if ("SUBMIT_HIGHER".equals(activity) || "TRANSFER_AREA".equals(activity)) {
			AreasInfoDTO area = areasService.selectOne(current);
			String parent = area == null ? null : area.getParentCode();
			// SUBMIT_HIGHER uses the parent area alone. TRANSFER_AREA uses the parent's lower-area
			// list without the current area and without the parent, since that list starts with
			// the parent. A missing area or blank parent code leaves no areas, which gives an
			// empty page.
			areas = StringUtils.isBlank(parent) ? Collections.emptyList() : "SUBMIT_HIGHER".equals(activity) ? Collections.singletonList(parent)
					: areasService.getLoweAreaList(parent).stream().map(AreasInfoDTO::getCode).filter(code -> !current.equals(code) && !parent.equals(code))
					.collect(Collectors.toList());
		} else if ("DOWN_AREA".equals(activity)) {
			// Uses the current area's lower areas, leaving out the current area itself, which the
			// list starts with.
			areas = areasService.getLoweAreaList(current).stream().map(AreasInfoDTO::getCode).filter(code -> !current.equals(code)).collect(Collectors.toList());
		} else if ("SUBMIT_PLATFORM".equals(activity)) {
			types = Collections.singletonList(com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum.APPEAL_SERVICE_CENTER.name());
		} else if ("ASSIGN_ORG".equals(activity)) {
			// Uses every AppealOrgTypeEnum name except the requested type. A null type excludes
			// none.
			types = Stream.of(com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum.values()).map(Enum::name).filter(name -> !name.equals(type))
					.collect(Collectors.toList());
		}
		List<Organization> found = new ArrayList<>();
		// The query is skipped when no area qualifies, which also keeps an empty IN list out of
		// the Example.
		if (!areas.isEmpty()) {
			Example example = new Example(Organization.class);
			for (String column : new String[] {"provinceCode", "cityCode", "areaCode", "streetCode", "communityCode"}) {
				example.or().andIn(column, areas).andIn("typeCode", types).andEqualTo("status", StatusEnum.USED.getCode());
			}
			example.setOrderByClause("id");
			// Applies the same located-at check as getOrganizationByAppealOrgType, widened to a
			// list. An organization is kept only if its most specific non-blank area code is one
			// of the target areas.
			for (Organization org : organizationMapper.selectByExample(example)) {
				String code = Stream.of(org.getCommunityCode(), org.getStreetCode(), org.getAreaCode(), org.getCityCode(), org.getProvinceCode())
						.filter(StringUtils::isNotBlank).findFirst().orElse(null);
				if (areas.contains(code)) {
					found.add(org);
				}
			}
		}
		// Paging runs in memory over the filtered list. pageIndex is 1-based, and values below 1
		// give the first page. Example with 25 matches and size 10: index 3 gives from 20 and rows
		// 20 to 24, while index 5 clamps from to 25 and returns an empty page.
		int from = Math.min(found.size(), Math.max(reqDTO.getPageIndex() - 1, 0) * reqDTO.getPageSize());
		List<Organization> page = found.subList(from, Math.min(found.size(), from + reqDTO.getPageSize()));
		// The total is the size of the filtered list, not the number of rows the query returned.
		return DubboResultBuilder.success(new PageInfo<>(toDtos(page), found.size(), reqDTO.getPageIndex(), reqDTO.getPageSize()));
	}
}
