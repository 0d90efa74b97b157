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

import org.springframework.stereotype.Service;

/**
 * 配置模板服务
 */
@Valid
@Service
public interface MessageConfigApi {

    //添加短信配置
    DubboResult<Boolean> addSmsConfig(@Valid AddSmsConfigDTO addSmsConfigDTO);


    //修改短信配置
    DubboResult<Boolean> modSmsConfig(@Valid ModSmsConfigDTO modSmsConfigDTO);


    //删除短信配置
    DubboResult<Boolean> delSmsConfig(@Valid DelSmsConfigDTO delSmsConfigDTO);


    //添加短信模板
    DubboResult<Boolean> addSmsTemplate(@Valid AddSmsTemplateDTO addSmsTemplateDTO);

    //修改短信模板
    DubboResult<Boolean> modSmsTemplate(@Valid ModSmsTemplateDTO modSmsTemplateDTO);

    //删除短信模板
    DubboResult<Boolean> delSmsTemplate(@Valid DelSmsTemplateDTO delSmsTemplateDTO);


    //派发短信模板
    DubboResult<Boolean> pushSmsTemplate(@Valid PushTemplateRequestDTO pushTemplateRequestDTO);


    //分页查询短信模板列表
    DubboResult<PageInfo<TemplateResponseDTO>> selectTemplatePageList(@Valid TemplateListRequestDTO templateListRequestDTO);


    //分页查询短信配置账户列表
    DubboResult<PageInfo<ConfigResponseDTO>> selectConfigPageList(@Valid ConfigListRequestDTO configListRequestDTO);

    //查询模板列表
    DubboResult<ArrayList<TemplateResponseDTO>> selectTemplateList(@Valid TemplateListRequestDTO templateListRequestDTO);


    //查询短信配置列表
    DubboResult<ArrayList<ConfigResponseDTO>> selectConfigList(@Valid ConfigListRequestDTO configListRequestDTO);


    //根据主键查询短信配置信息
    DubboResult<ConfigResponseDTO> selectConfigByPrimaryKey(@Valid @NotNull(message = "请求参数为空") Integer id);

    //根据主键查询短信模板信息
    DubboResult<TemplateResponseDTO> selectTemplateByPrimaryKey(@Valid @NotNull(message = "请求参数为空") Integer id);

    //根据模板ID查询短信模板信息
    DubboResult<TemplateResponseDTO> selectTemplateByTemplateId(@Valid @NotNull(message = "请求参数为空") String templateId);
}
