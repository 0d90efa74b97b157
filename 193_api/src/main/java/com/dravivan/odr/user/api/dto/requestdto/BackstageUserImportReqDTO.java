/*
 * Holds one row of a back-office user import, with Bean Validation constraints that make most
 * descriptive fields mandatory and restrict sex, visibility, user type and role type to fixed
 * Chinese values. isValid and errorList have no constraints, and userAdd is kept out of JSON by
 * @JsonIgnore.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class BackstageUserImportReqDTO implements Serializable {
    @NotEmpty(message = "姓名不能为空")
    private String userName;


    /**
     * 英文名
     */
    @NotEmpty(message = "英文名不能为空")
    private String userNameEn;

    @NotEmpty(message = "性别不能为空")
    @Pattern(regexp = "^[男|女]$", message = "性别必须是'男'或'女'")
    private String sex;

    /**
     * 人员是否对外公开（后台管理）
     * 公开、隐藏
     */
    @NotEmpty(message = "公开状态不能为空")
    @Pattern(regexp = "^(公开|隐藏)$", message = "公开状态必须是'公开'或'隐藏'")
    private String show;

    @NotEmpty(message = "人员类型不能为空")
    @Pattern(regexp = "^(调解员|专家|法官|仲裁员|翻译机构人员|公证人员|其他机构人员|咨询师)$", message = "人员类型不合法")
    private String userType;

    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,2,3,5-8])|(18[0-9])|166|198|199|193|191|(147))\\d{8}$", message = "{user.phoneFormatError}")
    @NotEmpty(message = "手机号不能为空")
    private String mobilePhone;

    @NotEmpty(message = "所属机构不能为空")
    private String orgName;

    private String ability;

    private String introductionEn;

    private String introduction;

    @NotEmpty(message = "职能类型不能为空")
    @Pattern(regexp = "^(调解员|咨询师|办案法官|机构管理员|行政区域管理员|纠纷登记员|仲裁员|运维)$", message = "职能类型不合法")
    private String roleType;

    @NotEmpty(message = "服务机构不能为空")
    private String roleOrg;

    private String roleArea;

    private String country;


    private Boolean isValid;

    private List<String> errorList;

    /**
     * Not read from or written to JSON, so only server code can fill it in.
     */
    @JsonIgnore
    private BackstageUserAddReqDTO userAdd;


}
