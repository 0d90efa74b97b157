/*
 * Serializable Lombok report item: a code and a name with an Integer count and a Double rate, both
 * null until set.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReportItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer itemCount;

    private Double itemCountRate;

    private String itemName;

    private String itemCode;

}
