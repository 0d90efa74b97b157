/*
 * Returns the outcome of saving or sending a mediation record: the id of the stored document and a
 * launch sign. Lombok supplies accessors and a no-argument constructor next to the explicit
 * two-field one.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "保存，发送调解笔录的响应参数")
public class ClerkRecordSaveResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long documentId;

    /**
     * Its API note says this holds a QR code address and has no value on a plain save, so readers
     * should expect null or empty there. The constructor stores whatever it is given unchecked.
     */
    @ApiModelProperty(notes = "二维码地址，保存时次属性无值", example = "")
    private String launchSign;

    public ClerkRecordSaveResponseDTO(Long documentId, String launchSign) {
        this.documentId = documentId;
        this.launchSign = launchSign;
    }

}
