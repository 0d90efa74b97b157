/*
 * Serializable summary of one case's chat room: the case id and number, the dispute type, both
 * parties' names and a head count.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EncryptDecryptData
public class CaseChatRoomResDTO implements Serializable {

    /**
     * Boxed Long may be null, unlike peopleNum, a primitive that defaults to 0.
     */
    private Long lawCaseId;

    /**
     * Sole field marked for the class-level encrypt/decrypt annotation.
     */
    @EncryptDecryptField
    private String caseNo;

    private String disputeType;

    private String applicantName;

    private String respondentName;

    /**
     * 聊天室人数
     */
    private int peopleNum;
}
