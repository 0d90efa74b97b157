/*
 * Carries one case material record as a serializable data holder with no logic of its own: file
 * references and bytes, the validity, authenticity and relevance assessments with their opinions,
 * and dispute details.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the byte
 * array below is compared and printed by content.
 */
@Data
public class CaseMaterialResDTO implements Serializable {

	/**
	 * A fixed value keeps Java serialization compatible when fields change; altering it makes
	 * earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8828835570650670169L;

	private Long id;

	/**
	 * 证据所属大类
	 */
	private String categoryBig;

	/**
	 * 证据所属中类
	 */
	private String categoryMiddle;

	/**
	 * 签名
	 */
	private String sign;

	/**
	 * 签名姓名
	 */
	private String signName;

	/** 文件id */
	private String fileId;

	private String fileName;

	/**
	 * The generated setter and getter share this array reference rather than copying it.
	 */
	private byte[] fileByte; // 文件流

	/** 用户name */
	private String userName;

	/** 用户id */
	private Long userId;

	/** 预览地址 */
	private String previewUrl;

	/** 下载地址 */
	private String downloadUrl;

	/** 允许阅览用户id */
	private String permitUserIds;

	/** 是否公开 */
	private Boolean accessible;

	private String accessibleUsers;

	/**
	 * 合法性
	 */
	private String validity;

	/**
	 * 合法性意见
	 */
	private String validityOpinion;

	/**
	 * 真实性
	 */
	private String authenticity;

	/**
	 * 真实性意见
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
	 * 可提出异议的用户类型
	 */
	private String allowOppugnUserType;

	/**
	 * 总意见
	 */
	private String totalOpinion;

	/** tdh fileId */
	private String tdhFileId;

	/** 图片fileId */
	private String imgFileId;

	/** 证据类型 */
	private String type;

	private String createTime;

	private String citePartyId;

	private String citePartyUrl;

	private String code;

	private Integer proveFlag;

	private Long proveId;

    /**
     * 对异议选择的选项的检查:附加的异议的理由
     */
    private String checkDisagreeReason;

    /**
     * 附加的异议内容:是否有异议
     */
    private Boolean isDisagreement;

    private Boolean isJudge;

    private Long protocolId;

    private String protocolType;
}
