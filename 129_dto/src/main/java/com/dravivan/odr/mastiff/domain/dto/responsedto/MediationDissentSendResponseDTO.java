/*
 * Serializable response bean returned after sending a dissent document, pairing the document id
 * with a QR code address; Lombok supplies accessors and constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "发送异议书的响应", description = "发送异议书的响应对象")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationDissentSendResponseDTO implements Serializable
{
    
    /**
     * A fixed version id keeps serialized instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 2763857461448263390L;
    
    @ApiModelProperty(notes = "文书号", example = "484")
    private Long           documentId;
    
    /**
     * Its Swagger note calls this the QR code address; any string is accepted, with no format
     * check here.
     */
    @ApiModelProperty(notes = "二维码地址", example = "二维码地址")
    private String         launchSign;
    
}
