/*
 * Wraps a list of material file DTOs into one serializable request, with a Lombok-generated
 * builder, accessors, equality and toString.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class MaterialReqDTO implements Serializable {

    /**
     * 材料文件列表
     */
    private List<MaterialDetailReqDTO> fileList;
}
