/*
 * Carries two int counts for a home-page summary response, with Swagger descriptions and
 * Lombok-generated accessors, equals, hashCode and toString over both fields.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value = "首页统计调解总数,智能咨询数量统计")
public class HomeCountDataResponseDTO implements Serializable {

    @ApiModelProperty(value = "intelligentAllCount")
    private int intelligentAllCount;

    @ApiModelProperty(value = "mediateTotalNumber")
    private int mediateTotalNumber;

    /**
     * Sets both counts in one call, in the order intelligent count then mediation total.
     */
    public HomeCountDataResponseDTO(int intelligentAllCount, int mediateTotalNumber) {
        this.intelligentAllCount = intelligentAllCount;
        this.mediateTotalNumber = mediateTotalNumber;
    }

    /**
     * Leaves both counts at zero, so callers can build an empty instance and fill it through the
     * setters.
     */
    public HomeCountDataResponseDTO() {

    }

}
