/*
 * Holds one room member's identity, stream and media state; RoomInfoResponseDTO creates and
 * updates these objects and shares each one between its map and its list. The microphone and video
 * flags start on, main screen starts off, and both operator fields start as OWNER. The change
 * methods only flip flags and never touch the operator fields.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class MemberInfoResponseDTO implements Serializable {
        
    private static final long serialVersionUID = -2274691124620422737L;
    /**
     * 唯一标识
     */
    private String memberId;
    
    /**
     *当事人的ID
     */
    private String litigantId;
    
    /**
     *代理人的类型
     */
    private String agentType;
    
    /**
     * 名称
     */
    private String memberName;
    
    /**
     * 用户类型
     */
    private String memberType;
    
    /**
     * 当前用户的状态
     */
    private MemberStatusEnums memberStatus;
    
    /**
     * 视频流地址
     */
    private String streamId;
    
    /**
     * 播放地址
     */
    private String playUrl;
    
    
    /**
     * 是否为主持人
     */
    private boolean master;
    
    /**
     * 发起时间
     */
    private Date startTime;
    
    /**
     * 结束时间
     */
    private Date endTime;
    
    /**
     * 是否主屏
     */
    private boolean mainScreen = false;
    
    /**
     * 麦克风状态
     */
    private boolean memberVoiceStatus = true;
    
    /**
     * 开麦操作人
     */
    private OperatorEnums voiceOperator = OperatorEnums.OWNER;
    
    /**
     * 视频操作人
     */
    private OperatorEnums videoOperator = OperatorEnums.OWNER;
    
    /**
     * 视频状态
     */
    private boolean memberVideoStatus = true;
    
    /**
     * 改变麦克风状态
     */
    public void changeMemberVoiceStatus(){
        // Flips rather than sets, so a caller that wants a known state must read memberVoiceStatus
        // first; two calls in a row restore the starting value.
        this.memberVoiceStatus = !memberVoiceStatus;
    }
    
    /**
     * 改变视频状态
     */
    public void changeMemberVideoStatus(){
        this.memberVideoStatus = !memberVideoStatus;
    }
    

    /**
     * 同时改变麦克风和视频状态
     */
    public void changeMemberVoiceAndVideoStatus(){
        // Each flag flips on its own, so this does not make them equal: voice on and video off
        // becomes voice off and video on.
        changeMemberVoiceStatus();
        changeMemberVideoStatus();
    }

}
