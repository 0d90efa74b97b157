/*
 * Request to decline cases, giving the case ids, a reason type from CaseDeclinedEnum and optional
 * detail text; bean validation checks only the two fields marked @NotNull.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseDeclinedEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseDeclinedReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "{referee.paramNotBlank}")
    private List<Long> caseIds;

    /**
     * 原因类型
     *
     * @see CaseDeclinedEnum
     */
    @NotNull(message = "{referee.paramNotBlank}")
    private CaseDeclinedEnum caseDeclinedEnum;

    /**
     * 详细原因
     */
    private String tabDetail;

    private Long userId;

    private String userName;

    private String caseDeclined;

    private Long caseId;

}
