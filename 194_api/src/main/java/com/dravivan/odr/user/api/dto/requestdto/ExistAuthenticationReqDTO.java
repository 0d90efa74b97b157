/*
 * Request criteria that pair an organization's ID type and number with its legal person's ID type
 * and number, plus a list of authentication types.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ExistAuthenticationReqDTO implements Serializable
{
    /**
     * The fixed serial version keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1456519341233624721L;

    /**
     * 机构证件类型
     */
    private String organizationIdCardCode;

    /**
     * 	机构证件号
     */
    private String organizationIdCard;

    /**
     * 法人证件类型
     */
    private String corporateIdCardCode;

    /**
     * 法人证件号
     */
    private String corporateIdCard;

    /**
     * 用户类型
     */
    private List<String> authenticationTypeList;
}
