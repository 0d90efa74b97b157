/*
 * Record id with online status and time, data share mode, update frequency and manager name, plus
 * update user and time; all are Strings except the Long id and the two Date fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OrganizationOnlineEditReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String onlineStatus;

    private Date onlineTime;

    private String dataShareMode;

    private String dataUpdateFrequency;

    private String orgManagerName;

    private String updateUser;

    private Date updateTime;
}
