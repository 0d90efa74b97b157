/*
 * Carries one court permission, with its id, type and status plus the court's id, name and code;
 * Lombok generates accessors, and equals/hashCode ignore BaseObject's fields.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 法院用户权限
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class CourtAuthDTO extends BaseObject implements Serializable {


    private Long authId;

    private String authType;

    private Long courtId;

    private String name;

    private String courtCode;

    private String authStatus;
}
