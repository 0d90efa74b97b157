/*
 * Pages a query by index and size, filtering by mobile phone and a SuitTypeEnums type that may be
 * null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.SuitTypeEnums;
import java.io.Serializable;

import lombok.Data;

@Data
public class SuitListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private Integer pageIndex;

    private Integer pageSize;

    private SuitTypeEnums type;

}
