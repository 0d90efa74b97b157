/*
 * Message payload extending the framework's base message type, carrying a batch of ClerkBizInfoDTO
 * records with app name, key, retry count, sign status and creation time.
 */
package com.dravivan.odr.document.dto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ClerkBizInfoMqDTO extends BaseMessageDto implements Serializable{

    private static final long serialVersionUID = 1954274711824695270L;

    private String appName;
    private String bizKey;
    private Integer retryTimes;
    private String docSignStatus;
    private Date createTime;
    private List<ClerkBizInfoDTO> clerkBizInfos;
}
