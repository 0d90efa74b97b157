/*
 * Asks to reassign a list of cases to the mediator cmId. When validated, @NotNull rejects only a
 * null list or id, so an empty list still passes.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReapportionMediatorApplicationRequsetDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件Id
     */
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private List<Long> caseIds;

    /**
     * 调解员Id
     */
    @NotNull(message = "{mastiff.mediatorIdNotBlank}")
    private Long cmId;

}
