/*
 * Has the same fields as the add request but extends PageQuery, so list requests pair these ACL
 * fields with PageQuery's state.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthAclListReqDTO extends PageQuery implements Serializable {
    /**
     * Every field is a reference type, so any of them may be null when the caller omits it.
     */
    private Long id;

    private Long aclParentId;

    private String aclName;

    private String aclDesc;

    private String aclRouter;

    private String aclType;

    private String aclUrl;

    private Integer aclVisible;

    private Integer aclOrderNo;

}
