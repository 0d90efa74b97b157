/*
 * Runs one RocketMQ push consumer per consumer group, started on a timer half a second after the
 * Spring context refreshes and shut down when the bean is destroyed. Startup asks
 * RocketMqAddrService for the name-server address, then builds and starts the consumer. The
 * consumer is kept in a static map keyed by group, so any later client with the same group reuses
 * it instead of subscribing again. For each delivered message the listener sets up trace and
 * action logs, deserializes the body into the processor's generic type argument and calls the
 * processor. A non-blank result that does not read as success, or any exception, is reported
 * through ConsumeErrorService, with retry set only for exceptions.
 */
package com.dravivan.pigeons.api.consumer.rocketmq;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.RequestTypeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.framework.log.TraceLogger;
import com.dravivan.framework.util.RemoteAddressUtil;
import com.dravivan.framework.util.RequestIdUtils;
import com.dravivan.pigeons.api.consumer.ConsumeErrorDto;
import com.dravivan.pigeons.api.consumer.ConsumeErrorService;
import com.dravivan.pigeons.api.exception.KangarooConsumerException;
import com.dravivan.pigeons.api.rocketmq.RocketMqAddrService;
import com.dravivan.pigeons.api.rocketmq.RocketMqClientDto;
import com.dravivan.pigeons.api.utils.InetUtils;
import com.dravivan.pigeons.api.utils.JsonSerializeUtil;
import com.dravivan.pigeons.api.utils.StopWatch;
import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.common.consumer.ConsumeFromWhere;
import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.common.protocol.heartbeat.MessageModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.aop.SpringProxy;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * 消费者客户端
 */
public class RocketConsumerClient implements ApplicationListener<ContextRefreshedEvent>, DisposableBean {

    private final Logger logger = LoggerFactory.getLogger(RocketConsumerClient.class);

    // 消费者实例
    private DefaultMQPushConsumer defaultMQPushConsumer;
    // mq消费者组
    private String mqConsumerGroup;
    // 消费主题
    private String topic;
    // rocketMq名称
    private String rocketMqName;

    /**
     * Resolves the name-server address at the start of init, so it must be set before start is
     * called.
     */
    private RocketMqAddrService rocketMqAddrService;
    // 消费错误服务
    private ConsumeErrorService consumeErrorService;
    // 消费者处理器
    private RocketMsgProcessor processor;
    // 已经创建的consumerClient, key:mqConsumerGroup, value:consumer
    private static ConcurrentMap<String, DefaultMQPushConsumer> consumers = Maps.newConcurrentMap();

    // -----------------------------可选配置---------------------------
    // 本机Ip地址
    String localIp = InetUtils.getLocalHostIp();
    // 模型
    private String messageModel;
    /**
     * Subscription expression for the topic; init replaces an empty value with "*", which
     * subscribes to all tags.
     */
    private String tag;
    // 批处理大小
    private Integer batchMaxSize;
    // 消费者线程最大数（最小、最大最好一致，否则会频繁创建、销毁线程）
    private Integer consumeThreadMax;
    // 消费者线程最小数（最小、最大最好一致，否则会频繁创建、销毁线程）
    private Integer consumeThreadMin;
    // 队列数量
    private Integer queueNum;

    /**
     * 初始化实例
     */
    private void init(MessageListenerConcurrently msgListener)
            throws InterruptedException, MQClientException {
        // 获取对应的rocketMq-nameserver list
        RocketMqClientDto clientDto = new RocketMqClientDto();
        // Identifies this client to the address service by its IP, group, broker name, topic,
        // client role and queue count.
        clientDto.setClientIp(localIp);
        clientDto.setClientGroup(mqConsumerGroup);
        clientDto.setRocketMqName(rocketMqName);
        clientDto.setTopic(topic);
        clientDto.setClientType("CONSUMER");
        clientDto.setQueueNum(queueNum);

        // If the lookup reports failure, init only logs and returns. In that case start completes
        // normally and no consumer is created.
        DubboResult<String> namesrvAddrResult = rocketMqAddrService.getRmNamesrvAddr(clientDto);
        if (!namesrvAddrResult.isSuccess()) {
            logger.error("获取 rocketMq nameServer 地址失败，message=" + namesrvAddrResult.getMessage());
            return;
        }

        String namesrvAddr = namesrvAddrResult.getData();

        // Null or non-positive sizes become 1. For example, a configured 0 or -3 yields batches of
        // one message.
        if (batchMaxSize == null || batchMaxSize < 1) {
            batchMaxSize = 1;
        }

        // 校验消费者配置信息
        if (StringUtils.isEmpty(mqConsumerGroup) || StringUtils.isEmpty(namesrvAddr)
                || StringUtils.isEmpty(topic)) {
            // A blank group, topic or resolved address also ends init quietly, with nothing
            // registered in the map.
            logger.error("缺少初始化参数不能为空。。。。。。");
            return;
        }

        logger.info("DefaultMQPushConsumer " + mqConsumerGroup + " initialize!");
        logger.info("mqConsumerGroup:" + mqConsumerGroup);
        logger.info("namesrvAddr:" + namesrvAddr);
        logger.info("topic:" + topic);
        logger.info("tag:" + tag);
        // getMessageModelByCN returns CLUSTERING for a null or unmatched name, so this log line
        // never prints null.
        logger.info("messageModel:" + getMessageModelByCN(messageModel));

        // When the group is already registered, this instance adopts that consumer. It skips its
        // own subscription and listener, so its topic, tag and processor are not applied.
        if (consumers.containsKey(mqConsumerGroup)) {
            logger.info(mqConsumerGroup + "的 consumer 已经创建，直接返回，建议检查配置是否重复");
            defaultMQPushConsumer = consumers.get(mqConsumerGroup);
            return;
        } else {
            // These dependencies are checked only on the creation path, before a consumer is put
            // into the map.
            if (processor == null || consumeErrorService == null) {
                logger.error("消息的客户端没有配置processor或者consumeErrorService");
                return;
            }
            // 实例化消费者
            defaultMQPushConsumer = new DefaultMQPushConsumer(mqConsumerGroup);

            // putIfAbsent covers the gap between the containsKey check and creation. If another
            // thread registered the group first, this instance takes that consumer and drops the
            // one it just built without starting it.
            if (consumers.putIfAbsent(mqConsumerGroup, defaultMQPushConsumer) != null) {
                logger.info(mqConsumerGroup + "的 consumer 已经创建，直接返回，建议检查配置是否重复");
                defaultMQPushConsumer = consumers.get(mqConsumerGroup);
                return;
            }
        }

        // If configuration or start fails, only this exact instance is removed from the map; the
        // two-argument remove leaves a consumer registered by another client in place. The
        // exception is then rethrown, so a later retry builds a fresh consumer.
        try {
            // 设置namesrv地址
            defaultMQPushConsumer.setNamesrvAddr(namesrvAddr);

            // 设置标签
            if (StringUtils.isEmpty(tag)) {
                // Writes back to the field, so getTag returns "*" after init.
                tag = "*";
            }

            // 订阅主题、标签
            defaultMQPushConsumer.subscribe(topic, tag);
            // 设置消费者初次启动时候从哪儿开始消费
            defaultMQPushConsumer.setConsumeFromWhere(ConsumeFromWhere.CONSUME_FROM_LAST_OFFSET);

            // An empty model means clustering. Any other value goes through getMessageModelByCN,
            // which also falls back to clustering for unknown names.
            if (StringUtils.isEmpty(messageModel)) {
                defaultMQPushConsumer.setMessageModel(MessageModel.CLUSTERING);
            } else {
                defaultMQPushConsumer.setMessageModel(getMessageModelByCN(messageModel));
            }

            // 每次消费的个数
            defaultMQPushConsumer.setConsumeMessageBatchMaxSize(batchMaxSize);

            // 关闭VIP通道
            defaultMQPushConsumer.setVipChannelEnabled(false);

            // 设置消费者单元名称：rocketMqName_mqConsumerGroup
            defaultMQPushConsumer.setUnitName(rocketMqName + "_" + mqConsumerGroup);

            // The listener is registered before start, so no delivered message reaches the
            // consumer without a handler.
            defaultMQPushConsumer.registerMessageListener(msgListener);

            // Thread counts override the library defaults only when configured; each bound is
            // applied independently.
            if (consumeThreadMax != null) {
                defaultMQPushConsumer.setConsumeThreadMax(consumeThreadMax);
            }
            if (consumeThreadMin != null) {
                defaultMQPushConsumer.setConsumeThreadMin(consumeThreadMin);
            }
            // 启动消费者实例
            defaultMQPushConsumer.start();
        } catch (MQClientException | RuntimeException e) {
            // 启动失败时移除未启动的consumer，以便再次启动时重新创建
            consumers.remove(mqConsumerGroup, defaultMQPushConsumer);
            throw e;
        }
        logger.info("DefaultMQPushConsumer: " + mqConsumerGroup + " start success!");
    }

    /**
     * 消费者启动
     */
    public void start() throws MQClientException, InterruptedException {
        // 没有消息循环处理器，初始化失败
        if (processor == null) {
            // Unchecked, since start does not declare it. It is thrown before anything is created
            // or registered.
            throw new KangarooConsumerException("没有处理消息的processor");
        }

        // 注册消息处理类
        init(new MessageListenerConcurrently() {
            // Called by the consumer's thread pool with up to batchMaxSize messages.
            @Override
            public ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> messageExtList,
                    ConsumeConcurrentlyContext consumeConcurrentlyContext) {
                // An empty or null batch is acknowledged immediately.
                if (CollectionUtils.isEmpty(messageExtList)) {
                    return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
                }

                // Messages are handled one after another on the calling thread. consumeMessage
                // catches Exception itself, so one failing message does not stop the rest, and the
                // batch still returns CONSUME_SUCCESS.
                for (MessageExt messageExt : messageExtList) {
                    consumeMessage(messageExt);
                }
                return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
            }

            /**
             * 消费消息
             */
            private void consumeMessage(MessageExt messageExt) {
                String msgKey = messageExt.getKeys();
                // 处理失败是否需要重试
                boolean retry = false;
                // Holds the processor's returned text or, on exception, a description of the
                // exception; it is logged in the finally block.
                String errorReason = "";

                // 初始化action logger
                TraceLogger.get().initialize();
                // Resets the trace and action loggers for this message; the finally block below
                // clears them again.
                ActionLoggerImpl actionLogger = initActionLogger(messageExt, PlatformConfig.getPlatform());

                StopWatch stopWatch = new StopWatch();
                logger.info("======= begin request processing =======");
                try {
                    // 处理消息
                    errorReason = processMsg(messageExt, actionLogger);

                    String message = "";
                    // A blank result means success and nothing is reported. A result containing
                    // "成功" or "success" is only warned about. On the SmsAndPushMsgTopic topic, a
                    // result containing "模板" is also only warned about. Any other non-blank text,
                    // such as "timeout", is reported with retry false.
                    if (StringUtils.isNotBlank(errorReason)) {
                        if (errorReason.contains("成功") || errorReason.contains("success")) {
                            message = "如果消息处理成功，topic=" + topic + ", msgKey=" + msgKey + "，方法不需要返回处理结果, 处理结果为="
                                    + errorReason + "";
                            logger.warn(message);
                        } else {
                            // SmsAndPushMsgTopic 中包含"模板"的失败结果只记录警告
                            if ("SmsAndPushMsgTopic".equalsIgnoreCase(topic) && errorReason.contains("模板")) {
                                message = "消息处理失败，topic=" + topic + ", msgKey=" + msgKey + ", errorReason=" + errorReason
                                        + "";
                                logger.warn(message);
                            } else {
                                // 处理失败的消息交给consumeErrorService
                                dealConsumeResult(messageExt, errorReason, retry);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from processing, deserialization or reporting lands here, and
                    // is reported again with retry true.
                    logger.error(mqConsumerGroup + "消费者消费消息失败, msgKey=" + msgKey + ", 错误message=" + e.getMessage(), e);
                    // Builds the reason as simple class name plus message. For example, a
                    // NullPointerException without a message becomes "NullPointerException:null".
                    errorReason = e.getClass().getSimpleName() + ":" + e.getMessage();
                    retry = true;

                    // 处理异常的消息交给consumeErrorService，并自动重试
                    dealConsumeResult(messageExt, errorReason, retry);
                } finally {
                    // Runs for success and failure alike, so each message gets its timing logged,
                    // its thread context cleared and its action log saved.
                    logger.info("消息处理完毕，处理结果={}，耗时={}ms.", errorReason, stopWatch.elapsedTime());
                    logger.info("======= finish request processing =======\r\n");
                    // Reads the stopwatch a second time, so the stored value can be slightly
                    // larger than the logged one.
                    actionLogger.currentActionLog().setElapsedTime(stopWatch.elapsedTime());
                    TraceLogger.get().cleanup(true);
                    // Clears the request id so the next message handled on this pooled thread does
                    // not inherit it.
                    RequestIdUtils.removeRequestId();

                    // 日志入库
                    actionLogger.save();
                }
            }
        });
    }

    /**
     * 消息处理过程
     */
    private <M> String processMsg(MessageExt msg, ActionLoggerImpl actionLogger) throws ClassNotFoundException {
        // 反射获得processor的参数类型(传入的消息类型，若是对调用processor的bean进行动态代理后，获得的processor可能是Proxy.class)
        Class originClazz = processor.getClass();
        // 动态代理的class原有的类型
        if (processor instanceof SpringProxy) {
            // 获取原先的类型
            originClazz = processor.getClass().getSuperclass();
            // A SpringProxy whose superclass is java.lang.reflect.Proxy is a JDK dynamic proxy.
            // Its superclass carries no generic info, so the target class has to be found another
            // way.
            if (originClazz.equals(Proxy.class)) {
                // 获取真实类型
                String processorProxyName = processor.toString();
                // Takes the text before "@" from the proxy's toString. For example,
                // "com.x.OrderProcessor@1a2b" gives "com.x.OrderProcessor", which is then loaded
                // by name.
                String originClazzName = processorProxyName.split("@")[0];
                originClazz = Class.forName(originClazzName);
            }
        }

        // Only interfaces declared directly on the class are searched. A processor that inherits
        // RocketMsgProcessor through a superclass, or implements it as a raw type, leaves clazz
        // null.
        Type[] types = originClazz.getGenericInterfaces();
        Class<M> clazz = null;
        for (Type type : types) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType().equals(RocketMsgProcessor.class)) {
                // Uses the first type argument as the message class; for example,
                // RocketMsgProcessor<OrderMsg> gives OrderMsg.
                clazz = (Class<M>) ((ParameterizedType) type).getActualTypeArguments()[0];
                break;
            }
        }

        // clazz为RocketMsgProcessor的泛型参数类型
        if (clazz != null) {
            // The processor's simple class name becomes the action name in both the action log and
            // the logging MDC.
            String action = ClassUtils.getSimpleName(originClazz);
            actionLogger.currentActionLog().setAction(action);
            MDC.put("ACTION", action);
            // 获取消息内容，并将消息内容通过json序列化后放置到请求内容中
            M messageData = JsonSerializeUtil.deserialize(msg.getBody(), clazz);
            // The request content recorded is the deserialized object re-serialized to JSON, not
            // the raw message bytes.
            String messageContent = JSONObject.toJSONString(messageData);

            // 打印日志信息
            logger.info("处理消息，处理该消息的类为={}", processor.getClass().getName());
            logger.info("topic={}", topic);
            logger.info("msgKey={}", msg.getKeys());
            logger.info("消息={}", messageContent);

            actionLogger.currentActionLog().setRequestContent(messageContent);
            // The returned string serves as the error reason for consumeMessage; blank means the
            // message was handled successfully.
            String result = processor.process(messageData);
            if (StringUtils.isNotBlank(result)) {
                logger.error("消息消费结果:{}", result);
            }
            // The result is returned whether or not it is blank; the caller decides how to
            // classify it.
            return result;
        } else {
            // Thrown inside consumeMessage's try block, so the message is reported with retry
            // true.
            throw new KangarooConsumerException("json要转换的class为空， 父类的泛型types为" + types.toString());
        }
    }

    /**
     * 消息处理失败
     */
    private void dealConsumeResult(MessageExt messageExt, String errorReason, boolean retry) {
        // 没有配置consumeErrorService时无法上报错误消息
        if (consumeErrorService == null) {
            // This check also covers callers that reach this method with no error service
            // configured; such failures are only logged.
            logger.error("consumeErrorService为空将不能把错误消息发送到消息系统，请在spring配置文件中配置consumerErrorService");
            return;
        }
        try {
            // retry is true only for the exception path in consumeMessage.
            logger.info("将错误的消息写入数据库，是否自动重试={}", retry);

            // 构造错误消息
            ConsumeErrorDto consumeErrorDto = new ConsumeErrorDto();
            // 客户端的ip地址
            consumeErrorDto.setClientIp(localIp);
            // 错误原因
            consumeErrorDto.setErrorReason(errorReason);
            // 消息id
            Field msgIdField = MessageExt.class.getDeclaredField("msgId");
            // Reads MessageExt's declared msgId field directly, bypassing any override of getMsgId
            // in a subclass.
            msgIdField.setAccessible(true);
            String msgId = (String) msgIdField.get(messageExt);
            consumeErrorDto.setMqMsgId(msgId);
            // 主题
            consumeErrorDto.setTopic(messageExt.getTopic());
            // 是否重试
            consumeErrorDto.setRetry(retry);
            // mq的名称
            consumeErrorDto.setRocketMqName(rocketMqName);
            // 消费者组名称
            consumeErrorDto.setGroupName(mqConsumerGroup);
            // 请求id
            consumeErrorDto.setRequestId(messageExt.getProperty("requestId"));
            // 调用来源
            consumeErrorDto.setMsgSourcePlatform(messageExt.getProperty("PLATFORM"));
            // 消息失败处理
            consumeErrorService.consumeError(consumeErrorDto);
        } catch (NoSuchFieldException e) {
            // Only reflection failures are caught here; an exception thrown by consumeError itself
            // propagates to the caller.
            logger.error("通过dubbo发送异常消息到消息系统失败", e);
        } catch (IllegalAccessException e) {
            logger.error("通过dubbo发送异常消息到消息系统失败", e);
        }
    }

    /**
     * Fills the action log for one message: source and current platform, request id, producer and
     * server IPs, and request type MQ. It also publishes the request id to the MDC and
     * RequestIdUtils.
     */
    private ActionLoggerImpl initActionLogger(MessageExt msg, String platform) {
        ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
        actionLogger.initialize();
        // 获取当前的来源
        String sourcePlatform = msg.getProperty("PLATFORM");
        actionLogger.currentActionLog().setSourcePlatform(sourcePlatform);
        actionLogger.currentActionLog().setCurrentPlatform(platform);

        // 获取requestId信息
        String requestId = msg.getProperty("requestId");
        // A message without a requestId property gets a generated one, so every log line for the
        // message still carries an id.
        if (StringUtils.isBlank(requestId)) {
            requestId = RequestIdUtils.generateDefaultRequestId();
        }
        MDC.put("REQUEST_ID", requestId);
        logger.info("requestId={}", requestId);
        RequestIdUtils.setRequestId(requestId);
        actionLogger.currentActionLog().setRequestId(requestId);

        // Records the producer's host from the message as the client IP.
        String clientIp = msg.getBornHostString();
        actionLogger.currentActionLog().setClientIP(clientIp);
        // 获取服务器Ip
        RemoteAddressUtil remoteAddress = new RemoteAddressUtil();
        String serverIp = remoteAddress.getServerIP();
        actionLogger.currentActionLog().setServerIP(serverIp);
        // 请求类型
        actionLogger.currentActionLog().setRequestType(RequestTypeEnums.MQ);
        return actionLogger;
    }

    private DefaultMQPushConsumer getDefaultMQPushConsumer() {
        return this.defaultMQPushConsumer;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // Starting on a Timer thread keeps the event handler from blocking while the broker
        // address is fetched. Every refresh event schedules another start, and the consumer map
        // then makes repeated starts reuse the existing consumer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    start();
                } catch (Throwable e) {
                    logger.error(mqConsumerGroup + "消息系统客户端启动异常", e);
                    // 启动失败再次尝试启动
                    boolean startError = true;
                    // After the first failure, there are up to five more attempts, each preceded
                    // by a 3-second sleep. That makes at most six attempts over roughly 15
                    // seconds.
                    for (int i = 0; i < 5 && startError; i++) {
                        try {
                            Thread.sleep(3000);
                            start();
                            startError = false;
                            logger.info("重新启动consumerClient" + mqConsumerGroup + ", 重新启动成功");
                        } catch (Exception e1) {
                            logger.error(mqConsumerGroup + " consumerClient 第" + (i + 1) + "次重新启动失败", e1);
                        }
                    }

                    if (startError) {
                        logger.error("5次重新启动consumerClient:" + mqConsumerGroup + "仍然失败");
                    }
                }
            }
        }, 500);
    }

    @Override
    public void destroy() {
        try {
            // Shuts down the consumer this instance holds, which may be the same object other
            // clients of the same group received from the map.
            if (defaultMQPushConsumer != null) {
                defaultMQPushConsumer.shutdown();
            }
        } catch (Throwable t) {
            logger.error("RConsumer defaultMQPushConsumer " + mqConsumerGroup + " destroy exception!", t);
        }
        logger.info("RConsumer defaultMQPushConsumer " + mqConsumerGroup + " destroy success");
    }

    /*******************************************
     * 以下为getter setter方法
     ****************************************/
    public String getTag() {
        return tag;
    }

    public void setMqConsumerGroup(String mqConsumerGroup) {
        this.mqConsumerGroup = mqConsumerGroup;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The int overload autoboxes; both overloads feed the same nullable field that init
     * normalizes.
     */
    public void setBatchMaxSize(int batchMaxSize) {
        this.batchMaxSize = batchMaxSize;
    }

    public void setConsumeThreadMax(Integer consumeThreadMax) {
        this.consumeThreadMax = consumeThreadMax;
    }

    public void setConsumeThreadMin(Integer consumeThreadMin) {
        this.consumeThreadMin = consumeThreadMin;
    }

    public void setMessageModel(String messageModel) {
        this.messageModel = messageModel;
    }

    public void setRocketMqName(String rocketMqName) {
        this.rocketMqName = rocketMqName;
    }

    public void setRocketMqAddrService(RocketMqAddrService rocketMqAddrService) {
        this.rocketMqAddrService = rocketMqAddrService;
    }

    public void setConsumeErrorService(ConsumeErrorService consumeErrorService) {
        this.consumeErrorService = consumeErrorService;
    }

    public void setQueueNum(Integer queueNum) {
        this.queueNum = queueNum;
    }

    public void setBatchMaxSize(Integer batchMaxSize) {
        this.batchMaxSize = batchMaxSize;
    }

    public void setProcessor(RocketMsgProcessor processor) {
        this.processor = processor;
    }

    /**
     * Compares the given name against each enum constant's getModeCN value and returns the first
     * match. A null or unmatched name returns CLUSTERING.
     */
    private MessageModel getMessageModelByCN(String modeCN) {
        MessageModel[] messageModels = MessageModel.values();
        for (MessageModel messageModel : messageModels) {
            if (messageModel.getModeCN().equals(modeCN)) {
                return messageModel;
            }
        }
        return MessageModel.CLUSTERING;
    }
}
