package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserStationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位信息接口
 * 
 */
public interface StationInfoServiceApi {
	
		/**
		 * 添加岗位信息
		 */
		DubboResult add(StationInfoDTO stationInfo);
		
		/**
		 * 修改岗位信息
		 */
		DubboResult update(StationInfoDTO stationInfo);
		
		/**
		 * 查看岗位详情
		 */
		DubboResult<StationInfoDTO> detail(StationInfoDTO stationInfoQuery);
		
		/**
		 * 删除岗位信息
		 */
		DubboResult delete(StationInfoDTO stationInfoQuery);
		
		
		/**
		 * 查看岗位列表
		 */
		DubboResult<PageInfo<StationInfoDTO>> getList(StationInfoDTO stationInfoQuery);
		
		/**
		 * 获取左侧机构管理树
		 */
		DubboResult<StationListDTO> getStationInfoTree();
		
		/**
		 * 查询维护关系机构列表
		 */
		DubboResult<PageInfo<USRelationDTO>> getOrgList(StationInfoDTO stationInfoQuery);

		/**
		 * 查询维护关系人员列表
		 */
		DubboResult<PageInfo<USRelationDTO>> getUserList(UserStationDTO userStationInfoQuery);
		
		/**
		 * 批量查询维护关系人员列表
		 */
		DubboResult<ArrayList<USRelationDTO>> getUserLists(List<String>stationCodeIds);
		
		/**
		 * 获取岗位分类
		 */
		DubboResult<StationListDTO> getStationInfoTypeList();

		/**
		 * 读取岗位总数
		 */
		DubboResult<Integer> getStationCount();

		/**
		 *  获取所有维护岗位
		 */
		DubboResult<StationListDTO> getStationList(List<String> feiSuAreaCodes);

	
	
}
