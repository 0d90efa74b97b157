package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgCountGroupByMediationTypeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgProResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述: 机构的数据库交互类.
 */
@Mapper
public interface OrganizationMapper extends MyMapper<Organization> {

    /**
     * 描述：机构列表分页  getPageCount
     *
     * @param organizationListReqDTO 参数
     * @return int
     */
    int getPageCount(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 描述：机构列表分页  getOrganizationList
     *
     * @param organizationListReqDTO 参数
     * @return List
     */
    List<Organization> getOrganizationList(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 描述：查询调解组织  getMediateOrganizationList
     *
     * @param organizationListReqDTO 参数
     * @return List<Organization>
     */
    List<Organization> getMediateOrganizationList(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 查询所有组织数量
     *
     * @param mediateCode 调解编码
     * @return int
     */
    int getAllOrganizationCount(@Param(value = "mediateCode") String mediateCode);

    /**
     * 根据开始和结束时间查询所有组织数量
     *
     * @param dateReqDTO 参数
     * @return int
     */
    int getAllOrganizationByDateCount(DateReqDTO dateReqDTO);

    /**
     * 业务数据量
     *
     * @return ArrayList<CountDTO> 业务数据
     */
    ArrayList<CountDTO> queryResource();

    /**
     * 按条件查询机构信息
     *
     * @param reqDTO 参数
     * @return List<Organization>
     */
    List<Organization> listBackstageOrganization(BackstageOrganizationListReqDTO reqDTO);

    /**
     * 按条件查询机构总记录数
     *
     * @param reqDTO 参数
     * @return int
     */
    int listBackstageOrganizationCount(BackstageOrganizationListReqDTO reqDTO);


    /**
     * 首页：获取调解数(维度：调解案件类型)
     *
     * @param reqDTO 请求参数
     * @return List<OrgCountGroupByMediationTypeResDTO>
     */
    List<OrgCountGroupByMediationTypeResDTO> getOrgCountGroupByMediationType(OrganizationListReqDTO reqDTO);

    /**
     * 根据机构管理用户ID和角色类型查询机构ID
     *
     * @param userId   用户ID
     * @param roleType 角色类型
     * @return Long orgId
     */
    Long getOrgIdFromOrgManageUser(@Param(value = "userId") Long userId, @Param(value = "roleType") String roleType);

    /**
     * 根据机构管理用户ID和角色类型查询机构对象
     *
     * @param userId   用户ID
     * @param roleType 角色类型
     * @return Organization
     */
    Organization getOrgFromOrgManageUser(@Param(value = "userId") Long userId, @Param(value = "roleType") String roleType);

    /**
     * 获取推荐机构
     *
     * @param reqDTO 参数
     * @return List<Organization>
     */
    List<Organization> getRecommendOrganizationList(RecommendOrganizationReqDTO reqDTO);

    /**
     * 描述:查询组织机构
     *
     * @param selOrgSingleInfoParamEntity 参数
     * @return ArrayList<OrgInfoSingleResDTO>
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(SelOrgSingleInfoParamEntity selOrgSingleInfoParamEntity);

    /**
     * 描述:根据用户ID查询组织机构
     *
     * @param userId 用户ID
     * @return ArrayList<OrgInfoSingleResDTO>
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoListByUserId(String userId);

    /**
     * 描述:查询组织机构 id 分页
     *
     * @param limit    limit
     * @param startRow startRow
     * @return ArrayList<String>
     */
    ArrayList<String> getOrgIdsPageList(@Param(value = "limit") Integer limit, @Param(value = "startRow") Integer startRow);

    /**
     * 根据机构ID，角色类型数组查询用户信息
     *
     * @param orgId
     * @param roleTypeEnumList
     * @return
     */
    ArrayList<UserInfoDTO> getUserInfoByOrgIdAndRoleType(@Param(value = "orgId") Long orgId, @Param(value = "roleTypeEnumList") List<String> roleTypeEnumList);

    /**
     * 根据机构ID查询用户信息
     *
     * @param orgId
     * @return
     */
    ArrayList<UserInfoDTO> getUserInfoListByOrgIdAndRoleType(@Param(value = "orgId") Long orgId);

    /**
     * 获取机构按调解人员数排序
     *
     * @param dispute_type_code
     * @return ArrayList<OrgListOrderByMediatorNumberResDTO>
     */
    ArrayList<OrgListOrderByMediatorNumberResDTO> getOrgListOrderByMediatorNumber(@Param(value = "disputeTypeCode") String dispute_type_code, @Param(value = "remark") String remark);

    /**
     * MyBatis collects the rows into a HashSet, so duplicate names come back once, and iteration
     * order is not defined. Callers must not rely on the set's size matching a row count, or on
     * any ordering. The statement id in the mapping XML is the method name, so renaming this
     * method also needs the XML renamed.
     */
    HashSet<String> getAllNameSetResult();

    /**
     * 描述: 根据机构id查机构对象
     *
     * @param orgId 请求参数
     * @return Organization
     */
    Organization getOrganizationById(@Param(value = "orgId") Long orgId);

    /**
     * 描述:根据区域id获取机构信息
     *
     * @param code areaCode
     * @return ArrayList<Organization>
     */
    ArrayList<Organization> selectSimpleDataListByAreaCode(@Param(value = "code") String code, @Param(value = "queryColumn") String queryColumn);

    /**
     * 描述:根据区域id获取机构信息 新版本
     *
     * @param code areaCode
     * @return ArrayList<Organization>
     */
    ArrayList<Organization> selectSimpleDataListByAreaCodeNew(@Param(value = "code") String code, @Param(value = "orgName") String orgName);

    /**
     * 获取省级机构code和name
     *
     * @param orgIdList
     * @return ArrayList<OrgProResDTO>
     */
    ArrayList<OrgProResDTO> getProCodesAndNamesByOrgIds(@Param(value = "orgIds") List<Integer> orgIdList);

    /**
     * 描述:根据区域id获取机构用户数量
     *
     * @param code areaCode
     * @return Integer
     */
    Integer getOrgUserCount(@Param(value = "code") String code);

    /**
     * 描述:根据区域id获取机构信息
     *
     * @param code areaCode
     * @return ArrayList<Organization>
     */
    ArrayList<Organization> getOrgAllIdByCode(@Param(value = "code") String code, @Param(value = "orgName") String orgName);

    /**
     * 描述:根据区域id获取机构数量
     *
     * @param code areaCode
     * @return Integer
     */
    Integer getOrgCount(@Param(value = "code") String code);

    /**
     * 获取机构ID
     *
     * @param code
     * @return
     */
    ArrayList<Long> getOrgId(@Param(value = "code") String code);

    /**
     * 描述:根据区域id获取机构信息 分页
     *
     * @param code areaCode
     * @return ArrayList<Organization>
     */
    ArrayList<Organization> getOrgAllIdByCodeLimit(@Param(value = "code") String code, @Param(value = "orgName") String orgName, @Param(value = "pageIndex") Integer pageIndex, @Param(value = "pageSize") Integer pageSize);

    /**
     * 描述:根据区域id获取机构信息 分页 新版本
     *
     * @param code areaCode
     * @return ArrayList<Organization>
     */
    ArrayList<Organization> getOrgAllIdByCodeLimitNew(@Param(value = "code") String code, @Param(value = "orgName") String orgName, @Param(value = "pageIndex") Integer pageIndex, @Param(value = "pageSize") Integer pageSize);

    /**
     * 描述:根据区域id获取机构信息count 分页 新版本
     *
     * @param code areaCode
     * @return Integer
     */
    Integer getOrgAllIdByCodeLimitNewCount(@Param(value = "code") String code, @Param(value = "orgName") String orgName);

    /**
     * 描述:根据 ID 更新组织机构字段值
     *
     * @param status status
     * @param ids    ids
     * @return Integer
     */
    Integer updateOrgStatus(@Param(value = "status") Integer status, @Param(value = "ids") List ids);

    /**
     * 根据名称查询机构
     *
     * @param orgName 名称
     * @return 机构信息
     */
    OrganizationResDTO findOrgByName(@Param(value = "orgName") String orgName);
}
