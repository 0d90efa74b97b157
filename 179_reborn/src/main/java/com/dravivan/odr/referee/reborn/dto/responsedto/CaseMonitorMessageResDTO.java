/*
 * One row of app message statistics, keyed by phone, time frame, dispute type and case status,
 * each given as a code plus a display name. count and num are primitive ints, so they default to
 * 0, never null.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * APP消息统计响应参数
 * </p>
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class CaseMonitorMessageResDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String mobilePhone;

  private String timeFrameName;

  private String disputeType;

  private String disputeTypeName;

  private String caseStatus;

  private String caseStatusName;

  private int count;

  private int num;

}
