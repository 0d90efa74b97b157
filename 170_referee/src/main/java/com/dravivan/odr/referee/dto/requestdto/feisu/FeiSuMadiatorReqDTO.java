/*
 * Serializable Lombok paging-and-filter request with both a no-argument and an all-arguments
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FeiSuMadiatorReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The all-arguments constructor takes the fields in declaration order, pageIndex through
     * mediateType. Four of them are Strings, so reordering fields silently swaps arguments at call
     * sites.
     */
    private Integer pageIndex;

    private Integer pageSize;

    private String cityCode;

    private String orgId;

    private String name;

    private String mediateType;
}
