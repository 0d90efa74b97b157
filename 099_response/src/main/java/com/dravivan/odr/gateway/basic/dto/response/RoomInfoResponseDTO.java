/*
 * Keeps a room's live view: the RoomResDTO constructor fills a concurrent map keyed by memberId
 * and a copy-on-write list with shared member objects, and refresh later merges a newer RoomResDTO
 * into both and recomputes which member has the main screen. The other methods act on that shared
 * state by marking a member PRIVATE, finding the host, flipping the speech-recognition switch and
 * recording raised hands with their times. refresh and setStatusPrivate read membersMap, so after
 * the no-argument constructor they need membersMap, and for refresh also members, set through the
 * setters first.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.basic.chat.api.enums.RoomTypeEnums;
import com.dravivan.odr.gateway.basic.enums.SpeechModeEnums;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Data
@NoArgsConstructor
@Slf4j
public class RoomInfoResponseDTO implements Serializable {
    private static final long serialVersionUID = -539146944105982006L;

    /**
     * 房间ID
     */
    private String roomId;
    
    /**
     *主流地址
     */
    private String streamId;
    
    /**
     *播放地址
     */
    private String playUrl;
    
    /**
     *开始时间
     */
    private Date startTime;
    
    /**
     *结束时间
     */
    private Date endTime;
    
    /**
     * 房间类型
     */
    private RoomTypeEnums roomType;
        
    /**
     * 用户集合
     */
    private Map<String,MemberInfoResponseDTO> membersMap;
    
    /**
     * 用户集合
     */
    private List<MemberInfoResponseDTO> members;
    
    /**
     * 语音识别服务开关
     */
    private boolean voiceDiscernSwitch;  

    /**
     * 发言模式
     */
    private SpeechModeEnums speechModeEnums = SpeechModeEnums.FREE;

    /**
     * 举手成员及举手时间
     */
    private Map<String, Date> handMap = Maps.newConcurrentMap();
    
    /**
     * Flips rather than sets, so two calls restore the previous value.
     */
    public void changeVoiceDiscernSwitch(){
        this.voiceDiscernSwitch = !voiceDiscernSwitch;
    }

    /**
     * The map and the list hold the same member objects, so a change made through one shows in the
     * other. A null memberId fails on the concurrent map. A duplicate id keeps only the last entry
     * in the map but both entries in the list.
     */
    public RoomInfoResponseDTO(RoomResDTO roomResDTO) {
        // streamId, playUrl and roomType are not copied and stay null; speechModeEnums stays FREE
        // and handMap starts empty.
        this.roomId = roomResDTO.getRoomId();
        this.startTime = roomResDTO.getStartTime();
        this.endTime = roomResDTO.getEndTime();
        Map<String,MemberInfoResponseDTO> membersMap = Maps.newConcurrentMap();
        List<MemberInfoResponseDTO> memberInfoResponseDTOList = Lists.newCopyOnWriteArrayList();
        // Only the eight identity fields are copied; each new member keeps its own defaults: voice
        // and video on, main screen off, operators OWNER.
        for(MemberResDTO memberResDTO : roomResDTO.getMembers()){
            MemberInfoResponseDTO memberInfoResponseDTO = new MemberInfoResponseDTO();
            memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
            memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
            memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
            memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
            memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
            memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
            memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
            memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
            membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
            memberInfoResponseDTOList.add(memberInfoResponseDTO);
        }
        this.membersMap = membersMap;
        this.members = memberInfoResponseDTOList;
    }

    /**
     * Members missing from the new RoomResDTO stay in the map and the list, and their mainScreen
     * flag is left as it was.
     */
    public void refresh(RoomResDTO roomResDTO) {
        //当用户有视频在线的时候不可以更改主屏为其他人 多个调解员的时候开启调解员视频
        Boolean hasMainScreen = false;
        String mediatorId = null;
        for(MemberResDTO memberResDTO : roomResDTO.getMembers()){
            // An existing member is updated in place, so its voice, video and operator state
            // survive the refresh; mainScreen is cleared so that only this pass can set it.
            MemberInfoResponseDTO memberInfoResponseDTO = membersMap.get(memberResDTO.getMemberId());
            if(memberInfoResponseDTO != null) {
                memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
                memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
                memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
                memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
                memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
                memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
                memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
                memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
                memberInfoResponseDTO.setMainScreen(false);
            } else {
                // A newcomer is added to both the map and the list so the two keep holding the
                // same objects.
                memberInfoResponseDTO = new MemberInfoResponseDTO();
                memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
                memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
                memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
                memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
                memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
                memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
                memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
                memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
                membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
                members.add(memberInfoResponseDTO);
            }
            log.info("================准备主屏操作=========== ");
            //调解调主屏
            if(!hasMainScreen
                    && CaseUserTypeEnum.MEDIATOR_HELP.name().equals(memberResDTO.getMemberType())
                    && MemberStatusEnums.ONLINE.equals(memberResDTO.getMemberStatus())){
                log.info("================调解员视频主屏==========={}",memberResDTO.getMemberId());
                memberInfoResponseDTO.setMainScreen(true);
                hasMainScreen = true;
                // The placeholder key avoids calling get with null, which the concurrent map
                // rejects; the lookup finds nothing unless some member id is exactly that string.
                MemberInfoResponseDTO mediator = membersMap.get(mediatorId == null ? "no" : mediatorId);
                if(mediator != null){
                    mediator.setMainScreen(false);
                }
            }    
            //办案秘书调主屏
            if(!hasMainScreen
                    && CaseUserTypeEnum.MEDIATOR.name().equals(memberResDTO.getMemberType())
                    && MemberStatusEnums.ONLINE.equals(memberResDTO.getMemberStatus())){
                log.info("================办案秘书视频主屏==========={}",memberResDTO.getMemberId());
                mediatorId = memberResDTO.getMemberId();
                memberInfoResponseDTO.setMainScreen(true);
            }    
        }
    }

    /**
     * 设置成并行
     */
    public RoomInfoResponseDTO setStatusPrivate(String memberId) {
        // An unknown id is ignored. Returning this lets a caller chain the call.
        MemberInfoResponseDTO dto = membersMap.get(memberId); 
        if(dto != null){
            dto.setMemberStatus(MemberStatusEnums.PRIVATE);
        }
        return this;
    }

    /**
     * 获取主持人
     */
    public MemberInfoResponseDTO getMasterResponseDTO() {
        // Map iteration order is not fixed, so if several members are master, which one is
        // returned may vary; null comes back when none is master or the map is empty.
        for(String id : membersMap.keySet()){
            MemberInfoResponseDTO dto = membersMap.get(id);
            if(dto.isMaster()){
                return dto;
            }
        }
        return null;
    }
    


    /**
     * 成员举手，返回该成员及其举手时间
     */
    public Map<String, Date> hand(String memberId) {
        // The same Date is stored and returned, and a repeat raise by one member overwrites its
        // earlier time.
        Date handTime = new Date();
        this.handMap.put(memberId, handTime);
        // A separate single-entry map is returned so changes by the caller do not reach handMap.
        Map<String, Date> hand = Maps.newHashMap();
        hand.put(memberId, handTime);
        return hand;
    }

    /**
     * 清除所有举手状态
     */
    public void removeAllHandSign() {
        // Clears every member's raised hand at once; there is no method here that lowers a single
        // hand.
        this.handMap.clear();
    }
}
