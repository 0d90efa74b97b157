/*
 * Wraps a list of per-region dispute statistics rows so they travel as one serializable response.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MapDisputeResDTO implements Serializable {

	private static final long serialVersionUID = 8063167610918536954L;

	private List<MapDisputeStatisticsResDTO> mapDisputeStatisticsResDTOs;

}
