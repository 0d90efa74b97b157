/*
 * Mediator entry with orgId held as a String, unlike the Long orgId in the neighbouring Gh types.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GhMediatorsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgId;

    private Long userId;

    private String userName;
}
