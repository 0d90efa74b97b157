/*
 * Delete request for document configuration files, given as a list of file ids. A null or empty
 * list is not rejected by this type.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 删除文书配置
 */
@Data
public class JudgementConfigDeleteDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private List<String> files;
}
