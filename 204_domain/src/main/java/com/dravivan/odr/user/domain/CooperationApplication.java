/*
 * Cooperation application holding an organisation name, a contact name, phone, email and address,
 * an introduction, and a review status kept as a string.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合作申请
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CooperationApplication extends BaseObject {

    private String orgName;

    private String name;

    private String phone;

    private String email;

    private String address;

    private String introduce;

    private String examineStatus;
}
