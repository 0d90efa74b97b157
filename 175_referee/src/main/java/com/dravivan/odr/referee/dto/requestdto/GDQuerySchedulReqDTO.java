/*
 * Schedule query by court code and a litigant's name, card type and id card, paged from pageStart,
 * within a time window whose two bounds are Long values.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GDQuerySchedulReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardType;

    private String courtCode;

    private String litigantIdCard;

    private String litigantName;

    private Integer pageStart;

    private Long queryStartTime;

    private Long queryEndTime;
}
