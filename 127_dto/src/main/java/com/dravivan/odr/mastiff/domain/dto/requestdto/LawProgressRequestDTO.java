/*
 * Identifies one case by its id; with no explicit constructor, callers use the default one and the
 * setter.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LawProgressRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only null fails validation; zero or negative ids pass.
     */
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

}
