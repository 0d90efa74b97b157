/*
 * Row of a user authentication request: who applied, the authentication type, organization and
 * corporate names, the audit status and opinion as strings, and when it was created.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AuthenticationUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String userAuthenticationType;

    private String organizationName;

    private String corporateName;

    private String auditStatus;

    private String auditOpinion;

    private Date createTime;
}
