/*
 * Slimmer user view that holds a list of UserMenuInfoDTO entries under userAuth in place of role
 * data, plus name, phone, occupation and creation time.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class BackstageUserNoRoleInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private List<UserMenuInfoDTO> userAuth;

    private String userName;

    private String mobilePhone;

    private Date createTime;

    private String occupation;
}
