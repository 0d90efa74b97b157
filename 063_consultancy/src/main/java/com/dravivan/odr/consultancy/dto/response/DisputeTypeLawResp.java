/*
 * Pairs a list of law strings with compensation-type groups, each built from
 * CompensationTypeLawRespGroupDTO.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputeTypeLawResp implements Serializable {

    private List<String> laws;

    private List<CompensationTypeLawRespGroupDTO> compensationTypes;

}
