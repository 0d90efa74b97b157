/*
 * Returns two boxed Long mediation totals, either of which may be null; Lombok generates the
 * accessors and one constructor that takes notEndMap, then endMap.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediationCountResDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    /**
     * 未结束数量/调解失败
     */
    private Long notEndMap;

    /**
     * 已结束数量map/调解结束/已调解
     */
    private Long endMap;

}
