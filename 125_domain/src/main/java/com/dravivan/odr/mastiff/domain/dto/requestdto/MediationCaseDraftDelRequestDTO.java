/*
 * Carries a case id and a list of role names; Lombok generates both a no-args and an all-args
 * constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "MediationCaseDraftDelRequestDTO")
public class MediationCaseDraftDelRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private List<String> roles;
}
