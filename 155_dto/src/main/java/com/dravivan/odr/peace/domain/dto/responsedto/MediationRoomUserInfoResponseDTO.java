/*
 * Builds the response for one mediation room participant. It copies fields from a referee-side
 * user record and turns the meeting user type into a readable label through the enum. It also
 * unpacks optional litigation and organisation details from a JSON extension string. Lombok's
 * @Data supplies the accessors, and because a constructor is declared there is no no-argument
 * constructor.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "调解室当事人信息返回实体类")
@Data
public class MediationRoomUserInfoResponseDTO implements Serializable {

  /** 序列化id */
  private static final long serialVersionUID = -2718420141010742920L;

  @ApiModelProperty(notes = "类型名称(待、申、被)")
  private String meetingUserTypeDesc;

  /**
   * Not set by the constructor, so it stays null unless a setter fills it.
   */
  @ApiModelProperty(notes = "名称")
  private String name;

  @ApiModelProperty(notes = "调解会议用户类型")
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

  /**
   * Also left null by the constructor; only a setter fills it.
   */
  @ApiModelProperty(notes = "代理人")
  private MediationRoomAgentInfoResponseDTO agent;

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
   * Expects a non-null source whose meeting user type exactly matches a MeetingUserTypeEnum
   * constant name.
   */
  public MediationRoomUserInfoResponseDTO(MediationRoomUserInfoResDTO mediationRoomUserInfoResDTO) {
    this.meetingUserType = mediationRoomUserInfoResDTO.getMeetingUserType();
    this.userId = mediationRoomUserInfoResDTO.getUserId();
    this.userName = mediationRoomUserInfoResDTO.getUserName();
    this.mobilePhone = mediationRoomUserInfoResDTO.getMobilePhone();
    this.idCard = mediationRoomUserInfoResDTO.getIdCard();
    this.authStatus = mediationRoomUserInfoResDTO.getAuthStatus();
    MeetingUserTypeEnum.valueOf(mediationRoomUserInfoResDTO.getMeetingUserType()).getDesc();
    // Enum.valueOf throws IllegalArgumentException for a name with no matching constant and
    // NullPointerException for null, so a bad type fails construction rather than giving an empty
    // label.
    this.meetingUserTypeDesc = MeetingUserTypeEnum.valueOf(mediationRoomUserInfoResDTO.getMeetingUserType()).getDesc();

    // Without the extension string, the six JSON-derived fields stay null. With it, each value is
    // looked up under its ColumnEnums description key, and a key absent from the JSON leaves its
    // field null.
    if (mediationRoomUserInfoResDTO.getExpandAttribute() != null){
      String  extInfo  = mediationRoomUserInfoResDTO.getExpandAttribute();
      JSONObject json      = JSONObject.parseObject(extInfo);
      this.litigationStatus = json.getInteger(ColumnEnums.LITIGATION_STATUS.desc());
      this.originalLitigationStatus = json.getInteger(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc());
      this.litigantType = json.getInteger(ColumnEnums.LITIGANT_TYPE.desc());
      this.unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
      this.creditCode = json.getString(ColumnEnums.CREDIT_CODE.desc());
      this.isUndertaker = json.getInteger(ColumnEnums.IS_UNDERTAKER.desc());
    }
  }
}
