/*
 * Paged user-list filter: keyword, phone, name, organization id and role type, plus pageIndex and
 * pageSize; orgId is a String here.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class BackstageUserListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyword;

    private String mobilePhone;

    private String orgId;

    private Integer pageIndex;

    private Integer pageSize;

    private String roleType;

    private String userName;

}
