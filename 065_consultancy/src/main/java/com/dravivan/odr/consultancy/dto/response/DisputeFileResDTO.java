/*
 * File attached to a dispute, given by file id and name; Lombok supplies no-args and (fileId,
 * fileName) constructors plus accessors.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷文件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeFileResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;
}
