/*
 * Request carrying a deal-cards type together with a numeric id and a separate string order id.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseDealCardsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dealCardsType;

    private Long id;

    private String orderId;

}
