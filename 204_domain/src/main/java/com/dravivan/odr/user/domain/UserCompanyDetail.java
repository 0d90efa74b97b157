/*
 * Holds a company user's registration details as a Lombok bean offering builder, all-args and
 * no-args construction; equals/hashCode ignore inherited BaseObject fields.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @功能：企业用户信息表
 **/
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class UserCompanyDetail extends BaseObject {

    /**
     * Field order here fixes the generated all-args constructor's parameter order, so reordering
     * fields silently changes what callers pass.
     */
    private Long userId;
    private String companyName;    //公司名称
    private String companyType;    //公司类型
    private String socialCreditCode;    //统一社会信用代码
    private String legalRepresentative;    //法定代表人
    private String legalRepresentativeSex;    //法定代表人性别
    private String socialCreditUrl;    //营业执照
    private String companyAddress;    //公司地址
}
