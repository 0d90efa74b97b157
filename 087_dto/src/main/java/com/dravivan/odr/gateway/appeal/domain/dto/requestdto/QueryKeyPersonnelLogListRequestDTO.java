/*
 * Paged request that limits a key-personnel log listing to one person's id and inherits its paging
 * parameters from PageQuery; keyPersonnelId has no constraint, so it may be null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("重点人员日志列表请求参数")
public class QueryKeyPersonnelLogListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "id", required = false, example = "123232323")
    private Long keyPersonnelId;
    
}
