/*
 * Request carrying a batch of files uploaded for a case, with a signature, the uploader, and
 * optional category, source, preview, meeting, file-type and download-permission fields. Bean
 * Validation constraints make caseId, sign and userId required, and require files to be non-null
 * with at least one entry; every other field may be null.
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
 * Lombok supplies a no-argument constructor and an all-arguments constructor whose parameters
 * follow field declaration order, so reordering the fields changes that constructor's signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BatchFilesReqDTO implements Serializable {

    /**
     * 	DTO序列化时有可能发生版本不一致，赋予固定的ID（每个DTO单独维护一个ID）
     */
    private static final long serialVersionUID = 4772247537899586575L;
    /**
     * 	法庭id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
    /**
     * 	文件信息
     */
    @NotNull(message = "{file.cannot.be.empty}")
    @Size(min=1,message = "{file.cannot.be.empty}")
    private List<FileDTO> files;
    /**
     *  签章
     */
    @NotNull(message = "{signature.cannot.be.empty}")
    private String sign;
    /**
     * 	用户id
     */
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;
    /**
     * 	分类中分
     */
    private String categoryMiddle;
    /**
     * 	用户姓名
     */
    private String userName;
    /**
     *  来源标识
     */
    private String objectType;
    /**
     * 	分类大分
     */
    private String categoryBig;
    /**
     * 	预览地址
     */
    private String previewUrl;
    /**
     *  会议id
     */
    private Long meetingId;
	
    /**
	 * 庭审文件类型
	 */
	private String fileType;
	
	/**
	 * 允许下载的用户ID
	 */
	private String permitUserIds;
}
