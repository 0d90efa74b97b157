/*
 * Serializable Lombok @Data type that declares no fields beyond serialVersionUID.
 */
package com.dravivan.odr.referee.dto.responsedto.materials;

import java.io.Serializable;

import lombok.Data;

@Data
public class MaterialsListManageResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
