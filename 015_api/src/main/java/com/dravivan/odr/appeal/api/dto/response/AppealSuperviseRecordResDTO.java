/*
 * One supervision entry on an appeal: when it happened, the supervisor's name and opinion, and any
 * attachments. The attachments come as a list of FileResDTO under the singular field name file.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 督办记录
 */
@Data
public class AppealSuperviseRecordResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 督办时间
     */
    private Date superviseTime;

    /**
     * 督办人
     */
    private String supervisorName;

    /**
     * 督办意见
     */
    private String supervisorOpinion;

    /**
     * 附件
     */
    private List<FileResDTO> file;
}
