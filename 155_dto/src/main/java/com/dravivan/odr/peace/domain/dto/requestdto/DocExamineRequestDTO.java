/*
 * Carries an id and two free-form string flags for a document examine request; Lombok @Data
 * generates the accessors, and fields absent from the input stay null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class DocExamineRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String flag;

    private String examineFlag;

}
