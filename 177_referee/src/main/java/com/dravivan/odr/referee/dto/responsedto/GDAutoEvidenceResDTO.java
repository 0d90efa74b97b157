/*
 * Pairs a case code with its evidence files, using the request-side file DTO as the list element
 * type.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.GDEvidenceBodyReqDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Both constructors are generated, so callers can build it in one call or fill it through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDAutoEvidenceResDTO implements Serializable {

    /**
     * 案号
     */
    private String caseCode;


    /**
     *证据文件
     */
    private List<GDEvidenceBodyReqDTO> files;
}
