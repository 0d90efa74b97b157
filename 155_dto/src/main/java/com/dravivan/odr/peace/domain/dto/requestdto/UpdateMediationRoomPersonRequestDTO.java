/*
 * Request updating the people of one record identified by id, split into applicant and respondent
 * lists.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class UpdateMediationRoomPersonRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * applicant and respondent each hold UpdateLitigantTypeRequestDTO entries; a null list and an
     * empty list arrive as different values.
     */
    private List<UpdateLitigantTypeRequestDTO> applicant;

    private Long id;

    private List<UpdateLitigantTypeRequestDTO> respondent;

}
