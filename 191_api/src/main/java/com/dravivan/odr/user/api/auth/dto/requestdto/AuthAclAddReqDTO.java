/*
 * Carries the fields for adding an access-control entry; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthAclAddReqDTO extends BaseObject implements Serializable {
    private Long id;

    private Long aclParentId;

    private String aclName;

    private String aclDesc;

    private String aclRouter;

    private String aclType;

    private String aclUrl;

    /**
     * Boxed Integer, so null means the caller sent no value.
     */
    private Integer aclVisible;

    private Integer aclOrderNo;

}
