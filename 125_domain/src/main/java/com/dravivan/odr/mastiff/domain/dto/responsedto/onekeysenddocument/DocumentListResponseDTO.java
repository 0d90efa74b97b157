/*
 * Carries one document's details to API clients: its id, name, type, send status, meeting id and
 * assisting mediators. Lombok generates the accessors, plus an empty constructor and an all-fields
 * constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 文书返回对象</p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "文书详细信息响应对象")
public class DocumentListResponseDTO implements Serializable {

    private static final long serialVersionUID = -703598795040010812L;

    @ApiModelProperty(notes = "文书ID", example = "33")
    private Long documentId;

    @ApiModelProperty(notes = "文书名称", example = "调解笔录1")
    private String documentName;

    /**
     * The type is held as a plain String. The example lists the enum-style constant names, such as
     * MEDIATION_BOOK, that clients may receive.
     */
    @ApiModelProperty(notes = "文书类型", example = "MEDIATION_BOOK(\"调解协议书\"), COMMITMENT_BOOK(\"无异议调解方案承诺书\")," +
            " NO_DISSENT_MEDIATION_SCHEME(\n      \"无异议调解方案\"), UNDISPUTED_FACT(\"无争议事实\")," +
            " MEDIATION_RECORD(\"调解笔录\"), INQUIRE_RECORD(\n          \"调查笔录\"), DISSENT_RECORD(\"异议书\")," +
            " JUDICIAL_CONFIRM_APPLY_BOOK(\"司法确认申请书\"),\n  MEDIATION_APPLY_BOOK(\"调解申请书\")")
    private String documentType;

    @ApiModelProperty(notes = "发送状态", example = "SEND_YES(\"已发送\"), SEND_NO(\"未发送\");")
    private String sendStatus;

    /**
     * Held as a String, unlike the Long documentId. The example ties it to fetching the document's
     * chat records.
     */
    @ApiModelProperty(notes = "文书ID", example = "123(获取文书聊天记录时使用);")
    private String meetingId;

    @ApiModelProperty(notes = "参与会议的协助调解员信息")
    private List<MediatorHelpPersonResponseDTO> meetingHelpPersonList;
}
