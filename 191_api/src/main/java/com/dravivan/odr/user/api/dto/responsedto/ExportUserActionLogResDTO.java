/*
 * One row of a user action log export: who acted, their organization, the action name and content,
 * and when it happened.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ExportUserActionLogResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    private String orgName;

    private String actionName;

    private String actionContent;

    private Date createTime;
}
