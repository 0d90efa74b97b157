/*
 * Request that carries a case id and an optional postpone record id; Lombok generates accessors,
 * equals, hashCode and both constructors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PostponeInfoReqDTO implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * 案件id
     */
    private Long objectId;

    /**
     * 延期记录id
     */
    private Long postponeId;

    /**
     * Builds a request for a case alone, leaving postponeId null, unlike the two-argument all-args
     * constructor.
     */
    public PostponeInfoReqDTO(Long lawCaseId) {
        this.objectId = lawCaseId;
    }
}
