/*
 * Binds a list of ExtrFileRequestDTO files to a case named by its string case code, with the
 * acting user's name alongside.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "ExtrBindFileRequestDTO")
public class ExtrBindFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ExtrFileRequestDTO> files;

    private String caseCode;

    private String userName;
}
