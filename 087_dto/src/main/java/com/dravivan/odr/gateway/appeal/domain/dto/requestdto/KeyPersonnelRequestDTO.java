/*
 * Request body for creating and editing a key-personnel record, bound from client input and
 * documented through Swagger annotations. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, so the class itself holds only fields. The required flags in the
 * annotations only shape the API docs; nothing in this class checks them. Serializable lets
 * instances be written with Java serialization.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 重点人员请求参数：新增，修改
 */
@Data
@ApiModel("新增及编辑重点人员请求参数")
public class KeyPersonnelRequestDTO implements Serializable {

    /**
     * A fixed version id means Java serialization does not derive one from the field layout, so
     * adding a field does not by itself stop older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Has no Swagger description, unlike the fields below; this class does not decide how a
     * missing or present id separates the add and edit cases that its Javadoc names.
     */
    private Long id;

    /**
     * A plain String, so any text binds here; ON_RECORD and REMOVE are listed only in the docs and
     * are not enforced by this class.
     */
    @ApiModelProperty(value = "重点类型ON_RECORD(\"在案\"), REMOVE(\"解除\")", required = true,example = "ON_RECORD")
    private String keyType;

    @ApiModelProperty(value = "手机号码",required = false,example = "123232323")
    private String mobilePhone;

    @ApiModelProperty(value = "身份证",required = true,example = "身份证")
    private String idCard;

    @ApiModelProperty(value = "身份类型不传会有默认值",required = false,example = "身份类型")
    private String identityType;

    @ApiModelProperty(value = "用户姓名",required = false,example = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "联系方式",required = false,example = "123232323")
    private String contact;

    /**
     * A list, so one person can carry several of the documented categories at once; an empty or
     * null list is not rejected here despite required = true.
     */
    @ApiModelProperty(value = "人员类型END_LETTER(\"已终结信访\"), KEY_GROUPS(\"涉重点群体\"), DIFFICULT_RESOLVE(\"长期难以化解\"), OTHER(\"其它\")",required = true,example = "人员类型")
    private List<String> personType;

    @ApiModelProperty(value = "性别类型",required = true,example = "123232323")
    private String sex;

    /**
     * Like keyType and riskLevel, the allowed codes appear only in the description text and the
     * field accepts any String.
     */
    @ApiModelProperty(value = "稳控形式  BJ_PURCHASE_TICKET(\"购票进京\"), NETWORK_MONITOR(\"网络监控\"), THREAT_LETTER_VISIT(\"扬言信访\"), ASSIGN_SUPERIOR(\r\n      \"上级交办\"), COMPLAINT_INVESTIG(\"信访排查\"), FOLLOWERS(\"关注人员\")",required = true,example = "BJ_PURCHASE_TICKET")
    private String formType;

    @ApiModelProperty(value = "风险等级LOW_RISK(\"低风险\"), MEDIUM_RISK(\"中风险\"), HIGH_RISK(\"高风险\")",required = true,example = "HIGH_RISK")
    private String riskLevel;

    /**
     * Id and name are sent separately and are not cross-checked in this class.
     */
    @ApiModelProperty(value = "机构id",required = false,example = "123232323")
    private Long orgId;

    @ApiModelProperty(value = "机构名称",required = false,example = "123232323")
    private String orgName;

    /**
     * Each region level from province down to community comes as a code field here and a matching
     * name field further down, and both sets are kept side by side.
     */
    @ApiModelProperty(value = "省份code",required = false,example = "123232323")
    private String provinceCode;

    @ApiModelProperty(value = "城市code",required = false,example = "123232323")
    private String cityCode;

    @ApiModelProperty(value = "区code",required = false,example = "123232323")
    private String areaCode;

    @ApiModelProperty(value = "街道code",required = false,example = "123232323")
    private String streetCode;

    @ApiModelProperty(value = "社区代码",required = false,example = "123232323")
    private String communityCode;

    @ApiModelProperty(value = "省份名称",required = false,example = "123232323")
    private String provinceName;

    @ApiModelProperty(value = "城市名称",required = false,example = "123232323")
    private String cityName;

    @ApiModelProperty(value = "区名称",required = false,example = "123232323")
    private String areaName;

    @ApiModelProperty(value = "街道名称",required = false,example = "街道名称")
    private String streetName;

    @ApiModelProperty(value = "社区名称",required = false,example = "社区名称")
    private String communityName;

    @ApiModelProperty(value = "详细地址",required = false,example = "详细地址")
    private String detailedAddress;

    @ApiModelProperty(value = "职业",required = false,example = "职业")
    private String occupation;

    @ApiModelProperty(value = "民族",required = false,example = "民族")
    private String nation;

    @ApiModelProperty(value = "政治面貌",required = false,example = "政治面貌")
    private String politicalOutlook;

    @ApiModelProperty(value = "户籍",required = false,example = "户籍")
    private String censusRegister;

    @ApiModelProperty(value = "邮箱",required = false,example = "邮箱")
    private String email;

    @ApiModelProperty(value = "工作机构",required = false,example = "工作机构")
    private String workOrganization;

    @ApiModelProperty(value = "婚姻状况",required = false,example = "婚姻状况")
    private String maritalStatus;

    @ApiModelProperty(value = "文化程度",required = false,example = "文化程度")
    private String education;

    @ApiModelProperty(value = "地址",required = false,example = "地址")
    private String address;

    @ApiModelProperty(value = "联系qq",required = false,example = "联系qq")
    private String contactQq;

    @ApiModelProperty(value = "联系wx",required = false,example = "联系wx")
    private String contactWx;

    @ApiModelProperty(value = "健康状况",required = false,example = "健康状况")
    private String healthStatus;

    @ApiModelProperty(value = "生活来源",required = false,example = "生活来源")
    private String sourceLiving;

    @ApiModelProperty(value = "擅长领域",required = false,example = "擅长领域")
    private String ability;

    /**
     * Kept as raw text with no parsing, unlike employmentTime, whose accepted input format depends
     * on the JSON mapper's Date settings.
     */
    @ApiModelProperty(value = "生日",required = false,example = "生日")
    private String birthday;

    @ApiModelProperty(value = "家庭成员",required = false,example = "家庭成员")
    private String familyMembers;

    @ApiModelProperty(value = "社会关系",required = false,example = "社会关系")
    private String socialRelations;

    @ApiModelProperty(value = "基层联系人",required = false,example = "基层联系人")
    private String grassRoots;

    @ApiModelProperty(value = "从业经历",required = false,example = "从业经历")
    private String experience;

    /**
     * A java.util.Date, so time zone and format follow whatever the deserializer is set up to use.
     */
    @ApiModelProperty(value = "从业时间",required = false,example = "从业时间")
    private Date employmentTime;

    @ApiModelProperty(value = "毕业学校",required = false,example = "毕业学校")
    private String graduateSchool;

    /**
     * This flag and the three after it are Strings rather than booleans, so the values used for
     * yes and no must be agreed with callers.
     */
    @ApiModelProperty(value = "是否贫困户",required = false,example = "是否贫困户")
    private String poorFlag;

    @ApiModelProperty(value = "是否退役军人",required = false,example = "是否退役军人")
    private String exServicemanFlag;

    @ApiModelProperty(value = "是否重点群体",required = false,example = "是否重点群体")
    private String keyGroupsFlag;

    @ApiModelProperty(value = "是否重点人员",required = false,example = "是否重点人员")
    private String keyPersonFlag;

    /********************************  以下字段不需要告诉前端  ********************************/

    @ApiModelProperty(hidden = true)
    private Long userId;

    /**
     * hidden = true removes this field and userId from the generated docs only. JSON binding is
     * not affected, so both fields still take values if a request body supplies them.
     */
    @ApiModelProperty(hidden = true)
    private String createUser;
}
