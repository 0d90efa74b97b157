/*
 * Area response with code, name, parentCode and level, built either empty or by copying a service
 * AreasInfoDTO.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("AreasResponseDTO")
@Data
@NoArgsConstructor
public class AreasResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String parentCode;

    /**
     * Primitive int, so it reads 0 whenever the source offers no matching level property.
     */
    private int level;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public AreasResponseDTO(com.dravivan.odr.user.api.dto.AreasInfoDTO source) {
        // Spring fills only properties with the same name and an assignable type;
        // @NoArgsConstructor keeps the empty constructor this one would otherwise remove.
        BeanUtils.copyProperties(source, this);
    }
}
