/*
 * One user returned by a check search: id, sex, phone, name and organization name.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckUserSearchResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String sex;

    private String phone;

    private String userName;

    private String orgName;
}
