/*
 * One result attachment sent to the third-party interface, described by file name and URL rather
 * than by an internal file id.
 */
package com.dravivan.odr.appeal.api.third.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 宿解纷办理结果附件
 */
@Data
public class SuFileInfoReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;
}
