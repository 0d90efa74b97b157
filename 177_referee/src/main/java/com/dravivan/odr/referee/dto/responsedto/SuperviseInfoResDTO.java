/*
 * Carries one case's supervision record back to the caller: the mediator, the card issued to them
 * with its deadline, response time and creation time, and the mediator's latest request to extend
 * the mediation period. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 监督相关信息返回值
 */
@ApiModel("监督记录返回参数")
@Data
public class SuperviseInfoResDTO implements Serializable {
    /**
     * Keeping this fixed lets serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 7498751770270191007L;
    private Long caseId;//案件ID
    private Long mediatorId;//调解员ID
    private String mediatorName;//调解员名称

    @ApiModelProperty(value = "发牌情况：1-BLUE 2-YELLOW 3-RED")
    private Integer cardColor;//发牌情况
    @ApiModelProperty(value = "发牌 应完成时间")
    private Date cardDeadline;//应完成时间
    @ApiModelProperty(value = "发牌 响应时间")
    private Date cardHandleTime;//响应时间
    @ApiModelProperty(value = "发牌时间")
    private Date cardCreateTime;//卡片发起时间

    //调解员延长调解期申请信息
    private String extendStatus;//延长状态
    private Integer extendDay;//延长天数
    private Date extendCreateTime;//申请时间
    private String extendReason;//申请理由
    private String extendRemark;//延长调解期最后申请审批意见
    private Date extendUpdateTime;//最后审批时间

}
