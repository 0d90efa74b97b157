/*
 * Describes one attachment in a request: an optional record key, the stored file id, name, type,
 * middle category, a Boolean flag and a preview URL. FileResDTO has the first five of these but
 * lacks flag and previewUrl.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 附件
 */
@Data
public class FileReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 中类
     */
    private String categoryMiddle;

    /**
     * 标记
     */
    private Boolean flag;

    /**
     * 预览地址
     */
    private String previewUrl;
}
