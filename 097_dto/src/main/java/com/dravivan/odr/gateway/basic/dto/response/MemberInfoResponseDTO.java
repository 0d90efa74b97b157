/*
 * Describes one member of a media stream session: identity, role, session status, stream and play
 * URL, timing, and voice, video and combined on/off flags. Each flag starts true and both operator
 * fields start as OWNER. The three change methods flip their flag in place and leave the operator
 * fields untouched.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MemberInfoResponseDTO implements Serializable {
    
    private static final long serialVersionUID = -2274691124620422737L;
    
    /**
     * 流成员ID
     */
    private String memberId;
    /**
     * 当事人ID
     */
    private String litigantId;
    
    /**
     * 委托代理类型
     */
    private String agentType;
    
    
    /**
     * 成员名称
     */
    private String memberName;
    
    /**
     * 成员角色类型
     */
    private String memberType;

    /**
     * 用户在会话期间的状态
     */
    private MemberStatusEnums memberStatus;

    private String streamId;
    
    private String playUrl;

    /**
     * For a primitive boolean, Lombok names the getter isMaster() rather than getMaster().
     */
    private boolean master;

    private Date startTime;
    
    private Date endTime;

    private boolean memberVoiceStatus = true;
    
    private boolean memberVoiceAndVideoStatus = true;
    
    /**
     *语音操作人
     */
    private OperatorEnums voiceOperator = OperatorEnums.OWNER;

    /**
     * 视频操作人
     */
    private OperatorEnums videoOperator = OperatorEnums.OWNER;
    
    private boolean memberVideoStatus = true;
    
    /**
     * Toggles rather than sets, so calling it twice restores the starting value; to reach a fixed
     * state, check the flag first.
     */
    public void changeMemberVoiceStatus() {
        this.memberVoiceStatus = !this.memberVoiceStatus;
    }
    
    public void changeMemberVideoStatus() {
        this.memberVideoStatus = !this.memberVideoStatus;
    }
    
    /**
     * Flips only the combined flag; memberVoiceStatus and memberVideoStatus keep their values, so
     * the three flags can disagree.
     */
    public void changeMemberVoiceAndVideoStatus() {
        this.memberVoiceAndVideoStatus = !this.memberVoiceAndVideoStatus;
    }

}
