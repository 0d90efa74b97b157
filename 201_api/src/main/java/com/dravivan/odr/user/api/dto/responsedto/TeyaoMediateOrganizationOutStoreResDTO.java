package com.dravivan.odr.user.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 调解组织出库记录
 */
@Data
public class TeyaoMediateOrganizationOutStoreResDTO implements Serializable {


    /**
     * 业务编号
     */
    private Long businessId;

    /**
     * 出库时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date outTime;

    /**
     * 出库描述
     */
    private String outDesc;
}
