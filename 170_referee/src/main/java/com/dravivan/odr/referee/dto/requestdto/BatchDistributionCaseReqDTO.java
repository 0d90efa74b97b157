/*
 * Carries one batch request that applies a single case stage, handler ID, handler name and
 * extension text to every case ID in the list. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class BatchDistributionCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 案件id
     */
    @Valid
    @NotNull(message = "案件ID参数为空")
    @Size(message = "案件ID参数为空", min = 1)
    private List<Long> caseIds;

    /**
     * 案件阶段
     */
    private CaseStatusEnum caseStatus;

    /**
     * 处理人ID
     */
    private Long userId;

    /**
     * 处理人姓名
     */
    private String userName;

    /**
     * 扩展字段
     */
    private String extend;
}
