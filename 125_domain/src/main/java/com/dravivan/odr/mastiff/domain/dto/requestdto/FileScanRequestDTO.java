/*
 * Lombok @Data request body that ties a case id, material id, category, type and party name to a
 * list of FileScanDTO file entries.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class FileScanRequestDTO{

    @ApiModelProperty("案件id")
    private String lawCaseId;
    @ApiModelProperty("内网材料编号")
    private String materialId;
    @ApiModelProperty("材料类型")
    private String categoryMiddle;
    @ApiModelProperty("类型")
    private Integer type;
    @ApiModelProperty("文件列表")
    private List<FileScanDTO> list;
    @ApiModelProperty("当事人姓名")
    private String partyName;

}
