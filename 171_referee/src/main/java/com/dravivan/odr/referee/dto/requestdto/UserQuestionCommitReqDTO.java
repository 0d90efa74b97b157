/*
 * Serializable request carrying a user's answer to a stored question, with its question text and
 * language.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户回答问题请求参数
 */
@Data
public class UserQuestionCommitReqDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible when fields are added.
     */
    private static final long serialVersionUID = -2391114774928549916L;
    
    private Long userQuestionId;
    
    private Long userId;
    
    private String answerContent;
    
    private String questionContent;
    
    private String lang;
    

}
