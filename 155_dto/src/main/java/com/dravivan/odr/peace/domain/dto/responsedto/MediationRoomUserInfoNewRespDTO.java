/*
 * Builds a response view of one meeting-room participant from a MediationRoomUserInfoResDTO,
 * copying identity fields, giving the participant a one-character role label and reading
 * litigation details out of a JSON extension string. The constructor does all the conversion,
 * reading the record's meeting user type and extension attribute twice: once to choose the label
 * and once to fill the litigation fields. The class is also its own Comparator, ordering
 * participants only by a fixed ranking of meetingUserType.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "会议人员信息返回DTO")
public class MediationRoomUserInfoNewRespDTO implements Serializable, Comparator {

    @ApiModelProperty(notes = "类型名称(原、被、法、三)")
    private String meetingUserTypeDesc;

    @ApiModelProperty(notes = "名称")
    private String name;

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

    private String agentType;

    @ApiModelProperty(notes = "人员id对应代理人信息列表里面的agentParentId")
    private Long personId;

    @ApiModelProperty(notes = "userOrder,前端生产")
    private String userTempId;

    /**
     * The constructor never fills this nested list, so it stays null unless set afterwards.
     */
    @ApiModelProperty(notes = "被代理人列表")
    private List<MediationRoomUserInfoNewRespDTO> agentList;

    @ApiModelProperty(notes = "验证码")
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
     * Field values come straight from resDTO, except the role label and the fields parsed from its
     * expandAttribute JSON.
     */
    public MediationRoomUserInfoNewRespDTO(MediationRoomUserInfoResDTO resDTO) {
        // The label map is rebuilt on every construction; the three agent types all share the same
        // label "代", so an agent's side cannot be told from the label alone.
        Map<MeetingUserTypeEnum, String> map = new HashMap<MeetingUserTypeEnum, String>();
        map.put(MeetingUserTypeEnum.MEDIATOR, "审");
        map.put(MeetingUserTypeEnum.ASSISTANT_JUDGE, "助");
        map.put(MeetingUserTypeEnum.CLERK, "书");
        map.put(MeetingUserTypeEnum.JUROR, "陪");
        map.put(MeetingUserTypeEnum.APPLICANT, "原");
        map.put(MeetingUserTypeEnum.APPLICANT_AGENT, "代");
        map.put(MeetingUserTypeEnum.RESPONDENT, "被");
        map.put(MeetingUserTypeEnum.RESPONDENT_AGENT, "代");
        map.put(MeetingUserTypeEnum.LITIGANT_THIRD, "三");
        map.put(MeetingUserTypeEnum.LITIGANT_THIRD_AGENT, "代");
        map.put(MeetingUserTypeEnum.LITIGANT_WITNESS, "证");

        map.put(MeetingUserTypeEnum.LITIGANT_SURVEYOR,"鉴");
        map.put(MeetingUserTypeEnum.LITIGANT_TRANSLATOR,"翻");
        // meetingUserType keeps the raw string, while the enum parsed from it below is used only
        // to pick the label.
        this.meetingUserType = resDTO.getMeetingUserType();

        this.userId = resDTO.getUserId();
        this.userName = resDTO.getUserName();
        this.mobilePhone = resDTO.getMobilePhone();
        this.idCard = resDTO.getIdCard();
        this.authStatus = resDTO.getAuthStatus();
        // Enum.valueOf throws IllegalArgumentException when the type string matches no constant
        // name and NullPointerException when it is null, so construction fails for such records; a
        // constant absent from the map gives a null label.
        MeetingUserTypeEnum userTypeEnum = MeetingUserTypeEnum.valueOf(resDTO.getMeetingUserType());

        if(resDTO.getExpandAttribute()!=null){
            String extInfo = resDTO.getExpandAttribute();
            JSONObject json = JSONObject.parseObject(extInfo);
            // An APPLICANT whose JSON carries the original litigation status key is labelled "上"
            // instead of "原"; every other combination falls back to the map lookup.
            if(json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc())!=null && userTypeEnum == MeetingUserTypeEnum.APPLICANT){
                this.meetingUserTypeDesc = "上";
            }else{
                this.meetingUserTypeDesc = map.get(userTypeEnum);
            }
        }else{
            this.meetingUserTypeDesc = map.get(userTypeEnum);
        }
        this.personId = resDTO.getPersonId();
        this.agentType = resDTO.getAgentType();
        // The front-end temporary id is taken from the record's remark field.
        this.userTempId = resDTO.getRemark();

        // The extension JSON is parsed again here; each field is copied only when its key holds a
        // non-null value, so missing keys leave the matching field null rather than zero or empty.
        if(resDTO.getExpandAttribute()!=null){
            String extInfo = resDTO.getExpandAttribute();
            JSONObject json = JSONObject.parseObject(extInfo);

            if(json.get(ColumnEnums.LITIGATION_STATUS.desc())!=null) {

                this.litigationStatus =   json.getInteger(ColumnEnums.LITIGATION_STATUS.desc());

            }
            if(json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc())!=null) {

                this.originalLitigationStatus = json.getInteger(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc());
            }
            if(json.get(ColumnEnums.LITIGANT_TYPE.desc())!=null){
                this.litigantType = json.getInteger(ColumnEnums.LITIGANT_TYPE.desc());

            }
            if(json.get(ColumnEnums.UNIT_NAME.desc())!=null){

                this.unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
            }
            if(json.get(ColumnEnums.CREDIT_CODE.desc())!=null){

                this.creditCode = json.getString(ColumnEnums.CREDIT_CODE.desc());
            }

            if(json.get(ColumnEnums.IS_UNDERTAKER.desc())!=null){

                this.isUndertaker = json.getInteger(ColumnEnums.IS_UNDERTAKER.desc());
            }
        }

    }

    /**
     * Lower rank sorts first: comparing APPLICANT (1) with MEDIATOR (8) gives 1 < 8, so it returns
     * -1 and the applicant comes before the mediator; equal types return 0.
     */
    @Override
    public int compare(Object o1, Object o2) {
        MediationRoomUserInfoNewRespDTO m1 = (MediationRoomUserInfoNewRespDTO) o1;
        MediationRoomUserInfoNewRespDTO m2 = (MediationRoomUserInfoNewRespDTO) o2;
        Map<String, Integer> map = new HashMap<>();
        map.put("APPLICANT", 1);
        map.put("APPLICANT_AGENT", 2);
        map.put("RESPONDENT", 3);
        map.put("RESPONDENT_AGENT", 4);
        map.put("LITIGANT_THIRD", 5);
        map.put("LITIGANT_THIRD_AGENT", 6);
        map.put("LITIGANT_WITNESS", 7);
        map.put("MEDIATOR", 8);
        map.put("ASSISTANT_JUDGE", 9);
        map.put("CLERK", 10);
        map.put("JUROR", 11);
        map.put("LITIGANT", 12);
        map.put("LITIGANT_SURVEYOR", 13);
        map.put("LITIGANT_TRANSLATOR", 14);
        // A type string missing from the rank map yields null, and unboxing it in the comparison
        // throws NullPointerException.
        if (map.get(m1.meetingUserType) > map.get(m2.getMeetingUserType())) {
            return 1;
        } else if (map.get(m1.meetingUserType) < map.get(m2.getMeetingUserType())) {
            return -1;
        }
        return 0;
    }

}
