/*
 * Fieldless serializable holder; Lombok's generated equals treats any two instances as equal, by
 * field comparison.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyDocumentDownloadResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
