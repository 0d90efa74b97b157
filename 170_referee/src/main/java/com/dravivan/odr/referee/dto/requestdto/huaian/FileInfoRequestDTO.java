/*
 * Carries one file's original name, online-view option string and raw bytes, built through the
 * all-arguments constructor in that field order.
 */
package com.dravivan.odr.referee.dto.requestdto.huaian;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FileInfoRequestDTO implements Serializable {

    /**
     * Fixed version id keeps serialized instances compatible across rebuilds.
     */
    private static final long serialVersionUID = -8826795401647629326L;
    /**
     * 原文件名称
     */
    private String fileName;
    /**
     * 在线浏览枚举
     */
    private String viewEnums;
    /**
     * 文件二进制
     */
    private byte[] fileByte;
}
