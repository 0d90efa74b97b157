/*
 * Holds the text each party gives for a case's promise book, plus who created and last updated it.
 * No field here has a validation constraint.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存承诺书的请求，包含各方的说明
 */

@Data
public class SavePromiseBookReqDTO implements Serializable {

    private static final long serialVersionUID = -1316259916640450218L;

    private Long caseId; //案件id
    private String applicantContent; //申请人说明
    private String respondentContent;//被申请人说明
    private String thirdContent; //第三人说明

    private String createUser;
    private String updateUser;

}
