package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 服务人员角色变更
 */
@Data
public class ServicePersonUpdateRoleReqDTO implements Serializable {

    /**
     * 绑定用户id
     */
    @NotNull(message = "用户id不能为空")
    private Long userId;

    /**
     * 角色列表信息
     */
    @NotEmpty(message = "平台职能不能为空")
    private JSONArray userRoleRelation;
}
