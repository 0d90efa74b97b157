/*
 * Serializable Lombok carrier for one file's bytes, name, id, middle category and sign.
 */
package com.dravivan.odr.referee.dto.responsedto.sendtdh;

import java.io.Serializable;

import lombok.Data;

@Data
public class DocumentMaterialRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryMiddle;

    /**
     * Lombok's generated equals compares this array by content.
     */
    private byte[] fileBytes;

    private String fileName;

    private Long id;

    private String sign;

}
