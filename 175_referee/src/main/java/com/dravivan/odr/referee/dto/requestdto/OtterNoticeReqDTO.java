/*
 * Holds the result notice of an OTTER task for one case: serial number, status, error text,
 * execution delay with its unit, and finish time.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OtterNoticeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    private Long caseId;


    /**
     * OTTER任务流水号
     */
    private String serialnum;

    /**
     * OTTER任务状态
     */
    private String status;

    /**
     * OTTER任务的错误信息
     */
    private String suggestion;

    /**
     * OTTER任务的执行耗时
     */
    private Integer delay;

    /**
     * OTTER任务的执行耗时的时间单位
     */
    private String delayUnit;

    /**
     * Finish time of the task; the all-args constructor takes fields in declaration order, so this
     * is its last argument.
     */
    private Date finishtime;
}
