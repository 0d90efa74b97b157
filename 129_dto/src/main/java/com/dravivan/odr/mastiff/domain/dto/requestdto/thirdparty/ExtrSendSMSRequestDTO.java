/*
 * SMS send request with phone, content and template code; caseCode here is a Long, unlike the
 * String caseCode of ExtrBindFileRequestDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ExtrSendSMSRequestDTO")
public class ExtrSendSMSRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseCode;

    private String content;

    private String phone;

    private String templateCode;
}
