/*
 * Holds a user id plus the role ids and URLs whose access is to be checked.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuthAclCheckReqDTO implements Serializable {

    private Long userId;

    private List<Integer> checkRoleIds;

    private List<String> checkUrls;
}
