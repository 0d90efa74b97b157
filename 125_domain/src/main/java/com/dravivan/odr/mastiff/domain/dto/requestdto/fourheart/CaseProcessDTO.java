/*
 * Request data for one step in a case's processing flow: the operation, the handling and receiving
 * departments, the source, the handler, start and end times, the handler's opinion and attached
 * files. Lombok generates the accessors, equals/hashCode, both constructors and a builder. Times
 * are plain strings, so their format is not checked here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.fourheart;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseProcessDTO {

    @ApiModelProperty("流程步骤信息的唯一标识")
    private String id;

    @ApiModelProperty("操作名称")
    private String czmc;

    @ApiModelProperty("处理机构名称")
    private String clbmmc;

    @ApiModelProperty("流转部门")
    private String toClbmmc;
    
    @ApiModelProperty("流程来源")
    private String lcly;

    @ApiModelProperty("理人姓名")
    private String clrxm;

    @ApiModelProperty("处理开始时间")
    private String clsjks;

    @ApiModelProperty("处理结束时间")
    private String clsjjs;

    @ApiModelProperty("处理人意见")
    private String clryj;

    /**
     * The builder leaves this list null unless it is set.
     */
    @ApiModelProperty("附件")
    private List<CaseFileDTO> fj;
}
