/*
 * A Serializable bean holding a user's question, its answer and status. Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserQuestionQueryRespDTO implements Serializable {

	/**
	 * A fixed id keeps serialized instances compatible across compatible class changes.
	 */
	private static final long serialVersionUID = -2391114774928549916L;

    private Long id;

    private Long  questionerId;

    private String questionerName;

    private String questionContent;

    private String questionContact;

    private String answerContent;

    private String status;

    private Long respondentId;

    private Date createDate;

    private Date updateDate;

    private String statusExplain;

    /**
     * This text form sits beside createDate and nothing here keeps the two in step.
     */
    private String createDateStr;
    
    private String updateDateStr;
}
