/*
 * Carries mediation case statistics: new cases, successful mediations and failed ones. The counts
 * are boxed Integers, so an unset count stays null rather than zero.
 */
package com.dravivan.odr.referee.dto.hszy;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseStatisticsDTO implements Serializable {

    private static final long serialVersionUID = -130551116932145457L;

    /**
     * 新增
     */
    private Integer addNum;
    /**
     * 调解成功
     */
    private Integer sucessNum;
    /**
     * 调解失败
     */
    private Integer failNum;
}
