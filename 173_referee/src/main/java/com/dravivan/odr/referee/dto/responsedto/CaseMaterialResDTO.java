/*
 * Case material response record, one per material: its category, file identity and raw bytes,
 * uploader, access settings, evidence-examination opinions and whether it is the latest version.
 * It holds no logic, and Lombok supplies all accessors; instances implement Serializable so they
 * can pass through Java serialization.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMaterialResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 8828835570650670169L;

    /**
     * Wrapper types here, like the Boolean flags, may be null.
     */
    private Long id;

    /**
     * 大类
     */
    private String categoryBig;

    /**
     * 中类(也是小类)
     */
    private String categoryMiddle;

    /**
     * 标记
     */
    private String sign;

    /**
     * 文件ID
     */
    private String fileId;

    /**
     * 文件名称
     */
    private String  fileName;

    /**
     * 文件内容
     */
    private byte[]  fileByte;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 预览地址
     */
    private String previewUrl;

    /**
     * 允许查阅的角色
     */
    private String permitUserIds;

    /**
     * 是否不可查阅
     */
    private Boolean accessible;
    
    /**
     * 不能查阅的用户
     */
    private String accessibleUsers;
    
    /**
     * 真实性
     */
    private String validity;

    /**
     * 真实性意见
     */
    private String validityOpinion;

    /**
     * 合法性
     */
    private String authenticity;
    
    /**
     * 合法性意见
     */
    private String authenticityOpinion;

    /**
     * 关联性
     */
    private String relevance;

    /**
     * 关联性意见
     */
    private String relevanceOpinion;

    /**
     * 允许对方提起异议的角色
     */
    private String allowOppugnUserType;

    /**
     * 质证意见总体描述
     */
    private String totalOpinion;

    /**
     * 通档ID
     */
    private String tdhFileId;

    /**
     * 图片ID
     */
    private String imgFileId;

    /**
     * 用户提交类型
     */
    private String origin;

    /**
     * 当事人证据用户类型
     */
    private String personnelCaseUserType;


    /**
     * Any string, including null, is accepted.
     */
    private String confirm;

    /**
     * 文档状态 false 历史文件 true 最新文件
     */
    private Boolean documentStatus;
    
    /**
     * 下载路径
     */
    private String downloadUrl;

}
