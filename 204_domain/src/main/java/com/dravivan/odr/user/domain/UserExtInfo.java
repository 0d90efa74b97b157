/*
 * Holds extra data for one user: a document signature file (url, name, suffix, size) and a remark.
 * Constructors set the user id, the remark or both, and two of them also set the inherited status.
 * Equality ignores base class fields because callSuper is false.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户附加信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserExtInfo extends BaseObject {

    private static final long serialVersionUID = 7273160321217532263L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 文书签名文件url
     */
    private String signatureFileUrl;

    /**
     * 文书签名文件名称
     */
    private String signatureFileName;

    /**
     * 文书签名文件后缀
     */
    private String signatureFileSuffix;

    /**
     * 文书签名文件大小
     */
    private Integer signatureFileSize;

    /**
     * 备注
     */
    private String remark;

    public UserExtInfo(Long userId) {

        this.userId = userId;
        // Status lives in BaseObject and is set to "0" here. The two-argument constructor leaves
        // it at the base default.
        setStatus("0");
    }

    public UserExtInfo(Long userId, String remark) {

        this.userId = userId;
        this.remark = remark;
    }

    public UserExtInfo(Long userId, String remark, Integer status) {

        this.userId = userId;
        this.remark = remark;
    }

    /**
     * The user id stays null, so the caller must set it before the record is tied to a user.
     */
    public UserExtInfo(String remark) {

        this.remark = remark;
        setStatus("0");
    }
}
