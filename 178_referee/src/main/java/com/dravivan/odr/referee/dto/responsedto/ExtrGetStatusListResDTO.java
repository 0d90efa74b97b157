/*
 * Response whose result field lists ExtrGetStatusResDTO entries and is null until set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExtrGetStatusListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ExtrGetStatusResDTO> result;
}
