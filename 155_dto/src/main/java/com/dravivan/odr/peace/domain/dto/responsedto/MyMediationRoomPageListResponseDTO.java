/*
 * Builds one row of a mediation-room page listing from a case-room record. It copies room fields
 * directly and reads case and supervision details from the room's JSON extension string. It then
 * folds the member list into comma-joined id and name strings, split into staff and litigant
 * groups. All of this happens in one pass of the converting constructor, which calls getType to
 * relabel applicant and respondent roles. Lombok generates the accessors, and Jackson writes the
 * two annotated dates through Date2LongSerialize.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.MeetingUserTypeConst;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseMemberResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

/**
 * @Description 我的调解室分页查询接口返回参数
 */
@Data
@ApiModel(value = "我的调解室列表返回参数")
public class MyMediationRoomPageListResponseDTO implements Serializable {

  private static final long serialVersionUID = -6082071778303288081L;

  /**
   * 调解室id
   */
  @ApiModelProperty(value = "调解室id")
  private String bizRoomId;

  /**
   * 房间id
   */
  @ApiModelProperty(value = "房间id")
  private String roomId;

  /**
   * 调解室名称
   */
  @ApiModelProperty(value = "调解室名称")
  private String roomName;

  /**
   * 参会人id
   */
  @ApiModelProperty(value = "参会人id")
  private String joinUserId;

  /**
   * 参会人名称
   */
  @ApiModelProperty(value = "参会人名称")
  private String joinUserName;

  /**
   * 参与人数
   */
  @ApiModelProperty(value = "参与人数")
  private Integer joinUserNumber;

  /**
   * 当事人
   */
  @ApiModelProperty(value = "当事人")
  private String litigant;

  /**
   * 法院人员
   */
  @ApiModelProperty(value = "法院人员")
  private String staff;

  /**
   * 调解室状态(初始化 INIT,进行中 RUNNING,已结束 END)
   */
  @ApiModelProperty(value = "调解室状态(初始化 INIT,进行中 RUNNING,已结束 END)")
  private String roomStatus;

  /**
   * 最后消息
   */
  @ApiModelProperty(value = "最后消息")
  private String lastMessage;

  /**
   * 未读消息数
   */
  @ApiModelProperty(value = "未读消息数")
  private Integer unreadMessageCount;

  /**
   * 最后消息时间
   */
  @ApiModelProperty(value = "最后消息时间")
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date lastMessageTime;

  /**
   * 时间
   */
  @ApiModelProperty(value = "时间")
  private String holdCourtTime;

  /**
   * 案件来源
   */
  @ApiModelProperty(value = "案件来源")
  private String creatorType;

  /**
   * 发起入口
   */
  @ApiModelProperty(value = "发起入口")
  private String initiatingEntrance;

  /**
   * 开庭法庭
   */
  @ApiModelProperty(value = "开庭法庭")
  private String holdCourt;

  /**
   * 开庭次数
   */
  @ApiModelProperty(value = "开庭次数")
  private String holdCourtNum;

  /**
   * 开庭时间
   */
  @ApiModelProperty(value = "开庭时间")
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date orderTime;

  /**
   * 我是否参与
   */
  private Object isMine;

  /**
   * 案由
   */
  @ApiModelProperty(value = "案由")
  private String causeName;

  /**
   * 是否可以结束
   */
  private Object canItEnd;
  /**
   * 案件类型名称
   */
  private String caseType;
  /**
   * 案件名称
   */
  private String caseName;
  /**
   * 办案程序
   */
  private String procedure;
  /**
   * 承办部门
   */
  private String undertakeDepartment;
  /**
   * 承办人
   */
  private String undertakeUser;
  /**
   * 承办人电话
   */
  private String undertakeUserPhone;
  /**
   * 督办类型
   */
  private String superviseType;
  /**
   * 督办人
   */
  private String superviseUser;
  /**
   * 督办人电话
   */
  private String superviseUserPhone;
  /**
   * 调解开始时间
   */
  private Date startTime;
  private Date endTime;
  /**
   * unitName and creditCode come from the last member whose JSON has a non-empty unit name, so
   * with several enterprise members the later one overwrites the earlier.
   */
  private String unitName;
  private String creditCode;

  /**
   * 是否已读通知
   */
  private boolean isReadNotification = false;

  /**
   * Leaves every reference field null and isReadNotification false, so the derived fields appear
   * only through the converting constructor.
   */
  public MyMediationRoomPageListResponseDTO() {
  }

  /**
   * caseRoomInfo must be non-null. The constructor also changes the passed-in member objects:
   * setMemberName appends an identity suffix to each one it keeps, so building twice from the same
   * members appends the suffix twice.
   */
  public MyMediationRoomPageListResponseDTO(CaseRoomInfoResDTO caseRoomInfo) {
    this.bizRoomId = caseRoomInfo.getBizRoomId();
    this.roomId = caseRoomInfo.getRoomId();
    this.roomName = caseRoomInfo.getRoomName();
    this.roomStatus = caseRoomInfo.getRoomStatus();
    this.lastMessage = caseRoomInfo.getLastMessage();
    this.unreadMessageCount = caseRoomInfo.getUnreadMessageCount();
    this.lastMessageTime = caseRoomInfo.getLastMessageTime();
    this.creatorType = caseRoomInfo.getCreatorType();
    this.orderTime = caseRoomInfo.getOrderTime();
    this.causeName = caseRoomInfo.getCauseName();
    this.isMine = caseRoomInfo.getIsMine();
    this.canItEnd = caseRoomInfo.getCanItEnd();
    this.startTime = caseRoomInfo.getStartTime();
    this.endTime = caseRoomInfo.getEndTime();
    this.isReadNotification = caseRoomInfo.isReadNotification();
    // Only the keys named by the ColumnEnums desc() strings are read. A key missing from the JSON
    // leaves its field null.
    if (caseRoomInfo.getExpandAttribute() != null) {
      String extInfo = caseRoomInfo.getExpandAttribute();
      JSONObject json = JSONObject.parseObject(extInfo);
      this.caseType = json.getString(ColumnEnums.CASE_TYPE.desc());
      this.caseName = json.getString(ColumnEnums.CASE_NAME.desc());
      this.procedure = json.getString(ColumnEnums.PROCEDURE.desc());
      this.undertakeDepartment = json.getString(ColumnEnums.UNDERTAKE_DEPARTMENT.desc());
      this.superviseType = json.getString(ColumnEnums.SUPERVISE_TYPE.desc());
      this.superviseUser = json.getString(ColumnEnums.SUPERVISE_USER.desc());
      this.superviseUserPhone = json.getString(ColumnEnums.SUPERVISE_USER_PHONE.desc());
      this.undertakeUser = json.getString(ColumnEnums.UNDERTAKE_USER.desc());
      this.undertakeUserPhone = json.getString(ColumnEnums.UNDERTAKE_USER_PHONE.desc());
    }
    List<CaseMemberResDTO> members = caseRoomInfo.getMembers();
    // Holds the member ids already folded in, in encounter order, so each id is counted and joined
    // once.
    List<String> userIdList = new ArrayList<>();
    // When members is null or empty, staff, litigant, joinUserId, joinUserName and joinUserNumber
    // all stay null.
    if (!CollectionUtils.isEmpty(members)) {
      for (CaseMemberResDTO member : members) {
        //若出现重复的userId，跳过赋值
        if (userIdList.contains(member.getMemberId())) {
          // The first occurrence of an id wins. A later duplicate is neither renamed nor added to
          // any group.
          continue;
        }
        //memberType转为身份名称追加到名称后
        String type = member.getMemberType();
        // Defaults to an empty object so that getType finds no status key for members without an
        // extension and returns their type unchanged.
        JSONObject json = new JSONObject();
        String unitNames = null;
        if (member.getExpandAttribute() != null) {
          json = JSONObject.parseObject(member.getExpandAttribute());
          //企业用户增加单位名称
          if (StringUtils.isNotEmpty(json.getString(ColumnEnums.UNIT_NAME.desc()))) {
            this.unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
            this.creditCode = json.getString(ColumnEnums.CREDIT_CODE.desc());
          }
          //解析unitNames用于企业用户增加单位名称信息
          unitNames = json.getString(ColumnEnums.UNIT_NAME.desc());
        }
        //unitNames非空说明为企业用户，需为名称增加单位信息
        if (unitNames != null && StringUtils.isNotEmpty(unitNames)) {
          // For an enterprise member, the unit name replaces the person's name. For example, unit
          // "U" with type APPLICANT and a status key becomes "U(" plus the identity for
          // SECOND_APPLICANT plus ")".
          member.setMemberName(unitNames + "(" + MeetingUserTypeConst.getUserIdentity(getType(type, json)) + ")");
        } else {
          member.setMemberName(member.getMemberName() + "(" + MeetingUserTypeConst.getUserIdentity(getType(type, json)) + ")");
        }
        // The split into groups tests the raw memberType, not the type relabelled by getType. Only
        // these four types count as staff, and every other type, including the applicant and
        // respondent types, goes to litigant.
        if (member.getMemberType().equals("MEDIATOR")
          || member.getMemberType().equals("ASSISTANT_JUDGE")
          || member.getMemberType().equals("CLERK")
          || member.getMemberType().equals("JUROR")) {
          // A blank accumulator takes the first name as is, and each later name is appended after
          // a comma. For example, "A(x)" then "B(y)" gives "A(x),B(y)".
          staff = StringUtils.isBlank(staff) ? member.getMemberName() : staff + "," + member.getMemberName();
        } else {
          litigant = StringUtils.isBlank(litigant) ? member.getMemberName()
              : litigant + "," + member.getMemberName();
        }
        // joinUserId and joinUserName list every distinct member in the same order, whichever
        // group the member went to, so their entries line up position by position.
        joinUserId = StringUtils.isBlank(joinUserId) ? member.getMemberId() : joinUserId + "," + member.getMemberId();
        joinUserName = StringUtils.isBlank(joinUserName) ? member.getMemberName()
            : joinUserName + "," + member.getMemberName();
        userIdList.add(member.getMemberId());
      }
      //参与人数为去重后的成员数
      this.joinUserNumber = userIdList.size();
    }
  }

  /**
   * Only whether the status key is present, meaning non-null, is checked, not its value. Types
   * other than APPLICANT and RESPONDENT come back unchanged.
   */
  public String getType(String type, JSONObject json) {
    if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "APPLICANT".equals(type)) {
      type = "SECOND_APPLICANT";
    }
    // This cannot fire after the first rewrite, because the type is then SECOND_APPLICANT, so at
    // most one relabel happens per call.
    if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "RESPONDENT".equals(type)) {
      type = "SECOND_RESPONDENT";
    }
    return type;
  }

}
