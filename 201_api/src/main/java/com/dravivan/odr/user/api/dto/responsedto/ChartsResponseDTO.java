/*
 * Serializable chart response pairing a list of chart names with a list of chart data, with
 * accessors generated by Lombok.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ChartsResponseDTO implements Serializable {

    /**
     * Both lists start empty rather than null.
     */
    private List<String> chartsName = new ArrayList<String>();

    private List<ChartsDataDTO> chartsData = new ArrayList<ChartsDataDTO>();

}
