/*
 * A node with a string id, an orgType and an orgName, and no child list of its own.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationTreeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgType;

    private String id;

    private String orgName;
}
