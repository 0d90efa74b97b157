/*
 * Pairs an organization id with the third-party platform type and organization id to store for it.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BackstageOrgUpdateThirdInfoReqDTO implements Serializable {
    /**
     * Only the id is validated, so both third-party fields may be null.
     */
    @NotNull(message = "机构id不能为空")
    private Long orgId;
    /**
     * 第三方平台类型
     */
    private String thirdType;
    /**
     * 第三方平台机构id
     */
    private String thirdId;

}
