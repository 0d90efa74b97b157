/*
 * Serializable request carrying only a case id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class LawProgressRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Bean Validation rejects a null id, taking its message from the case.id.cannot.be.empty key.
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

}
