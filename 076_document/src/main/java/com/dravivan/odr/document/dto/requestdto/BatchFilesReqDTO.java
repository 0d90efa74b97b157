/*
 * Request body for a batch file operation on one case. When Bean Validation runs, it requires
 * caseId, files, sign and userId; the remaining fields may be null. Because @Size skips null
 * lists, it is paired with @NotNull: null fails the first rule and an empty list fails the second.
 * Lombok generates the accessors and both constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.dto.FileDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * <p>
 * Description: 批量文件查询
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BatchFilesReqDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after field edits; changing it makes older
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = -2636293680333001124L;
    /**
     * 案件ID
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;
    /**
     * 文件集合DTO
     */
    @NotNull(message = "文件不能为空")
    @Size(message = "文件不允许为空", min = 1)
    private List<FileDTO> files;
    /**
     * sign签名
     */
    @NotNull(message = "sign不能为空")
    private String sign;
    /**
     * 用户ID
     */
    @NotNull(message = "用户id不能为空")
    private Long userId;
    /**
     * 文档类型
     */
    private String categoryMiddle;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 对象类型
     */
    private String objectType;
    /**
     * 整个大类
     */
    private String categoryBig;
    /**
     * 文件预览url
     */
    private String previewUrl;
    /**
     * 会议id
     */
    private Long meetingId;
    /**
     * 生成文件类型
     */
    private String fileType;

}
