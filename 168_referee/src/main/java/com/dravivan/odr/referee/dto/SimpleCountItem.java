/*
 * One counted item with a code and name; its rate is kept both as a display string, itemRate, and
 * as a Double, itemRateNum.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SimpleCountItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemCode;

    private Integer itemCount;

    private String itemName;

    private String itemRate;

    private Double itemRateNum;

}
