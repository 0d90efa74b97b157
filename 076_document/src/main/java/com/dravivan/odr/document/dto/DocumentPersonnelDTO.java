/*
 * Carries one person's details for a document as plain values: their natural-person or
 * legal-person type, role, identity and contact data, legal representative and credit code, agent
 * details, organization and a sort position. Lombok generates accessors, equality, toString, both
 * constructors and a builder, and the class is serializable with a fixed serialVersionUID.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields silently
 * reorders its parameters. Fields left unset by the builder stay null, including the boxed
 * userOrder.
 */
@Data 
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DocumentPersonnelDTO implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -342962860170190171L;
	
	/**
     * 用户类型：1自然人；2法人
     */
    private String userType;

    /**
     * 身份：申请人、申请人代理人、被申请人、被申请人代理人、调解员、仲裁员、其他
     */
    private String title;

    /**
     * 真实姓名
     */
    private String actualName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 联系地址
     */
    private String address;

    /**
     * 法定代表人
     */
    private String corporation;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 性别
     */
    private String sex;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 籍贯
     */
    private String nation;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 代理人名称
     */
    private String agentName;

    /**
     * 代理人性别
     */
    private String agentSex;

    /**
     * 代理人身份证号
     */
    private String agentIdCard;

    /**
     * 代理人手机号
     */
    private String agentPhone;

    /**
     * 人员所属组织机构
     */
    private String company;

    /**
     * 排序
     */
    private Integer userOrder;

}
