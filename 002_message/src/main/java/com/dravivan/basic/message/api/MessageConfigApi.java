/*
 * Declares the HTTP POST endpoints, all under the /message/messageConfigApi path, for managing SMS
 * channel configurations and SMS message templates. These cover creating, modifying, deleting and
 * pushing templates, plus paged queries, full-list queries, and single lookups by primary key or
 * by template ID. Each method binds its request body through @RequestBody and marks it with
 * @Valid, so bean constraints on the DTO apply before the implementation runs. Every result comes
 * wrapped in DubboResult: paged queries return a PageInfo, full queries an ArrayList, and single
 * lookups one response DTO. The interface fixes only routes, binding and validation; implementing
 * classes supply the behaviour.
 */
package com.dravivan.basic.message.api;

import com.dravivan.basic.message.dto.request.AddSmsConfigDTO;
import com.dravivan.basic.message.dto.request.AddSmsTemplateDTO;
import com.dravivan.basic.message.dto.request.ConfigListRequestDTO;
import com.dravivan.basic.message.dto.request.DelSmsConfigDTO;
import com.dravivan.basic.message.dto.request.DelSmsTemplateDTO;
import com.dravivan.basic.message.dto.request.ModSmsConfigDTO;
import com.dravivan.basic.message.dto.request.ModSmsTemplateDTO;
import com.dravivan.basic.message.dto.request.PushTemplateRequestDTO;
import com.dravivan.basic.message.dto.request.TemplateListRequestDTO;
import com.dravivan.basic.message.dto.response.ConfigResponseDTO;
import com.dravivan.basic.message.dto.response.TemplateResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信接口
 */
@RestController
@Valid
@RequestMapping("/message/messageConfigApi")
public interface MessageConfigApi {

    /**
     * 添加短信配置
     */
    @RequestMapping(value = "addSmsConfig", method = RequestMethod.POST)
    DubboResult<Boolean> addSmsConfig(@RequestBody @Valid AddSmsConfigDTO request);

    /**
     * 修改短信配置
     */
    @RequestMapping(value = "modSmsConfig", method = RequestMethod.POST)
    DubboResult<Boolean> modSmsConfig(@RequestBody @Valid ModSmsConfigDTO request);

    /**
     * 删除短信配置
     */
    @RequestMapping(value = "delSmsConfig", method = RequestMethod.POST)
    DubboResult<Boolean> delSmsConfig(@RequestBody @Valid DelSmsConfigDTO request);

    /**
     * 添加短信模板
     */
    @RequestMapping(value = "addSmsTemplate", method = RequestMethod.POST)
    DubboResult<Boolean> addSmsTemplate(@RequestBody @Valid AddSmsTemplateDTO request);

    /**
     * 修改短信模板
     */
    @RequestMapping(value = "modSmsTemplate", method = RequestMethod.POST)
    DubboResult<Boolean> modSmsTemplate(@RequestBody @Valid ModSmsTemplateDTO request);

    /**
     * 删除短信模板
     */
    @RequestMapping(value = "delSmsTemplate", method = RequestMethod.POST)
    DubboResult<Boolean> delSmsTemplate(@RequestBody @Valid DelSmsTemplateDTO request);

    /**
     * 推送短信模板
     */
    @RequestMapping(value = "pushSmsTemplate", method = RequestMethod.POST)
    DubboResult<Boolean> pushSmsTemplate(@RequestBody @Valid PushTemplateRequestDTO request);

    /**
     * 分页查询短信模板
     */
    @RequestMapping(value = "selectTemplatePageList", method = RequestMethod.POST)
    DubboResult<PageInfo<TemplateResponseDTO>> selectTemplatePageList(@RequestBody @Valid TemplateListRequestDTO request);

    /**
     * 分页查询短信配置
     */
    @RequestMapping(value = "selectConfigPageList", method = RequestMethod.POST)
    DubboResult<PageInfo<ConfigResponseDTO>> selectConfigPageList(@RequestBody @Valid ConfigListRequestDTO request);

    /**
     * 查询所有短信模板
     */
    @RequestMapping(value = "selectTemplateList", method = RequestMethod.POST)
    DubboResult<ArrayList<TemplateResponseDTO>> selectTemplateList(@RequestBody @Valid TemplateListRequestDTO request);

    /**
     * 查询所有短信配置
     */
    @RequestMapping(value = "selectConfigList", method = RequestMethod.POST)
    DubboResult<ArrayList<ConfigResponseDTO>> selectConfigList(@RequestBody @Valid ConfigListRequestDTO request);


    @RequestMapping(value = "selectConfigByPrimaryKey", method = RequestMethod.POST)
    DubboResult<ConfigResponseDTO> selectConfigByPrimaryKey(@RequestBody @Valid @NotNull(message = "请求参数为空") Integer request);

    /**
     * Looks a template up by its numeric primary key, posted as a bare JSON number.
     * selectTemplateByTemplateId below instead takes the template's String ID, posted as a JSON
     * string, so the two lookups use different keys.
     */
    @RequestMapping(value = "selectTemplateByPrimaryKey", method = RequestMethod.POST)
    DubboResult<TemplateResponseDTO> selectTemplateByPrimaryKey(@RequestBody @Valid @NotNull(message = "请求参数为空") Integer request);

    /**
     * 根据模板ID查询短信模板信息
     */
    @RequestMapping(value = "selectTemplateByTemplateId", method = RequestMethod.POST)
    DubboResult<TemplateResponseDTO> selectTemplateByTemplateId(@RequestBody @Valid @NotNull(message = "请求参数为空") String templateId);
}
