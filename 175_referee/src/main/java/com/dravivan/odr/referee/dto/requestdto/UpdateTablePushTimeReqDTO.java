/*
 * Holds a last push time as a Date together with two strings, thirdPlatform and dataTable, that
 * name its scope.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateTablePushTimeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date lastPushTime;

    private String thirdPlatform;

    private String dataTable;
}
