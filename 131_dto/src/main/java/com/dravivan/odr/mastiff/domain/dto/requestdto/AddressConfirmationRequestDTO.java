/*
 * Carries the content of an address confirmation document for one case as a serializable request
 * body, with Lombok generating getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "地址确认书内容DTO", description = "地址确认书内容DTO")
public class AddressConfirmationRequestDTO implements Serializable {

    /** 序列号 **/
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "文书id")
    private String documentId;

    /**
     * Held as a raw string; nothing here parses or checks its content.
     */
    @ApiModelProperty(notes = "jsonData")
    private String jsonData;

    @ApiModelProperty(notes = "当前用户在案件中的身份")
    private String currentCaseUserType;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;
}
