/*
 * Carries a request to change one user's platform roles; Bean Validation rejects a null userId and
 * a null or empty role array.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ServicePersonUpdateRoleReqDTO implements Serializable {

    @NotNull(message = "用户id不能为空")
    private Long userId;

    @NotEmpty(message = "平台职能不能为空")
    private JSONArray userRoleRelation;
}
