/*
 * Wraps a single document ID as the result of a save; Lombok's all-args constructor is its only
 * constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediationDissentSaveResDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 文书id
     */
    private Long documentId;

}
