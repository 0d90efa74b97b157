/*
 * Detail of a suit: one SuitInfoDTO plus separate defendant and plaintiff lists of SuitPartyDTO,
 * so which list holds a party gives its side.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.SuitPartyDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "SuitDetailResponseDTO")
public class SuitDetailResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private SuitInfoDTO suitInfo;

    private List<SuitPartyDTO> defendantList;

    private List<SuitPartyDTO> plaintiffList;
}
