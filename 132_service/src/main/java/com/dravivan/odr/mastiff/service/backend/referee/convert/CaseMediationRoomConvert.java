/*
 * Static converters that turn case personnel and room-use requests into the chat service's member
 * DTOs, and turn its room members back into this module's response DTOs. createRoomConvertDto
 * feeds case personnel through userConvertDto. That method emits one entry per party plus one per
 * agent, collapses entries sharing a member id, and then uses getRepeatTitle to join every title
 * that id held. getUserInfo rewrites edit requests in place from the case personnel, and
 * editUserConvertDto maps such requests to member DTOs. The class has no fields, so every method
 * works only on its arguments.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.basic.chat.api.dto.response.MediationRoomMemberDTO;
import com.dravivan.odr.mastiff.common.utils.MediationRoomUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MemberResponseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description 会议室转换
 */
public class CaseMediationRoomConvert {

    /**
     * Copies each chat-room member field by field into a response DTO, keeping order; an empty
     * list gives an empty list.
     */
    public static List<MemberResponseDTO> memberResponse(List<MediationRoomMemberDTO> list){
        List<MemberResponseDTO> memberResponseList = Lists.newArrayList();
        MemberResponseDTO memberResponseDTO;
        for(MediationRoomMemberDTO memberResDTO : list){
            memberResponseDTO = new MemberResponseDTO();
            memberResponseDTO.setMemberId(memberResDTO.getMemberId());
            memberResponseDTO.setMemberName(memberResDTO.getMemberName());
            memberResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
            memberResponseDTO.setMemberType(memberResDTO.getMemberType());
            memberResponseDTO.setRoomId(memberResDTO.getRoomId());
            memberResponseDTO.setMaster(memberResDTO.isMaster());
            memberResponseDTO.setLastMessage(memberResDTO.getLastMessage());
            memberResponseDTO.setMemberCount(memberResDTO.getMemberCount());
            memberResponseDTO.setTitle(memberResDTO.getTitle());
            memberResponseDTO.setUnreadMeeageCount(memberResDTO.getUnreadMeeageCount());
            memberResponseList.add(memberResponseDTO);
        }
        return memberResponseList;
    }

    /**
     * Builds the room request with the case id as subject, typed as a mediation room, with members
     * built by userConvertDto.
     */
    public static ChatRoomReqDTO createRoomConvertDto(String caseId,ArrayList<MediationCasePersonnelDTO> list){
        ChatRoomReqDTO chatRoomReqDTO = new ChatRoomReqDTO();
        chatRoomReqDTO.setSubjectId(caseId);
        chatRoomReqDTO.setSubjectType(MediationMeetingTypeEnum.MEDIATION_ROOM.toString());
        chatRoomReqDTO.setMembers(userConvertDto(list));
        return chatRoomReqDTO;
    }

    /**
     * Builds the member list of a room from case personnel, keeping one entry per member id.
     */
    public static List<MemberReqDTO> userConvertDto(ArrayList<MediationCasePersonnelDTO> list){
        List<MemberReqDTO> members = Lists.newArrayList();
        MemberReqDTO member;
        // Raw entries in personnel order; an id can appear here more than once, for example when
        // one agent acts for two parties.
        List<MemberReqDTO> oldMembers = Lists.newArrayList();
        for(MediationCasePersonnelDTO user : list){
            MemberReqDTO member2 = new MemberReqDTO();
            // The user id must be non-null, since toString is called on it.
            member2.setMemberId(user.getUserId().toString());

            member2.setMemberName(user.getName());
            member2.setMemberType(user.getCaseUserType());
            // A party's title passes null for the agent type; its agent entry below passes the
            // agent type along with the same case user type and order.
            member2.setTitle(MediationRoomUtil.getTitle(user.getCaseUserType(),null,user.getUserOrder()));
            oldMembers.add(member2);
            // An agent entry is added only when the personnel row carries an agent id.
            if(user.getAgentId() != null){
                MemberReqDTO memberReqDTO = new MemberReqDTO();
                memberReqDTO.setMemberId(user.getAgentId().toString());
                memberReqDTO.setMemberName(user.getAgentName());
                memberReqDTO.setMemberType(user.getAgentType());
                memberReqDTO.setTitle(MediationRoomUtil.getTitle(user.getCaseUserType(),user.getAgentType(),user.getUserOrder()));
                oldMembers.add(memberReqDTO);
            }
        }

        // Second pass keeps the first entry for each member id and drops later ones, so each
        // person joins the room once.
        for(MemberReqDTO user : oldMembers){
            member = new MemberReqDTO();
            member.setMemberId(user.getMemberId());
            member.setMemberName(user.getMemberName());
            member.setMemberType(user.getMemberType());
            member.setTitle(user.getTitle());
            // Master is set only when the member type string equals the MEDIATOR enum name; other
            // members leave it unset.
            if(MeetingUserTypeEnum.MEDIATOR.name().equals(user.getMemberType())){
                member.setMaster(Boolean.TRUE);
            }
            // Each entry scans the kept members, so this pass grows quadratically with the number
            // of entries.
            List<MemberReqDTO> membersExit = members.stream().filter(o -> o.getMemberId().equals(String.valueOf(user.getMemberId()))).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(membersExit)) {
                members.add(member);
            }
        }
        // Titles of dropped duplicates are not lost: getRepeatTitle merges them back onto the kept
        // entry.
        members = getRepeatTitle(members,oldMembers);

        return members;
    }

    /**
     * For each member, concatenates the titles of every raw entry with the same id, each followed
     * by a comma, and mutates and returns the same list. Example: id 7 appears with titles A and
     * B, so its title becomes "A,B,". Within userConvertDto every member came from oldMembers, so
     * at least one match exists; with no match the title would be a lone comma.
     */
    public static List<MemberReqDTO> getRepeatTitle(List<MemberReqDTO> members,List<MemberReqDTO> oldMembers){
        for(MemberReqDTO memberReqDTO : members){
            String titles = "";
            Boolean flag = Boolean.FALSE;
            for(MemberReqDTO mediationCaseRoomUseReqDTO : oldMembers){
                if (memberReqDTO.getMemberId().equals(mediationCaseRoomUseReqDTO.getMemberId())) {
                    titles += mediationCaseRoomUseReqDTO.getTitle() + ",";
                    flag = Boolean.TRUE;
                }
            }
            memberReqDTO.setTitle(flag ? titles : (titles+","));
        }

        return members;
    }

    /**
     * Maps each room-use request to a member DTO, copying the title already set on the request and
     * using the meeting user type's toString as the member type.
     */
    public static List<MemberReqDTO> editUserConvertDto(List<MediationRoomUseRequestDTO> userList){
        MemberReqDTO member;
        List<MemberReqDTO> members = Lists.newArrayList();
        for(MediationRoomUseRequestDTO user : userList){
            member = new MemberReqDTO();
            member.setMemberId(user.getUserId());
            member.setMemberName(user.getUserName());
            member.setMemberType(user.getMeetingUserType().toString());
            member.setTitle(user.getTitle());
            if(MeetingUserTypeEnum.MEDIATOR.name().equals(user.getMeetingUserType())){
                member.setMaster(Boolean.TRUE);
            }
            members.add(member);
        }
        return members;
    }

    /**
     * Treats every given person as a mediator regardless of their case user type: mediator title
     * and type, master set, and their user id as member id.
     */
    public static List<MemberReqDTO> editMediatorConvertDto(ArrayList<MediationCasePersonnelDTO> list){
        MemberReqDTO member;
        List<MemberReqDTO> members = Lists.newArrayList();
        for(MediationCasePersonnelDTO user : list){
            member = new MemberReqDTO();
            member.setMemberId(user.getUserId().toString());
            member.setMemberName(user.getName());
            member.setTitle(CaseUserTypeEnum.MEDIATOR.getName());
            member.setMaster(Boolean.TRUE);
            member.setMemberType(CaseUserTypeEnum.MEDIATOR.toString());
            members.add(member);
        }
        return members;
    }

    /**
     * Refills the title, name and user id of each edit request from the personnel row whose id
     * equals its personnel id, mutating and returning the same list; requests with no matching row
     * stay unchanged.
     */
    public static List<MediationRoomUseRequestDTO> getUserInfo(List<MediationRoomUseRequestDTO> userList, ArrayList<MediationCasePersonnelDTO> list){
        // 修改用户再次赋值名称
        for(MediationRoomUseRequestDTO editUser : userList){
            for(MediationCasePersonnelDTO personnel : list){
                if(personnel.getId().equals(editUser.getPersonnelId())){
                    // Agent details are used only if the request has an agent meeting type and the
                    // row actually has an agent; otherwise the party's own details are filled.
                    if(MediationRoomUtil.isAgent(editUser.getMeetingUserType()) && personnel.getAgentId() != null) {
                        editUser.setTitle(MediationRoomUtil.getTitle(personnel.getCaseUserType(),personnel.getAgentType(),personnel.getUserOrder()));
                        editUser.setUserName(personnel.getAgentName());
                        editUser.setUserId(personnel.getAgentId().toString());
                    }else{
                        editUser.setTitle(MediationRoomUtil.getTitle(personnel.getCaseUserType(),null,personnel.getUserOrder()));
                        editUser.setUserName(personnel.getName());
                        editUser.setUserId(personnel.getUserId().toString());
                    }
                    // Only the first matching personnel row is applied.
                    break;
                }
            }
        }
        return userList;
    }

    /**
     * Builds a person query for the case; Long.valueOf throws NumberFormatException when caseId is
     * null or not a decimal long.
     */
    public static CasePersonReqDTO createCasePersonReqDTO(String caseId) {
        CasePersonReqDTO casePersonReqDTO = new CasePersonReqDTO();
        casePersonReqDTO.setCaseId(Long.valueOf(caseId));
        return casePersonReqDTO;
    }
}
