/*
 * Carries a user id and a JSON array of platform roles that an organisation administrator submits
 * to update that user's roles. Bean validation requires a non-null id and a non-empty array. The
 * accessors, equals, hashCode and toString are written by hand in Lombok's @Data pattern, and all
 * of them cover both fields, so two requests are equal only when the id and the role array both
 * match.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "机构管理员-更新服务人角色信息")
public class ServicePersonUpdateRoleRequestDTO implements Serializable {

    /**
     * userId
     */
    @ApiModelProperty(value = "userId", required = true)
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;

    /**
     * 平台职能
     */
    @ApiModelProperty(value = "平台职能列表", example = "[\r\n" +
            "      {\r\n" +
            "        \"roleName\": \"调解员\",\r\n" +
            "        \"roleCode\": \"MEDIATOR\",\r\n" +
            "        \"organizationId\": 10003,\r\n" +
            "        \"organizationName\": \"八宝山街道玉泉西里北社区人民调解委员会\",\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaFullName\": null\r\n" +
            "      }\r\n" +
            "    ]")
    @NotEmpty(message = "{platform.function.cannot.be.empty}")
    private JSONArray userRoleRelation;

    public Long getUserId() {
        return userId;
    }

    public JSONArray getUserRoleRelation() {
        return userRoleRelation;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserRoleRelation(JSONArray userRoleRelation) {
        this.userRoleRelation = userRoleRelation;
    }

    /**
     * Null-safe field by field: two null userIds match, a null and a non-null do not, and the role
     * arrays are compared with JSONArray's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServicePersonUpdateRoleRequestDTO)) return false;
        ServicePersonUpdateRoleRequestDTO other = (ServicePersonUpdateRoleRequestDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to refuse base instances.
        if (!other.canEqual(this)) return false;
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$userRoleRelation = this.getUserRoleRelation();
        Object other$userRoleRelation = other.getUserRoleRelation();
        if (this$userRoleRelation == null ? other$userRoleRelation != null : !this$userRoleRelation.equals(other$userRoleRelation))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this so they never compare equal to a plain
     * instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ServicePersonUpdateRoleRequestDTO;
    }

    @Override
    public int hashCode() {
        // A null field contributes 43. With both fields null, the result is (1*59+43)*59+43 =
        // 6061; with userId 5 and no roles, it is (59+5)*59+43 = 3819.
        final int PRIME = 59;
        int result = 1;
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $userRoleRelation = this.getUserRoleRelation();
        result = result * PRIME + ($userRoleRelation == null ? 43 : $userRoleRelation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the array through its own toString, so the role objects appear inline in the
        // output.
        return "ServicePersonUpdateRoleRequestDTO(userId=" + this.getUserId() + ", userRoleRelation=" + this.getUserRoleRelation() + ")";
    }
}
