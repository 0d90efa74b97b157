/*
 * Describes one case document by its ID, file name, download URL, category type and index; it is
 * serializable and can be built empty, fully or from index and ID alone.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoutingCaseDocument implements Serializable {

    private static final long serialVersionUID = 1199986934547065137L;

    // 案件文书ID
    private String documentFileId;
    // 文件名
    private String documentFileName;
    // 下载地址
    private String downloadUrl;
    // 类型
    private CategoryBigTypeEnum documentType;
    // 序号
    private String index;

    /**
     * Sets only the index and document ID, leaving file name, download URL and type null until set
     * later.
     */
    public RoutingCaseDocument(String index, String documentFileId) {
        this.index = index;
        this.documentFileId = documentFileId;
    }
}
