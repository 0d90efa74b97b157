/*
 * Serializable @Data class holding no instance fields beyond serialVersionUID 1.
 */
package com.dravivan.odr.user.api.dto.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtSpecialInvitationDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
