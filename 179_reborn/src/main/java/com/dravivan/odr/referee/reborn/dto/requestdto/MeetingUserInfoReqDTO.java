/*
 * Holds a person's details and copies subsets of them into two other request types: an
 * NJLoginRequestDTO for registration and a MediationMeetingUserInfoReqDTO for meeting
 * participation. Each method builds and returns a new object and leaves this one unchanged.
 * Several fields, such as the institution and user-level ones, are copied by neither method.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.NJLoginRequestDTO;

import lombok.Data;

/**
 * <p>
 * 人员信息
 * </p>
 */
@Data
public class MeetingUserInfoReqDTO {

    /**
     * 手机号
     */
    private String sjh;

    /**
     * 所属部门ID
     */
    private String ssbmid;

    /**
     * 所属部门名称
     */
    private String ssbmmc;

    /**
     * 所属机构ID
     */
    private String ssjgid;

    /**
     * 所属机构名称
     */
    private String ssjgmc;

    /**
     * 用户ID
     */
    private String yhid;

    /**
     * 用户级别
     */
    private Integer yhjb;

    /**
     * 用户级别名称
     */
    private String yhjbmc;

    /**
     * 用户机构ID
     */
    private String yhjgid;

    /**
     * 用户机构名称
     */
    private String yhjgmc;

    /**
     * 用户名
     */
    private String yhm;

    /**
     * 姓名
     */
    private String zsxm;

    /**
     * 身份证
     */
    private String sfzhm;


    /**
     * The phone number sjh fills both username and mobile, and yhid becomes the code. Type is
     * fixed to "1" and version to "-1" whatever the input.
     */
    public NJLoginRequestDTO transformRegister(){
        MeetingUserInfoReqDTO info = this;
        NJLoginRequestDTO register = new NJLoginRequestDTO();
        register.setCode(info.getYhid());//用户ID
        register.setType("1");
        register.setVersion("-1");
        register.setUsername(info.getSjh());
        register.setName(info.getZsxm());
        register.setIdCardNo(info.getSfzhm());
        register.setMobile(info.getSjh());
        return register;
    }

    /**
     * organizationId comes from the department id ssbmid, not from any of the institution ids.
     */
    public MediationMeetingUserInfoReqDTO transformMeet(){
        MeetingUserInfoReqDTO info = this;
        MediationMeetingUserInfoReqDTO mediation = new MediationMeetingUserInfoReqDTO();
        mediation.setUserName(info.getZsxm());
        mediation.setMobilePhone(info.getSjh());
        mediation.setIdCard(info.getSfzhm());//身份证
        mediation.setOrganizationId(info.getSsbmid());
        return mediation;
    }
}
