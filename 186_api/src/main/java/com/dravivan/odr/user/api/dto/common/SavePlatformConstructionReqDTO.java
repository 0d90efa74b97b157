/*
 * Request object whose only payload, list, is a single String rather than a java.util.List.
 */
package com.dravivan.odr.user.api.dto.common;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SavePlatformConstructionReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String list;
}
