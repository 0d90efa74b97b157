/*
 * Carries a user's signature image details for saving extended user info; Bean Validation rejects
 * a null user ID or a blank signature file URL, while the file name, suffix, size and remark may
 * be left out.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserExtInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 7172176350040471394L;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID不能为空")
    private Long userId;

    /**
     * 签名图片文件访问路径
     */
    @NotBlank(message = "签名文件访问路径不能为空")
    private String signatureFileUrl;

    /**
     * 签名图片名称
     */
    private String signatureFileName;

    /**
     * 签名图片文件后缀
     */
    private String signatureFileSuffix;

    /**
     * 签名图片文件大小
     */
    private Integer signatureFileSize;

    private String remark;
}
