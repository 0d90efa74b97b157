/*
 * One major category for case import: a code and a name with a nested list of
 * HealthCommissioneResponseDTO entries. The all-args constructor takes them in that order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "导入案件大类")
public class CaseImportBigEnumResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bigCode;

    private String bigName;

    private List<HealthCommissioneResponseDTO> healthList;
}
