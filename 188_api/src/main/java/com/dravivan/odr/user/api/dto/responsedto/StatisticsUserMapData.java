/*
 * Holds counts of provinces, municipalities, prefecture cities, districts and service resources,
 * plus user-distribution entries grouped by string key.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The all-args constructor takes the five counts and then the map, in field declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatisticsUserMapData implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while it stays unchanged.
     */
    private static final long serialVersionUID = -5164464032246169085L;

    /**
     * 省级数量
     */
    private  Integer provinceNum;

    /**
     * 直辖市数量
     */
    private Integer  directCityNum;

    /**
     * 地级市数量
     */
    private Integer  cityNum;

    /**
     * 区县数量
     */
    private Integer areaNum;

    /**
     * 服务资源数量
     */
    private  Long serviceSourceNum;
    /**
     * 用户分布
     */
    private Map<String, List<MapDataUserResponseDTO>> mapDatas;


}
