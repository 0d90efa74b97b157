/*
 * Builds a room view from a RoomResDTO and keeps its members in two views that hold the same
 * MemberInfoResponseDTO objects: a map keyed by member id and a list in arrival order. The
 * constructor fills both, refresh updates members already known and appends new ones, and
 * cleanTempMember drops temporary members from both. The map and list are concurrent collections,
 * so reads can go on while refresh or cleanup runs.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.RoomTypeEnums;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RoomInfoResponseDTO implements Serializable {
    
    private static final long serialVersionUID = -539146944105982006L;
    
    private String roomId;
    
    private String streamId;
    
    private String playUrl;
    
    private Date startTime;
    
    private Date endTime;
    
    private RoomTypeEnums roomType;
    
    /**
     * Keyed by member id and shares its values with members, so an update made through one view
     * shows in the other.
     */
    private Map<String, MemberInfoResponseDTO> membersMap;
    
    /**
     * Holds the same objects as membersMap; if two members share an id, the list keeps both while
     * the map keeps only the later one.
     */
    private List<MemberInfoResponseDTO> members;
    
    //语音识别开启开关
    private boolean voiceDiscernSwitch;
    
    //三分屏模式开关
    private String threeSplitScreenStatus;
    
    /**
     * Copies room id and times only; streamId, playUrl and roomType stay null until set.
     */
    public RoomInfoResponseDTO(RoomResDTO roomResDTO) {
        this.roomId = roomResDTO.getRoomId();
        this.startTime = roomResDTO.getStartTime();
        this.endTime = roomResDTO.getEndTime();
        Map<String, MemberInfoResponseDTO> membersMap = Maps.newConcurrentMap();
        List<MemberInfoResponseDTO> memberInfoResponseDTOList = Lists.newCopyOnWriteArrayList();
        // An empty member list gives an empty map and list, not null ones, so refresh can use them
        // later.
        for (MemberResDTO memberResDTO : roomResDTO.getMembers()) {
            MemberInfoResponseDTO memberInfoResponseDTO = new MemberInfoResponseDTO();
            memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
            memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
            memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
            memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
            memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
            memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
            memberInfoResponseDTO.setTempMember(memberResDTO.isTempMember());
            // A null member id makes the concurrent map throw here.
            membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
            memberInfoResponseDTOList.add(memberInfoResponseDTO);
        }
        this.membersMap = membersMap;
        this.members = memberInfoResponseDTOList;
    }
    
    /**
     * Flips the flag on each call, so two calls restore the first value.
     */
    public void changeVoiceDiscernSwitch() {
        this.voiceDiscernSwitch = !this.voiceDiscernSwitch;
    }
    
    /**
     * Merges by member id: members missing from roomResDTO are kept, not removed. For example,
     * with A and B known and a refresh carrying A and C, A is updated in place, B is left as it
     * was, and C is added.
     */
    public void refresh(RoomResDTO roomResDTO) {
        for (MemberResDTO memberResDTO : roomResDTO.getMembers()) {
            // Updating the found object in place changes the list entry too, since both views hold
            // the same instance.
            MemberInfoResponseDTO memberInfoResponseDTO = membersMap.get(memberResDTO.getMemberId());
            if (memberInfoResponseDTO != null) {
                memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
                memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
                memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
                memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
                memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
                memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
                memberInfoResponseDTO.setTempMember(memberResDTO.isTempMember());
            } else {
                memberInfoResponseDTO = new MemberInfoResponseDTO();
                memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
                memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
                memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
                memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
                memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
                memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
                memberInfoResponseDTO.setTempMember(memberResDTO.isTempMember());
                membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
                // Adding to both views keeps them in step for later refreshes.
                members.add(memberInfoResponseDTO);
            }
        }
    }
    
    /**
     * Builds a new list instead of removing entries while iterating, then swaps it in; map entries
     * are removed in place.
     */
    public void cleanTempMember() {
        List<MemberInfoResponseDTO> memberInfoResponseDTOList = Lists.newCopyOnWriteArrayList();
        for (MemberInfoResponseDTO memberInfo : members) {
            if (memberInfo.isTempMember()) {
                membersMap.remove(memberInfo.getMemberId());
            } else {
                memberInfoResponseDTOList.add(memberInfo);
            }
        }
        this.members = memberInfoResponseDTOList;
    }
}
