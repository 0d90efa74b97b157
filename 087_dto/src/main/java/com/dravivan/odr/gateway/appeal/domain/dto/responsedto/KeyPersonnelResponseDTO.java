/*
 * Detail view of one key person, as sent to clients. It is a plain Lombok @Data holder with no
 * constructor logic, so whoever builds it fills every field through setters. Several attributes
 * come as a code plus a display-name field, and nothing here derives one from the other.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 重点人员详情返回参数
 */
@Data
@ApiModel(description = "重点人员详情返回参数")
public class KeyPersonnelResponseDTO implements Serializable {

    /**
     * Fixed at 1 so Java serialization treats instances as compatible across builds; change it
     * only if the serialized form must break.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id")
    private Long id;

    /**
     * keyType holds the code and keyTypeName the text shown for it. formType/formTypeName and
     * riskLevel/riskLevelName follow the same pattern, and each pair must be set together.
     */
    @ApiModelProperty(notes = "重点人员类型")
    private String keyType;

    @ApiModelProperty(notes = "重点人员类型名称")
    private String keyTypeName;

    @ApiModelProperty(notes = "手机号")
    private String mobilePhone;

    @ApiModelProperty(notes = "证件号码")
    private String idCard;

    @ApiModelProperty(notes = "证件类型")
    private String identityType;

    @ApiModelProperty(notes = "姓名")
    private String userName;

    @ApiModelProperty(notes = "联系方式")
    private String contact;

    /**
     * Declared as ArrayList, unlike the List fields elsewhere, so a setter only accepts an
     * ArrayList. personTypeName is a single String kept separately from this list.
     */
    @ApiModelProperty(notes = "人员类别")
    private ArrayList<String> personType;

    @ApiModelProperty(notes = "人员类别名称")
    private String personTypeName;

    @ApiModelProperty(notes = "性别")
    private String sex;

    @ApiModelProperty(notes = "形成类型")
    private String formType;

    @ApiModelProperty(notes = "形成类型名称")
    private String formTypeName;

    @ApiModelProperty(notes = "风险等级")
    private String riskLevel;

    @ApiModelProperty(notes = "风险等级名称")
    private String riskLevelName;

    @ApiModelProperty(notes = "所属机构id")
    private Long orgId;

    @ApiModelProperty(notes = "所属机构名称")
    private String orgName;

    /**
     * The five region levels, from province down to community, each appear as an independent code
     * field and name field, and no check ties a name to its code.
     */
    @ApiModelProperty(notes = "省编码")
    private String provinceCode;

    @ApiModelProperty(notes = "市编码")
    private String cityCode;

    @ApiModelProperty(notes = "区县编码")
    private String areaCode;

    @ApiModelProperty(notes = "街道编码")
    private String streetCode;

    @ApiModelProperty(notes = "社区编码")
    private String communityCode;

    @ApiModelProperty(notes = "省名称")
    private String provinceName;

    @ApiModelProperty(notes = "市名称")
    private String cityName;

    @ApiModelProperty(notes = "区县名称")
    private String areaName;

    @ApiModelProperty(notes = "街道名称")
    private String streetName;

    @ApiModelProperty(notes = "社区名称")
    private String communityName;

    @ApiModelProperty(notes = "详细地址")
    private String detailedAddress;

    @ApiModelProperty(notes = "职业")
    private String occupation;

    @ApiModelProperty(notes = "民族")
    private String nation;

    @ApiModelProperty(notes = "政治面貌")
    private String politicalOutlook;

    @ApiModelProperty(notes = "户籍")
    private String censusRegister;

    @ApiModelProperty(notes = "邮箱")
    private String email;

    @ApiModelProperty(notes = "工作单位")
    private String workOrganization;

    @ApiModelProperty(notes = "婚姻状况")
    private String maritalStatus;

    @ApiModelProperty(notes = "学历")
    private String education;

    @ApiModelProperty(notes = "现住址")
    private String address;

    @ApiModelProperty(notes = "QQ")
    private String contactQq;

    @ApiModelProperty(notes = "微信")
    private String contactWx;

    @ApiModelProperty(notes = "健康状况")
    private String healthStatus;

    @ApiModelProperty(notes = "生活来源")
    private String sourceLiving;

    @ApiModelProperty(notes = "特长")
    private String ability;

    /**
     * Already a String, unlike employmentTime, so it reaches JSON exactly as it was set.
     */
    @ApiModelProperty(notes = "出生日期")
    private String birthday;

    @ApiModelProperty(notes = "家庭成员")
    private String familyMembers;

    @ApiModelProperty(notes = "社会关系")
    private String socialRelations;

    @ApiModelProperty(notes = "基层组织")
    private String grassRoots;

    @ApiModelProperty(notes = "经历")
    private String experience;

    /**
     * The only Date field. In JSON output it goes through the custom Date2LongSerialize serializer
     * rather than being passed through as text.
     */
    @ApiModelProperty(notes = "参加工作时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date employmentTime;

    @ApiModelProperty(notes = "毕业院校")
    private String graduateSchool;

    /**
     * The four yes/no flags are free Strings; the values they may take are not fixed in this
     * class.
     */
    @ApiModelProperty(notes = "是否贫困")
    private String poorFlag;

    @ApiModelProperty(notes = "是否退役军人")
    private String exServicemanFlag;

    @ApiModelProperty(notes = "是否重点群体")
    private String keyGroupsFlag;

    @ApiModelProperty(notes = "是否重点人员")
    private String keyPersonFlag;
}
