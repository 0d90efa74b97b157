/*
 * Participant and agent details for a mediation room, filled from MediationRoomUserInfoResDTO by
 * copying same-named properties and then read as an ordinary bean.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * 字段取自同名属性（BeanUtils.copyProperties）
 */
@Data
@NoArgsConstructor
@ApiModel
public class MediationRoomAgentInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long personId;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private Integer authStatus;

    private String meetingUserType;

    private String agentType;

    private Long agentParentId;

    private String meetingUserTypeDesc;

    private String userType;

    private String userSex;

    private Integer userOrder;

    private String contactName;

    private String inviteCode;

    private String remarkName;

    private String remark;

    private String expandAttribute;

    private String sex;// 性别

    private String minority;// 民族

    private String birth;//出生日期

    private String arbitrationClaim;//仲裁请求

    private String address;//地址

    private String conName;//主体名称

    private String caseCompType;//纠纷类型：1、劳动争议，2、消费者投诉争议，3、交通事故争议，4、婚姻家庭争议，5、物业纠纷争议

    private String legalPerson;//法人代表人（营业执照上会有）

    private String agentIdCardType;//证件种类

    private String agentUsers;//委托用户

    private String agentPosition;//委托职位

    private String agentAddress;//委托地址

    private String type;

    private String recordName;//首次笔录里的当事人姓名，填入信息后会拿到参会人信息显示

    /**
     * Entries are fastjson JSONObject maps, so the keys inside each entry are unchecked here and
     * serialize as plain JSON objects.
     */
    private List<JSONObject> agentPersonInfos;//代理人或律师信息

    /**
     * Primitive boolean, so it defaults to false when the source has no matching property, and
     * Lombok names the getter isCanUpload.
     */
    private boolean canUpload;//是否可上传

    private String agentPersonType;// 代理人民族

    private String agentSex;// 代理人性别

    private String agentIdCard;// 代理人证件号

    private String meetingUserTypeName;// 用户类型名称

    /**
     * Copies properties that match by name and assignable type; a source property of another type,
     * for example an enum where this class holds a String, is skipped and stays null. A null
     * source throws IllegalArgumentException.
     */
    public MediationRoomAgentInfoResponseDTO(MediationRoomUserInfoResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
