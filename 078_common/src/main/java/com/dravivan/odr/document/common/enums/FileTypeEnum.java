package com.dravivan.odr.document.common.enums;

/**
 * 批量上传的文件类别
 */
public enum FileTypeEnum {

    /**
     * 文书文件
     */
    DOCUMENT_FILE,

    /**
     * 卷宗文件
     */
    DOSSIER_FILE,

    /**
     * 调解文件
     */
    MEDIATE_FILE
}
