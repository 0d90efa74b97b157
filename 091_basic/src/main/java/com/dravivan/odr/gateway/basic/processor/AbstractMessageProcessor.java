/*
 * Base class for WebSocket event handlers: each subclass names one client event type and one
 * payload class, and gets an already parsed and validated payload in doProcess. After Spring
 * injects the dependencies, afterPropertiesSet reads the payload class from the subclass's generic
 * superclass. It then registers the handler under its event type with both RoomService and
 * ChatRoomService. process parses the raw text with fastjson, or passes it through for a String
 * payload, validates it with the injected Validator, calls BasicUtils with the session, and then
 * delegates.
 */
package com.dravivan.odr.gateway.basic.processor;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.utils.BasicUtils;
import com.google.common.base.Joiner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

@Valid
public abstract class AbstractMessageProcessor<T> implements MessageProcessor, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(AbstractMessageProcessor.class);

    @Resource
    protected RoomService roomService;

    @Resource
    protected RoomApi roomApi;

    @Resource
    private Validator validator;

    /**
     * 消息数据类型（泛型参数）
     */
    protected Class<T> clazz;

    @Resource
    private ChatRoomService chatRoomService;

    public abstract ClientEventEnums getEventType();

    @Override
    public void process(RoomMember roomMember, String data) throws Exception {
        log.info("process message memberId :{} ,  event : {} , data : {}", roomMember.getMemberId(), getEventType(), data);
        T t = null;
        // True when clazz is String or one of its supertypes, such as Object. In that case the raw
        // text is used as it is.
        if (clazz.isAssignableFrom(String.class)) {
            t = (T) data;
        } else {
            t = JSONObject.parseObject(data, clazz);
        }

        // 参数校验
        if (t == null) {
            // Parsing gives null for input such as empty data. A blank instance made by the no-arg
            // constructor is validated instead, so required-field constraints still report what is
            // missing.
            t = clazz.newInstance();
        }

        BeanPropertyBindingResult result = new BeanPropertyBindingResult(t, clazz.getName());
        ValidationUtils.invokeValidator(validator, t, result);
        // Every default error message is joined with commas, for example "a,b", and passed with
        // ILLEGAL_PARAMETER when validation found errors.
        AssertUtils.assertFalse(result.hasErrors(), APIResultCodeEnums.ILLEGAL_PARAMETER, parseErrorMessage(result));

        BasicUtils.gsetAppNameBySession(roomMember.getSession());

        doProcess(roomMember, t);
    }

    private String parseErrorMessage(BeanPropertyBindingResult result) {
        List<String> errMsgs = new ArrayList<>();
        result.getAllErrors().forEach(e -> errMsgs.add(e.getDefaultMessage()));
        return Joiner.on(",").join(errMsgs);
    }

    public abstract void doProcess(RoomMember roomMember, @Valid T data);

    // 缓存消息数据类型并注册处理器
    @Override
    public void afterPropertiesSet() throws Exception {
        // The cast expects the subclass to extend this class directly with a concrete type
        // argument, for example SignNoticeMessageProcessor with SignNoticeRequestDTO.
        Type superClassType = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) superClassType;
        clazz = (Class<T>) parameterizedType.getActualTypeArguments()[0];

        roomService.registerProcessor(getEventType(), this);
        chatRoomService.registerProcessor(getEventType(), this);
    }

}
