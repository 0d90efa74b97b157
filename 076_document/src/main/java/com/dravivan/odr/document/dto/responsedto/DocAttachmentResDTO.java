/*
 * Describes one attachment record for a response: its ids, the owning business type and id, three
 * category levels, sign and approval flags, meeting and room ids, remarks, a preview URL and its
 * creation time. It holds no logic. When Jackson serializes it, createTime is written by
 * Date2LongSerialize rather than by Jackson's default Date handling.
 */
package com.dravivan.odr.document.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocAttachmentResDTO implements Serializable {

    /**
     * A constant value keeps serialized forms compatible only while it stays unchanged, so raise
     * it when a field change must break compatibility.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 业务类型
     */
    private String objectType;
    /**
     * 业务id
     */
    private Long objectId;
    /**
     * 文档id:每次上传时生成的唯一标示
     */
    private Long docId;
    /**
     * 文档名称
     */
    private String fileName;
    /**
     * 文档idAttr
     */
    private String fileId;
    /**
     * 文档创建人id
     */
    private Long personnelId;
    /**
     * 案件关联人员id
     */
    private Long caseUserId;
    /**
     * 上传文件类型 大类别
     */
    private String categoryBig;
    /**
     * 上传文件类型 中类别
     */
    private String categoryMiddle;
    /**
     * 上传文件类型 小类别
     */
    private String categorySmall;
    /**
     * 需要签名标识
     */
    private String sign;
    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 预览下载地址
     */
    private String previewUrl;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 是否经过用户批准 y n
     */
    private String confirmFlag;

    /**
     * 会议室id
     */
    private String roomId;

    /**
     * 申请模板备注
     */
    private String docTemplateRemark;

    /**
     * 上传文件备注
     */
    private String docRemark;

    /**
     * 该字段字符串格式如：文件id-签名id-签名的文件id,...
     */
    private String signStr;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 是否审核
     */
    private String examineFlag;
}
