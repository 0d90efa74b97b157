/*
 * Request payload carrying one case id; bean validation rejects it when lawCaseId is null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseMeetingLawCaseIdReqDTO implements Serializable {

    private static final long serialVersionUID = -6831266842261108816L;

    @NotNull(message = "案件编号不能为空")
    private Long lawCaseId;

}
