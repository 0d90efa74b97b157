/*
 * Contact name and phone stored against a user id, beside the common columns of BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserCompanyInstitution extends BaseObject {

    private Long userId;

    private String contactPhone;

    private String contactName;
}
