/*
 * Carries the detail view of one key-personnel record back to API callers as plain data with no
 * behaviour of its own. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString from the fields below, so adding or renaming a field changes the accessor names callers
 * and serializers rely on. Most values are free-text strings, including birthday and the yes/no
 * flags, while employmentTime alone is a Date. The Swagger annotations only describe the fields in
 * generated API documentation.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * The label here is the model title shown in the API docs. Every documented field is marked not
 * required and uses its own label as the example value, so the docs give no sample formats.
 * keyPersonnelId has no property annotation and so gets no description.
 */
@ApiModel("重点人员详情-返回参数")
@Data
public class KeyPersonnelDetailResponseDTO implements Serializable {
    /**
     * Java serialization checks this fixed value against the one in a serialized stream. Because
     * it stays 1L when fields are added or removed, older streams still load: fields missing from
     * the stream are left null, and unknown fields in the stream are ignored.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 重点人员id
     */
    private Long keyPersonnelId;

    /**
     * 民族
     */
    @ApiModelProperty(value = "民族", required = false, example = "民族")
    private String nation;
    /**
     * 政治面貌
     */
    @ApiModelProperty(value = "政治面貌", required = false, example = "政治面貌")
    private String politicalOutlook;
    /**
     * 户籍
     */
    @ApiModelProperty(value = "户籍", required = false, example = "户籍")
    private String censusRegister;
    /**
     * 邮箱
     */
    @ApiModelProperty(value = "邮箱", required = false, example = "邮箱")
    private String email;
    /**
     * 工作机构
     */
    @ApiModelProperty(value = "工作机构", required = false, example = "工作机构")
    private String workOrganization;
    /**
     * 婚姻状况
     */
    @ApiModelProperty(value = "婚姻状况", required = false, example = "婚姻状况")
    private String maritalStatus;
    /**
     * 文化程度
     */
    @ApiModelProperty(value = "文化程度", required = false, example = "文化程度")
    private String education;
    /**
     * 地址
     */
    @ApiModelProperty(value = "地址", required = false, example = "地址")
    private String address;
    /**
     * 联系qq
     */
    @ApiModelProperty(value = "联系qq", required = false, example = "联系qq")
    private String contactQq;
    /**
     * 联系wx
     */
    @ApiModelProperty(value = "联系wx", required = false, example = "联系wx")
    private String contactWx;
    /**
     * 健康状况
     */
    @ApiModelProperty(value = "健康状况", required = false, example = "健康状况")
    private String healthStatus;
    /**
     * 生活来源
     */
    @ApiModelProperty(value = "生活来源", required = false, example = "生活来源")
    private String sourceLiving;
    /**
     * 擅长领域
     */
    @ApiModelProperty(value = "擅长领域", required = false, example = "擅长领域")
    private String ability;
    /**
     * 生日
     */
    @ApiModelProperty(value = "生日", required = false, example = "生日")
    private String birthday;
    /**
     * 家庭成员
     */
    @ApiModelProperty(value = "家庭成员", required = false, example = "家庭成员")
    private String familyMembers;
    /**
     * 社会关系
     */
    @ApiModelProperty(value = "社会关系", required = false, example = "社会关系")
    private String socialRelations;
    /**
     * 基层联系人
     */
    @ApiModelProperty(value = "基层联系人", required = false, example = "基层联系人")
    private String grassRoots;
    /**
     * 从业经历
     */
    @ApiModelProperty(value = "从业经历", required = false, example = "从业经历")
    private String experience;
    /**
     * 从业时间
     */
    @ApiModelProperty(value = "从业时间", required = false, example = "从业时间")
    private Date employmentTime;
    /**
     * 毕业学校
     */
    @ApiModelProperty(value = "毕业学校", required = false, example = "毕业学校")
    private String graduateSchool;
    /**
     * 是否贫困户
     */
    @ApiModelProperty(value = "是否贫困户", required = false, example = "是否贫困户")
    private String poorFlag;
    /**
     * 是否退役军人
     */
    @ApiModelProperty(value = "是否退役军人", required = false, example = "是否退役军人")
    private String exServicemanFlag;
    /**
     * 是否重点群体
     */
    @ApiModelProperty(value = "是否重点群体", required = false, example = "是否重点群体")
    private String keyGroupsFlag;
    /**
     * 是否重点人员
     */
    @ApiModelProperty(value = "是否重点人员", required = false, example = "是否重点人员")
    private String keyPersonFlag;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注", required = false, example = "备注")
    private String remark;
}
