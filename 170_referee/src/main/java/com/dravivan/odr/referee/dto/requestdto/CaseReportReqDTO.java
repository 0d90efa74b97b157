/*
 * Holds the parameters of a case report request as a Lombok bean with getters, setters, equals,
 * hashCode and toString; endTime is the only field with a validation constraint.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the fields in declaration order, from startTime to
 * isGroupByCourt, so moving a field reorders its parameters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseReportReqDTO implements Serializable {

    private static final long serialVersionUID = -3589496263895849774L;

    private String startTime;

    /**
     * When Bean Validation runs, a null, empty or whitespace-only endTime fails, while startTime
     * may stay null.
     */
    @NotBlank(message = "传入参数为空")
    private String endTime;

    private Long orgId;

    private String areaCode;

    private Long level;
    
    private Long isOrgId;

    private Integer pageIndex;

    private Integer pageSize;

    private String orderColumn;

    private Long isDesc;

    private String orderByCode;
    
    private String optionName;

    private List<Long> orgIds;
    
    private Boolean isGroupByCourt;
}
