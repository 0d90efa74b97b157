/*
 * One progress entry: its content text and a createTime kept as a String rather than a Date.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseProgressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    private String createTime;

}
