/*
 * Holds one mediator's details for the mediator-selection response, and builds them from a
 * service-person record through the copying constructor. That constructor copies the identity and
 * organisation fields, and starts both counters at zero. It also splits the ability text into an
 * array, turns the employment date into whole years of experience, and maps the tag codes to names
 * through MediatorTypeEnum. Lombok's @Data adds the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.MediatorTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@ApiModel("选择调解机员返回参数")
@Data
public class MediatorListResponseDTO implements Serializable {

	@ApiModelProperty("调解员用户id")
    private Long userId;

    @ApiModelProperty("调解员名称")
    private String mediatorName;

    @ApiModelProperty("调解员状态")
    private String mediatorStatus;

    @ApiModelProperty("调解员头像url")
    private String headPortraitUrl;

    @ApiModelProperty("擅长领域")
    private String ability;

    /**
     * Set only when ability is not blank, otherwise it stays null.
     */
    @ApiModelProperty("擅长领域数组")
    private String[] abilitys;

    @ApiModelProperty("机构所在地")
    private String orgAddress;

    @ApiModelProperty("性别")
    private String sex;

    @ApiModelProperty("从业经验")
    private String workExperience;

    @ApiModelProperty("身份名称")
    private String roleName;

    @ApiModelProperty("调解成功数")
    private Integer successNum;

    @ApiModelProperty("调解总数")
    private Integer mediationTotal;

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("调解员标签名列表")
    private List<String> mediatorTypeNameList;

    /**
     * Leaves every field null, including both counters.
     */
    public MediatorListResponseDTO() {
    }

    public MediatorListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {

        this.userId = servicePersonListResDTO.getUserId();
        this.mediatorName = servicePersonListResDTO.getUserName();
        this.sex = servicePersonListResDTO.getSex();
        this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
        this.ability = servicePersonListResDTO.getAbility();
        this.orgAddress = servicePersonListResDTO.getOrgAddress();
        this.roleName = servicePersonListResDTO.getRoleName();
        this.orgName = servicePersonListResDTO.getOrgName();
        // Counters are not copied from the source and always start at zero here.
        this.successNum = 0;
        this.mediationTotal = 0;

        if (StringUtils.isNotBlank(ability)) {
            // Full-width commas become ASCII commas first, so "A，B,C" splits into [A, B, C].
            this.ability = this.ability.replace("，", ",");
            this.abilitys = this.ability.split(",");
        }
        if (servicePersonListResDTO.getEmploymentTime() != null) {
            Date d = new Date();
            long diff = d.getTime() - servicePersonListResDTO.getEmploymentTime().getTime();
            // Elapsed milliseconds divided by 86,400,000 give whole days, and dividing by 365
            // gives whole years, so 800 days yields "2".
            int days = (int)(diff / (1000 * 60 * 60 * 24));
            int years = days / 365;
            this.workExperience = String.valueOf(years);
        }
        // 调解员标签
        String mediatorTypes = servicePersonListResDTO.getMediatorTypes();
        // Without tag codes the name list stays null.
        if (StringUtils.isNotEmpty(mediatorTypes)) {
            this.mediatorTypeNameList = MediatorTypeEnum.getNamesByCodes(mediatorTypes);
        }
    }

}
