/*
 * Request body for confirming a document. Validation requires bizId and isResign, while documentId
 * may be null. Lombok's @Data supplies accessors and, with no final fields, only a no-argument
 * constructor.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@ApiModel(description = "文书确认请求参数")
@Data
@ToString
public class DocumentConfirmRequestDTO implements Serializable {

    private static final long serialVersionUID = 1861099034115832077L;

    @ApiModelProperty(notes = "业务主体ID：案件ID", required = true, example = "332")
    @NotNull(message = "业务主体ID不可空")
    private Long bizId;

    @ApiModelProperty(notes = "文书id", example = "666")
    private Long documentId;

    @ApiModelProperty(notes = "是否重签", example = "true")
    @NotNull(message = "重签状态不可空")
    private Boolean isResign;

}
