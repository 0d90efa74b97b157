/*
 * Schedule entry tied to a case by both caseId and caseNo; completion is kept in the status column
 * inherited from BaseObject, deletion in delFlag.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 日程：status "1" 已完成，delFlag 1 已删除 */
@EqualsAndHashCode(callSuper = false)
@Data
public class Schedule extends BaseObject {

    private Long caseId;

    private String caseNo;

    private String name;

    private Date startTime;

    private Integer delFlag;
}
