/*
 * Response body for one appeal follow-up visit record, built by copying fields from the
 * service-layer AppealVisitRecordResDTO and turning the visit time into display text.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.appeal.api.dto.response.AppealVisitRecordResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 诉求回访记录返回参数
 */
@Data
@NoArgsConstructor
@ApiModel(description = "诉求回访记录返回参数")
public class AppealVisitRecordResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "回访记录id")
    private Long id;

    @ApiModelProperty(notes = "回访部门")
    private String deptName;

    @ApiModelProperty(notes = "回访人")
    private String userName;

    @ApiModelProperty(notes = "满意程度")
    private String satisfiedLevel;

    @ApiModelProperty(notes = "回访时间")
    private String visitTime;

    @ApiModelProperty(notes = "回访内容")
    private String visitContent;

    /**
     * resDTO must not be null, since every getter is called on it directly.
     */
    public AppealVisitRecordResponseDTO(AppealVisitRecordResDTO resDTO) {
        this.id = resDTO.getId();
        this.deptName = resDTO.getDeptName();
        this.userName = resDTO.getUserName();
        this.satisfiedLevel = resDTO.getSatisfiedLevel();
        // A null visit time leaves visitTime null and skips formatting; any other value becomes
        // text in the pattern yyyy-MM-dd HH:mm:ss, so clients get a string rather than a Date.
        if (resDTO.getVisitTime() != null) {
            this.visitTime = Java8DateUtils.formatter(resDTO.getVisitTime(), "yyyy-MM-dd HH:mm:ss");
        }
        this.visitContent = resDTO.getVisitContent();
    }
}
