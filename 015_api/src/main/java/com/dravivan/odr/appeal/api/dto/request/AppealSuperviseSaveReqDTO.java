/*
 * Supervision record to save for an appeal: time, supervisor id and name, opinion, the supervised
 * object's type and id, attachments and creation fields. Attachments come as a list here, whereas
 * AppealFlowSaveReqDTO takes a single FileReqDTO. No field is validated.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.odr.appeal.api.dto.requestdto.FileReqDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 保存督办记录
 */
@Data
public class AppealSuperviseSaveReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 督办时间
     */
    private Date superviseTime;

    /**
     * 督办人id
     */
    private Long supervisor;

    /**
     * 督办人
     */
    private String supervisorName;

    /**
     * 督办意见
     */
    private String supervisorOpinion;

    /**
     * 督办对象类型
     */
    private String objectType;

    /**
     * 督办对象id
     */
    private Long objectId;

    /**
     * 附件
     */
    private List<FileReqDTO> file;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建时间
     */
    private Date createTime;
}
