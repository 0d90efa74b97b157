/*
 * Carries one meeting participant's expense-control entry: role, identity and contact fields, a
 * control status and an amount; @Data supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

/**
 * @Description: 个人费用管控.
 */
@Data
public class PersonExpenseDTO implements Serializable {
    /**
     * Fixed so Java serialization does not derive a version from the class shape, which would
     * change whenever members change.
     */
    private static final long serialVersionUID = 5873339204946576050L;
    /**
     * 会议人员类型描述
     */
    private String meetingUserTypeDesc;
    /**
     * 会议人员类型
     */
    private String meetingUserType;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 证件号
     */
    private String idCard;
    /**
     * 费用管控状态
     */
    private Integer expenseStatus;
    /**
     * 管控金额
     */
    private String expense;

}
