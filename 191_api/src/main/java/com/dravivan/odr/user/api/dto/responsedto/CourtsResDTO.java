/*
 * Minimal court entry pairing a courtCode with its display name.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String courtCode;

    private String name;
}
