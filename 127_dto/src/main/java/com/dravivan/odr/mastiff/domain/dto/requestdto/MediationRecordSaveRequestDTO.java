/*
 * Request body for saving a mediation record: it carries the document, meeting and case
 * identifiers, the case number, a dispute-type code, the record text, the location, the time as a
 * plain string and the list of participant entries. Every field except documentId is marked
 * @NotNull, which takes effect only when the object is validated and rejects only null, so empty
 * strings or an empty participant list still pass. Lombok @Data with @ToString and
 * @EqualsAndHashCode supplies accessors, value equality over all instance fields, and text output.
 * With no constructor annotations, only the implicit no-arg constructor exists, so callers fill
 * the object through setters or deserialization.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * 保存调解笔录的参数
 * </p>
 *
 */
@Data
@ToString
@EqualsAndHashCode
@ApiModel(description = "保存调解笔录的请求参数")
public class MediationRecordSaveRequestDTO implements Serializable {

    /**
     * Fixed explicitly so Java serialization keeps matching this class instead of using a computed
     * default that changes whenever members change.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * 文书id
     */
    @ApiModelProperty(notes = "文书ID", required = false, example = "33")
    private Long documentId;
    /**
     * 聊天起始ID
     */
    @ApiModelProperty(notes = "聊天起始ID，默认值为0，后端有返回时，取返回值", required = true, example = "0")
    @NotNull(message = "{mastiff.startIdNotBlank}")
    private String remark;

    /**
     * 会议Id
     */
    @ApiModelProperty(notes = "会议ID", required = true, example = "33")
    @NotNull(message = "{mastiff.meetingIdNotBlank}")
    private Long meetingId;

    /**
     * 案件Id
     */
    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long lawCaseId;

    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{mastiff.caseNoNotBlank}")
    private String caseNo;

    /**
     * 纠纷类型中的code
     */
    @ApiModelProperty(notes = "纠纷类型中的code，如LOAN_DISPUTE(借贷纠纷)", required = true, example = "ADJACENCY_RELATION")
    @NotNull(message = "{mastiff.disputeTypeNotBlank}")
    private String disputeType;

    /**
     * 笔录内容
     */
    @ApiModelProperty(notes = "笔录内容", required = true, example = "佛挡杀佛")
    @NotNull(message = "{mastiff.recordContentNotBlank}")
    private String content;

    /**
     * 地点
     */
    @ApiModelProperty(notes = "地点", required = true, example = "观音山")
    @NotNull(message = "{mastiff.locationNotBlank}")
    private String location;

    /**
     * 时间
     */
    @ApiModelProperty(notes = "时间", required = true, example = "2018-11-02 09:00")
    @NotNull(message = "{mastiff.timeNotBlank}")
    private String time;

    /**
     * 调解参与人信息
     */
    @ApiModelProperty(notes = "会议参与人信息", required = true, example = "会议参与人信息")
    @NotNull(message = "{mastiff.mediationParticipantsNotBlank}")
    private List<MediationPersonalRequestDTO> mediationParticipants;


}
