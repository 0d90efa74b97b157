/*
 * Holds one organization's details and case statistics for API responses and Excel export; only
 * fields marked with ExcelProperty become columns, ordered by their index from 0 to 7. The copying
 * constructor fills the profile and address fields from an OrganizationResDTO, picking the finest
 * non-blank region level for the address code and area name. The statistics fields stay null until
 * assignmentData is called with a StatisticsOrgAreaResDTO, which derives closed, open and
 * success-rate values from the raw counts.
 */
package com.dravivan.odr.usergateway.domain.dto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.text.DecimalFormat;

import lombok.Data;

@ApiModel(value = "机构相关信息")
@Data
public class OrganizationDTO implements Serializable {

    @ApiModelProperty(value = "机构id")
    @ExcelIgnore
    private Long orgId;

    @ApiModelProperty(value = "机构名称")
    @ExcelProperty(value = "机构名称", index = 1)
    private String orgName;

    @ApiModelProperty(value = "机构类型")
    @ExcelIgnore
    private String orgType;

    @ApiModelProperty(value = "机构类型名字")
    @ExcelIgnore
    private String orgTypeName;

    @ApiModelProperty(value = "机构类型代码")
    @ExcelIgnore
    private String orgTypeCode;

    @ApiModelProperty(value = "1个机构类型下机构数目")
    @ExcelIgnore
    private String orgTypeNum;

    @ApiModelProperty(value = "调解类型代码")
    @ExcelIgnore
    private String mediateCode;

    @ApiModelProperty(value = "调解类型名称")
    @ExcelIgnore
    private String mediateName;

    @ApiModelProperty(value = "机构地址")
    @ExcelIgnore
    private String address;

    @ApiModelProperty(value = "机构地址代码")
    @ExcelIgnore
    private String addressCode;

    /**
     * Exported as the first column and filled only from community, street or area name, so it
     * stays null when all three are blank.
     */
    @ApiModelProperty(value = "机构所在区域地址")
    @ExcelProperty(value = "所属区域", index = 0)
    private String areaAddress;

    @ApiModelProperty(value = "机构图标")
    @ExcelIgnore
    private String logoImgUrl;

    @ApiModelProperty(value = "座机电话")
    @ExcelIgnore
    private String seatPhone;

    @ApiModelProperty(value = "联系人")
    @ExcelIgnore
    private String contactName;

    @ApiModelProperty(value = "联系电话")
    @ExcelIgnore
    private String contactPhone;

    @ApiModelProperty(value = "调解员人数")
    @ExcelProperty(value = "调解员", index = 2)
    private Integer mediatorNumber;

    @ApiModelProperty(value = "咨询师人数")
    @ExcelIgnore
    private Integer counselorNumber;

    @ApiModelProperty(value = "法官人数")
    @ExcelIgnore
    private Integer judgeNumber;

    @ApiModelProperty(value = "机构简介")
    @ExcelIgnore
    private String introduction;

    @ApiModelProperty(value = "已调解案件数")
    @ExcelProperty(value = "结案", index = 4)
    private Integer endMediationNumber;

    @ApiModelProperty(value = "正在调解案件数")
    @ExcelProperty(value = "未结案", index = 5)
    private Integer notEndMediationNumber;

    @ApiModelProperty(value = "案件总数")
    @ExcelIgnore
    private Integer mediationNumber;

    @ApiModelProperty(value = "案件受理数")
    @ExcelProperty(value = "收案", index = 3)
    private Integer acceptNumber;

    @ApiModelProperty(value = "案件成功数")
    @ExcelProperty(value = "调解成功", index = 6)
    private Integer successNumber;

    @ApiModelProperty(value = "案件失败数")
    @ExcelIgnore
    private Integer failNumber;

    @ApiModelProperty(value = "案件撤回数")
    @ExcelIgnore
    private Integer retractNumber;

    @ApiModelProperty(value = "成功率")
    @ExcelIgnore
    private Double successRate;

    /**
     * Display form of successRate as a percentage with two decimals, written only by
     * assignmentData.
     */
    @ApiModelProperty(value = "成功率")
    @ExcelProperty(value = "调解成功率", index = 7)
    private String successRateStr;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String streetCode;

    private String streetName;

    private String introductionSealImgUrl;

    private Integer isShowIntroduction;

    public OrganizationDTO() {
    }

    /**
     * Copies fields one to one, with orgType taking the input's type name; orgTypeName,
     * orgTypeCode, orgTypeNum and the staff counts are not set here.
     */
    public OrganizationDTO(OrganizationResDTO input) {
        this.orgId = input.getId();
        this.orgName = input.getName();
        this.orgType = input.getTypeName();
        this.address = input.getDetailedAddress();
        this.logoImgUrl = input.getLogoImgUrl();
        this.seatPhone = input.getSeatPhone();
        this.contactName = input.getContactName();
        this.contactPhone = input.getContactPhone();
        this.introduction = input.getIntroduction();
        this.mediateCode = input.getMediateCode();
        this.mediateName = input.getMediateName();
        this.provinceCode = input.getProvinceCode();
        this.provinceName = input.getProvinceName();
        this.cityCode = input.getCityCode();
        this.cityName = input.getCityName();
        this.streetCode = input.getStreetCode();
        this.streetName = input.getStreetName();
        //取最细一级的非空地址代码与名称
        if (StringUtils.isNotBlank(input.getCommunityCode())) {
            this.addressCode = input.getCommunityCode();
        } else if (StringUtils.isNotBlank(input.getStreetCode())) {
            this.addressCode = input.getStreetCode();
        } else if (StringUtils.isNotBlank(input.getAreaCode())) {
            this.addressCode = input.getAreaCode();
        } else if (StringUtils.isNotBlank(input.getCityCode())) {
            this.addressCode = input.getCityCode();
        } else {
            this.addressCode = input.getProvinceCode();
        }
        // Unlike addressCode this chain has no city or province fallback, so areaAddress is left
        // untouched (null) when community, street and area names are all blank.
        if (StringUtils.isNotBlank(input.getCommunityName())) {
            this.areaAddress = input.getCommunityName();
        } else if (StringUtils.isNotBlank(input.getStreetName())) {
            this.areaAddress = input.getStreetName();
        } else if (StringUtils.isNotBlank(input.getAreaName())) {
            this.areaAddress = input.getAreaName();
        }
        this.introductionSealImgUrl = input.getIntroductionSealImgUrl();
        this.isShowIntroduction = input.getIsShowIntroduction();
    }

    /**
     * Fills the statistics fields; a null argument sets every count to 0, the rate to 0.00 and the
     * text to "0%", so rows without statistics still export numbers.
     */
    public void assignmentData(StatisticsOrgAreaResDTO statisticsData) {
        if (null == statisticsData) {
            this.mediationNumber = 0;
            this.acceptNumber = 0;
            this.successNumber = 0;
            this.failNumber = 0;
            this.retractNumber = 0;
            this.endMediationNumber = 0;
            this.notEndMediationNumber = 0;
            this.successRate = 0.00;
            this.successRateStr = "0%";
            return;
        }

        // The total comes from getNum and is kept apart from acceptNumber, which drives the
        // open-case count below.
        this.mediationNumber = statisticsData.getNum();
        this.acceptNumber = statisticsData.getAcceptNumber();
        this.successNumber = statisticsData.getSuccessNumber();
        this.failNumber = statisticsData.getFailNumber();
        this.retractNumber = statisticsData.getRetractNumber();
        // Closed cases are success plus fail plus retract, and open cases are accepted minus
        // closed; with 15 accepted, 6 success, 2 fail and 2 retract this gives 10 closed and 5
        // open. The sums unbox the Integer fields, so a null count from the statistics throws a
        // NullPointerException.
        this.endMediationNumber = successNumber + failNumber + retractNumber;
        this.notEndMediationNumber = acceptNumber - endMediationNumber;
        // The zero check keeps a 0/0 division from producing NaN; in the example above the rate is
        // 6 / 10 = 0.6.
        this.successRate = endMediationNumber == 0 ? 0.00
            : new Double(successNumber).doubleValue() / new Double(endMediationNumber).doubleValue();
        // A zero rate takes the else branch because "#.00" would render 0 as ".00"; 0.6 formats as
        // "60.00%" and 1.0 as "100.00%".
        if (successRate > 0.00) {
            DecimalFormat df = new DecimalFormat("#.00");
            this.successRateStr = df.format(successRate * 100) + "%";
        } else {
            this.successRateStr = "0%";
        }
    }
}
