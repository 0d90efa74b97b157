/*
 * Carries six Integer home page counts as a serializable value, filled either through
 * Lombok-generated setters or by copying every count from a HomeDataCountResDTO in the second
 * constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页统计信息
 */
@Data
@ApiModel(value = "首页统计数据返回参数")
public class HomeDataCountResponseDTO implements Serializable {

    /**
     * 调解员人数
     */
    @ApiModelProperty("调解员人数")
    private Integer mediatorNumber;

    /**
     * 咨询师人数
     */
    @ApiModelProperty("咨询师人数")
    private Integer counselorNumber;

    /**
     * 机构数量
     */
    @ApiModelProperty("机构数量")
    private Integer organizationNumber;

    /**
     * 法院数量
     */
    @ApiModelProperty("法院数量")
    private Integer courtNumber;

    /**
     * 人民调解机构数量
     */
    @ApiModelProperty("人民调解机构数量")
    private Integer peopleMediationOrgNumber;

    /**
     * 行政调解数量
     */
    @ApiModelProperty("行政调解数量")
    private Integer administrationMediationOrgNumber;

    /**
     * Declaring the copying constructor removes Java's implicit no-argument constructor, so this
     * one restores it for callers that create an empty instance and fill it with setters.
     */
    public HomeDataCountResponseDTO() {
    }

    /**
     * 构造器
     */
    public HomeDataCountResponseDTO(HomeDataCountResDTO homeDataCountResDTO) {
        // The argument must not be null, or this first getter call throws NullPointerException;
        // each count is copied unchanged, so a null count stays null here.
        this.mediatorNumber = homeDataCountResDTO.getMediatorNumber();
        this.counselorNumber = homeDataCountResDTO.getCounselorNumber();
        this.organizationNumber = homeDataCountResDTO.getOrganizationNumber();
        this.courtNumber = homeDataCountResDTO.getCourtNumber();
        this.peopleMediationOrgNumber = homeDataCountResDTO.getPeopleMediationOrgNumber();
        this.administrationMediationOrgNumber = homeDataCountResDTO.getAdministrationMediationOrgNumber();
    }

}
