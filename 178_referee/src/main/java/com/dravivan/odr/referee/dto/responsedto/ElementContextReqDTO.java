/*
 * Links an element id to a context text and to that context's own Long id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ElementContextReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String context;

    private Long contextId;

    private Long elementId;

}
