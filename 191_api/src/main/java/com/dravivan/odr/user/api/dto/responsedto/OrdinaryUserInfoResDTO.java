/*
 * Profile of an ordinary user: id, Integer grade, name, phone, ID card, head portrait URL, sex and
 * work organization.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrdinaryUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private Integer grade;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private String headPortraitUrl;

    private String sex;

    private String workOrganization;
}
