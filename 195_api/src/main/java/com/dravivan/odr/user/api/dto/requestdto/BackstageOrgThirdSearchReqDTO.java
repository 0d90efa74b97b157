/*
 * Holds a third-party platform type code and an organization id to search by.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageOrgThirdSearchReqDTO implements Serializable {
    /**
     * 第三方平台类型编码
     */
    private String thirdType;
    /**
     * 第三方平台机构id
     */
    private String thirdId;

}
