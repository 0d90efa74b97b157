/*
 * Pairs two String-to-Long count maps, for unfinished and finished mediations; there is no no-arg
 * constructor, so callers must pass both maps to the all-args constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Map;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediationCount2ResDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    /**
     * 跟进中/未调解
     */
    private Map<String, Long> notEndMap;

    /**
     * 已结束数量map/调解结束/已调解
     */
    private Map<String, Long> endMap;

}
