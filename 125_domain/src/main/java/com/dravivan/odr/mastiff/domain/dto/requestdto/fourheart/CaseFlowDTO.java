/*
 * Lombok data holder for a dispute work order handed to a workflow start. It nests one
 * CaseBusinessInfoVO with party and location details and a CaseProcessDTO list of process steps,
 * and keeps free-form extension values in a fastjson JSONObject.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.fourheart;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CaseFlowDTO {

    @ApiModelProperty("工单唯一标识")
    private String id;
    @ApiModelProperty("详细地址名称")
    private String dzmc;
    @ApiModelProperty("开始工作流转编码")
    private String startWorkflowBm;
    @ApiModelProperty("处理部门编码")
    private String clbmmc;
    @ApiModelProperty("自定义扩展值")
    private JSONObject custom;
    @ApiModelProperty("事件描述")
    private String sjms;
    /**
     * Shares its Swagger label with startUname, but the two are separate fields and nothing here
     * keeps them equal.
     */
    @ApiModelProperty("操作人姓名")
    private String createUserName;
    @ApiModelProperty("纠纷类型编码")
    private String type;
    @ApiModelProperty("业务信息")
    private CaseBusinessInfoVO businessInfo;
    @ApiModelProperty("流程信息")
    private List<CaseProcessDTO> lcxx;
    @ApiModelProperty("事件发生时间")
    private String fssj;
    @ApiModelProperty("操作人联系方式")
    private String startUtel;
    @ApiModelProperty("诉求人姓名")
    private String requestUname;
    @ApiModelProperty("操作人姓名")
    private String startUname;
    @ApiModelProperty("诉求人联系方式")
    private String requestUtel;

}
