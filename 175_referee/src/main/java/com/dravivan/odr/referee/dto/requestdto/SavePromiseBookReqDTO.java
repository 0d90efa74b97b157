/*
 * Carries the applicant and respondent commitment-letter texts for one case, with creator and
 * updater names. None of its fields is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * 承诺书保存
 */
@Data
public class SavePromiseBookReqDTO implements Serializable {
    private static final long serialVersionUID = -1316259916640450218L;
    //案件id
    private Long caseId;
    //申请方内容
    private String applicantContent;
    //被申请方内容
    private String respondentContent;
    //创建人
    private String createUser;
    //修改人
    private String updateUser;
}
