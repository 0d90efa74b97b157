package com.dravivan.odr.user.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/***
 *出库管理前用DTO
 */
@Data
public class TeyaoMediateOutStoreResDTO implements Serializable {
    /**
     * 示范点业务ID
     */
    private Long businessId;
    /**
     * 出库类型
     */
    private String outType;
    /**
     * 出库时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone ="GMT+8")
    private Date outTime;
    /**
     * 出库说明
     */
    private String outDesc;
}
