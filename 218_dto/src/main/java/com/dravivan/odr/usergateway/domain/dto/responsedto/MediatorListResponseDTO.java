/*
 * Carries one mediator's details back to the client when a mediator is being chosen, with Lombok's
 * @Data generating accessors, equals, hashCode and toString. It is filled either through setters
 * after the no-argument constructor, or by the copying constructor from a ServicePersonListResDTO,
 * which also splits the ability text into an array.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("选择调解机员返回参数")
public class MediatorListResponseDTO implements Serializable {
  /**
   * 调解员用户id
   */
  @ApiModelProperty("调解员用户id")
  private Long userId;

  /**
   * 调解员名称
   */
  @ApiModelProperty("调解员名称")
  private String mediatorName;

  /**
   * 调解案件数
   */
  @ApiModelProperty("调解案件数")
  private Integer mediatorCaseNumber;

  /**
   * 调解员状态
   */
  @ApiModelProperty("调解员状态")
  private String mediatorStatus;

  /**
   * 头像url
   */
  @ApiModelProperty("调解员头像url")
  private String headPortraitUrl;

  /**
   * 擅长领域
   */
  @ApiModelProperty("擅长领域")
  private String ability;

  /**
   * 从业经验
   */
  @ApiModelProperty("从业经验")
  private String experience;

  /**
   * 擅长领域
   */
  @ApiModelProperty("擅长领域数组")
  private String[] abilitys;

  /**
   * 机构所在地
   */
  @ApiModelProperty("机构所在地")
  private String orgAddress;

  /**
   * 性别
   */
  @ApiModelProperty("性别")
  private String sex;

  /**
   * 机构名字
   */
  @ApiModelProperty("机构名字")
  private String orgName;

  /**
   * 工作年限
   */
  @ApiModelProperty("工作年限")
  private Integer workYear;

  /**
   * 工作电话
   */
  @ApiModelProperty("工作电话")
  private String workPhone;

  /**
   * 联系电话
   */
  @ApiModelProperty("联系电话")
  private String mobilePhone;

  /**
   * 工作地址
   */
  @ApiModelProperty("工作地址")
  private String workAddress;

  /**
   * Raw List with no Swagger description; neither constructor assigns it, so it stays null until
   * set.
   */
  private List userRoles;

  public MediatorListResponseDTO() {
  }

  /**
   * Copies nine fields from the service-person record, taking its user name as mediatorName and
   * its external phone as workPhone; mediatorStatus, experience, orgName, workYear, workAddress
   * and userRoles stay null.
   */
  public MediatorListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {
    this.userId = servicePersonListResDTO.getUserId();
    this.mediatorName = servicePersonListResDTO.getUserName();
    this.sex = servicePersonListResDTO.getSex();
    this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
    this.ability = servicePersonListResDTO.getAbility();
    this.orgAddress = servicePersonListResDTO.getOrgAddress();
    this.mediatorCaseNumber = servicePersonListResDTO.getMediatorCaseNumber();
    this.workPhone = servicePersonListResDTO.getExternalPhone();
    this.mobilePhone = servicePersonListResDTO.getMobilePhone();
    // Full-width commas become ASCII ones before splitting, e.g. "合同，婚姻,劳动" gives ability
    // "合同,婚姻,劳动" and abilitys of three entries; a null or blank ability leaves abilitys null.
    if (StringUtils.isNotBlank(this.ability)) {
      this.ability = ability.replace("，", ",");
      this.abilitys = ability.split(",");
    }
  }
}
