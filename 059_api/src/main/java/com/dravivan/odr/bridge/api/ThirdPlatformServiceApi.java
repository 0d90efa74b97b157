/*
 * Declares two POST operations under /bridge/appealHeader, both keyed by a Long id passed as a
 * request parameter. One also takes the operating user's id and name, and the other takes only the
 * id. Both return a raw DubboResult, so callers get no typed payload.
 */
package com.dravivan.odr.bridge.api;

import com.dravivan.framework.domain.DubboResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bridge/appealHeader")
public interface ThirdPlatformServiceApi {

    /**
     * <p>推送纠纷</p>
     *
     * @param id
     * @param optUserId
     * @param optUserName
     * @return
     */
    @RequestMapping(value = "/pushAppeal", method = RequestMethod.POST, produces = "application/json")
    DubboResult pushAppeal(@RequestParam(name = "id") Long id, @RequestParam(name = "optUserId") Long optUserId,
            @RequestParam(name = "optUserName") String optUserName);

    /**
     * 推送纠纷流转消息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/pushAppealFlow", method = RequestMethod.POST, produces = "application/json")
    DubboResult pushAppealFlow(@RequestParam(name = "id") Long id);

}
