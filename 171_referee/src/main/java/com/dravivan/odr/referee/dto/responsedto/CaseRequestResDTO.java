/*
 * Carries one question-and-answer entry of a case back to a caller: the question text, the answer,
 * the asking and answering users with their role types, and an order number. Lombok @Data adds
 * equals, hashCode and toString, while the accessors are written out by hand and take the place of
 * the ones Lombok would otherwise generate. The object can be built in one call with all nine
 * values, or built empty and filled through the setters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseRequestResDTO implements Serializable{
    /**
     * id
     */
    private Long id;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 提问
     */
    private String request;

    /**
     * 回答 发起或回答
     */
    private String answer;

    /**
     *提问者用户id
     */
    private Long requestUserId;

    /**
     *提问者用户的类型 如申请人，被申请人，法官，仲裁员
     */
    private String requestUserType;

    /**
     *回答者用户id
     */
    private Long answerUserId;

    /**
     *回答者用户的类型 如申请人，被申请人，法官，仲裁员
     */
    private String answerUserType;

    /**
     * 问题顺序号 回答直接继承问的顺序号
     */
    private Integer reqOrder;

	/**
	 * Lombok generates no accessor that is already declared, so any change made to these getters
	 * and setters is exactly what callers get.
	 */
	public Long getId() {
		return id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public String getRequest() {
		return request;
	}

	public String getAnswer() {
		return answer;
	}

	public Long getRequestUserId() {
		return requestUserId;
	}

	public String getRequestUserType() {
		return requestUserType;
	}

	public Long getAnswerUserId() {
		return answerUserId;
	}

	public String getAnswerUserType() {
		return answerUserType;
	}

	public Integer getReqOrder() {
		return reqOrder;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setRequestUserId(Long requestUserId) {
		this.requestUserId = requestUserId;
	}

	public void setRequestUserType(String requestUserType) {
		this.requestUserType = requestUserType;
	}

	public void setAnswerUserId(Long answerUserId) {
		this.answerUserId = answerUserId;
	}

	public void setAnswerUserType(String answerUserType) {
		this.answerUserType = answerUserType;
	}

	public void setReqOrder(Integer reqOrder) {
		this.reqOrder = reqOrder;
	}

	/**
	 * Arguments follow field order, and neighbouring ones share a type (Long ids, String user
	 * types), so swapping, for example, requestUserId and answerUserId still compiles and silently
	 * stores the wrong user.
	 */
	public CaseRequestResDTO(Long id, Long caseId, String request, String answer, Long requestUserId,
			String requestUserType, Long answerUserId, String answerUserType, Integer reqOrder) {
		this.id = id;
		this.caseId = caseId;
		this.request = request;
		this.answer = answer;
		this.requestUserId = requestUserId;
		this.requestUserType = requestUserType;
		this.answerUserId = answerUserId;
		this.answerUserType = answerUserType;
		this.reqOrder = reqOrder;
	}
	
	/**
	 * Declaring the nine-argument constructor removes Java's implicit default one, so this
	 * restores it; every field starts as null.
	 */
	public CaseRequestResDTO() {}
}
