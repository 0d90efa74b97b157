/*
 * Carries one mediation document shown in a case's details back to API callers. Lombok generates
 * accessors, equals, hashCode, toString and both constructors, and the Swagger annotations only
 * describe the fields in the generated API docs.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 案件详情内现实的调解文书
 */
@ApiModel(description = "案件详情内现实的调解文书")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class IntranetDocumentResponseDTO implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable across builds; changing it makes previously
     * serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "材料ID", example = "484")
    private Long id;

    @ApiModelProperty(notes = "文件ID", example = "48433")
    private String docFileId;

    @ApiModelProperty(notes = "材料名称", example = "合同1.jpg")
    private String docName;

    @ApiModelProperty(notes = "材料类别", example = "MEDIATION")
    private String docClass;

    @ApiModelProperty(notes = "材料类型", example = "IDENTITY_CERTIFICATE")
    private String docType;

    @ApiModelProperty(notes = "材料所有人", example = "材料所有人")
    private String docUser;

    @ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_PROXY")
    private String sign;

    @ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID")
    private Long userId;

    @ApiModelProperty(notes = "私聊房间id", example = "1234")
    private String roomId;

    @ApiModelProperty(notes = "文书id", example = "1234")
    private Long docId;

    @ApiModelProperty(notes = "文件时间", example = "1234")
    private Date createTime;

    /**
     * Documented as INTRANET or INTERNET, but stored as a plain String, so nothing here restricts
     * it to those values.
     */
    @ApiModelProperty(notes = "1、INTRANET 2、INTERNET", example = "1234")
    private String flag;

    @ApiModelProperty(notes = "", example = "1234")
    private String examineFlag;
}
