/*
 * Serializable response object holding a count with a date string and an area code.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies getters, setters, equals, hashCode, toString and both constructors.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DateAreaCountResDTO implements Serializable {

    private static final long serialVersionUID = 1380400677783503893L;


    private Integer num;

    private String dateTime;

    private String areaCode;
}
