/*
 * File reference that pairs a file id with its name. Both constructors are generated, and the
 * all-argument one takes fileId then fileName.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文件信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;
}
