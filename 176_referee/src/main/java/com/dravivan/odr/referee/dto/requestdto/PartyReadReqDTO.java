/*
 * Pairs a case ID with a party-read value in a serializable request.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 当事人是否阅读据裁决请求参数
 */
@Data
public class PartyReadReqDTO implements Serializable {
    private static final long serialVersionUID = 2597426049681334286L;

    /**
     * Integer, so it may be null when not set.
     */
    private Integer partyRead;

    private Long lawCaseId;
    
}
