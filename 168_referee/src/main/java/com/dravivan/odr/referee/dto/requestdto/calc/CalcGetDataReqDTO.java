/*
 * Paging parameters only, pageNum and pageSize, both nullable Integers with no defaults.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class CalcGetDataReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

}
