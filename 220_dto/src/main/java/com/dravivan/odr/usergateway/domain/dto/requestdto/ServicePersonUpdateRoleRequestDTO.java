/*
 * Carries an organisation administrator's request to update a user's platform roles, with Lombok
 * @Data generating the accessors. userId and userRoleRelation are checked when the request is
 * validated, while mediatorTypes has no constraint.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.common.enums.MediatorTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "机构管理员-更新服务人角色信息")
public class ServicePersonUpdateRoleRequestDTO implements Serializable {

    @NotNull(message = "用户id不能为空")
    @ApiModelProperty(value = "userId", required = true)
    private Long userId;

    @NotEmpty(message = "平台职能不能为空")
    @ApiModelProperty(value = "平台职能列表", example = "[\r\n      {\r\n" +
        "        \"roleName\": \"调解员\",\r\n" +
        "        \"roleCode\": \"MEDIATOR\",\r\n" +
        "        \"organizationId\": 10003,\r\n" +
        "        \"organizationName\": \"八宝山街道玉泉西里北社区人民调解委员会\",\r\n" +
        "        \"areaCode\": null,\r\n" +
        "        \"areaFullName\": null\r\n" +
        "      }\r\n" +
        "    ]")
    private JSONArray userRoleRelation;

    /**
     * This list may be null or empty because no constraint applies to it.
     */
    @ApiModelProperty(value = "调解员调解类型(复选框多个)", example = "[COURT_MEDIATION,LAWYER_MEDIATION]")
    private List<MediatorTypeEnum> mediatorTypes;
}
