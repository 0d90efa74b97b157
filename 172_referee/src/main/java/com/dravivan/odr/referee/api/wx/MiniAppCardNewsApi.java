package com.dravivan.odr.referee.api.wx;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CardNewsSendDTO;
import com.dravivan.odr.referee.dto.requestdto.MiniAppCardNewsPushRequestDTO;
import com.dravivan.odr.referee.enums.WxMaCardNewsTypeEnum;

import java.io.IOException;
import java.util.List;

/**
 * 卡片消息模板推送
 *
 */
public interface MiniAppCardNewsApi {
    /**
     * 立即推送卡片信息
     */
    DubboResult pushCardNewsTemplateMsg(MiniAppCardNewsPushRequestDTO pushRequestDTO,
                                 WxMaCardNewsTypeEnum cardType,
                                 Object o) throws IOException;
    /**
     *  消费推送数据
     */
    DubboResult consumerCardNewsTemplateMsg(MiniAppCardNewsPushRequestDTO pushRequestDTO,
                                 WxMaCardNewsTypeEnum cardType,
                                 Object o) throws IOException;

    /**
     * 推送调解员签名卡片信息
     */
    void pushCardNewsAimInstrumentSignature(Long changeMediatorId);

    /**
     * 获取发送失败的卡片消息
     */
    List<CardNewsSendDTO> listCardNewsSentFailure();

    /**
     * 执行补录送发送失败卡片消息操作
     */
    void rePushCardNewsTemplateMsg(CardNewsSendDTO cardNewsSendDTO) throws IOException;

    /**
     * 处理发送失败卡片消息
     */
    void breakRePush(Long id);
}
