/*
 * Carries one mediation document shown in a case's details as a response payload, bundling its
 * file and preview link, owner, linked protocol, the legality, authenticity and relevance
 * opinions, and flags for review and download. Lombok generates the accessors and constructors,
 * and the Swagger annotations describe each field in the API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件详情内现实的调解文书")
public class MediationDocumentResponseDTO implements Serializable {
    /**
     * A fixed serialVersionUID means instances serialized earlier still deserialize as long as the
     * field changes stay compatible; changing this value makes them fail.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "材料ID", example = "484")
    private Long id;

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

    @ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID")
    private Long userId;

    @ApiModelProperty(notes = "预览url", example = "fsdsds")
    private String previewUrl;

    @ApiModelProperty(notes = "合法性", example = "合法性")
    private String validity;

    @ApiModelProperty(notes = "协议文书Id", example = "调解协议书")
    private Long protocolId;

    @ApiModelProperty(notes = "协议书类型", example = "MEDIATION_BOOK")
    private String protocolType;

    /**
     * As a wrapper Boolean this can be null when unset, and Lombok names its accessors getIsJudge
     * and setIsJudge.
     */
    @ApiModelProperty(notes = "待审核", example = "MEDIATION_BOOK")
    private Boolean isJudge;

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
     * As a primitive this defaults to false and is never null, and Lombok generates isHasOppugn
     * and setHasOppugn for it.
     */
    @ApiModelProperty(notes = "是否已质证", example = "是否已质证")
    private boolean hasOppugn;

    @ApiModelProperty(notes = "总意见", example = "总意见")
    private String totalOpinion;

    @ApiModelProperty(notes = "允许质证的用户类型", example = "允许质证的用户类型")
    private String allowOppugnUserType;

    @ApiModelProperty(notes = "文书审核状态是否是: 不同意")
    private Boolean isDisagree;

    @ApiModelProperty(notes = "文书不同意原因")
    private String disagreeReason;

    @ApiModelProperty(notes = "是否展示下载按钮")
    private Boolean isShowDownloadButton;
}
