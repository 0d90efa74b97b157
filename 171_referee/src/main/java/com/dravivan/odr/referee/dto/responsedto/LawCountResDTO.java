/*
 * Serializable holder of three Integer case counts, any of which may be null; @Data supplies the
 * accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCountResDTO implements Serializable{

    private Integer mediationCaseCount;//司法确认-调解案件数
    private Integer succeedCaseCount;//调解结案数
    private Integer failCaseCount;

}
