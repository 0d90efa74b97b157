/*
 * Counts mediation outcomes as successes, failures and retractions. The all-args constructor takes
 * them in field order (successNum, failNum, retractNum), so swapped arguments silently misassign
 * counts.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateResultStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 7979187725037898782L;

    private Integer successNum;

    private Integer failNum;

    private Integer retractNum;


}
