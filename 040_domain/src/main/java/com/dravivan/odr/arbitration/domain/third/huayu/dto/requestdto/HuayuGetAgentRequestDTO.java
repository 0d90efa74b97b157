/*
 * Serializable request body holding two strings, a submission id and the case code returned after
 * filing, with Lombok-generated accessors, equals and toString.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuayuGetAgentRequestDTO implements Serializable {

    private static final long serialVersionUID = -6871059877934850438L;
    /**
     * 立案提交的日期及时间戳+用户id
     */
    private String id;

    /**
     * 立案提交后反馈的案件代码
     */
    private String caseid;
}
