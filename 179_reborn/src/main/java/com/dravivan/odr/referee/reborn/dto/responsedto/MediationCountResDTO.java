/*
 * Groups case counts into unfinished and finished maps keyed by String. The only constructor is
 * the all-args one, taking notEndMap then endMap, so both maps are supplied at construction.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
@AllArgsConstructor
public class MediationCountResDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    /**
     * 未结案件数量
     */
    private Map<String, Long> notEndMap;

    /**
     * 结案案件数量
     */
    private Map<String, Long> endMap;
}
