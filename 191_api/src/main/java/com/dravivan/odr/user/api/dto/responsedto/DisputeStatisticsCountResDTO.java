package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * description: 纠纷统计详情返回封装
 */
@Data
public class DisputeStatisticsCountResDTO implements Serializable {

    /**用户注册数量**/
    private Integer userRegisterNumber;
    /**调解组织数量**/
    private Integer mediateOrgNumber;
    /**调解员数量**/
    private Integer mediatorNumber;

}
