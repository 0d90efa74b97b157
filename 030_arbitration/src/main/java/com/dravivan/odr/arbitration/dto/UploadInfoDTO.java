/*
 * Three strings returned after an upload: a relative path, an object-storage URL and the alikey
 * value; the all-args constructor takes them in that order.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 法本上传文件的返回信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UploadInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relativePath;

    private String ossUrl;

    private String alikey;
}
