/*
 * Serializable wrapper for statistics, held as a list of rows, each a string-keyed map of values.
 */
package com.dravivan.odr.user.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsDTO implements Serializable {
    private List<Map<String,Object>> statistics;
}
