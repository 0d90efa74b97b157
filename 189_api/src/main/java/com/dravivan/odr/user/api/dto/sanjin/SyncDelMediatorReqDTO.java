/*
 * No instance fields beyond serialVersionUID 1; all instances are equal.
 */
package com.dravivan.odr.user.api.dto.sanjin;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyncDelMediatorReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
