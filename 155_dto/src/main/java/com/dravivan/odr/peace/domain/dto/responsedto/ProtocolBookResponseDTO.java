/*
 * Returns a mediation agreement document to API callers: its identifiers, the mediation
 * organization, the applicant and respondent lists, body text, send status and each party's
 * signature details. Lombok @Data generates the getters, setters, equals, hashCode and toString,
 * and the Swagger annotations only document the fields. The @NotNull constraints take effect only
 * when a caller runs Bean Validation on the object.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 协议书返回实体类
 */
@Data
@ApiModel(description = "协议书返回实体类")
public class ProtocolBookResponseDTO implements Serializable {

    private static final long serialVersionUID = 8635979706236042142L;

    @ApiModelProperty(notes = "协议书id", example = "2223")
    private Long protocolId;

    @ApiModelProperty(notes = "文书类型", example = "MEDIATION_BOOK")
    private String documentType;

    /**
     * One field holds either a mediation room id or a video mediation id, as its note says.
     */
    @ApiModelProperty(notes = "调解室id/视频调解id", example = "33")
    private Long mediationRoomId;

    @ApiModelProperty(notes = "编号")
    @NotNull(message = "编号不能为空")
    private String caseNo;

    @ApiModelProperty(notes = "调解机构ID", example = "666")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构", example = "示例调解机构")
    private String orgName;

    @ApiModelProperty(notes = "纠纷类型", example = "PROPERTY_DISPUTE")
    private String disputeType;

    @ApiModelProperty(notes = "申请方")
    @NotNull(message = "申请方不能为空")
    private List<ProtocolPersonResponseDTO> applicantList;

    @ApiModelProperty(notes = "被申请方")
    @NotNull(message = "被申请方不能为空")
    private List<ProtocolPersonResponseDTO> respondentList;

    @ApiModelProperty(notes = "争议事项或调解过程", example = "争议事项或调解过程")
    private String content;

    /**
     * Despite its name, the note documents this field as the agreed terms or the undisputed facts,
     * stored as a plain string.
     */
    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "达成协议或者无争议事实")
    private String extendJson;

    /**
     * A String rather than a number, with "0" as the documented example.
     */
    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;

    @ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情")
    private List<ProtocolConfirmResponseDTO> confirmList;
}
