/*
 * Pairs one calendar day, held as a string, with its list of WrCalendarResDTO entries; Lombok
 * @Data supplies the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WorkRecordCalendarResDTO implements Serializable {

    private static final long serialVersionUID = -287129140817535064L;

    @ApiModelProperty(value = "日期", position = 2)
    private String day;
    private List<WrCalendarResDTO> wrCalendars;

}
