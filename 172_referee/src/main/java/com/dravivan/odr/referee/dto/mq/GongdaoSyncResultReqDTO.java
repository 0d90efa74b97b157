/*
 * Serializable payload reporting a case sync result: the law case ID (rejected when null if bean
 * validation runs), the case number, the mediation status being synced and the user name. Lombok's
 * all-arguments constructor takes them in that declared order.
 */
package com.dravivan.odr.referee.dto.mq;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 同步案件结果
 */
@AllArgsConstructor
@Data
@NoArgsConstructor
public class GongdaoSyncResultReqDTO implements Serializable {

    private static final long serialVersionUID = 743404378790605963L;

    /**
     * 法宣案件ID
     */
    @NotNull
    private Long lawCaseId;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 同步的调解状态
     */
    private String mediationStatusToGd;

    /**
     * 用户名
     */
    private String userName;
}
