/*
 * Holds a counselor's case counts, split into unresolved and closed cases. Each is a map from a
 * string key to an Integer count. Lombok supplies an empty constructor and one that takes
 * notEndMap, then endMap.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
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
@AllArgsConstructor
public class CounselorDisputesCountMapResDTO implements Serializable {

    private static final long serialVersionUID = 4351335623074804603L;

    /**
     * 未结案件数量
     */
    private Map<String, Integer> notEndMap;

    /**
     * 已结案件数量
     */
    private Map<String, Integer> endMap;
}
