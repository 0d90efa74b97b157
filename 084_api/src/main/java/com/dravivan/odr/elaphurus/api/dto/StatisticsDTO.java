/*
 * Serializable list of String-keyed statistics rows; Lombok adds accessors and a constructor
 * taking the list.
 */
package com.dravivan.odr.elaphurus.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class StatisticsDTO implements Serializable {

    private List<Map<String, Object>> statistics;
}
