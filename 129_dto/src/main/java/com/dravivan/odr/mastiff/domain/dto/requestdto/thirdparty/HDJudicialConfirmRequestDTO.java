/*
 * Judicial confirmation request naming a case, a user and a type; both ids are Strings, not Longs,
 * so callers holding Long ids must format them.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "HDJudicialConfirmRequestDTO")
public class HDJudicialConfirmRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseId;

    private String userId;

    private String type;
}
