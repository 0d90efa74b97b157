/*
 * Groups the uploader's ID and name, the case ID, a file type string and a nested
 * FileUploadRequestDTO into one serializable bean, with Lombok supplying accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 附件上传req
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UploadReqDTO implements Serializable {

    /**
     * Fixed so that serialized forms stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 3662041145551126908L;
    // 上传者ID
    private Long createrUserId;
    // 上传者姓名
    private String createrUserName;
    // 案件ID
    private Long lawCaseId;
    // 文件类型
    private String fileType;
    // 文件Dto
    private FileUploadRequestDTO fileUploadRequestDTO;
}
