/*
 * Serializable paged user list filter by PersonTypeEnum, phone and name. Page index and size are
 * boxed Integers that stay null unless set.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
@Data
public class BackstageUserNoRoleListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private PersonTypeEnum personType;

    private Integer pageIndex;

    private String mobilePhone;

    private Integer pageSize;

    private String userName;
}
