/*
 * Response summarising evidence deposits: total, success and failure counts as nullable Longs, a
 * deposit address, and an attachment count held as a primitive int that defaults to 0 rather than
 * null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CasePersonnelEvidenceResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 调解存证总数
     */
    private Long depositTotal;

    /**
     * 存证地址
     */
    private String url;

    /**
     * 音视频/文件总数
     */
    private int attFileTotal;

    /**
     * 存证成功数
     */
    private Long depositSuccessNum;

    /**
     * 存证失败数
     */
    private Long depositFail;

}
