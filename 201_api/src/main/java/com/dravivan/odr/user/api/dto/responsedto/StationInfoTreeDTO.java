/*
 * Holds one tree node: orgType and id label it and childrenList carries its StationInfoDTO
 * entries; Lombok's all-args constructor takes these three fields in declared order.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.StationInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StationInfoTreeDTO implements Serializable{
	/**
	 * 组织类型
	 */
	private String orgType;
	
	/**
	 * 组织名称
	 */
	private String id;
	
	/**
	 * 组内队员集合
	 */
	private List<StationInfoDTO> childrenList;
}
