/*
 * Describes one document's state on the workbench: its type code, display name, red-dot flag,
 * document id and meeting id. Lombok generates accessors, equality and both constructors, and the
 * all-args constructor follows field order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工作台文书状态返回数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "工作台文书状态")
public class WorkbenchDocStatusResponseDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * Holds one of the uppercase codes listed in the notes rather than a display name, which goes
     * in documentName.
     */
    @ApiModelProperty(notes = "文书类型：MEDIATION_BOOK(调解协议书),COMMITMENT_BOOK(承诺书),NO_DISSENT_MEDIATION_SCHEME(无异议调解方案),UNDISPUTED_FACT(无争议事实),MEDIATION_RECORD(调解笔录),INQUIRE_RECORD(调查笔录),DISSENT_RECORD(异议书),JUDICIAL_CONFIRM_APPLY_BOOK(司法确认申请书)", example = "INQUIRE_RECORD")
    private String documentType;

    @ApiModelProperty(notes = "文书名称", example = "调查笔录")
    private String documentName;

    /**
     * The wrapper Boolean lets the red-dot status stay null when unset, and Lombok names its
     * getter getStatus rather than isStatus.
     */
    @ApiModelProperty(notes = "小红点状态", example = "true")
    private Boolean status;

    @ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long documentId;

    @ApiModelProperty(notes = "会议ID", example = "858")
    private Long meetingId;

}
