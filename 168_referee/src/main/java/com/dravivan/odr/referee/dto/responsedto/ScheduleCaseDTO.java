package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 档期
 * @Title ScheduleCaseDTO
 */
@Data
@EncryptDecryptData
public class ScheduleCaseDTO implements Serializable{
    /** 档期ID*/
    private String id;
    /** 案件编号 */
    @EncryptDecryptField
    private String caseNo;
}
