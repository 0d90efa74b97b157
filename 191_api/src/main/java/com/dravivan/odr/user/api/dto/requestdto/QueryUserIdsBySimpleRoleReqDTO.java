/*
 * Paged request for user ids by role that declares no fields of its own beyond PageQuery's.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryUserIdsBySimpleRoleReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2187131288493070972L;

}
