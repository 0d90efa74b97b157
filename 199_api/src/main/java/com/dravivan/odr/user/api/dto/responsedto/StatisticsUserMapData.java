/*
 * Response object for user-map statistics: user counts per administrative level, a service
 * resource count, and map data grouped under string keys, with Lombok generating accessors and
 * constructors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the six fields in declaration order, so reordering fields changes
 * its parameters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatisticsUserMapData implements Serializable {

	private static final long serialVersionUID = -5164464032246169085L;
	
	/**省级用户数*/
	private Integer provinceNum;
	
	/**直辖市用户数*/
	private Integer directCityNum;

	/**市级用户数*/
	private Integer cityNum;

	/**区县级用户数*/
	private Integer areaNum;

	/**服务资源数*/
	private Long serviceSourceNum;
	
	/**地图数据*/
	private Map<String,List<MapDataUserResponseDTO>> mapDatas;
}
