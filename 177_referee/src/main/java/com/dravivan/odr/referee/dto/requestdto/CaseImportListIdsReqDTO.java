/*
 * Request body for importing a batch of cases by id. Lombok @Data, @Builder and both constructors
 * supply the accessors and ways to build it, and bean validation rejects a missing or empty id
 * list and a missing smsOff value.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CaseImportListIdsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Size(message = "{case.id.cannot.be.empty}", min = 1)
    private List<Long> caseIds;

    /**
     * Required, and held as an Integer rather than the Boolean used by the other request bodies.
     */
    @NotNull(message = "{send.sms.off.null}")
    private Integer smsOff;
}
