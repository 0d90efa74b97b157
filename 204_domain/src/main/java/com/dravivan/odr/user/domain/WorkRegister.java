/*
 * Work registration record in which every field is a string, including the times and the party,
 * audience and participant counts, so sorting or summing them needs conversion first.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工作登记
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class WorkRegister extends BaseObject {

    private String type;

    private String name;

    private String undertakeDepartment;

    private String site;

    private String registerTime;

    private String caseNo;

    private String partyNum;

    private String audienceNum;

    private String participationNum;

    private String content;

    private String startTime;

    private String endTime;
}
