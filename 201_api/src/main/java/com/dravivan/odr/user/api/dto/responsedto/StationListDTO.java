/*
 * Bundles five lists returned together: station groups, stations, type names, user relations and
 * type structures. Lombok's all-args constructor takes them in declared order, so moving or adding
 * a field changes its signature.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StationListDTO implements Serializable{

	//队伍组列表
	private List<StationTreeDTO> groupList;
	
	//队伍列表
	private List<StationInfoDTO> list;
	
	//队伍类型列表
	private List<String> typeList;
	
	//队伍关联用户列表
	private List<USRelationDTO> relationList;
	
	//队伍类型结构
	private List<StationTypeDTO> stationTypeDTOList;
}
