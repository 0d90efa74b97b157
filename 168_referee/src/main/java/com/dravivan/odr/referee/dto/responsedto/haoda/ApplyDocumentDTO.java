/*
 * Holds one application document's format, name and process-generated file ID, with Lombok
 * supplying accessors, equals/hashCode, a builder and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 申请材料
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class ApplyDocumentDTO implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized copies stay readable after recompiling, as long as
     * the value is left unchanged.
     */
    private static final long serialVersionUID = -3209068441805383190L;

    /**
     * 文件格式(doc, ppt, pdf, tiff,
     * ofd, text, 图片)
     */
    private String fileFormat;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件ID(流程中生成的电子文件ID)
     */
    private String fileId;

}
