/*
 * Holds one named count in a report, with its rate kept both as text and as a number.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class UserSimpleCountItem implements Serializable {

    private String itemName;

    private Integer itemCount;

    private String itemRate;

    private Double itemRateNum;

}
