/*
 * Request body listing the people and agents for one case, with an optional smsOff flag and case
 * id. Validation checks only that personnelList is not null, so an empty list still passes.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "案件纠纷用户代理人信息")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CaseUserAndAgentReqDTO {

    @NotNull(message = "{case.person.cannot.be.empty}")
    private List<MediationCaseUserReqDTO> personnelList;

    /**
     * Boxed Boolean, so an omitted value stays null rather than defaulting to false.
     */
    private Boolean smsOff;

    private Long caseId;
}
