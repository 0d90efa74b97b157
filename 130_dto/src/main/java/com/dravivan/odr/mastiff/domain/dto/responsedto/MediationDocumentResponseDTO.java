/*
 * Serializable data holder for one mediation document entry in a case's details. Lombok generates
 * the accessors, equals, hashCode, toString and both constructors, and the Swagger annotations
 * describe each field in the API documentation. The all-args constructor takes its parameters in
 * field declaration order, so reordering or inserting fields changes that constructor's signature
 * for every caller.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "案件详情内现实的调解文书")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationDocumentResponseDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible field changes. Altering it
	 * makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	@ApiModelProperty(notes = "材料ID", example = "484")
    private Long   id;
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
    @ApiModelProperty(notes="材料所有人ID", example = "材料所有人ID")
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
     * Primitive, so it defaults to false and can never be null. Lombok names its accessors
     * isHasOppugn and setHasOppugn.
     */
    @ApiModelProperty(notes = "是否已质证", example = "是否已质证")
    private boolean hasOppugn;
    @ApiModelProperty(notes = "总意见", example = "总意见")
    private String  totalOpinion;
    @ApiModelProperty(notes = "允许质证的用户类型", example = "允许质证的用户类型")
    private String  allowOppugnUserType;
    
    @ApiModelProperty(notes = "来源", example = "SYS")
    private String origin;
    @ApiModelProperty(notes = "上传者阵营", example = "上传者阵营")
    private String personnelCaseUserType;
    @ApiModelProperty(notes = "与文书关联的attachment查出确认状态", example = "与文书关联的attachment查出确认状态")
    private String confirm;
    /**
     * Boxed, unlike hasOppugn, so null is a possible third state. Its getter is getNoExist.
     */
    @ApiModelProperty(notes = "文档状态", example = "文档状态")
    private Boolean noExist;
    private String isArchiveUpload;

}
