/*
 * Request body for uploading a batch of case material files. Bean Validation requires the case id,
 * the file list, a sign value and the uploader's user id. The remaining strings and the meeting id
 * are optional and describe the files' category, owner, preview link, remark and which users may
 * view them. Lombok generates the accessors and both constructors.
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
 * 批量上传案件材料
*/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BatchFilesReqDTO implements Serializable{

    private static final long serialVersionUID = 4772247537899586575L;

    @NotNull(message="案件id不能为空")
    private Long caseId;
    
    @NotNull(message="文件不能为空")
    @Size(message="文件不允许为空",min=1)
    private List<FileDTO> files;
    
    @NotNull(message="sign不能为空")
    private String sign;
    
    @NotNull(message="用户id不能为空") 
    private Long userId;

    /**
     * 材料类别
     */
    private String categoryMiddle;

    /**
     * 附件子类别
     */
    private String categorySmall;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 材料所有人类型
     */
    private String objectType;
    
    /**
     * 附件大类
     */
    private String categoryBig;

    /**
     * 预览链接
     */
    private String previewUrl;
    
    /**
     * 会议id
     */
    private Long meetingId;
    
    /**
     * 证据材料的类型
     */
    private String fileType;
    
    /**
     * 证据所属人类型
     */
    private String objectProof;
    
    /**
     * 备注
     */
    private String remark;

    /**
     * 允许查看用户列表
     */
    private String permitUserIds;
}
