/*
 * Declares organization and membership queries returning DubboResult, keyed by org ids, area codes
 * and mediate-org types. Several listing calls have a companion count method that takes the same
 * filters without paging arguments, so a caller fetches a page and its total with two separate
 * calls. Org ids are Long in every call here except getProCodesAndNamesByOrgIds, which takes
 * Integer ids.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgProResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;

import java.util.ArrayList;
import java.util.List;

import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
public interface OrganizationSecondServiceApi {

    /**
     * 获取调解组织列表（分页）和查询条件下拉框
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageH(OrganizationListReqDTO reqDTO);

    /**
     * 根据组织orgId数组查询调解员、管理员数量
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumberH(List<Long> orgIds, String secondArea);

    /**
     * 根据areaCode、mediateOrgType查询OrgId
     */
    DubboResult<ArrayList<Long>> queryOrgIdByAreaCode(String areaCode, String mediateOrgType);

    /**
     * 提供给broader根据地区查询组织id，用于后续根据组织获取调解员
     */
    DubboResult<ArrayList<OrganizationResDTO>> queryOrganizationByAreaCode(String areaCode, String mediateOrgType);

    /**
     * 根据orgids查合肥项目的数据
     *
     * @param orgids
     * @return
     */
    DubboResult<ArrayList<OrgProResDTO>> getProCodesAndNamesByOrgIds(List<Integer> orgids);

    DubboResult<ArrayList<UserInfoDTO>> getUserInfoListByOrgIdAndRoleType(Long orgid);

    DubboResult<Integer> getPlatformUserCount(String businessCode);

    /**
     * 驿站通过地区code查询组织id
     *
     * @param areaCode
     * @param mediateOrgType
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getAllOrgId(String areaCode, String mediateOrgType);

    /**
     * Adds start and end bounds to the same area and type filters as getAllOrgId.
     * getAllOrgIdByLimitCount takes those filters without the bounds and returns the total.
     */
    DubboResult<ArrayList<OrganizationResDTO>> getAllOrgIdByLimit(String areaCode, String mediateOrgType, Integer start, Integer end);

    DubboResult<Integer> getAllOrgIdByLimitCount(String areaCode, String mediateOrgType);


    DubboResult<Integer> getOrgUserCountByOrgId(Long orgId);

    /**
     * Pages by pageNum and pageSize rather than start and end. getOrgUserByOrgIdAndTypeCount takes
     * the same org and role filters and returns the total.
     */
    DubboResult<ArrayList<UserOrgDetailsResDTO>> getOrgUserByOrgIdAndType(Long orgId, String roleType, Integer pageNum, Integer pageSize);

    DubboResult<Integer> getOrgUserByOrgIdAndTypeCount(Long orgId, String roleType);

    DubboResult<Integer> getOrgCountByAreaCode(String areaCode);

    DubboResult<ArrayList<Long>> getOrgIdByAreaCode(String areaCode);

    /**
     * Unlike the area-based calls, this one filters by a dispute type code and a current user id
     * passed as a String.
     */
    DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String disputeTypeCode, String currentUserId);
}
