package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and toString output.
 */
@Data
public class MediationRoomUserInfoResDTO implements Serializable {

    /**
     * Kept fixed so serialized instances still deserialize after compatible field changes;
     * changing it makes previously serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6981212646954319507L;

    // 参会人id
    private Long personId;

    // 当事人参会类型Code
    private String meetingUserType;

    // 当事人参会类型名称
    private String meetingUserTypeDesc;

    // 用户ID
    private Long userId;

    // 当事人类型
    private String userType;

    // 名称
    private String userName;

    // 性别
    private String userSex;

    // 手机号
    private String mobilePhone;

    // 证件号
    private String idCard;

    // 认证状态
    private Integer authStatus;

    // 当事人序号
    private Integer userOrder;

    // 代理人ID
    private Long agentParentId;

    // 联系人
    private String contactName;

    // 邀请码
    private String inviteCode;

    // 备注名称
    private String remarkName;

    // 代理类型
    private String agentType;

    // 备注
    private String remark;

    // 代理信息
    private String expandAttribute;

    // 首次笔录字段
    private String sex;// 性别
    private String minority;// 民族
    private String birth;//出生日期
    private String arbitrationClaim;//仲裁请求
    private String address;//地址
    private String conName;//主体名称
    private String caseCompType;//纠纷类型：1、劳动争议，2、消费者投诉争议，3、交通事故争议，4、婚姻家庭争议，5、物业纠纷争议

    //申请人与被申请人维护两个字段，在申请人被申请人信息里，填写单位后
    private String legalPerson;//法人代表人（营业执照上会有）
    private String agentIdCardType;//证件种类
    //申请人专用
    private String agentUsers;//委托用户
    private String agentPosition;//委托职位
    private String agentAddress;//委托地址

    // 判断是申请人端或者被申请人端的页面，从而去添加申请人或者被申请人的信息到首次笔录中  1申请人2被申请人
    private String type;

    private String recordName;//首次笔录里的当事人姓名，填入信息后会拿到参会人信息显示

    private List<JSONObject> agentPersonInfos;//代理人或律师信息
    /**
     * Primitive, so it reads false unless set; Lombok names its getter isCanUpload.
     */
    private boolean canUpload;//是否可上传
    // 代理人性别民族
    private String agentPersonType;// 代理人民族
    private String agentSex;// 代理人性别
    private String agentIdCard;// 代理人证件号
    private String meetingUserTypeName;// 用户类型名称

}
