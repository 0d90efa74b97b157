/*
 * Serializable holder for a list of string-keyed maps, with Lombok supplying accessors, equals,
 * hashCode, toString and a no-argument constructor.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class StatisticsDTO implements Serializable{

    private List<Map<String,Object>> statistics;

    public StatisticsDTO(List<Map<String, Object>> statistics) {
        // Keeps the given list reference as is.
        this.statistics = statistics;
    }
}
