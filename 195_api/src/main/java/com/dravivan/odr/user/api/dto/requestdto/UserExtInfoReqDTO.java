/*
 * Request object that stores a user's signature file details. Only userId and signatureFileUrl are
 * validated; @NotBlank rejects null, empty and whitespace-only URLs. Name, suffix and size are
 * optional.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 用户拓展请求对象
 *
 */
@Data
public class UserExtInfoReqDTO implements Serializable {

    /**
     * Fixed id so serialized copies survive class changes.
     */
    private static final long serialVersionUID = 7172176350040471394L;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID不能为空")
    private Long userId;

    /**
     * 签名文件路径
     */
    @NotBlank(message = "签名文件访问路径不能为空")
    private String signatureFileUrl;

    /**
     * 签名文件名称
     */
    private String signatureFileName;

    /**
     * 签名文件后缀
     */
    private String signatureFileSuffix;

    /**
     * 签名文件大小
     */
    private Integer signatureFileSize;

}
