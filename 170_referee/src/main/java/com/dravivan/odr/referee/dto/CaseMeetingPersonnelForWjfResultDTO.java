/*
 * Serializable entry of a meeting result's personnel list, pairing sqId with a personnel id.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingPersonnelForWjfResultDTO implements Serializable {

    private Long sqId;

    private Long wjfMettingPersonnelId;
}
