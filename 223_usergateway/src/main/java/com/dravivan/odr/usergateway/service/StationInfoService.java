package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserStationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationInfoTreeDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;

import java.util.List;

/**
 * <p>
 * 描述：岗位Service
 * </p>
 */
public interface StationInfoService {

    /**
     * 
     * 
     * 描述：新增岗位
     */
    void add(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 
     * 描述：变更岗位
     */
    void update(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 
     * 描述：获取岗位详情
     * @return
     */
    StationInfoDTO detail(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 
     * 描述：删除岗位
     */
    void delete(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 
     * 描述：获取岗位列表
     * @return
     */
    PageInfo<StationInfoDTO> getList(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 描述：获取岗位树
     *
     * @return 岗位树集合
     */
    List<StationInfoTreeDTO> getStationInfoTree();

    /**
     * 
     * 描述：岗位绑定-机构列表
     *
     * @param stationInfoDTO
     * @return 机构响应参数
     */
    PageInfo<BackstageOrganizationResponseDTO> getOrgList(StationInfoDTO stationInfoDTO);

    /**
     * 
     * 描述：岗位绑定-人员列表
     *
     * @param userStationDTO 用户岗位信息
     * @return 人员列表
     */
    PageInfo<MediatorListResponseDTO> getUserList(UserStationDTO userStationDTO);

    /**
     * 
     * 描述：根据树级查询岗位信息
     * @return
     */
    List<StationTypeDTO> getStationInfoTypeList();
}
