/*
 * Serializable paged filter of a list of type codes, a free-text condition and an audit status;
 * the list is null unless set.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthenticationUserListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private Integer pageIndex;

    private java.util.List<String> typeEnums;

    private String condition;

    private String auditStatus;
}
