/*
 * Request to register an uploaded file: its id and name, the uploader, a three-level material
 * category, the business object and meeting it belongs to, a sign value, and the creator and
 * updater names.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 上传附件请求参数
 */
@Data
public class UploadFileReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 上传人id */
    private Long userId;

    /** 材料大类 */
    private String categoryBig;

    /** 材料中类 */
    private String categoryMiddle;

    /** 材料小类 */
    private String categorySmall;

    /** 业务对象类型 */
    private String objectType;

    /** 业务对象id */
    private Long objectId;

    /** 会议id */
    private Long meetingId;

    /** 标识 */
    private String sign;

    /** 创建人 */
    private String createUser;

    /** 更新人 */
    private String updateUser;
}
