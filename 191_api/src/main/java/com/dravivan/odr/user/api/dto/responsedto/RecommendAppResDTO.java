/*
 * Serializable bean that pairs a recommended app's id with its name.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendAppResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String appName;
}
