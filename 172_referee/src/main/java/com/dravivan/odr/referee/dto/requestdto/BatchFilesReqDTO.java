/*
 * Request body for adding a batch of files to a case. Bean validation requires caseId, userId and
 * a files list that is neither null nor empty: @NotNull rejects null and @Size(min = 1) rejects an
 * empty list. Both report their errors through the bracketed keys, which are resolved from a
 * message bundle. The other fields are optional and describe the upload: document categories,
 * signature, preview URL, meeting, a single string of permitted user IDs and the caller's role in
 * the case.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.FileDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文档请求模型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BatchFilesReqDTO implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value can no
     * longer be deserialized.
     */
    private static final long serialVersionUID = 4772247537899586575L;

    /**
     * 案件id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 文件
     */
    @NotNull(message = "{file.cannot.be.empty}")
    @Size(min = 1, message = "{file.cannot.be.empty}")
    private List<FileDTO> files;

    /**
     * 文件签名
     */
    private String sign;

    /**
     * 用户id
     */
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;

    /**
     * 文档分组
     */
    private String categoryMiddle;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 来自于哪个对象 一般情况为案件id
     */
    private String objectType;

    /**
     * 文档大类
     */
    private String categoryBig;

    /**
     * 预览地址
     */
    private String previewUrl;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 允许的用户id
     */
    private String permitUserIds;

    /**
     * 当前人的身份
     */
    private String currentCaseUserType;
}
