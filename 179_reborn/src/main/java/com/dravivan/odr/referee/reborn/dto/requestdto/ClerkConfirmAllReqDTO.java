/*
 * Carries a case ID and a document ID, both rejected when null if the object is validated, plus an
 * optional user type; Lombok supplies accessors, value equality, toString, and empty and all-field
 * constructors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class ClerkConfirmAllReqDTO implements Serializable{
    private static final long serialVersionUID = 6691058792031343843L;

    /**
     * 案件ID
     */
    @NotNull(message = "案件ID参数为空")
    private Long lawCaseId;

    /**
     * 文书ID
     */
    @NotNull(message = "文书ID参数为空")
    private Long documentId;

    /**
     * 用户类型
     */
    private String userType;
}
