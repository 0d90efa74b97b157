package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OpenApiDataResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the id as the case holds it (cases keep court and judge ids as strings) */
    private String id;

    private String name;
}
