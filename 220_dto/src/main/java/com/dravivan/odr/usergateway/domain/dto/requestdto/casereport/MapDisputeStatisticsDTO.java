/*
 * Carries fifteen lists in five groups of three numbered variants: map statistics, area counts,
 * dispute type counts, dispute groups and dispute73 lists. Lombok generates the accessors,
 * equality, builder and constructors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.DisputeGroupResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * parameter order for every positional caller.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MapDisputeStatisticsDTO implements Serializable {
    /**
     * No defaults are set, so any list not given to the builder or a setter stays null.
     */
    List<MapDisputeStatisticsResponseDTO> list1;
    List<MapDisputeStatisticsResponseDTO> list2;
    List<MapDisputeStatisticsResponseDTO> list3;
    List<CaseAreaCountDTO> areaStatistics1;
    List<CaseAreaCountDTO> areaStatistics2;
    List<CaseAreaCountDTO> areaStatistics3;
    List<DisputeTypeResDTO> disputeStatistics1;
    List<DisputeTypeResDTO> disputeStatistics2;
    List<DisputeTypeResDTO> disputeStatistics3;
    List<DisputeGroupResDTO> disputeGroup1;
    List<DisputeGroupResDTO> disputeGroup2;
    List<DisputeGroupResDTO> disputeGroup3;
    /**
     * Holds the same element type as disputeStatistics1 to 3.
     */
    List<DisputeTypeResDTO> dispute73List1;
    List<DisputeTypeResDTO> dispute73List2;
    List<DisputeTypeResDTO> dispute73List3;
}
