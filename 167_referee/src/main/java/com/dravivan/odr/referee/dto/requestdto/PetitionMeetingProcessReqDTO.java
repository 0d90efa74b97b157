/*
 * Serializable Lombok data holder for how a petition meeting was processed: case, creator, whether
 * the party's suggestion was accepted and answered, and a text note. accept and answer are
 * primitives, so they default to false when omitted.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionMeetingProcessReqDTO implements Serializable{

	private static final long serialVersionUID = -2326143176608490189L;

	private Long caseId;

	private Long creatorId;
	
	private String creatorName;
	
    /**
     * 是否采纳当事人提出的建议和申请
     * true:是 false :否
     */
	private boolean accept;
	
    /**
     * 是否回复申请人提出的建议和申请
     */
	private boolean answer;
	
    /**
     * 文本内容
     */
	private String textContent;
}
