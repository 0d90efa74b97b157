/*
 * Serializable bean that maps an organisation id to its province code and name; Lombok @Data
 * supplies the accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgProResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    /** 省级编码 */
    private String provinceCode;

    /** 省级名称 */
    private String provinceName;
}
