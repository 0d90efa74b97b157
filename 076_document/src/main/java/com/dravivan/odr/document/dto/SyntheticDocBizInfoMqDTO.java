/*
 * Message payload for a document-synthesis business key, carrying a retry count and the list of
 * signature entries the user must sign; Lombok generates accessors.
 */
package com.dravivan.odr.document.dto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 文档合成信息消息队列传输对象
 *
 */
@Data
public class SyntheticDocBizInfoMqDTO extends BaseMessageDto implements Serializable {

    private static final long serialVersionUID = 1954274711824695270L;

    // 业务key
    private String bizKey;

    // 重试次数
    private Integer retryTimes;

    // 用户需要签署的文件
    private List<SignatureBizInfoDTO> signatureBizInfos;
}
