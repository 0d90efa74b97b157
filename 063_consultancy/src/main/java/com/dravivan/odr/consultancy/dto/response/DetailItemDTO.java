/*
 * Holds one serializable detail entry: a list of item strings with their legal provisions and
 * amount standard text.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DetailItemDTO implements Serializable {

    private List<String> detailItems;

    private String legalProvisions;

    private String amountStandard;
}
