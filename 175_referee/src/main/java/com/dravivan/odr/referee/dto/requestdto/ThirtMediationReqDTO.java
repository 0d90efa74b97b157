/*
 * Summary of a mediation case: ID, case number, state, type, optional dispute text and apply and
 * end dates, with accessors, equals and hashCode from @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ThirtMediationReqDTO implements Serializable {


	private static final long serialVersionUID = 1L;

	/**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private String mediationId;
    
    /**
     * 案号
     */
    @NotNull(message = "案号不能为空")
    private String  caseNo;
    /**
     * 调解状态
     */
    @NotNull(message = "调解状态不能为空")
    private Integer state;
    
    /**
     * 案件类型
     */
    @NotNull(message = "案件类型不能为空")
    private String caseType;
    
    /**
     * 纠纷
     */
    private String dispute;
    
    /**
     * Unlike most fields here, carries no constraint, so it may be null.
     */
    private Integer type;
    
    /**
     * 调解申请时间
     */
    @NotNull(message = "调解申请时间不能为空")
    private Date applyDate;
    /**
     * 调解结束时间
     */
    @NotNull(message = "调解结束时间不能为空")
    private Date endDate;
}
