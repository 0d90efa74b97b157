/*
 * Bundles a stored file's id and name with its whole content as a byte array; the array is held by
 * reference, so later writes to it show through.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 已存储的文件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileObjectDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private byte[] fileByte;
}
