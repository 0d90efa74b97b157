/*
 * Filters a paged list query. The paging fields come from PageQuery, and the fields here narrow
 * results by audit status, a free-text condition and a list of type strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.AuditTypeEnums;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuthenticationUserListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1456519341233624791L;

    private AuditTypeEnums auditStatus;

    private String condition;

    private List<String> typeEnums;
}
