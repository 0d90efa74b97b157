/*
 * Carries an organisation id, two string time ranges (mediator and case completion) and page size
 * and number for a mediator case count; Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 人民调解相关
 */

@Data
public class MediatorCaseCountReqDTO implements Serializable {

    private Long orgId;

    private String mediatorStartTime;

    private String mediatorEndTime;

    private String caseCompleteStartTime;

    private String caseCompleteEndTime;

    private Integer pageSize;

    private Integer pageNo;
}
