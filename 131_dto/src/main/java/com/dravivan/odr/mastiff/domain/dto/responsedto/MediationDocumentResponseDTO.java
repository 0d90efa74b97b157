/*
 * Serializable view of one document attached to a case, as listed in case details. It carries
 * identifiers, name, class and type codes, owner, a preview link, and the cross-examination state
 * with per-criterion verdicts and opinions. Lombok generates accessors, a no-args constructor and
 * an all-args constructor in field order. For the primitive hasOppugn, the generated getter is
 * isHasOppugn.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 案件详情内现实的调解文书
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件详情内现实的调解文书")
public class MediationDocumentResponseDTO implements Serializable {

	/**
	 * Fixed so serialized instances do not depend on a compiler-computed UID.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * Numeric record id, separate from the string documentFileId that identifies the stored file.
	 */
	@ApiModelProperty(notes = "材料ID", example = "484" )
    private Long id;

    /** 文件ID */
    @ApiModelProperty(notes = "文件ID", example = "48433" )
    private String documentFileId;

    /** 文件名 */
    @ApiModelProperty(notes = "材料名称", example = "合同1.jpg" )
    private String documentName;

    /** 文件分类 */
    @ApiModelProperty(notes = "材料类别", example = "MEDIATION" )
    private String documentClass;

    /**  文件类型*/
    @ApiModelProperty(notes = "材料类型", example = "IDENTITY_CERTIFICATE" )
    private String documentType;

    /** 文件所有人姓名 */
    @ApiModelProperty(notes = "材料所有人", example = "材料所有人" )
    private String documentUser;

    /** 文书类型 */
    @ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_PROXY" )
    private String sign;

    /**
     * Numeric id of the owner whose name is held in documentUser.
     */
    @ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID" )
    private Long userId;

    /**
     * Link used to preview the file.
     */
    @ApiModelProperty(notes = "预览url", example = "fsdsds")
    private String previewUrl;

    /**
     * Legality, authenticity and relevance each pair a verdict string with an opinion string.
     */
    @ApiModelProperty(notes = "合法性", example = "合法性")
    private String validity;

    @ApiModelProperty(notes = "合法性意见", example = "合法性意见")
    private String validityOpinion;

    @ApiModelProperty(notes = "真实性", example = "真实性")
    private String authenticity;

    @ApiModelProperty(notes = "真实性意见", example = "真实性意见")
    private String authenticityOpinion;

    @ApiModelProperty(notes = "关联性", example = "关联性")
    private String relevance;

    @ApiModelProperty(notes = "关联性意见", example = "关联性意见")
    private String relevanceOpinion;

    /** 是否已质证 */
    @ApiModelProperty(notes = "是否已质证", example = "是否已质证")
    private boolean hasOppugn;

    /** 总意见 */
    @ApiModelProperty(notes = "总意见", example = "总意见")
    private String totalOpinion;

    /** 允许质证的用户类型 */
    @ApiModelProperty(notes = "允许质证的用户类型", example = "允许质证的用户类型")
    private String allowOppugnUserType;

    /** 通达海文件包名称 */
    @ApiModelProperty(notes = "通达海文件包名", example = "证据材料")
    private String tdhFilePackageName;
}
