/*
 * Response payload pairing a list of PlatMapStatisticsDTO entries with a dispute count.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.PlatMapStatisticsDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PlatMapStatisticsResDTO implements Serializable {

    List<PlatMapStatisticsDTO> platMapStatisticsList;

    private Integer disputeCount;
}
