/*
 * One day's counts, keyed by dayTime. The all-args constructor order is dayTime, caseNum,
 * registerNum, judicialNum, so swapping two Integer arguments still compiles.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解失败立案统计
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class MediateFailRegisterCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 日期（立案详情按此日期查询）
     */
    private String dayTime;

    /**
     * 调解案件数
     */
    private Integer caseNum;

    /**
     * 调解失败立案数（诉讼，SUIT）
     */
    private Integer registerNum;

    /**
     * 申请司法确认数（JUDICIAL）
     */
    private Integer judicialNum;
}
