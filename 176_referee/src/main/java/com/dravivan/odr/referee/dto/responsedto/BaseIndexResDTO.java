/*
 * Carries a set of Integer counters for a statistics response, filled from two separate sources.
 * convertSourceCaseSitResDTO copies six case-status totals and convertSourceOrgPersonSitResDTO
 * copies six organisation and personnel totals. The two groups touch disjoint fields, so calling
 * both, in either order, fills all twelve without either overwriting the other. Fields whose
 * conversion is never called stay null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @title: 统计信息响应DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class BaseIndexResDTO implements Serializable {

    @ApiModelProperty(notes = "总数")
    private Integer total;

    @ApiModelProperty(notes = "化解中")
    private Integer start;

    @ApiModelProperty(notes = "化解成功")
    private Integer success;

    @ApiModelProperty(notes = "化解失败")
    private Integer fail;

    @ApiModelProperty(notes = "已转移")
    private Integer transfer;

    @ApiModelProperty(notes = "待受理")
    private Integer accepted;

    @ApiModelProperty(notes = "人民法庭")
    private Integer peopleCourt;

    @ApiModelProperty(notes = "基层单位")
    private Integer grassrootsUnit;

    @ApiModelProperty(notes = "其他机构")
    private Integer other;

    @ApiModelProperty(notes = "调解员数")
    private Integer meditors;

    @ApiModelProperty(notes = "基层人员")
    private Integer grassroots;

    @ApiModelProperty(notes = "法官")
    private Integer judge;

    /**
     * 转换案件来源的统计信息
     */
    public void convertSourceCaseSitResDTO(SourceCaseSitResDTO resDTO){
        // Copies the values as given, so a null count in the source stays null here, and a null
        // resDTO throws NullPointerException at this first getter.
        this.total = resDTO.getTotal();
        this.start = resDTO.getStart();
        this.success = resDTO.getSuccess();
        this.fail = resDTO.getFail();
        this.transfer = resDTO.getTransfer();
        this.accepted = resDTO.getAccepted();
    }

    /**
     * 转换案件来源机构的统计
     */
    public void convertSourceOrgPersonSitResDTO(SourceOrgPersonSitResDTO resDTO){
        // Leaves the six case-status fields untouched, so this conversion can run before or after
        // the case-source one.
        this.peopleCourt = resDTO.getPeopleCourt();
        this.grassrootsUnit = resDTO.getGrassrootsUnit();
        this.other = resDTO.getOther();
        this.meditors = resDTO.getMeditors();
        this.grassroots = resDTO.getGrassroots();
        this.judge = resDTO.getJudge();
    }
}
