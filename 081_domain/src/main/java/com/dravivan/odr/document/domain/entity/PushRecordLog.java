/*
 * Entity logging content pushed for a document and business object, with a confirm flag. Equality
 * ignores the inherited BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.enums.ConfirmTypeEnum;
import com.dravivan.odr.document.dto.requestdto.PushRecordReqDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 推送记录日志
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class PushRecordLog extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the name of a ConfirmTypeEnum constant.
     */
    private String confirm;

    /** 文书id */
    private Long docId;

    /** 业务对象id */
    private Long objectId;

    /** 推送类型 */
    private String pushType;

    /** 推送内容 */
    private String pushContent;

    /**
     * 新的推送记录，尚未确认
     */
    public static PushRecordLog covertResponseDto(PushRecordReqDTO reqDTO) {
        // A static factory, not a constructor: it copies the doc, object, push type and content,
        // sets confirm to SIGN_NO and stamps createTime. Status and creator stay null.
        PushRecordLog log = new PushRecordLog();
        log.setDocId(reqDTO.getDocId());
        log.setObjectId(reqDTO.getObjectId());
        log.setPushType(reqDTO.getPushType());
        log.setPushContent(reqDTO.getPushContent());
        log.setConfirm(ConfirmTypeEnum.SIGN_NO.name());
        log.setCreateTime(new Date());
        return log;
    }
}
