/*
 * Serializable @Data class with no instance fields beyond serialVersionUID 1.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng;

import java.io.Serializable;

import lombok.Data;

@Data
public class WzScopeLimit implements Serializable {

    private static final long serialVersionUID = 1L;
}
