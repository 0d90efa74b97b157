/*
 * Response row holding a count for one date and area code pair; the date is a String with no
 * format enforced here.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DateAreaCountResDTO implements Serializable {

    private static final long serialVersionUID = 1380400677783503893L;

    private Integer num;

    private String dateTime;

    private String areaCode;
}
