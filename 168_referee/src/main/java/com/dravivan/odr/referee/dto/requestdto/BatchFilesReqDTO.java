/*
 * Request for attaching a batch of files to a case. Bean Validation rejects it when caseId or
 * userId is null, or when files is null or empty; @Size alone treats null as valid, hence the
 * @NotNull beside it. Messages are braced keys resolved from a message bundle, and the remaining
 * fields go unchecked.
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
import lombok.ToString;

/**
 * The generated all-args constructor follows field declaration order, so reordering fields changes
 * its parameter list.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class BatchFilesReqDTO implements Serializable {

    private static final long serialVersionUID = 4772247537899586575L;

    /**
     * 案件id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 附件
     */
    @NotNull(message = "{file.cannot.be.empty}")
    @Size(message = "{file.cannot.be.empty}",min = 1)
    private List<FileDTO> files;

    /**
     * 签名
     */
    private String sign;

    /**
     * 上传者id
     */
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;
    /**
     * 类型
     */
    private String categoryMiddle;
    /**
     * 证据提交人
     */
    private String userName;
    /**
     *被提交对象
     */
    private String objectType;
    /**
     *产品类型
     */
    private String categoryBig;
    /**
     *预览地址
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
     * 允许查看用户列表
     */
    private String permitUserIds;
}
