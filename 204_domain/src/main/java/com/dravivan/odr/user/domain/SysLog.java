/*
 * Operation log row: an action code, its description and the acting user's id, plus the inherited
 * creation time and status columns.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 操作日志 (sys_log)
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SysLog extends BaseObject {

    private String action;

    private String actionDesc;

    private Long userId;
}
