/*
 * One entry of an SzxfFileReqDTO batch: the stored file id and the name to upload it under.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 上传到信访系统的单个文件
 */
@Data
public class SzxfUploadFileReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;
}
