/*
 * Carries three supervision tallies (all, supervised, warning) as primitive ints. An instance made
 * with the no-arg constructor therefore reports zeros, not nulls.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SupervisionCountResDTO implements Serializable {

    /**
     * All three properties share Swagger position 2, so position does not order them relative to
     * each other.
     */
    @ApiModelProperty(value = "全部",position = 2)
    private int all;
    @ApiModelProperty(value = "督办",position = 2)
    private int supervise;
    @ApiModelProperty(value = "预警",position = 2)
    private int warning;
}
