/*
 * Carries the request for updating a scheduled court session. The session is identified by court
 * code, case number and session order, and the request also holds the judge's phone and name, the
 * case type, the cause, the booking time, and the litigant and agent lists. Lombok @Data generates
 * the accessors. Bean Validation checks the @NotNull fields when the caller triggers it.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 新建案件空间请求参数实体类
 * </p>
 */
@Data
@ApiModel(description = "新建案件空间请求参数实体类")
public class UpdateMeetingYanChengRequestDTO implements Serializable {

    private static final long serialVersionUID = -7697251578465807092L;

    @ApiModelProperty(notes = "法院代码", required = true, example = "1024")
    @NotNull(message = "法院代码不能为空")
    private String courtCode;
    /**
     * 案号编码
     */
    @ApiModelProperty(notes = "案号", required = true, example = "（2020）测民初1号")
    @NotNull(message = "案号不能为空")
    private String caseNumberCode;

    /**
     * The session order is kept as text even though its example is a number.
     */
    @ApiModelProperty(notes = "庭次", required = true, example = "1")
    @NotNull(message = "庭次不能为空")
    private String caseOrder;

    @ApiModelProperty(notes = "手机号", required = true, example = "18800000000")
    @NotNull(message = "手机号不能为空")
    private String mobilePhone;

    @ApiModelProperty(notes = "法官姓名", required = true, example = "法官")
    @NotNull(message = "法官姓名不能为空")
    private String staffName;

    @ApiModelProperty(notes = "案件类型", required = true, example = "MSYS")
    @NotNull(message = "案件类型不能为空")
    private String caseType;

    @ApiModelProperty(notes = "案由", required = true, example = "其他海事海商纠纷")
    @NotNull(message = "案由不能为空")
    private String causeName;

    /**
     * The example is a millisecond timestamp, the form in which java.util.Date holds its instant.
     */
    @ApiModelProperty(notes = "预约时间", required = true, example = "1600825740000")
    @NotNull(message = "预约时间不能为空")
    private Date orderTime;
    /**
     * 当事人信息列表
     */
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    private List<LitigantInfoRequestDTO> litigantList;

    /**
     * 代理人信息列表
     */
    @ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
    private List<LitigantAgentInfoMicroRequestDTO> agentList;
}
