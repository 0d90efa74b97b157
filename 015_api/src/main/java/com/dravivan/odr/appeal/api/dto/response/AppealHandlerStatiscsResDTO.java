/*
 * Holds one user's counts of appeals in progress, failed and succeeded; Lombok generates accessors
 * plus an empty constructor and an all-fields constructor.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 申诉人员统计
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealHandlerStatiscsResDTO implements Serializable {

    private static final long serialVersionUID = 5546501156145070828L;

    /**
     * 处理中数量
     */
    private Integer ingNum;

    /**
     * 失败数量
     */
    private Integer failNum;

    /**
     * 成功数量
     */
    private Integer successNum;
    /**
     * The all-fields constructor takes its values in declaration order: ingNum, failNum,
     * successNum, then userId.
     */
    private String userId;


}
