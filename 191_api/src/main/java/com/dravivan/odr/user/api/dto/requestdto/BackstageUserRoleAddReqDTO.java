/*
 * Serializable role grant for one user, with the relations held as an untyped fastjson JSONArray
 * whose element shape this class does not check.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageUserRoleAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private JSONArray userRoleRelation;
}
