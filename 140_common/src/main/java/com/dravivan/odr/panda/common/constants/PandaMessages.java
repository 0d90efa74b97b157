/*
 * Spring bean named pandaMessages that supplies the mediation system's user-facing message texts.
 * Each getter looks up one fixed key through PandaMsgUtils.get on every call and returns the
 * result of that lookup.
 */
package com.dravivan.odr.panda.common.constants;

import com.dravivan.odr.panda.common.utils.PandaMsgUtils;

import org.springframework.stereotype.Component;

/**
 调解机构系统：消息
 *
 */
@Component("pandaMessages")
public class PandaMessages {
    private String parameterIsBlank;
    private String idIsNotBlank;
    private String valueError;
    private String addDisputeFail;
    private String realNameFail;
    private String chooseMyselfFail;
    private String createChatRoomFail;
    private String saveWaitFail;
    private String systemError;

    /**
     * The key here is panda.parameterNotBlank, which is worded differently from the getter name,
     * so the message files must use this exact key.
     */
    public String getParameterIsBlank() {
        return PandaMsgUtils.get("panda.parameterNotBlank");
    }

    public String getIdIsNotBlank() {
        return PandaMsgUtils.get("panda.idIsNotBlank");
    }

    public String getValueError() {
        return PandaMsgUtils.get("panda.valueError");
    }

    public String getAddDisputeFail() {
        return PandaMsgUtils.get("panda.addDisputeFail");
    }

    public String getRealNameFail() {
        return PandaMsgUtils.get("panda.realNameFail");
    }

    public String getChooseMyselfFail() {
        return PandaMsgUtils.get("panda.chooseMyselfFail");
    }

    public String getCreateChatRoomFail() {
        return PandaMsgUtils.get("panda.createChatRoomFail");
    }

    public String getSaveWaitFail() {
        return PandaMsgUtils.get("panda.saveWaitFail");
    }

    /**
     * Reads key panda.systemError. No value is cached, so each call performs a fresh lookup.
     */
    public String getSystemError() {
        return PandaMsgUtils.get("panda.systemError");
    }
}
