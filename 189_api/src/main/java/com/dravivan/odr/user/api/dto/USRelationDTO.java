/*
 * Links a Long userId to an orgId held as a String, with the organization name, user name and head
 * portrait URL.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class USRelationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String orgId;

    private String orgName;

    private String userName;

    private String headPortraitUrl;
}
