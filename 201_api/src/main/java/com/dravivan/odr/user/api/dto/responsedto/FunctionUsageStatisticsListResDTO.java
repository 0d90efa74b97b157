/*
 * Serializable list row giving a function's id, name and use count, with Lombok accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class FunctionUsageStatisticsListResDTO implements Serializable {

    private String functionId;

    private String functionName;

    private Integer useCount;

}
