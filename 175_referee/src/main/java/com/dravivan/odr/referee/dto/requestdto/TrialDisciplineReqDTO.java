/*
 * Holds only an id and audit data: a user id, user name and Date for each of create and update.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class TrialDisciplineReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long createId;

    private Date createTime;

    private String createUser;

    private Long id;

    private Long updateId;

    private Date updateTime;

    private String updateUser;

}
