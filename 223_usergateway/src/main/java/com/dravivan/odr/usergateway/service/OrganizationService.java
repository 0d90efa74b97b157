package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgListOrderByMediatorNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListByManageRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 描述：机构服务--接口
 * </p>
 */
public interface OrganizationService {

    /**
     * 
     * 描述：查询推荐机构
     *
     * @param recommendOrganizationRequestDTO 推荐机构请求DTO
     * @return 返回推荐机构响应DTO
     */
    RecommendOrganizationResponseDTO getRecommendOrganization(
            RecommendOrganizationRequestDTO recommendOrganizationRequestDTO);

    /**
     * 
     * 描述：获取调解机构列表
     *
     * @param mediateOrganizationListRequestDTO 调解机构查询机构请求DTO
     * @return 调解机构响应DTO
     */
    PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            MediateOrganizationListRequestDTO mediateOrganizationListRequestDTO,String groupRole);

    /**
     * 
     * 描述：通过用户 ID 获取机构信息
     *
     * @param userId 用户ID
     * @return 机构信息ResponseDTO
     */
    List<UserRoleInfoDTO> getOrgDTOByUserId(Long userId);

    /**
     * 
     * 描述：校验ID相关参数信息
     *
     * @param userId 用户ID
     * @param orgId 机构ID
     * @param errorClassList 错误信息List
     */
    void checkIdParam(Long userId, Long orgId, List<String> errorClassList);

    /**
     * 
     * 描述：获取机构信息详情
     *
     * @param orgId 机构ID
     * @return 机构DTO数据
     */
    OrganizationDTO getOrganizationDetail(Long orgId);

    /**
     * 
     * 描述：查询机构列表信息--机构管理
     *
     * @param organizationListByManageRequestDTO 查询机构请求DTO
     * @param loginUserId 登录用户ID
     * @return 机构信息ResponseDTO
     */
    PageInfo<OrganizationDTO> getOrganizationListByManage(
            OrganizationListByManageRequestDTO organizationListByManageRequestDTO, Long loginUserId);

    /**
     * 
     * 描述：查询机构列表信息
     *
     * @param organizationListRequestDTO 查询机构请求DTO
     * @param uid 用户ID
     * @return 机构信息
     */
    PageInfo<OrganizationDTO> getOrganizationList(
            OrganizationListRequestDTO organizationListRequestDTO,String uid);

    /**
     * 
     * 描述：查询机构--按调解员数量--倒序
     *
     * @param orgListOrderByMediatorNumberRequestDTO 查询机构列表请求DTO
     * @param orgIds 机构ID数组
     * @return 机构DTO
     */
    List<OrganizationDTO> getOrgListOrderByMediatorNumber(
            OrgListOrderByMediatorNumberRequestDTO orgListOrderByMediatorNumberRequestDTO, String orgIds);

    /**
     * 
     * 描述：人民调解工作月报或季报
     *
     * @param userReportRequestDTO 月报或季报请求DTO
     * @param userId 登录用户ID
     * @return 用户月报季报响应DTO
     */
    UserReportResponseDTO getUserReport(UserReportRequestDTO userReportRequestDTO, Long userId);
    
    /**
     * 获取机构单个信息
     * @param selOrgInfoSingleReqDTO
     * @return
     */
    ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(
			@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);
    
    /**
     * 获取机构单个信息
     * @param selOrgInfoSingleReqDTO
     * @return
     */
   ArrayList<OrgInfoSingleResDTO> getOrgSingleInfo(
			@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);
   
   /**
    * 获取机构单个信息
    * @param userId
    * @return
    */
  ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId);

  /**
   * Unlike getOrganizationList, this takes no user ID, so any narrowing of the result has to come
   * from the request DTO alone.
   */
  PageInfo<OrganizationDTO> getFeiSuOrganizationList(
		OrganizationListRequestDTO organizationListRequestDTO);
  
  /**
   * Returns one ZdzOrgDTO rather than a PageInfo, so the return type carries none of the paging
   * fields the other list methods expose. groupRole is passed beside the request, as in
   * getMediateOrganizationList.
   */
  ZdzOrgDTO getZdzOrganizationList(
		  OrganizationListRequestDTO organizationListRequestDTO,String groupRole);

/**
 * Has the same parameter and return types as getZdzOrganizationList. Both take the role group
 * outside the request DTO and return a single ZdzOrgDTO rather than a page, so a caller can handle
 * their results alike.
 */
ZdzOrgDTO getSYZLorgList(OrganizationListRequestDTO listRequest,
		String groupRole);
  
}
