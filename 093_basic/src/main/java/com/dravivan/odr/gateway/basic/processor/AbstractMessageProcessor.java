/*
 * Base for client-event handlers. At startup each subclass resolves its payload class from its
 * generic superclass and registers itself under its event type with both RoomService and
 * ChatRoomService. process turns the raw text into that class, validates it, calls
 * BasicUtils.gsetAppNameBySession on the session, then hands off to doProcess. updateMemberStatus
 * lets subclasses push member status to the room API.
 */
package com.dravivan.odr.gateway.basic.processor;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.UpdateMemberStatusReqDTO;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.utils.BasicUtils;
import com.google.common.base.Joiner;

import java.lang.reflect.ParameterizedType;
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
    protected ChatRoomService chatRoomService;
    @Resource
    protected RoomApi roomApi;

    @Resource
    private Validator validator;

    /**
     * Set in afterPropertiesSet, so process must not run before that.
     */
    protected Class<T> clazz;

    public abstract ClientEventEnums getEventType();

    @SuppressWarnings("unchecked")
    @Override
    public void process(RoomMember roomMember, String data) throws Exception {
        log.info("process message memberId :{} ,  event : {} , data : {}",
                roomMember.getMemberId(), getEventType(), data);

        T t = null;
        // True for String or any supertype such as Object, and then the raw text is passed on
        // unparsed.
        if (clazz.isAssignableFrom(String.class)) {
            t = (T) data;
        } else {
            t = JSONObject.parseObject(data, clazz);
        }

        // A null parse result is replaced by a default instance, which needs an accessible no-arg
        // constructor, so validation still runs.
        if (t == null) {
            t = clazz.newInstance();
        }

        BeanPropertyBindingResult result = new BeanPropertyBindingResult(t, clazz.getName());
        ValidationUtils.invokeValidator(validator, t, result);
        // Fails with ILLEGAL_PARAMETER, and its message is every error joined by commas.
        AssertUtils.assertFalse(result.hasErrors(), APIResultCodeEnums.ILLEGAL_PARAMETER, parseErrorMessage(result));

        BasicUtils.gsetAppNameBySession(roomMember.getSession());

        doProcess(roomMember, t);
    }

    /**
     * Two errors with messages "a" and "b" produce "a,b".
     */
    private String parseErrorMessage(BeanPropertyBindingResult result) {
        List<String> errMsgs = new ArrayList<>();
        result.getAllErrors().forEach(e -> {
            errMsgs.add(e.getDefaultMessage());
        });
        return Joiner.on(",").join(errMsgs);
    }

    public abstract void doProcess(RoomMember roomMember, @Valid T t);

    @Override
    public void afterPropertiesSet() throws Exception {
        // Requires the runtime class to extend this class directly with a concrete type argument;
        // otherwise the ParameterizedType cast or the Class cast throws.
        clazz = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        roomService.registerProcessor(getEventType(), this);
        chatRoomService.registerProcessor(getEventType(), this);
    }

    /**
     * Errors are only logged, so a failed status update never stops the caller.
     */
    public void updateMemberStatus(String roomId, String[] members, MemberStatusEnums status) {
        try {
            UpdateMemberStatusReqDTO dto = new UpdateMemberStatusReqDTO(roomId, members, status);
            roomApi.updateMemberStatus(dto);
        } catch (Exception e) {
            log.error("update_members_status_error", e);
        }
    }

}
