/*
 * Serializable statistics row: an organisation's id, name and code with a mediator count; orgId is
 * typed String.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgStaticsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgId;

    private String orgName;

    private String code;

    private Integer meditorNums;
}
