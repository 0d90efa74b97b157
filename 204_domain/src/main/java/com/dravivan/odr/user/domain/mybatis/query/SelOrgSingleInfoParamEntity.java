/*
 * Query parameter holding five region code strings, each null until set; Lombok equals and
 * hashCode compare all five.
 */
package com.dravivan.odr.user.domain.mybatis.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SelOrgSingleInfoParamEntity {
    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String communityCode;
}
