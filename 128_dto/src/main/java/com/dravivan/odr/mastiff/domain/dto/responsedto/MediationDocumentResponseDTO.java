/*
 * Serializable response bean for one document shown in a case's details, carrying file and image
 * identifiers, name and classification strings, owner, preview URL, and the legality, authenticity
 * and relevance assessments, each paired with an opinion, plus a total opinion. Lombok generates
 * the accessors, equals/hashCode, toString, and no-arg and all-args constructors. The all-args
 * constructor takes the fields in declaration order, so reordering fields changes its parameter
 * order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "案件详情内现实的调解文书")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationDocumentResponseDTO implements Serializable {

    /**
     * Fixed explicitly so that deserialization does not depend on a computed UID. Changing it
     * breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    @ApiModelProperty(notes = "材料ID", example = "484")
    private Long id;
    @ApiModelProperty(notes = "文书图片id", example = "48433")
    private String imgFileId;

    @ApiModelProperty(notes = "文件ID", example = "48433")
    private String documentFileId;

    @ApiModelProperty(notes = "材料名称", example = "合同1.jpg")
    private String documentName;
    @ApiModelProperty(notes = "材料类别", example = "MEDIATION")
    private String documentClass;

    @ApiModelProperty(notes = "材料类型", example = "IDENTITY_CERTIFICATE")
    private String documentType;

    @ApiModelProperty(notes = "材料所有人", example = "材料所有人")
    private String documentUser;

    @ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_PROXY")
    private String sign;

    /**
     * Has no ApiModelProperty, so the Swagger model shows it without notes or example.
     */
    private String signName;

    @ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID")
    private Long userId;

    @ApiModelProperty(notes = "预览url", example = "fsdsds")
    private String previewUrl;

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

    /**
     * Primitive, so it defaults to false and can never be null. Lombok names its getter
     * isHasOppugn.
     */
    @ApiModelProperty(notes = "是否已质证", example = "是否已质证")
    private boolean hasOppugn;

    @ApiModelProperty(notes = "总意见", example = "总意见")
    private String totalOpinion;

    @ApiModelProperty(notes = "允许质证的用户类型", example = "允许质证的用户类型")
    private String allowOppugnUserType;

    @ApiModelProperty(notes = "创建时间", example = "创建时间")
    private String createTime;

    /**
     * Boxed Boolean, unlike hasOppugn, so it stays null when unset and its getter is
     * getHasDeleteButton.
     */
    @ApiModelProperty(notes = "是否显示删除按钮")
    private Boolean hasDeleteButton;
}
