/*
 * Wraps one received dispute result: the case details in caseInfo plus its attached files in
 * fileList. Lombok supplies the accessors and constructors, and nothing here stops either field
 * from staying null.
 */
package com.dravivan.odr.appeal.api.third.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "接收苏解纷纠纷结果请求参数")
@AllArgsConstructor
@NoArgsConstructor
public class SuDisputeResultReqDTO implements Serializable {

    @ApiModelProperty(notes = "案件信息")
    private SuCaseInfoReqDTO caseInfo;

    @ApiModelProperty(notes = "文件信息")
    private List<SuFileInfoReqDTO> fileList;
}
