/*
 * Data transfer object for one participant in a mediation room. The constructor copies a
 * MediationRoomUserInfoResDTO, turns its meeting user type into a one-character role label, and
 * reads optional litigation fields from its JSON expand attribute. The class also acts as a
 * Comparator that orders participants by role rank, so a no-arg instance can be passed to a sort.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.operation.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "人员信息返回DTO")
public class MediationRoomUserInfoRespDTO implements Serializable, Comparator {

  /**
   * Set only by the converting constructor. It stays null for any type that has no entry in the
   * label map.
   */
  @ApiModelProperty(notes = "类型名称(原、被、法、三)")
  private String meetingUserTypeDesc;

  @ApiModelProperty(notes = "名称")
  private String name;

  /**
   * Holds an enum constant name of MeetingUserTypeEnum. Both the constructor's valueOf call and
   * compare's rank lookup depend on this exact spelling.
   */
  @ApiModelProperty(notes = "用户类型")
  private String meetingUserType;

  @ApiModelProperty(notes = "用户id")
  private Long userId;

  @ApiModelProperty(notes = "用户姓名")
  private String userName;

  @ApiModelProperty(notes = "手机号")
  private String mobilePhone;

  @ApiModelProperty(notes = "身份证号")
  private String idCard;

  @ApiModelProperty(notes = "认证状态(0:未认证 1:已认证)")
  private Integer authStatus;

  @ApiModelProperty(notes = "被代理原/被告id")
  private Long agentParentId;
  @ApiModelProperty(notes = "人员id对应代理人信息列表里面的agentParentId")
  private Long personId;

  /**
   * Filled from the source object's remark rather than from a field of its own name.
   */
  @ApiModelProperty(notes = "userOrder,前端生产")
  private String userTempId;

  private String agentType;

  @ApiModelProperty(notes = "当事人验证码")
  private String verificationCode;

  @ApiModelProperty(notes = "诉讼地位")
  private Integer litigationStatus;

  @ApiModelProperty(notes = "原审诉讼地位")
  private Integer originalLitigationStatus;

  @ApiModelProperty(notes = "当事人类型")
  private Integer litigantType;

  @ApiModelProperty(notes = "机构名称")
  private String unitName;

  @ApiModelProperty(notes = "统一社会信用代码")
  private String creditCode;

  @ApiModelProperty(notes = "是否是承办人 0是 1不是")
  private Integer isUndertaker;

  /**
   * Fields that the expand attribute lacks stay null. If the attribute is null, only the directly
   * copied fields and the label are set.
   */
  public MediationRoomUserInfoRespDTO(MediationRoomUserInfoResDTO userInfo) {

    Map<MeetingUserTypeEnum, String> meetingUserType2Desc = new HashMap<>();
    meetingUserType2Desc.put(MeetingUserTypeEnum.MEDIATOR, "审");
    meetingUserType2Desc.put(MeetingUserTypeEnum.ASSISTANT_JUDGE, "助");
    meetingUserType2Desc.put(MeetingUserTypeEnum.CLERK, "书");
    meetingUserType2Desc.put(MeetingUserTypeEnum.JUROR, "陪");
    meetingUserType2Desc.put(MeetingUserTypeEnum.APPLICANT, "原");
    // The three agent types all share the same label, so the label alone cannot tell which party
    // an agent represents.
    meetingUserType2Desc.put(MeetingUserTypeEnum.APPLICANT_AGENT, "代");
    meetingUserType2Desc.put(MeetingUserTypeEnum.RESPONDENT, "被");
    meetingUserType2Desc.put(MeetingUserTypeEnum.RESPONDENT_AGENT, "代");
    meetingUserType2Desc.put(MeetingUserTypeEnum.LITIGANT_THIRD, "三");
    meetingUserType2Desc.put(MeetingUserTypeEnum.LITIGANT_WITNESS, "证");
    meetingUserType2Desc.put(MeetingUserTypeEnum.LITIGANT_SURVEYOR, "鉴");
    meetingUserType2Desc.put(MeetingUserTypeEnum.LITIGANT_TRANSLATOR, "翻");
    meetingUserType2Desc.put(MeetingUserTypeEnum.LITIGANT_THIRD_AGENT, "代");

    this.meetingUserType = userInfo.getMeetingUserType();
    this.userId = userInfo.getUserId();
    this.userName = userInfo.getUserName();
    this.mobilePhone = userInfo.getMobilePhone();
    this.idCard = userInfo.getIdCard();
    this.authStatus = userInfo.getAuthStatus();

    // valueOf throws IllegalArgumentException for a name that is not a constant, and
    // NullPointerException for a null type, before any label is assigned.
    MeetingUserTypeEnum type = MeetingUserTypeEnum.valueOf(userInfo.getMeetingUserType());

    if (userInfo.getExpandAttribute() != null) {
      String extInfo = userInfo.getExpandAttribute();
      JSONObject json = JSONObject.parseObject(extInfo);
      // An applicant whose expand attribute carries an original litigation status is labelled "上"
      // instead of "原". Every other type, and applicants without that key, fall through to the
      // map.
      if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && type == MeetingUserTypeEnum.APPLICANT) {
        this.meetingUserTypeDesc = "上";
      } else {
    	  this.meetingUserTypeDesc = meetingUserType2Desc.get(type);
      }
    } else {
    	this.meetingUserTypeDesc = meetingUserType2Desc.get(type);
    }

    this.agentParentId = userInfo.getAgentParentId();
    this.personId = userInfo.getPersonId();
    this.agentType = userInfo.getAgentType();
    // The remark carries the front-end temporary user id.
    this.userTempId=userInfo.getRemark();

    // The attribute is parsed again here, independently of the label step above. Each field is
    // assigned only when its key maps to a non-null value.
    if (userInfo.getExpandAttribute() != null) {
      String extInfo = userInfo.getExpandAttribute();
      JSONObject json = JSONObject.parseObject(extInfo);
      if (json.get(ColumnEnums.LITIGATION_STATUS.desc()) != null) {
        this.litigationStatus = json.getInteger(ColumnEnums.LITIGATION_STATUS.desc());
      }
      if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null) {
        this.originalLitigationStatus = json.getInteger(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc());
      }
      if (json.get(ColumnEnums.LITIGANT_TYPE.desc()) != null) {
        this.litigantType = json.getInteger(ColumnEnums.LITIGANT_TYPE.desc());
      }
      if (json.get(ColumnEnums.UNIT_NAME.desc()) != null) {
        this.unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
      }
      if (json.get(ColumnEnums.CREDIT_CODE.desc()) != null) {
        this.creditCode = json.getString(ColumnEnums.CREDIT_CODE.desc());
      }
      if (json.get(ColumnEnums.IS_UNDERTAKER.desc()) != null) {
        this.isUndertaker = json.getInteger(ColumnEnums.IS_UNDERTAKER.desc());
      }
    }

  }

  /**
   * Only meetingUserType of the two arguments is read, and this instance's fields are ignored.
   * Arguments of any other class cause a ClassCastException.
   */
  @Override
  public int compare(Object o1, Object o2) {
    MediationRoomUserInfoRespDTO m1 = (MediationRoomUserInfoRespDTO) o1;
    MediationRoomUserInfoRespDTO m2 = (MediationRoomUserInfoRespDTO) o2;
    // Lower rank sorts first. For example, APPLICANT (1) against RESPONDENT (3) returns -1, so
    // applicants and their agents precede respondents, with court staff after witnesses.
    Map<String, Integer> map = new HashMap<String, Integer>();
    map.put("APPLICANT",1);
    map.put("APPLICANT_AGENT",2);
    map.put("RESPONDENT",3);
    map.put("RESPONDENT_AGENT",4);
    map.put("LITIGANT_THIRD",5);
    map.put("LITIGANT_THIRD_AGENT",6);
    map.put("LITIGANT_WITNESS",7);
    map.put("MEDIATOR",8);
    map.put("ASSISTANT_JUDGE",9);
    map.put("CLERK",10);
    map.put("JUROR",11);
    map.put("LITIGANT",12);
    map.put("LITIGANT_SURVEYOR",13);
    map.put("LITIGANT_TRANSLATOR",14);

    // A type missing from the rank map yields null here, and unboxing it throws
    // NullPointerException.
    if (map.get(m1.meetingUserType) > map.get(m2.getMeetingUserType())) {
      return 1;
    } else if (map.get(m1.meetingUserType) < map.get(m2.getMeetingUserType())) {
      return -1;
    } else {
      // Equal ranks compare as 0, so a stable sort keeps same-role participants in their input
      // order.
      return 0;
    }
  }
}
