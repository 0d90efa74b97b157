/*
 * Gateway response DTO for one service person in a list, filled by copying fields from the user
 * API's ServicePersonListResDTO. Three values are derived rather than copied: years of work
 * experience from the employment time, an ability array split from the ability text, and an org
 * area address taken from the most specific non-blank region name. Lombok generates the accessors,
 * equals/hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * * 类名称 ServicePersonListResponseDTO 类描述 返回服务人员列表参数
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value = "服务人员列表返回参数")
public class ServicePersonListResponseDTO implements Serializable {

  @ApiModelProperty("用户id")
  private Long userId;

  @ApiModelProperty("头像url")
  private String headPortraitUrl;

  @ApiModelProperty("用户名称")
  private String userName;

  @ApiModelProperty("用户手机号")
  private String mobilePhone;

  @ApiModelProperty("地区")
  private String serviceArea;

  /**
   * Whole years as a string, set only when an employment time is present; otherwise null.
   */
  @ApiModelProperty("工作经验")
  private String workExperience;

  @ApiModelProperty("擅长领域")
  private String ability;

  /**
   * Stays null when ability is blank.
   */
  @ApiModelProperty("擅长领域数组")
  private String[] abilitys;

  @ApiModelProperty("角色名称")
  private String roleName;

  @ApiModelProperty("机构ID")
  private Long orgId;

  @ApiModelProperty("机构名称")
  private String orgName;

  @ApiModelProperty("星级")
  private Integer starLevel;

  @ApiModelProperty("评价数")
  private Integer evaluateNumber;

  @ApiModelProperty("纠纷数量")
  private Integer disputeNumber;

  @ApiModelProperty("正在调解的纠纷数量")
  private Integer notEndDisputeNumber;

  @ApiModelProperty("已调解的纠纷数量")
  private Integer endDisputeNumber;

  @ApiModelProperty("性别")
  private String sex;

  @ApiModelProperty("在线繁忙状态 ONLINE(在线),BUSY(繁忙)")
  private String servicePersonStatus;

  @ApiModelProperty("机构管理员角色名称")
  private String orgManagerRoleName;

  @ApiModelProperty("机构管理员名称")
  private String orgManagerName;

  /**
   * Stays null when the community, street, area and city names are all blank.
   */
  @ApiModelProperty("机构所在区域地址")
  private String orgAreaAddress;

  @ApiModelProperty("调解员调解类型")
  private List<String> mediatorTypes;

  /**
   * Leaves every field null, for callers that fill the DTO through setters.
   */
  public ServicePersonListResponseDTO() {
    super();
  }


  public ServicePersonListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {
    super();
    this.userId = servicePersonListResDTO.getUserId();
    this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
    this.userName = servicePersonListResDTO.getUserName();
    this.serviceArea = servicePersonListResDTO.getServiceAreaName();
    this.ability = servicePersonListResDTO.getAbility();
    this.roleName = servicePersonListResDTO.getRoleName();
    this.orgId = servicePersonListResDTO.getOrgId();
    this.orgName = servicePersonListResDTO.getOrgName();
    this.sex = servicePersonListResDTO.getSex();
    this.mobilePhone = servicePersonListResDTO.getMobilePhone();
    if (servicePersonListResDTO.getEmploymentTime() != null) {
      // Milliseconds from the employment time to now.
      long currentTimeStamp = new Date().getTime() - servicePersonListResDTO.getEmploymentTime().getTime();
      // The divisor is 86,400,000, which fits in an int, and integer division drops any partial
      // day.
      int day = (int) (currentTimeStamp / (1000 * 60 * 60 * 24));
      // Uses 365-day years and truncates, so 800 days gives 800 / 365 = 2, stored as "2".
      int year = day / 365;
      this.workExperience = String.valueOf(year);
    }
    if (StringUtils.isNotBlank(this.ability)) {
      // The full-width comma and the enumeration comma are turned into ASCII commas so one split
      // handles all three. For example, "a、b，c" becomes ["a", "b", "c"]. split drops trailing
      // empty entries.
      String abilityTemp = this.ability.replace("，", ",");
      abilityTemp = abilityTemp.replace("、", ",");
      this.abilitys = abilityTemp.split(",");
    }
    this.orgManagerRoleName = servicePersonListResDTO.getOrgManagerRoleName();
    this.orgManagerName = servicePersonListResDTO.getOrgManagerName();
    // Community, street, area and city are checked in that order, and the first non-blank one
    // wins.
    if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgCommunityName())) {
      this.orgAreaAddress = servicePersonListResDTO.getOrgCommunityName();
    } else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgStreetName())) {
      this.orgAreaAddress = servicePersonListResDTO.getOrgStreetName();
    } else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgAreaName())) {
      this.orgAreaAddress = servicePersonListResDTO.getOrgAreaName();
    } else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgCityName())) {
      this.orgAreaAddress = servicePersonListResDTO.getOrgCityName();
    }

  }

}
