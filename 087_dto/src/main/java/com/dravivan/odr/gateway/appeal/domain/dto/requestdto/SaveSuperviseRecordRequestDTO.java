/*
 * Request body for recording a supervision (督办) opinion on an appeal work order, with optional
 * attached files; Lombok @Data generates its accessors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "保存督办记录请求参数")
public class SaveSuperviseRecordRequestDTO  implements Serializable {

    @ApiModelProperty(notes = "工单id", example = "1")
    private Long appealId;

    @ApiModelProperty(notes = "督办意见", example = "尽快处理")
    private String supervisorOpinion;

    /**
     * Each attachment is a FileRequestDTO; the list may be null or empty.
     */
    @ApiModelProperty(notes = "文件")
    private List<FileRequestDTO> file;

}
