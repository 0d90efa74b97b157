/*
 * Carries what a caller sends to book a visitor appointment for a case, including the visitor and
 * companion list; Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.VisitSystemUserReqDTO;
import com.dravivan.odr.referee.enums.VisitSystemBusinessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "访客预约系统预约请求参数")
@Data
public class AddVisitSystemAppointmentRequestDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled, as long as
     * the fields remain compatible.
     */
    private static final long serialVersionUID = 7603617478411130002L;

    /**
     * 案号
     */
    @ApiModelProperty(notes = "案号", required = true, example = "案号")
    @NotNull(message = "案号不能为空")
    private String ah;

    /**
     * 案号代码
     */
    @ApiModelProperty(notes = "案号代码")
    private String ahdm;

    /**
     * 案由
     */
    @ApiModelProperty(notes = "案由")
    private String ay;

    /**
     * 案由代码
     */
    @ApiModelProperty(notes = "案由代码")
    private String aydm;

    /**
     * 法院名称
     */
    @ApiModelProperty(notes = "法院名称")
    private String fymc;

    /**
     * 法院代码
     */
    @ApiModelProperty(notes = "法院代码")
    private String fydm;

    /**
     * 立案日期
     */
    @ApiModelProperty(notes = "立案日期")
    private String larq;

    /**
     * 受访人员姓名
     */
    @ApiModelProperty(notes = "受访人员姓名", required = true, example = "受访人员姓名")
    private String visitUserName;


    /**
     * 受访人员id
     */
    @ApiModelProperty(notes = "受访人员id")
    private Long visitUserId;

    /**
     * 来访时间
     */
    @ApiModelProperty(notes = "来访时间", required = true)
    private String visitTime;

    /**
     * 受访部门编码
     */
    @ApiModelProperty(notes = "受访部门编码")
    private String visitBmbm;

    /**
     * 受访部门名称
     */
    @ApiModelProperty(notes = "受访部门名称", required = true)
    private String visitBmmc;

    /**
     * 来访业务
     */
    @ApiModelProperty(notes = "来访业务", required = true)
    private VisitSystemBusinessEnum userVisitingBusiness;

    /**
     * 申请人及同行人信息
     */
    @ApiModelProperty(notes = "申请人及同行人信息",required = true)
    @Valid
    private List<VisitSystemUserReqDTO> list;

}
