/*
 * Holds a count with an area code and a happen date.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntelligentChatResDTO implements Serializable {

    private static final long serialVersionUID = 4852342348760936371L;

    private Integer num;

    private String areaCode;


    /**
     * Stored as a String, so no date parsing or serializer applies.
     */
    private String happenDate;

}
