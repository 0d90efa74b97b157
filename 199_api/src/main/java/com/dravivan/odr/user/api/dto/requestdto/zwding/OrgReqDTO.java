/*
 * Paged request scoped to a single organisation code, which must be non-blank once validated.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import com.dravivan.framework.page.PageQuery;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class OrgReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    @NotBlank(message = "机构code不能为空")
    private String organizationCode;
}
