/*
 * Carries one row of a key-personnel list query back to API callers as a flat, serializable set of
 * identity, contact, risk-classification, region and background fields. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, and the Swagger annotations only describe
 * fields in the generated API docs without validating anything.
 */
package com.dravivan.odr.appeal.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class QueryKeyPersonnelListResDTO implements Serializable {

    /**
     * Pins the serialization version so Java serialization does not derive one from the class
     * shape; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Has no Swagger annotation, so the generated model lists it without a description.
     */
    private Long id;

    /**
     * Pairs a code with its display name in keyTypeName; nothing here keeps the two in step, so
     * the code that fills this object must set both, and required = true only marks the docs.
     */
    @ApiModelProperty(value = "重点类型", required = true, example = "123232323")
    private String keyType;
    private String keyTypeName;

    @ApiModelProperty(value = "手机号码", required = false, example = "123232323")
    private String mobilePhone;

    @ApiModelProperty(value = "身份证", required = true, example = "身份证")
    private String idCard;

    @ApiModelProperty(value = "身份类型", required = false, example = "身份类型")
    private String identityType;

    @ApiModelProperty(value = "用户姓名", required = false, example = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "联系方式", required = false, example = "123232323")
    private String contact;

    // 人员类型
    @ApiModelProperty(value = "人员类型", required = true, example = "人员类型")
    private String personType;
    private String personTypeName;

    // 性别
    @ApiModelProperty(value = "性别", required = true, example = "123232323")
    private String sex;

    /**
     * formType and riskLevel follow the same code-plus-name pairing as keyType, each with an
     * undocumented name field.
     */
    @ApiModelProperty(value = "稳控形式", required = true, example = "稳控形式")
    private String formType;
    private String formTypeName;
    @ApiModelProperty(value = "风险等级", required = true, example = "风险等级")
    private String riskLevel;
    private String riskLevelName;
    @ApiModelProperty(value = "机构id", required = false, example = "123232323")
    private Long orgId;
    @ApiModelProperty(value = "机构名称", required = false, example = "123232323")
    private String orgName;
    // 省市区县
    @ApiModelProperty(value = "省份code", required = false, example = "123232323")
    private String provinceCode;
    private String provinceName;
    @ApiModelProperty(value = "城市code", required = false, example = "123232323")
    private String cityCode;
    private String cityName;
    /**
     * This annotation still documents areaCode despite the blank line, because a Java annotation
     * binds to the next declaration.
     */
    @ApiModelProperty(value = "区code", required = false, example = "123232323")

    private String areaCode;
    private String areaName;
    @ApiModelProperty(value = "街道code", required = false, example = "123232323")
    private String streetCode;
    private String streetName;
    /**
     * Unlike the province, city, area and street codes, the community code has no matching name
     * field.
     */
    @ApiModelProperty(value = "社区代码", required = false, example = "123232323")
    private String communityCode;

    @ApiModelProperty(value = "详细地址", required = false, example = "详细地址")
    private String detailedAddress;

    @ApiModelProperty(value = "职业", required = false, example = "职业")
    private String occupation;

    /**
     * Creation and update times are Strings, so their format is fixed by whoever builds this
     * object, while employmentTime below stays a Date for the JSON mapper to render.
     */
    @ApiModelProperty(value = "创建时间", required = false, example = "职业")
    private String createTime;

    @ApiModelProperty(value = "修改时间", required = false, example = "职业")
    private String updateTime;

    @ApiModelProperty("民族")
    private String nation;

    @ApiModelProperty("户籍")
    private String censusRegister;

    @ApiModelProperty("婚姻状况")
    private String maritalStatus;

    @ApiModelProperty("政治面貌")
    private String politicalOutlook;

    @ApiModelProperty("文化程度")
    private String education;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("工作机构")
    private String workOrganization;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("联系qq")
    private String contactQq;

    @ApiModelProperty("联系wx")
    private String contactWx;

    @ApiModelProperty("健康状况")
    private String healthStatus;

    @ApiModelProperty("生活来源")
    private String sourceLiving;

    @ApiModelProperty("擅长领域")
    private String ability;

    @ApiModelProperty("生日")
    private String birthday;

    @ApiModelProperty("家庭成员")
    private String familyMembers;

    @ApiModelProperty("社会关系")
    private String socialRelations;

    @ApiModelProperty("基层联系人")
    private String grassRoots;


    @ApiModelProperty("从业经历")
    private String experience;


    @ApiModelProperty("从业时间")
    private Date employmentTime;


    @ApiModelProperty("毕业学校")
    private String graduateSchool;

    /**
     * These yes/no flags are Strings rather than booleans, so their allowed values come from the
     * filling code, and null leaves them unset.
     */
    @ApiModelProperty("是否贫困户")
    private String poorFlag;

    @ApiModelProperty("是否退役军人")
    private String exServicemanFlag;

    @ApiModelProperty("是否重点群体")
    private String keyGroupsFlag;

    @ApiModelProperty("是否重点人员")
    private String keyPersonFlag;
}
