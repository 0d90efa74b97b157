/*
 * A Serializable wrapper around a list of AreasResponseDTO, so the whole list moves as one object.
 * Lombok @Data generates its accessors.
 */
package com.dravivan.odr.usergateway.domain.dto;

import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("AreasRedisDTO")
@Data
public class AreasRedisDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AreasResponseDTO> list;
}
