/*
 * Response wrapping a list of CaseImportBigEnumResponseDTO entries. Lombok generates accessors and
 * a constructor taking that list.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CaseImportEnumResponesDTO implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 类型
     */
    private List<CaseImportBigEnumResponseDTO> enumList;


}
