/*
 * Serializable entry for a record or material file: storage id, name, path, a marker string and
 * creation time. Lombok's @Builder sits alongside the no-arg and all-args constructors.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 笔录及材料
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RecordAndMaterialResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 文件地址 */
    private String filePath;

    /** 标识 */
    private String sign;

    /** 创建时间 */
    private Date createTime;
}
