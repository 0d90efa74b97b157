/*
 * Serializable Lombok data holder for one entry of the caseMeetingPersonnel list, carrying its
 * sqId and wjfMettingPersonnelId.
 */
package com.dravivan.odr.referee.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CaseMeetingPersonnelForSqResultDTO implements Serializable {

    private Long sqId;

    private Long wjfMettingPersonnelId;

}
