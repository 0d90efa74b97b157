/*
 * Serializable record tying a user id and ID card to a contact name and phone, with a status, a
 * remark, and who created and last updated it and when.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

@Data
public class UserCompanyInstitutionResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private Long id;

    private String status;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;

    private Long userId;

    private String contactPhone;

    private String contactName;
}
