/*
 * Tracks the court authorisation status of one mediator or organisation. authId holds that
 * subject's id and authType tells which kind of subject it is.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 法院授权（调解员 authType "1"、机构 "2" 推送到法院后的认证状态）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CourtAuth extends BaseObject {

    private Long authId;

    private String authType;

    private Long courtId;

    private String name;

    private String courtCode;

    private String authStatus;
}
