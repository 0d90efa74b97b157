/*
 * Describes a single uploaded file within a material entry, holding its upload code, size, format,
 * path, name and index, all as strings; Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * tongdahai
 */
@Data
public class TongDaHaiMaterialWjDTO implements Serializable {

    private static final long serialVersionUID = 4739530886267490798L;

    /** 上传文件的编码 */
    private String ftpname;

    /** 文件大小 */
    private String wjdx;

    /** 文件格式 */
    private String wjgs;

    /** 文件路径 */
    private String wjlj;

    /** 材料名称 */
    private String wjmc;

    /** 材料序号 */
    private String wjxh;

    /** 批复见信信件ID */
    private String pfjxxid;

}
