/*
 * Lombok data holder for one attached case file, identified by id, with its name, type and storage
 * address kept as plain strings.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.fourheart;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CaseFileDTO {

    @ApiModelProperty("文件id")
    private String fjid;
    @ApiModelProperty("文件名称")
    private String filename;
    @ApiModelProperty("文件类型")
    private String fjlx;
    @ApiModelProperty("文件地址")
    private String fjdz;

}
