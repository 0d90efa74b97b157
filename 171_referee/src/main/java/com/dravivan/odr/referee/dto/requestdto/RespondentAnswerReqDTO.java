/*
 * Holds one respondent answer: its id, the reply text, who answered and of what user type, and any
 * attached files. Instances are gathered into RespondentEditCaseReqDTO's answerList.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RespondentAnswerReqDTO implements Serializable {
    private static final long serialVersionUID = -745132262616329419L;
    /**
     * 答辩id
     */
    private Long id;
    /**
     * 回复内容
     */
    private String answer;
    /**
     * 答辩用户id
     */
    private Long answerUserId;
    /**
     * 答辩用户类型
     */
    private String answerUserType;
    /**
     * 回复文件附件
     */
    private List<FileReqDTO> answerFileList;

    /**
     * Declaring the all-argument constructor removes Java's implicit no-argument one, so this
     * keeps it available.
     */
    public RespondentAnswerReqDTO() {
    
    }

    /**
     * Stores the file list reference as passed, so later changes to the caller's list are visible
     * through this object.
     */
    public RespondentAnswerReqDTO(Long id, String answer, Long answerUserId, String answerUserType,
                                  List<FileReqDTO> answerFileList) {
        super();
        this.id = id;
        this.answer = answer;
        this.answerUserId = answerUserId;
        this.answerUserType = answerUserType;
        this.answerFileList = answerFileList;
    }
}
