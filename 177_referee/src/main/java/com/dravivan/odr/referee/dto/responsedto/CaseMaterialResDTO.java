/*
 * Holds one case material record as a serializable response object: its category levels, stored
 * file identifiers, optional raw bytes and preview path, uploader, viewing permissions, and the
 * evidence examination opinions with any objection. There is no logic of its own; Lombok generates
 * accessors and value methods, so every field is a plain mutable property.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare fileByte by array content, so two records holding
 * large identical byte arrays are costly to compare.
 */
@Data
public class CaseMaterialResDTO implements Serializable {
    /**
     * A fixed UID keeps existing serialized forms readable after recompiling; changing it breaks
     * their deserialization.
     */
    private static final long serialVersionUID = 8828835570650670169L;

    // 父级id
    private Long id;

    private String categoryBig;

    private String categoryMiddle;

    // 材料名称
    private String sign;

    // 文件id
    private String fileId;

    // 文件名称
    private String fileName;

    // 文件字节流(可以是null)
    private byte[] fileByte;

    private Long protocolId;

    //材料类型 1 承办人上传2 当事人上传
    private String protocolType;

    // 是否有权限查看
    private Boolean isJudge;

    private String userName;

    private Long userId;
    
    /**
     * 预览路径(如果是null表示没有预览):根据该文件id可以到指定的存储空间寻找,并且预览
     */
    private String previewUrl;
    /** 允许查看的用户的id */
    private String permitUserIds;
    
    /** 是否质证 */
    private Boolean accessible;
    
    /** 允许查看的用户*/
    private String accessibleUsers;
    
    /** 证据的合法性*/
    private String validity;
    
    /** 证据的合法性的说明*/
    private String validityOpinion;
    
    /** 证据的真实性*/
    private String authenticity;
    
    /** 证据的真实性的说明*/
    private String authenticityOpinion;
    
    /** 证据的关联性*/
    private String relevance;
    
    /** 证据的关联性的说明*/
    private String relevanceOpinion;
    
    /** 允许被质证的用户类型的说明*/
    private String allowOppugnUserType;
    
    /** 总说明*/
    private String totalOpinion;

    private String tdhFileId;

    private String imgFileId;
    
    /**
     * 附加的异议内容:是否有异议
     */
    private Boolean isDisagreement;
    
    /**
     * 对异议选择的选项的检查:附加的异议的理由
     */
    private String checkDisagreeReason;
}
