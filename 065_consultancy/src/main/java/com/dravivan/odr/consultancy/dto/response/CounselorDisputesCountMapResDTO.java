/*
 * Response holding a counselor's case counts split into unfinished and finished maps, each keyed
 * by string; Lombok supplies accessors and both constructors.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 调解员案件数统计Dto
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CounselorDisputesCountMapResDTO implements Serializable {

    private static final long serialVersionUID = 4351335623074804603L;

    private Map<String, Integer> notEndMap;

    private Map<String, Integer> endMap;
    
}
