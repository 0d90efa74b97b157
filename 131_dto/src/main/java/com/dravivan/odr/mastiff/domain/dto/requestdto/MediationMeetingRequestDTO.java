/*
 * Holds paging settings for listing mediation meetings, defaulting to pageIndex 0 and pageSize 10,
 * and keeps the same shape as the mediation document request.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class MediationMeetingRequestDTO implements Serializable{

    private static final long serialVersionUID = -3206611334780040037L;
    /**
     * Primitive, so a missing value reads 0, never null.
     */
    @ApiModelProperty(value = "页码", position = 0)
    private int pageIndex = 0;
    /**
     * The all-args constructor overrides this default of 10.
     */
    @ApiModelProperty(value = "单页记录条数", position = 1)
    private int pageSize = 10;
}
