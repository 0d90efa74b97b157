/*
 * Bundles a mini-app card message push: the push request content, the template type naming the
 * card format, and a callback payload. The payload is typed as Object, so it can hold any value
 * and its shape is not checked here.
 */
package com.dravivan.odr.referee.dto.mq;

import com.dravivan.odr.referee.dto.requestdto.MiniAppCardNewsPushRequestDTO;
import com.dravivan.odr.referee.enums.WxMaCardNewsTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class MiniAppMsgReqDTO implements Serializable {

    private static final long serialVersionUID = 743404378790605963L;

    /**
     * 参数
     */
    private MiniAppCardNewsPushRequestDTO news;
    /**
     * 消息模板类型
     */
    private WxMaCardNewsTypeEnum type;

    /**
     * 消息回调数据
     */
    private Object dataItems;

}
