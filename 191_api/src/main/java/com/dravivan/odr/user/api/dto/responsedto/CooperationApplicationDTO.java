/*
 * A cooperation application: the applicant's organization, contact name, phone, email, address and
 * introduction, with examineStatus held as a String rather than the Integer status used in
 * UserOrganizationExamine.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CooperationApplicationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String orgName;

    private String name;

    private String phone;

    private String email;

    private String address;

    private String introduce;

    private Long id;

    private String examineStatus;
}
