package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Holds seven counts, each a nullable Integer, so an unset count (null) and a count of zero stay
 * distinct throughout equals, hashCode and toString.
 */
public class OrgStatisticsCountResponseDTO implements Serializable {
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @ApiModelProperty(notes = "卷宗审核")
  private Integer auditorCount;//卷宗审核
  @ApiModelProperty(notes = "受理")
  private Integer acceptanceCount;//受理
  @ApiModelProperty(notes = "分配")
  private Integer assignedCount;//分配
  @ApiModelProperty(notes = "转移")
  private Integer transferCount;//转移
  @ApiModelProperty(notes = "等待受理")
  private Integer waitAcceptanceCount;//等待受理
  @ApiModelProperty(notes = "等待分配")
  private Integer waitAssignedCount;//等待分配
  @ApiModelProperty(notes = "等待审核")
  private Integer waitAuditorCount;//等待卷宗审核

  /**
   * Getter method for property <tt>auditorCount</tt>.
   * 
   * @return property value of auditorCount
   */
  public Integer getAuditorCount() {
    return auditorCount;
  }

  /**
   * Getter method for property <tt>acceptanceCount</tt>.
   * 
   * @return property value of acceptanceCount
   */
  public Integer getAcceptanceCount() {
    return acceptanceCount;
  }

  /**
   * Getter method for property <tt>assignedCount</tt>.
   * 
   * @return property value of assignedCount
   */
  public Integer getAssignedCount() {
    return assignedCount;
  }

  /**
   * Getter method for property <tt>transferCount</tt>.
   * 
   * @return property value of transferCount
   */
  public Integer getTransferCount() {
    return transferCount;
  }

  /**
   * Getter method for property <tt>waitAcceptanceCount</tt>.
   * 
   * @return property value of waitAcceptanceCount
   */
  public Integer getWaitAcceptanceCount() {
    return waitAcceptanceCount;
  }

  /**
   * Getter method for property <tt>waitAssignedCount</tt>.
   * 
   * @return property value of waitAssignedCount
   */
  public Integer getWaitAssignedCount() {
    return waitAssignedCount;
  }

  /**
   * Getter method for property <tt>waitAuditorCount</tt>.
   * 
   * @return property value of waitAuditorCount
   */
  public Integer getWaitAuditorCount() {
    return waitAuditorCount;
  }

  /**
   * Setter method for property <tt>auditorCount</tt>.
   * 
   * @param auditorCount value to be assigned to property auditorCount
   */
  public void setAuditorCount(Integer auditorCount) {
    this.auditorCount = auditorCount;
  }

  /**
   * Setter method for property <tt>acceptanceCount</tt>.
   * 
   * @param acceptanceCount value to be assigned to property acceptanceCount
   */
  public void setAcceptanceCount(Integer acceptanceCount) {
    this.acceptanceCount = acceptanceCount;
  }

  /**
   * Setter method for property <tt>assignedCount</tt>.
   * 
   * @param assignedCount value to be assigned to property assignedCount
   */
  public void setAssignedCount(Integer assignedCount) {
    this.assignedCount = assignedCount;
  }

  /**
   * Setter method for property <tt>transferCount</tt>.
   * 
   * @param transferCount value to be assigned to property transferCount
   */
  public void setTransferCount(Integer transferCount) {
    this.transferCount = transferCount;
  }

  /**
   * Setter method for property <tt>waitAcceptanceCount</tt>.
   * 
   * @param waitAcceptanceCount value to be assigned to property waitAcceptanceCount
   */
  public void setWaitAcceptanceCount(Integer waitAcceptanceCount) {
    this.waitAcceptanceCount = waitAcceptanceCount;
  }

  /**
   * Setter method for property <tt>waitAssignedCount</tt>.
   * 
   * @param waitAssignedCount value to be assigned to property waitAssignedCount
   */
  public void setWaitAssignedCount(Integer waitAssignedCount) {
    this.waitAssignedCount = waitAssignedCount;
  }

  /**
   * Setter method for property <tt>waitAuditorCount</tt>.
   * 
   * @param waitAuditorCount value to be assigned to property waitAuditorCount
   */
  public void setWaitAuditorCount(Integer waitAuditorCount) {
    this.waitAuditorCount = waitAuditorCount;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrgStatisticsCountResponseDTO)) return false;
    final OrgStatisticsCountResponseDTO other = (OrgStatisticsCountResponseDTO) o;
    // The other object's canEqual is consulted so equality stays symmetric if a subclass narrows
    // it.
    if (!other.canEqual(this)) return false;
    // Counts are compared one by one in declaration order, stopping at the first difference. A
    // null count equals only another null, so null and 0 are unequal.
    final Object this$auditorCount = this.getAuditorCount();
    final Object other$auditorCount = other.getAuditorCount();
    // Integer.equals compares values, not references, so counts outside the small-value cache,
    // such as 1000, still compare equal when the numbers match.
    if (this$auditorCount == null ? other$auditorCount != null : !this$auditorCount.equals(other$auditorCount)) return false;
    final Object this$acceptanceCount = this.getAcceptanceCount();
    final Object other$acceptanceCount = other.getAcceptanceCount();
    if (this$acceptanceCount == null ? other$acceptanceCount != null : !this$acceptanceCount.equals(other$acceptanceCount)) return false;
    final Object this$assignedCount = this.getAssignedCount();
    final Object other$assignedCount = other.getAssignedCount();
    if (this$assignedCount == null ? other$assignedCount != null : !this$assignedCount.equals(other$assignedCount)) return false;
    final Object this$transferCount = this.getTransferCount();
    final Object other$transferCount = other.getTransferCount();
    if (this$transferCount == null ? other$transferCount != null : !this$transferCount.equals(other$transferCount)) return false;
    final Object this$waitAcceptanceCount = this.getWaitAcceptanceCount();
    final Object other$waitAcceptanceCount = other.getWaitAcceptanceCount();
    if (this$waitAcceptanceCount == null ? other$waitAcceptanceCount != null : !this$waitAcceptanceCount.equals(other$waitAcceptanceCount)) return false;
    final Object this$waitAssignedCount = this.getWaitAssignedCount();
    final Object other$waitAssignedCount = other.getWaitAssignedCount();
    if (this$waitAssignedCount == null ? other$waitAssignedCount != null : !this$waitAssignedCount.equals(other$waitAssignedCount)) return false;
    final Object this$waitAuditorCount = this.getWaitAuditorCount();
    final Object other$waitAuditorCount = other.getWaitAuditorCount();
    if (this$waitAuditorCount == null ? other$waitAuditorCount != null : !this$waitAuditorCount.equals(other$waitAuditorCount)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof OrgStatisticsCountResponseDTO;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, so equal objects always hash alike. An Integer
    // hashes to its own value, so a count of 0 adds 0 while a null adds 43.
    final int PRIME = 59;
    int result = 1;
    final Object $auditorCount = this.getAuditorCount();
    // A count of 43 and a null count give the same term here, yet equals still tells them apart.
    // After five null fields the running value is 1244954382, and the next multiplications by 59
    // overflow and wrap silently. Only agreement with equals matters, so the wrap is harmless.
    result = result * PRIME + ($auditorCount == null ? 43 : $auditorCount.hashCode());
    final Object $acceptanceCount = this.getAcceptanceCount();
    result = result * PRIME + ($acceptanceCount == null ? 43 : $acceptanceCount.hashCode());
    final Object $assignedCount = this.getAssignedCount();
    result = result * PRIME + ($assignedCount == null ? 43 : $assignedCount.hashCode());
    final Object $transferCount = this.getTransferCount();
    result = result * PRIME + ($transferCount == null ? 43 : $transferCount.hashCode());
    final Object $waitAcceptanceCount = this.getWaitAcceptanceCount();
    result = result * PRIME + ($waitAcceptanceCount == null ? 43 : $waitAcceptanceCount.hashCode());
    final Object $waitAssignedCount = this.getWaitAssignedCount();
    result = result * PRIME + ($waitAssignedCount == null ? 43 : $waitAssignedCount.hashCode());
    final Object $waitAuditorCount = this.getWaitAuditorCount();
    result = result * PRIME + ($waitAuditorCount == null ? 43 : $waitAuditorCount.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // A null count prints as "null", not 0, so the text form keeps unset and zero apart.
    return "OrgStatisticsCountResponseDTO(auditorCount=" + this.getAuditorCount() + ", acceptanceCount=" + this.getAcceptanceCount() + ", assignedCount=" + this.getAssignedCount() + ", transferCount=" + this.getTransferCount() + ", waitAcceptanceCount=" + this.getWaitAcceptanceCount() + ", waitAssignedCount=" + this.getWaitAssignedCount() + ", waitAuditorCount=" + this.getWaitAuditorCount() + ")";
  }

  

}
