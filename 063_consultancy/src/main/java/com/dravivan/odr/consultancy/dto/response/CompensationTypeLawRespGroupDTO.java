/*
 * Groups a list of detail items under one compensation type; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CompensationTypeLawRespGroupDTO implements Serializable {

    private String compensationType;

    private List<DetailItemDTO> detailItems;
}
