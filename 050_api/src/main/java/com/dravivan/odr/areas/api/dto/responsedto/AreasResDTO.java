/*
 * Response wrapper that carries a list of area records in its data field.
 */
package com.dravivan.odr.areas.api.dto.responsedto;

import com.dravivan.odr.areas.api.dto.AreasInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AreasResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AreasInfoDTO> data;
}
