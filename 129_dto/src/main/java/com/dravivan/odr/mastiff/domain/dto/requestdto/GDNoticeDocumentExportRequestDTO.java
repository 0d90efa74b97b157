/*
 * Bundles a third-party URL, a file name that includes its extension, and a decryption key for an
 * export request, each required non-blank; Lombok adds accessors and both constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDNoticeDocumentExportRequestDTO implements Serializable {

    /**
     * NotBlank rejects null, empty and whitespace-only strings, stricter than NotNull.
     */
    @ApiModelProperty(notes = "第三方url地址不能为空", required = true)
    @NotBlank(message = "{third.party.url.address.cannot.be.empty}")
    private String summonsUrl;

    @ApiModelProperty(notes = "文件名不能为空，包含后缀名称", required = true, example = "ceshi.pdf")
    @NotBlank(message = "{file.name.cannot.be.empty}")
    private String fileName;

    @ApiModelProperty(notes = "解密秘钥", required = true, example = "afafasfaf")
    @NotBlank(message = "{decryption.key.cannot.be.empty}")
    private String decryptKey;

}
