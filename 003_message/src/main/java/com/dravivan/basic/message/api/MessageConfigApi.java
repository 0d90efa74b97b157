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
 * 短信服务api接口类
 *
 */
@Valid
@Service
public interface MessageConfigApi {
	/**
	 * 新增短信通道配置
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> addSmsConfig(@Valid AddSmsConfigDTO request);

	/**
	 * 修改短信配置
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> modSmsConfig(@Valid ModSmsConfigDTO request);

	/**
	 * 删除短信配置
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> delSmsConfig(@Valid DelSmsConfigDTO request);

	/**
	 * 使用平台创建短信模板
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> addSmsTemplate(@Valid AddSmsTemplateDTO request);

	/**
	 * 修改短信模板
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> modSmsTemplate(@Valid ModSmsTemplateDTO request);

	/**
	 * 删除短信模板
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> delSmsTemplate(@Valid DelSmsTemplateDTO request);

	/**
	 * 根据配置参数推送短信模板
	 *
	 * @param request
	 * @return DubboResult<Boolean>
	 */
	DubboResult<Boolean> pushSmsTemplate(@Valid PushTemplateRequestDTO request);

	/**
	 * 分页查询短信模板
	 *
	 * @param request
	 * @return DubboResult<PageInfo<TemplateResponseDTO>>
	 */
	DubboResult<PageInfo<TemplateResponseDTO>> selectTemplatePageList(@Valid TemplateListRequestDTO request);

	/**
	 * 分页查询短信配置
	 *
	 * @param request
	 * @return DubboResult<PageInfo<ConfigResponseDTO>>
	 */
	DubboResult<PageInfo<ConfigResponseDTO>> selectConfigPageList(@Valid ConfigListRequestDTO request);

	/**
	 * 列表查询短信模板列表
	 *
	 * @param request
	 * @return DubboResult<ArrayList<TemplateResponseDTO>>
	 */
	DubboResult<ArrayList<TemplateResponseDTO>> selectTemplateList(@Valid TemplateListRequestDTO request);

	/**
	 * 列表查询短信配置列表
	 *
	 * @param request
	 * @return DubboResult<ArrayList<ConfigResponseDTO>>
	 */
	DubboResult<ArrayList<ConfigResponseDTO>> selectConfigList(@Valid ConfigListRequestDTO request);

	/**
	 * 查询短信配置
	 *
	 * @param id
	 * @return DubboResult<ConfigResponseDTO>
	 */
	DubboResult<ConfigResponseDTO> selectConfigByPrimaryKey(@Valid @NotNull(message = "{message.requestParamNotBlank}") Integer id);

	/**
	 * 查询短信模板
	 *
	 * @param id
	 * @return DubboResult<TemplateResponseDTO>
	 */
	DubboResult<TemplateResponseDTO> selectTemplateByPrimaryKey(@Valid @NotNull(message = "{message.requestParamNotBlank}") Integer id);
}
