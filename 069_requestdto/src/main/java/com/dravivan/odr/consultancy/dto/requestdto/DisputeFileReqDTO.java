package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * 保存纠纷证据资料请求参数
 *
 */
@Data
@ToString
public class DisputeFileReqDTO implements Serializable {
    
    
    /**
     * 纠纷ID
     */
    @NotNull(message="ID不可为空")
    @Min(value = 1, message="值非法")
    private Long id;
    /**
     * 纠纷证据资料集合json
     */
    private String fileJson;
}
