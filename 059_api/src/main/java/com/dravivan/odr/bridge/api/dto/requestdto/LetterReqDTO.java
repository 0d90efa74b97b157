/*
 * Carries the form data for saving an appeal, covering mediation, letters-and-visits, complaint
 * and other types, as the request body documented through Swagger annotations. Lombok's @Data
 * generates getters, setters, equals and hashCode. Most fields are plain boxed values with no
 * validation here, so any may arrive null. Which fields matter depends on appealType, as marked in
 * each property's notes.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description = "保存信访请求参数")
@Data
public class LetterReqDTO {

    private static final long serialVersionUID = 8331541517781508031L;

    @ApiModelProperty(notes = "诉求id", example = "123")
    private Long    appealId;

    /**
     * Kept as a String rather than an enum, so values outside the listed codes are not rejected by
     * this class.
     */
    @ApiModelProperty(notes = "诉求类型(MEDIATION:调解 LETTERS_VISITS:信访 COMPLAINT:投诉 OTHER:其他)", example = "COMPLAINT")
    private String  appealType;

    @ApiModelProperty(notes = "姓名", example = "张三")
    private String  userName;

    @ApiModelProperty(notes = "联系电话", example = "13800000000")
    private String  phone;

    @ApiModelProperty(notes = "证件号码", example = "000000000000000000")
    private String  certificateNum;

    @ApiModelProperty(notes = "性别(MALE:男 FEMALE:女 OTHE:其他)", example = "MALE")
    private String  userSex;

    @ApiModelProperty(notes = "年龄", example = "13")
    private Integer userAge;

    @ApiModelProperty(notes = "服务区域code", example = "")
    private String  areaCode;

    @ApiModelProperty(notes = "服务区域名称", example = "厦门市")
    private String  areaName;

    @ApiModelProperty(notes = "诉求所在地code", example = "")
    private String  locationCode;

    @ApiModelProperty(notes = "诉求所在地名称", example = "厦门市")
    private String  locationName;

    @ApiModelProperty(notes = "诉求所在地详细地址", example = "观音山商务区")
    private String  addressDetail;

    /**
     * The complaint code and name apply only when appealType is COMPLAINT.
     */
    @ApiModelProperty(notes = "投诉对象code(投诉类型专用)", example = "343")
    private String  complaintCode;

    @ApiModelProperty(notes = "投诉对象名称(投诉类型专用)", example = "汪某某")
    private String  complaintName;

    /**
     * The fields from nation through profession apply only to letters-and-visits appeals.
     */
    @ApiModelProperty(notes = "民族(信访类型专用)", example = "汉族")
    private String  nation;

    @ApiModelProperty(notes = "政治面貌(信访类型专用)", example = "CPC_PARTY_MEMBER")
    private String  politicalStatus;

    @ApiModelProperty(notes = "户籍(信访类型专用)", example = "福建省厦门市湖里区")
    private String  hkAddress;

    @ApiModelProperty(notes = "电子邮箱(信访类型专用)", example = "user@mail.example")
    private String  email;

    @ApiModelProperty(notes = "工作机构(信访类型专用)", example = "政府机构")
    private String  company;

    @ApiModelProperty(notes = "职业(信访类型专用)", example = "开发")
    private String  profession;

    @ApiModelProperty(notes = "标题", example = "开发")
    private String  title;

    @ApiModelProperty(notes = "内容", example = "闪电降价谁看得见")
    private String  content;

    /**
     * This is a free String, so the listed codes are a convention and are not enforced here.
     */
    @ApiModelProperty(notes = "问题性质(信访类型专用 OPINION_ADVISE:意见建议 APPEAL:申诉 SEEK_SOLUTION:求决 EXPOSE_CHARGE:揭发控告 OTHER:其他)", example = "OPINION_ADVISE")
    private String  questionProperties;

    /**
     * A boxed Boolean, so an omitted value stays null and is not read as false.
     */
    @ApiModelProperty(notes = "是否公开(信访类型专用 false:否 true:是)", example = "true")
    private Boolean open;

    /**
     * A missing list stays null, while an empty JSON array gives an empty list.
     */
    @ApiModelProperty(notes = "材料列表")
    private List<String> fileList;

    @ApiModelProperty(notes = "提交类型(DIRECT_ACCEPT:直接受理 SUBMIT_ALLOT:提交分配)")
    private String submitType;

    @ApiModelProperty(notes = "提交理由")
    private String submitReason;

    /**
     * required = true only marks the field in the API docs; nothing in this class checks it, so a
     * missing status is null. 0 saves an appeal and 2 saves a draft.
     */
    @ApiModelProperty(notes = "状态（0：诉求 2：草稿）", required = true)
    private Integer status;

    @ApiModelProperty(notes = "投诉工单id")
    private Long    complaintId;

    /**
     * Writes every field in declaration order, with String fields wrapped in single quotes and
     * numbers, the Boolean and the list left bare.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as null, and fileList appears through
        // List.toString, e.g. [a, b].
        return "LetterReqDTO{" +
                "appealId=" + appealId +
                ", appealType='" + appealType + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", certificateNum='" + certificateNum + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userAge=" + userAge +
                ", areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", locationCode='" + locationCode + '\'' +
                ", locationName='" + locationName + '\'' +
                ", addressDetail='" + addressDetail + '\'' +
                ", complaintCode='" + complaintCode + '\'' +
                ", complaintName='" + complaintName + '\'' +
                ", nation='" + nation + '\'' +
                ", politicalStatus='" + politicalStatus + '\'' +
                ", hkAddress='" + hkAddress + '\'' +
                ", email='" + email + '\'' +
                ", company='" + company + '\'' +
                ", profession='" + profession + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", questionProperties='" + questionProperties + '\'' +
                ", open=" + open +
                ", fileList=" + fileList +
                ", submitType='" + submitType + '\'' +
                ", submitReason='" + submitReason + '\'' +
                ", status=" + status +
                ", complaintId=" + complaintId +
                '}';
    }
}
