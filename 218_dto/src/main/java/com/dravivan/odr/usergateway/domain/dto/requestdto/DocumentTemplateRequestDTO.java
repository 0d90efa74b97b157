/*
 * A paged template query that inherits paging fields from PageQuery and adds id, name, type, file
 * name and file URL.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("DocumentTemplateRequestDTO")
@EqualsAndHashCode(callSuper = false)
@Data
public class DocumentTemplateRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文书模板id（下线）")
    private Long id;

    @ApiModelProperty("模板名称")
    private String templateName;

    @ApiModelProperty("模板类型")
    private String templateType;

    @ApiModelProperty("模板文件名")
    private String fileName;

    @ApiModelProperty("模板文件地址")
    private String fileUrl;
}
