/*
 * Holds the data for adding a back-office user. Bean Validation rules sit on the phone, password
 * and role-relation fields, and Lombok's @Data generates the accessors, equals, hashCode and
 * toString. A second constructor turns an imported user row into this request by mapping display
 * names to stored codes and filling defaults. Every field it does not copy stays null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserTypeEnums;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class BackstageUserAddReqDTO implements Serializable {

    private Long userId;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 登录用户名
     */
    private String loginName;
    /**
     * 联系电话 <br/>
     */
    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,2,3,5-8])|(18[0-9])|166|198|199|193|191|(147))\\d{8}$", message = "{user.phoneFormatError}")
    private String mobilePhone;
    /**
     * 身份证号 <br/>
     */
    private String idCard;
    /**
     * 证件类型
     */
    private String cardType;
    /**
     * 密码 <br/>
     */
    @Pattern(regexp = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{20,}", message = "{user.passwordFormatError}")
    private String password;
    /**
     * 学历 <br/>
     */
    private String education;
    /**
     * 生日 <br/>
     */
    private String birthday;
    /**
     * 政治面貌 <br/>
     */
    private String politicalOutlook;
    /**
     * 邮箱 <br/>
     */
    private String email;
    /**
     * 职业 <br/>
     */
    private String occupation;
    /**
     * 能力 <br/>
     */
    private String ability;
    /**
     * 经验 <br/>
     */
    private String experience;
    /**
     * 地址
     */
    private JSONArray userAddress;
    /**
     * 用户系统角色关联关系 <br/>
     */
    @NotEmpty(message = "{user.syaytemInfoNotBlank}")
    private JSONArray userRoleRelation;
    /**
     * 用户资质 <br/>
     */
    private JSONArray userCertificates;
    /**
     * 外部电话 <br/>
     */
    private String externalPhone;
    /**
     * 派出所用户id <br/>
     */
    private String policeStationUserId;
    /**
     * 状态
     **/
    private String status;
    /**
     * 性别
     **/
    private String sex;
    /**
     * 现工作岗位
     **/
    private String job;
    /**
     * 从事调解员年限
     **/
    private String workYears;
    /**
     * 现工作单位组织机构代码
     **/
    private String workOrganization;
    /**
     * 入库身份
     **/
    private String entryType;
    /**
     * 入库方式
     **/
    private String entryWay;
    /**
     * 是否认定为金融保险调解员
     **/
    private Boolean isFinancialSecurity;
    /**
     * 从事专业领域
     **/
    private String profession;
    /**
     * 所属调解组织（区县）
     **/
    private String serviceAreaName;
    /**
     * 受邀任职时间
     **/
    private String employmentTime;
    /**
     * 用户类型
     **/
    private String userType;
    /**
     * 英文名称
     **/
    private String userNameEn;
    /**
     * 头像地址
     **/
    private String headPortraitUrl;
    /**
     * 英文简介
     **/
    private String introductionEn;
    /**
     * 简介
     **/
    private String introduction;


    /**
     * 国籍
     **/
    private String country;

    /**
     * 是否对外展示（1-展示，2-不展示）
     **/
    private Integer show;

    private Long orgId;
    /**
     * 是否临时用户
     **/
    private Integer temporary;

    /**
     * 是否禁用
     **/
    private Integer enable;

    private String createUser;

    /**
     * Declaring the import constructor removes Java's implicit no-argument one, so this restores
     * it for code that creates the object empty and fills it through setters.
     */
    public BackstageUserAddReqDTO() {
    }

    public BackstageUserAddReqDTO(BackstageUserImportReqDTO user) {
        this.userName = user.getUserName();
        this.userNameEn = user.getUserNameEn();
        // A null sex is left null rather than passed to the enum lookup; any non-null name is
        // replaced by whatever code the lookup returns.
        if (user.getSex() != null) {
            this.sex = UserSexTypeEnum.getCodeByName(user.getSex());
        }
        this.userType = user.getUserType();
        // Only the exact text "公开" gives 1 (shown). Any other value, including null or extra
        // spaces, gives 2.
        if ("公开".equals(user.getShow())) {
            this.show = 1;
        } else {
            this.show = 2;
        }
        // userType first receives the raw import text and is overwritten with the looked-up code
        // when present, so a null import value leaves userType null.
        if (user.getUserType() != null) {
            this.userType = UserTypeEnums.getCodeByName(user.getUserType());
        }
        this.mobilePhone = user.getMobilePhone();
        this.ability = user.getAbility();
        this.introduction = user.getIntroduction();
        this.introductionEn = user.getIntroductionEn();
        // Turns the enumeration comma into a full-width comma, so "A、B" becomes "A，B". Empty or
        // null ability keeps the plain copy made above.
        if (!StringUtils.isEmpty(user.getAbility())) {
            this.ability = user.getAbility().replace("、", "，");
        }
        // Imported users start with enable and temporary both at 0 instead of null.
        this.enable = 0;
        this.temporary = 0;
    }

    private String platformCode;

    private Integer peopleManagement;

    private Integer personalSchedules;

    private Integer courtSchedules;

    private Integer statistics;

    private String remark;

    private Integer gatewayStatus;

    private Long departId;

    private String departName;

    private String thirdType;

    private String thirdId;
}
