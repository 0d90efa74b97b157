/*
 * Serializable record of one assist-enforcement request, with case number, content, receiver id
 * and name, handling status and feedback. It also carries the creating and updating users, the
 * creator's name, a creation Date and currentUser. Lombok @Data bases equals and hashCode on every
 * field, the Date included.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 协助执行：发起人请接收人协助执行某案；handleStatus 0待处理，1已处理
 */
@Data
public class AssistEnforcementDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String caseNo;

    private String content;

    private String receiveUser;

    private String receiveUserName;

    private String handleStatus;

    private String feedback;

    private Date createTime;

    private String createUser;

    private String createUserName;

    private String updateUser;

    private String currentUser;
}
