/*
 * One removal event with its time and reason; businessId is read together with outType, which says
 * whether the event concerns a mediator or an organization.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特邀调解员、调解组织出库记录（outType：user调解员，org调解组织）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TeyaoMediateOutStore extends BaseObject {

    private Long businessId;
    private String outType;
    private Date outTime;
    private String outDesc;
}
