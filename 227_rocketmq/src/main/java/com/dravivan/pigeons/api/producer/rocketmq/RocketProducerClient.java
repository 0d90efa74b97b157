package com.dravivan.pigeons.api.producer.rocketmq;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.util.RequestIdUtils;
import com.dravivan.pigeons.api.constants.KangarooConstants;
import com.dravivan.pigeons.api.rocketmq.RocketMqAddrService;
import com.dravivan.pigeons.api.rocketmq.RocketMqClientDto;
import com.dravivan.pigeons.api.utils.InetUtils;
import com.dravivan.pigeons.api.utils.JsonSerializeUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;

/**
 * 生产者客户端：首次发送时按 rocketMqAddrService 给出的 nameServer 地址启动
 */
public class RocketProducerClient implements DisposableBean {

    private final Logger logger = LoggerFactory.getLogger(RocketProducerClient.class);

    // 生产者实例
    private volatile DefaultMQProducer defaultMQProducer;
    // mq生产者组
    private String mqProducerGroup;
    // rocketMq名称
    private String rocketMqName;

    private RocketMqAddrService rocketMqAddrService;

    /**
     * 发送消息，消息体以json发送，并带上requestId与来源平台
     *
     * @return 成功时为消息id
     */
    public DubboResult<String> sendMessage(RocketMessageDto rocketMessageDto) {
        try {
            DefaultMQProducer producer = getProducer();
            if (producer == null) {
                return DubboResultBuilder.error("rocketMq 生产者未启动，mqProducerGroup=" + mqProducerGroup);
            }
            Message message = new Message(rocketMessageDto.getTopic(), rocketMessageDto.getTags(),
                    rocketMessageDto.getKeys(), JsonSerializeUtil.serialize(rocketMessageDto.getBody()));
            String requestId = RequestIdUtils.getRequestId();
            if (StringUtils.isNotBlank(requestId)) {
                message.putUserProperty(KangarooConstants.ROCKET_REQUEST_ID_NAME, requestId);
            }
            String platform = PlatformConfig.getPlatform();
            if (StringUtils.isNotBlank(platform)) {
                message.putUserProperty(KangarooConstants.PLATFORM_NAME, platform);
            }
            SendResult sendResult = producer.send(message);
            logger.info("发送消息，topic={}, key={}, result={}", rocketMessageDto.getTopic(), rocketMessageDto.getKeys(), sendResult);
            if (sendResult.getSendStatus() != SendStatus.SEND_OK) {
                return DubboResultBuilder.error("消息发送状态=" + sendResult.getSendStatus());
            }
            return DubboResultBuilder.success(sendResult.getMsgId());
        } catch (Exception e) {
            logger.error("消息发送失败，topic=" + rocketMessageDto.getTopic() + ", key=" + rocketMessageDto.getKeys(), e);
            return DubboResultBuilder.error("消息发送失败：" + e.getMessage());
        }
    }

    private DefaultMQProducer getProducer() throws Exception {
        if (defaultMQProducer == null) {
            synchronized (this) {
                if (defaultMQProducer == null) {
                    defaultMQProducer = init();
                }
            }
        }
        return defaultMQProducer;
    }

    /**
     * 初始化实例，获取不到地址或缺少配置时返回空
     */
    private DefaultMQProducer init() throws Exception {
        RocketMqClientDto clientDto = new RocketMqClientDto();
        clientDto.setClientIp(InetUtils.getLocalHostIp());
        clientDto.setClientGroup(mqProducerGroup);
        clientDto.setRocketMqName(rocketMqName);
        clientDto.setClientType(KangarooConstants.PRODUCER_CLIENT);
        DubboResult<String> namesrvAddrResult = rocketMqAddrService.getRmNamesrvAddr(clientDto);
        if (!namesrvAddrResult.isSuccess()) {
            logger.error("获取 rocketMq nameServer 地址失败，message=" + namesrvAddrResult.getMessage());
            return null;
        }
        String namesrvAddr = namesrvAddrResult.getData();
        if (StringUtils.isEmpty(mqProducerGroup) || StringUtils.isEmpty(namesrvAddr)) {
            logger.error("缺少初始化参数不能为空。。。。。。");
            return null;
        }
        DefaultMQProducer producer = new DefaultMQProducer(mqProducerGroup);
        producer.setNamesrvAddr(namesrvAddr);
        producer.setVipChannelEnabled(false);
        producer.setUnitName(rocketMqName + "_" + mqProducerGroup);
        producer.start();
        logger.info("DefaultMQProducer: " + mqProducerGroup + " start success!");
        return producer;
    }

    @Override
    public void destroy() {
        if (defaultMQProducer != null) {
            defaultMQProducer.shutdown();
        }
    }

    public void setMqProducerGroup(String mqProducerGroup) {
        this.mqProducerGroup = mqProducerGroup;
    }

    public void setRocketMqName(String rocketMqName) {
        this.rocketMqName = rocketMqName;
    }

    public void setRocketMqAddrService(RocketMqAddrService rocketMqAddrService) {
        this.rocketMqAddrService = rocketMqAddrService;
    }
}
