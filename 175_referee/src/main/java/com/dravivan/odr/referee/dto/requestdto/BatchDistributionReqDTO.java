/*
 * Serializable Lombok request with a list of BatchCaseIdAndOrdIdReqDTO pairs and the acting user's
 * id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.responsedto.BatchCaseIdAndOrdIdReqDTO;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class BatchDistributionReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<BatchCaseIdAndOrdIdReqDTO> caseIdAndOrgId;

    private Long userId;

    private String userName;

}
