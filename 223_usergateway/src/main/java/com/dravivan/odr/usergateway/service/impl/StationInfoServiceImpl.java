/*
 * Wraps the remote StationInfoServiceApi for the gateway. Each method forwards its request, checks
 * the returned DubboResult through AssertUtils with ErrorCode.ILLEGAL_PARAMETER and the remote
 * message, and only then reads its data. The tree and paged-list methods also reshape the remote
 * DTOs into gateway response objects. The paged methods keep the remote paging figures unchanged.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserStationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationInfoTreeDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.service.StationInfoService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StationInfoServiceImpl implements StationInfoService {

	@Resource
	private StationInfoServiceApi stationInfoServiceApi;

	@Override
	public void add(StationInfoDTO stationInfoDTO) {
		// The add, update and delete calls return no data, so the success check is their only
		// outcome.
		DubboResult result = stationInfoServiceApi.add(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void update(StationInfoDTO stationInfoDTO) {
		DubboResult result = stationInfoServiceApi.update(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public StationInfoDTO detail(StationInfoDTO stationInfoDTO) {
		DubboResult<StationInfoDTO> result = stationInfoServiceApi.detail(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// The remote data is returned as received, with no further mapping.
		return result.getData();
	}

	@Override
	public void delete(StationInfoDTO stationInfoDTO) {
		DubboResult result = stationInfoServiceApi.delete(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public PageInfo<StationInfoDTO> getList(StationInfoDTO stationInfoDTO) {
		DubboResult<PageInfo<StationInfoDTO>> result = stationInfoServiceApi.getList(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public List<StationInfoTreeDTO> getStationInfoTree() {
		DubboResult<StationListDTO> result = stationInfoServiceApi.getStationInfoTree();
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		StationListDTO data = result.getData();
		// The remote response carries the groups and a flat list of stations separately; the loop
		// below joins them by orgType.
		List<StationTreeDTO> groupList = data.getGroupList();
		List<StationInfoDTO> list = data.getList();
		List<StationInfoTreeDTO> resultList = new ArrayList<>();
		// Each group yields one tree node in group order, so a group with no matching stations
		// still appears with an empty children list.
		for(StationTreeDTO groupName : groupList){
			StationInfoTreeDTO childrenDTO = new StationInfoTreeDTO();
			childrenDTO.setOrgType(groupName.getOrgType());
			childrenDTO.setId(groupName.getId());
			List<StationInfoDTO> childrenList = new ArrayList<>();
			// Every station is checked against every group, so the cost is groups times stations.
			// For example, groups A and B with stations x(A), y(B), z(A) give A: [x, z] and B:
			// [y]. A station whose orgType matches no group is left out of the tree.
			for(StationInfoDTO stationInfoDTO:list){
				if(groupName.getOrgType().equals(stationInfoDTO.getOrgType())) {
					childrenList.add(stationInfoDTO);
				}
			}
			childrenDTO.setChildrenList(childrenList);
			resultList.add(childrenDTO);
		}
		return resultList ;
	}

	@Override
	public PageInfo<BackstageOrganizationResponseDTO> getOrgList(StationInfoDTO stationInfoDTO) {
		DubboResult<PageInfo<USRelationDTO>> result = stationInfoServiceApi.getOrgList(stationInfoDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<USRelationDTO> data = result.getData();
		List<USRelationDTO> dateList = data.getList();
		List<BackstageOrganizationResponseDTO> resultList = new ArrayList<>();
		for(USRelationDTO usRelationDTO : dateList){
			BackstageOrganizationResponseDTO dto =new BackstageOrganizationResponseDTO();
			// Only the org id and name are copied into each response item.
			dto.setOrgId(Long.valueOf(usRelationDTO.getOrgId()));
			dto.setName(usRelationDTO.getOrgName());
			resultList.add(dto);
		}
		// A new page is built around the mapped items, with the remote total, page index and page
		// size copied over, so the item count and paging match the remote page.
		return new PageInfo(resultList,data.getTotalRows(), data.getPageIndex(),data.getPageSize());
	}

	@Override
	public PageInfo<MediatorListResponseDTO> getUserList(UserStationDTO usRelationDTO) {
		DubboResult<PageInfo<USRelationDTO>> result = stationInfoServiceApi.getUserList(usRelationDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<USRelationDTO> data = result.getData();
		List<USRelationDTO> list = data.getList();
		List<MediatorListResponseDTO> resultList = new ArrayList<>();
		for(USRelationDTO dto : list){
			MediatorListResponseDTO resultDto=new MediatorListResponseDTO();
			// The remote user name is exposed as the mediator name.
			resultDto.setMediatorName(dto.getUserName());
			resultDto.setUserId(dto.getUserId());
			resultDto.setHeadPortraitUrl(dto.getHeadPortraitUrl());
			resultList.add(resultDto);
		}
		// As in getOrgList, only the list contents are mapped and the remote paging values are
		// kept.
		return new PageInfo(resultList,data.getTotalRows(), data.getPageIndex(),data.getPageSize());
	}

	@Override
	public List<StationTypeDTO> getStationInfoTypeList() {
		DubboResult<StationListDTO> result = stationInfoServiceApi.getStationInfoTypeList();
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// Only the station type list is taken from the remote StationListDTO.
		return result.getData().getStationTypeDTOList() ;
	}
}
