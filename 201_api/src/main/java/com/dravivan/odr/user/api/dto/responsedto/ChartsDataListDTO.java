/*
 * Serializable wrapper holding a list of chart data entries, with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * @Description: 图表数据集合
 **/
@Data
public class ChartsDataListDTO implements Serializable {
    /**
     * Lombok exposes this as getChartsDataListDTO and setChartsDataListDTO.
     */
    private List<ChartsDataDTO> ChartsDataListDTO;
}
