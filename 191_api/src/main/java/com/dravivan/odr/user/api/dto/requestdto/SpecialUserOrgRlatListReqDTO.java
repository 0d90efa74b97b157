/*
 * User id, keyword, page index and page size; all are wrappers, so any omitted value is null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpecialUserOrgRlatListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String keyword;

    private Integer pageIndex;

    private Integer pageSize;
}
