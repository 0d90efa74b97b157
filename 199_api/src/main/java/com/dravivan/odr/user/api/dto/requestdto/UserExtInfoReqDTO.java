/*
 * Carries a user's signature file details; validation requires a userId and a URL containing at
 * least one non-whitespace character.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserExtInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 7172176350040471394L;

    @NotNull(message = "用户ID不能为空")
    private Long userId;

    @NotBlank(message = "签名文件访问路径不能为空")
    private String signatureFileUrl;

    /**
     * Name, suffix and size carry no constraints and may be null.
     */
    private String signatureFileName;

    private String signatureFileSuffix;

    private Integer signatureFileSize;
}
