/*
 * Serves organization and member queries. Most methods pass their arguments to a mapper and wrap
 * the result with DubboResultBuilder.success. The paged organization list first rewrites its
 * request: it sets the upper-cased app name and marks internal test users with a remark. It also
 * derives area-code prefix fields, then runs a count query before the row query. The person-count
 * and mediator-ordered queries apply the same test-user check before querying. Full entity-to-DTO
 * copying is shared through convertModelToDto, while the id-and-name listings build smaller DTOs
 * inline.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.OrganizationSecondServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgProResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberByOrgIdsHResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;
import com.dravivan.odr.user.common.utils.InternalTestUtil;
import com.dravivan.odr.user.common.utils.UserThreadPool;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.base.BaseObject;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.RoleService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@Slf4j
public class OrganizationSecondServiceApiImpl implements OrganizationSecondServiceApi {
    @Resource
    private AreasService areasService;
    @Resource
    private OrganizationMapper organizationMapper;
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
     * Supplies the user ids whose requests get the INTERNAL_TEST_REMARK remark in the three
     * methods that check the current user.
     */
    @Resource
    private InternalTestUtil internalTestUtil;
    @Resource
    private CommonMethod commonMethod;

    /**
     * Mutates the caller's request object in place (app name, remark and area prefixes), and the
     * same object is passed to both the count and the list query, so both see identical filters.
     */
    @Override
    public DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageH(OrganizationListReqDTO organizationListReqDTO) {
        // 替换appName
        organizationListReqDTO.setAppName(AppNameContextHolder.getAppName().toUpperCase());

        // 内部调试
        if (StringUtils.isNotEmpty(organizationListReqDTO.getCurrentUserId())) {
            // The test-user list is fetched on every call, and the isNotEmpty guard keeps a null
            // or empty user id from being looked up.
            List<String> testUserIds = internalTestUtil.getInternalTestUserId();
            if (testUserIds.contains(organizationListReqDTO.getCurrentUserId())) {
                // Only test users get the remark set; for anyone else the remark keeps whatever
                // value the caller already put in the request.
                organizationListReqDTO.setRemark("INTERNAL_TEST_REMARK");
            }
        }

        // 核心参数处理
        String disputeAreaCode = organizationListReqDTO.getDisputeAreaCode();
        // 纠纷发生地Code 参数处理
        if (StringUtils.isNotBlank(disputeAreaCode)) {
            // All four dispute prefixes are set at once, with lengths 2, 4, 6 and 9; for example
            // "110101001002" gives "11", "1101", "110101" and "110101001". The code must have at
            // least 9 characters, or substring throws StringIndexOutOfBoundsException.
            organizationListReqDTO.setDisputeAreaCodeTwo(disputeAreaCode.substring(0, 2));
            organizationListReqDTO.setDisputeAreaCodeFour(disputeAreaCode.substring(0, 4));
            organizationListReqDTO.setDisputeAreaCodeSix(disputeAreaCode.substring(0, 6));
            organizationListReqDTO.setDisputeAreaCodeNine(disputeAreaCode.substring(0, 9));
        }
        // 使用区域Code 参数处理
        String serviceAreaCode = organizationListReqDTO.getServiceAreaCode();
        // Unlike the dispute code, at most one service-area prefix field is set, chosen by the
        // level that areasService reports for the code.
        if (StringUtils.isNotBlank(serviceAreaCode)) {
            AreasInfoDTO areas = areasService.getAreasByCode(serviceAreaCode);
            if (areas != null && areas.getLevel() != null) {
                int level = areas.getLevel();
                // Level maps to prefix length as 1→2, 2→4, 3→6, 4→9 and 5→whole code; for example
                // level 3 with "110101001002" sets only ServiceAreaCodeSix to "110101". An unknown
                // code, a null level or any other level leaves every service prefix field unset.
                switch (level) {
                    case 1:// 使用区域为省级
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

        //获取总条数
        int totalRecords = organizationMapper.getPageCount(organizationListReqDTO);
        // A zero count returns an empty page at once and skips the row query; page index and size
        // are echoed from the request.
        if (0 == totalRecords) {
            return DubboResultBuilder.success(
                    new PageInfo<OrganizationResDTO>(new ArrayList<>(), 0, organizationListReqDTO.getPageIndex(),
                            organizationListReqDTO.getPageSize()));
        }

        List<Organization> organizations = organizationMapper.getOrganizationList(organizationListReqDTO);

        //将分页信息封装到pageInfo对象中
        List<OrganizationResDTO> organizationDTOs = new ArrayList<OrganizationResDTO>();
        // A null or empty row list still produces a page, with empty content but the total from
        // the count query.
        if (!CollectionUtils.isEmpty(organizations)) {
            for (Organization organization : organizations) {
                organizationDTOs.add(this.convertModelToDto(organization));
            }
        }
        // The total is the count query's result, not the size of this page's list.
        PageInfo<OrganizationResDTO> pageInfo = new PageInfo<OrganizationResDTO>(organizationDTOs, totalRecords,
                organizationListReqDTO.getPageIndex(), organizationListReqDTO.getPageSize());
        return DubboResultBuilder.success(pageInfo);
    }

    /**
     * Builds five maps keyed by organization id. The mediator, mediator-help and score maps hold
     * only ids that the mapper returned a row for, so an id with no row is absent rather than 0.
     * The counselor and judge maps hold 0 for every requested id. orgIds must not be null, since
     * it is iterated after the query.
     */
    @Override
    public DubboResult<ServicePersonNumberResDTO> getServicePersonNumberH(List<Long> orgIds, String currentUserId) {
        // 内部调试
        String remark = null;
        if (StringUtils.isNotEmpty(currentUserId)) {
            List<String> testUserIds = internalTestUtil.getInternalTestUserId();
            if (testUserIds.contains(currentUserId)) {
                remark = "INTERNAL_TEST_REMARK";
            }
        }
        ServicePersonNumberResDTO servicePersonNumberResDTO = new ServicePersonNumberResDTO();
        Map<Long, Integer> mediatorNumbers = new HashMap<>();
        Map<Long, Integer> mediatorHelpNumbers = new HashMap<>();
        Map<Long, Integer> counselorNumbers = new HashMap<>();
        Map<Long, Integer> scoreNumbers = new HashMap<>();
        Map<Long, Integer> judgeNumbers = new HashMap<>();
        // Counts are queried for the MEDIATOR role only, filtered by the remark, which stays null
        // for users who are not internal testers.
        List<ServicePersonNumberByOrgIdsHResDTO> numbers = userRoleRelationMapper.getServicePersonNumberByOrgIdsH(orgIds, RoleTypeEnum.MEDIATOR.name(), remark);
        if (!CollectionUtils.isEmpty(numbers)) {
            // A null count is stored as 0; if two rows share an orgId, the later row's values
            // replace the earlier ones.
            for (ServicePersonNumberByOrgIdsHResDTO number : numbers) {
                mediatorNumbers.put(number.getOrgId(), number.getMediator() == null ? 0 : number.getMediator().intValue());
                mediatorHelpNumbers.put(number.getOrgId(), number.getMediatorHelp() == null ? 0 : number.getMediatorHelp().intValue());
                scoreNumbers.put(number.getOrgId(), number.getScore() == null ? 0 : number.getScore().intValue());
            }
        }
        // Counselor and judge counts are never queried; each requested id gets 0, and a duplicate
        // id simply writes 0 twice.
        for (Long orgId : orgIds) {
            counselorNumbers.put(orgId, 0);
            judgeNumbers.put(orgId, 0);
        }
        servicePersonNumberResDTO.setCounselorNumbers(counselorNumbers);
        servicePersonNumberResDTO.setJudgeNumbers(judgeNumbers);
        servicePersonNumberResDTO.setMediatorNumbers(mediatorNumbers);
        servicePersonNumberResDTO.setMediatorHelpNumber(mediatorHelpNumbers);
        servicePersonNumberResDTO.setScoreNumber(scoreNumbers);
        return DubboResultBuilder.success(servicePersonNumberResDTO);
    }

    /**
     * Collects only the ids of the matching organizations. They are copied into a new ArrayList
     * because Collectors.toList makes no promise about the list type, while the interface returns
     * ArrayList.
     */
    @Override
    public DubboResult<ArrayList<Long>> queryOrgIdByAreaCode(String code, String queryColumn) {
        ArrayList<Organization> simpleDataList = organizationMapper.selectSimpleDataListByAreaCode(code, queryColumn);
        List<Long> ids = simpleDataList.stream().map(BaseObject::getId).collect(Collectors.toList());
        return DubboResultBuilder.success(new ArrayList<>(ids));
    }

    /**
     * Runs the same area-code query as queryOrgIdByAreaCode but converts every row with
     * convertModelToDto, keeping the mapper's order.
     */
    @Override
    public DubboResult<ArrayList<OrganizationResDTO>> queryOrganizationByAreaCode(String code, String queryColumn) {
        ArrayList<Organization> simpleDataList = organizationMapper.selectSimpleDataListByAreaCode(code, queryColumn);
        List<OrganizationResDTO> list = new ArrayList<OrganizationResDTO>();
        for (Organization organization : simpleDataList) {
            list.add(convertModelToDto(organization));
        }
        return DubboResultBuilder.success(new ArrayList<OrganizationResDTO>(list));
    }

    /**
     * No sorting happens here; the remark check matches getServicePersonNumberH, and the mapper's
     * list is returned unchanged.
     */
    @Override
    public DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String disputeTypeCode, String currentUserId) {
        // 内部调试
        String remark = null;
        if (StringUtils.isNotEmpty(currentUserId)) {
            List<String> testUserIds = internalTestUtil.getInternalTestUserId();
            if (testUserIds.contains(currentUserId)) {
                remark = "INTERNAL_TEST_REMARK";
            }
        }
        ArrayList<OrgListOrderByMediatorNumberResDTO> orgs = organizationMapper.getOrgListOrderByMediatorNumber(disputeTypeCode, remark);
        return DubboResultBuilder.success(orgs);
    }

    /**
     * Copies fields one by one with no null check on the organization, so callers must pass
     * non-null rows; any field not listed here stays unset in the DTO.
     */
    private OrganizationResDTO convertModelToDto(Organization organization) {
        OrganizationResDTO resDTO = new OrganizationResDTO();
        resDTO.setId(organization.getId());
        resDTO.setCode(organization.getCode());
        resDTO.setName(organization.getName());
        resDTO.setParentId(organization.getParentId());
        resDTO.setParentName(organization.getParentName());
        resDTO.setTypeCode(organization.getTypeCode());
        resDTO.setTypeName(organization.getTypeName());
        resDTO.setMediateCode(organization.getMediateCode());
        resDTO.setMediateName(organization.getMediateName());
        resDTO.setImgUrl(organization.getImgUrl());

        // Copies code/name pairs for the province, city, area, street and community levels.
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
        resDTO.setStatus(organization.getStatus());
        return resDTO;
    }

    /**
     * 获取直接下级机构
     *
     * @param organizations 机构列表
     * @return 下级机构列表
     */
    private List<Organization> getLowerOrganizationList(List<Organization> organizations) {
        // Runs one select per input organization, using a probe whose only set field is parentId.
        // Results are concatenated in input order without de-duplication and reach only one level
        // down, so an input of n organizations costs n queries.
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
     * Returns the mapper's list wrapped without any change or null check.
     */
    @Override
    public DubboResult<ArrayList<OrgProResDTO>> getProCodesAndNamesByOrgIds(List<Integer> orgIds) {
        ArrayList<OrgProResDTO> result = organizationMapper.getProCodesAndNamesByOrgIds(orgIds);
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<ArrayList<UserInfoDTO>> getUserInfoListByOrgIdAndRoleType(Long orgId) {
        ArrayList<UserInfoDTO> list = organizationMapper.getUserInfoListByOrgIdAndRoleType(orgId);
        return DubboResultBuilder.success(list);
    }

    @Override
    public DubboResult<Integer> getPlatformUserCount(String code) {
        Integer total = organizationMapper.getOrgUserCount(code);
        return DubboResultBuilder.success(total);
    }

    /**
     * Each DTO carries only id and name. The raw ArrayList lets the result pass as
     * ArrayList<OrganizationResDTO> without a compile-time type check.
     */
    @Override
    public DubboResult<ArrayList<OrganizationResDTO>> getAllOrgId(final String code, final String orgName) {
        ArrayList<Organization> list = organizationMapper.getOrgAllIdByCode(code, orgName);
        ArrayList result = new ArrayList();
        for (Organization organization : list) {
            OrganizationResDTO dto = new OrganizationResDTO();
            dto.setId(organization.getId());
            dto.setName(organization.getName());
            result.add(dto);
        }
        return DubboResultBuilder.success(result);
    }

    /**
     * Like getAllOrgId but also copies status; pageIndex and pageSize are handed to the mapper
     * unchanged, so their meaning is set by its query.
     */
    @Override
    public DubboResult<ArrayList<OrganizationResDTO>> getAllOrgIdByLimit(final String code, final String orgName,
                                                                         final Integer pageIndex,
                                                                         final Integer pageSize) {
        ArrayList<Organization> list = organizationMapper.getOrgAllIdByCodeLimitNew(code, orgName, pageIndex, pageSize);
        ArrayList result = new ArrayList();
        for (Organization organization : list) {
            OrganizationResDTO dto = new OrganizationResDTO();
            dto.setId(organization.getId());
            dto.setName(organization.getName());
            dto.setStatus(organization.getStatus());
            result.add(dto);
        }
        return DubboResultBuilder.success(result);
    }

    /**
     * Takes the same code and orgName filters as getAllOrgIdByLimit, without the paging arguments.
     */
    @Override
    public DubboResult<Integer> getAllOrgIdByLimitCount(final String code, final String orgName) {
        Integer count = organizationMapper.getOrgAllIdByCodeLimitNewCount(code, orgName);
        return DubboResultBuilder.success(count);
    }

    @Override
    public DubboResult<Integer> getOrgUserCountByOrgId(Long orgId) {
        Integer total = userRoleRelationMapper.getOrgPersonByOrgId(orgId);
        return DubboResultBuilder.success(total);
    }

    /**
     * Paging arguments and keyword go straight to the mapper; nothing is validated or defaulted
     * here.
     */
    @Override
    public DubboResult<ArrayList<UserOrgDetailsResDTO>> getOrgUserByOrgIdAndType(
            Long orgId, String keyWord, Integer pageIndex, Integer pageSize) {
        ArrayList<UserOrgDetailsResDTO> result = userRoleRelationMapper.getOrgPersonDetailsByOrgIdAndType(
                orgId, keyWord, pageIndex, pageSize);

        return DubboResultBuilder.success(result);
    }

    /**
     * Uses the same orgId and keyWord filters as getOrgUserByOrgIdAndType, without paging.
     */
    @Override
    public DubboResult<Integer> getOrgUserByOrgIdAndTypeCount(Long orgId, String keyWord) {
        Integer result = userRoleRelationMapper.getOrgPersonDetailsByOrgIdAndTypeCount(orgId, keyWord);
        return DubboResultBuilder.success(result);
    }


    @Override
    public DubboResult<Integer> getOrgCountByAreaCode(final String areaCode) {
        final Integer orgCount = organizationMapper.getOrgCount(areaCode);
        return DubboResultBuilder.success(orgCount);
    }

    /**
     * Returns the mapper's id list as is; getOrgCountByAreaCode above queries the same areaCode
     * argument through a separate count.
     */
    @Override
    public DubboResult<ArrayList<Long>> getOrgIdByAreaCode(final String areaCode) {
        final ArrayList<Long> orgIds = organizationMapper.getOrgId(areaCode);
        return DubboResultBuilder.success(orgIds);
    }
}
