/*
 * Carries a document's identifiers, together with related case, meeting and case-user ids, a
 * count, a type string and a list of detail entries, as a plain data holder with no behaviour of
 * its own; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.document;

import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocumentInfoResDTO implements Serializable{

    /**
     * Keep this fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -3980501328090013532L;
    
    @ApiModelProperty(value = "案件id", position = 0)
	private Long lawCaseId;
    @ApiModelProperty(value = "文书id", position = 1)
    private String fileId;
    @ApiModelProperty(value = "文书类型", position = 3)
    private String documentType ;
    @ApiModelProperty(value = "会议id", position = 4)
    private Long meetingId;
    @ApiModelProperty(value = "案件人员id", position = 5)
    private Long caseUserId;
    @ApiModelProperty(value = "文档主键id", position = 6)
    private Long id;
    @ApiModelProperty(value = "未签名的文书集合", position = 7)
    private String unconfirmedDocTypes;
    @ApiModelProperty(value = "未签名的文书数量", position = 8)
    private Integer unconfirmedDocsNum;
    @ApiModelProperty(value = "文书详细的list", position = 9)
    private List<ProtocolBookResDTO> docs;
    @ApiModelProperty(value = "文书同步到系列案的批号", position = 10)
    private String syncLotNumber;
}
