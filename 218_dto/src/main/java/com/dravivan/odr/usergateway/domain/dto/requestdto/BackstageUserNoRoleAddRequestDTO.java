/*
 * A payload with user ID, name, phone, occupation and a list of menu IDs given as strings. The
 * list is null when omitted.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("BackstageUserNoRoleAddRequestDTO")
@Data
public class BackstageUserNoRoleAddRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> menuIds;

    private String mobilePhone;

    private String occupation;

    private Long userId;

    private String userName;
}
