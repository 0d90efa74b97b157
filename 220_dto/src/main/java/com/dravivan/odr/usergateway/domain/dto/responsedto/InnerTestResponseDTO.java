package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "内部测试响应参数")
public class InnerTestResponseDTO implements Serializable {
  
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  
  @ApiModelProperty(notes = "用户ID")
  private String userIdInfo;
  
  @ApiModelProperty(notes = "机构信息")
  private String orgInfo;


  /**
   * Getter method for property <tt>userIdInfo</tt>.
   * 
   * @return property value of userIdInfo
   */
  public String getUserIdInfo() {
    return userIdInfo;
  }

  /**
   * Getter method for property <tt>orgInfo</tt>.
   * 
   * @return property value of orgInfo
   */
  public String getOrgInfo() {
    return orgInfo;
  }

  /**
   * Setter method for property <tt>userIdInfo</tt>.
   * 
   * @param userIdInfo value to be assigned to property userIdInfo
   */
  public void setUserIdInfo(String userIdInfo) {
    this.userIdInfo = userIdInfo;
  }

  /**
   * Setter method for property <tt>orgInfo</tt>.
   * 
   * @param orgInfo value to be assigned to property orgInfo
   */
  public void setOrgInfo(String orgInfo) {
    this.orgInfo = orgInfo;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InnerTestResponseDTO)) return false;
    final InnerTestResponseDTO other = (InnerTestResponseDTO) o;
    // The other object's canEqual is consulted so equality stays symmetric if a subclass narrows
    // it.
    if (!other.canEqual(this)) return false;
    final Object this$userIdInfo = this.getUserIdInfo();
    final Object other$userIdInfo = other.getUserIdInfo();
    if (this$userIdInfo == null ? other$userIdInfo != null : !this$userIdInfo.equals(other$userIdInfo)) return false;
    final Object this$orgInfo = this.getOrgInfo();
    final Object other$orgInfo = other.getOrgInfo();
    if (this$orgInfo == null ? other$orgInfo != null : !this$orgInfo.equals(other$orgInfo)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof InnerTestResponseDTO;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike. With both fields null the
    // result is (1*59+43)*59+43 = 6061.
    final int PRIME = 59;
    int result = 1;
    final Object $userIdInfo = this.getUserIdInfo();
    result = result * PRIME + ($userIdInfo == null ? 43 : $userIdInfo.hashCode());
    final Object $orgInfo = this.getOrgInfo();
    result = result * PRIME + ($orgInfo == null ? 43 : $orgInfo.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return "InnerTestResponseDTO(userIdInfo=" + this.getUserIdInfo() + ", orgInfo=" + this.getOrgInfo() + ")";
  }

  /**
   * Stores both values as given; neither is checked, so either may be null.
   */
  public InnerTestResponseDTO(String userIdInfo, String orgInfo) {
    this.userIdInfo = userIdInfo;
    this.orgInfo = orgInfo;
  }

  /**
   * Declaring the two-argument constructor removes the implicit no-argument one, so this keeps an
   * empty instance available to be filled through the setters.
   */
  public InnerTestResponseDTO() {
  }





}
