/*
 * Wraps the document ID returned for a refusal, created only through Lombok's one-argument
 * all-args constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediationPromiseRefuseResDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 文书id
     */
    private Long documentId;

}
