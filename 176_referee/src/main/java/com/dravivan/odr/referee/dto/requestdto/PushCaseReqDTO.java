package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 推送数据请求参数DTO
 */
@Data
public class PushCaseReqDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3328515666199913914L;

    /**
     * 纠纷id集合
     */
    @ApiModelProperty(value = "纠纷状态", position = 4)
    List<Long> lawCaseIds;
    
}
