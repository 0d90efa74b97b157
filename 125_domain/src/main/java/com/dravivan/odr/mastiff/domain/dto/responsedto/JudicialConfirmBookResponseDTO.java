/*
 * Carries a judicial confirmation application back to API callers: the document id, the applicant
 * parties, the request and its facts and reasons, and the area, accepting court, cause and case
 * type, each as a code paired with a display name. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 司法确认申请书 返回实体类
 * </p>
 */
@Data
@ApiModel(description = "司法确认申请书返回实体类")
public class JudicialConfirmBookResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across added fields, provided
     * this value stays unchanged.
     */
    private static final long serialVersionUID = -7702438442959122567L;

    @ApiModelProperty(notes = "司法确认申请书id", example = "100")
    private Long docId;

    @ApiModelProperty(notes = "申请方", example = "申请方")
    private List<CaseProtocolPersonnelResponseDTO> personnelList;

    @ApiModelProperty(notes = "请求事项", example = "请求事项")
    private String requestContent;

    @ApiModelProperty(notes = "事实和理由", example = "事实和理由")
    private String factAndReason;

    @ApiModelProperty(notes = "地区code", example = "110107000000")
    private String areaCode;

    @ApiModelProperty(notes = "地区名称", example = "石景山区")
    private String areaName;

    @ApiModelProperty(notes = "受理法院code", example = "110107002015")
    private String courtCode;

    @ApiModelProperty(notes = "受理法院名称", example = "受理法院名称")
    private String courtName;

    @ApiModelProperty(notes = "案由code", example = "166C2CF751B55")
    private String causeCode;

    @ApiModelProperty(notes = "案由", example = "案由")
    private String causeName;

    @ApiModelProperty(notes = "案件类型code(华宇)", example = "ADJACENCY_RELATION")
    private String caseTypeCode;

    @ApiModelProperty(notes = "案件类型名称(华宇)", example = "相邻关系")
    private String caseTypeName;

    /**
     * Held as a String rather than a Boolean, with "1" as the documented example.
     */
    @ApiModelProperty(notes = "是否已发送", example = "1")
    private String sendStatus;

    @ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情")
    private List<CaseWholeConfirmResponseDTO> confirmList;

    private Long suitId;

}
