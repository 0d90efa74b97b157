/*
 * Serializable statistics response holding three common summaries and a per-mediator list;
 * @AllArgsConstructor takes them in field order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * No no-argument constructor is generated alongside this one.
 */
@AllArgsConstructor
@Data
public class DeqingStatisticsResDTO implements Serializable {


    private static final long serialVersionUID = 9204169529334891235L;

    private DeqingStatisticsCommonResDTO acceptance;

    private DeqingStatisticsCommonResDTO success;

    private DeqingStatisticsCommonResDTO fail;

    private List<DeqingStatisticsMediatorResDTO> mediatorCaseList;

}
