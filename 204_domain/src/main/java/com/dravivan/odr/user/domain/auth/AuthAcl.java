/*
 * Data object for one entry with parent id, name, router, type, url, visibility and order fields;
 * Lombok generates accessors, and equality ignores inherited BaseObject fields.
 */
package com.dravivan.odr.user.domain.auth;

import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AuthAcl extends BaseObject {
    private Long aclParentId;

    private String aclName;

    private String aclDesc;

    private String aclRouter;

    private String aclType;

    private String aclUrl;

    private Integer aclVisible;

    private Integer aclOrderNo;
}
