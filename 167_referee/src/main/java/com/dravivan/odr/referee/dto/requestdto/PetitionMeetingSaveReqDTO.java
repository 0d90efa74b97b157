/*
 * Meeting save request for petitions. It extends the case meeting save request with an invitee
 * list, starting empty, and rebuilds parallel lists of invitee ids, names and phones, in list
 * order, on each getter call.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * equals and hashCode skip the inherited fields while toString includes them. Two requests that
 * differ only in base meeting data compare equal yet print differently.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PetitionMeetingSaveReqDTO extends CaseMeetingSaveReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private List<ConferenceUserRequestDTO> conferenceUserList = Lists.newArrayList(); 
    
    public List<Long> getConferenceUserIds(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserId).collect(Collectors.toList());
    }
    
    public List<String> getConferenceUserNames(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserName).collect(Collectors.toList());
    }
    
    
    public List<String> getConferenceUserPhones(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getPhone).collect(Collectors.toList());
    }
	
}
