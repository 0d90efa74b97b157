/*
 * Carries a level and a code. The all-args constructor takes level first, then code, and no field
 * carries a validation annotation.
 */
package com.dravivan.odr.areas.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CodeAndLevelNotEmptyReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;

    private String code;
}
