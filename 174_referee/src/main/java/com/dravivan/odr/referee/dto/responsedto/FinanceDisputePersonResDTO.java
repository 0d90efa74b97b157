package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 金融纠纷参与人
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinanceDisputePersonResDTO implements Serializable {

    /**
     * 纠纷ID
     */
    private Long caseId;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 身份
     */
    private String caseUserType;

    /**
     * 身份证号
     */
    private String idCard;

}
