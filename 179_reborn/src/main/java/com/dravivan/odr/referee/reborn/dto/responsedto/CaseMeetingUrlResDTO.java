/*
 * Returns a case meeting's system identifier and its URL to the caller as a serializable response,
 * with accessors, equality and toString generated by Lombok.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class CaseMeetingUrlResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 系统唯一标识
     */
    private Long meetingId;
    /**
     * url
     */
    private String meetingUrl;
}
