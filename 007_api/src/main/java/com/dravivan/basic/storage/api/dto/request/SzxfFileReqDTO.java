/*
 * Batch of files to upload to the petition system. Each entry is an SzxfUploadFileReqDTO holding a
 * file id and name.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 上传到信访系统的文件
 */
@Data
public class SzxfFileReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件列表
     */
    private List<SzxfUploadFileReqDTO> fileList;
}
