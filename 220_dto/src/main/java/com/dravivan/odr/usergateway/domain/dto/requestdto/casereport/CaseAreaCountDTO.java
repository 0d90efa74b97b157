/*
 * Pairs an area name with an integer count as a serializable value whose accessors Lombok
 * generates.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("CaseAreaCountDTO")
@Data
public class CaseAreaCountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaName;

    private Integer num;
}
