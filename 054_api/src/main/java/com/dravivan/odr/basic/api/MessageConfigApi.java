/*
 * Declares remote management of SMS configurations and templates: adding, modifying and deleting
 * both kinds, pushing templates, and querying each kind as a page, as a full list or by integer
 * primary key. Each write returns a DubboResult<Boolean>, and every request DTO is marked @Valid.
 * The primary-key lookups add a @NotNull constraint on the id.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.basic.api.dto.request.AddSmsConfigDTO;
import com.dravivan.odr.basic.api.dto.request.AddSmsTemplateDTO;
import com.dravivan.odr.basic.api.dto.request.ConfigListRequestDTO;
import com.dravivan.odr.basic.api.dto.request.DelSmsConfigDTO;
import com.dravivan.odr.basic.api.dto.request.DelSmsTemplateDTO;
import com.dravivan.odr.basic.api.dto.request.ModSmsConfigDTO;
import com.dravivan.odr.basic.api.dto.request.ModSmsTemplateDTO;
import com.dravivan.odr.basic.api.dto.request.PushTemplateRequestDTO;
import com.dravivan.odr.basic.api.dto.request.TemplateListRequestDTO;
import com.dravivan.odr.basic.api.dto.response.ConfigResponseDTO;
import com.dravivan.odr.basic.api.dto.response.TemplateResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

@Valid
@Service
public interface MessageConfigApi {
	
	public DubboResult<Boolean> addSmsConfig(@Valid AddSmsConfigDTO addSmsConfigRequest);
	
	public DubboResult<Boolean> modSmsConfig(@Valid ModSmsConfigDTO modSmsConfigRequest);
	
	public DubboResult<Boolean> delSmsConfig(@Valid DelSmsConfigDTO delSmsConfigRequest);
	
	public DubboResult<Boolean> addSmsTemplate(@Valid AddSmsTemplateDTO addSmsTemplateRequest);
	
	public DubboResult<Boolean> modSmsTemplate(@Valid ModSmsTemplateDTO modSmsTemplateRequest);
	
	public DubboResult<Boolean> delSmsTemplate(@Valid DelSmsTemplateDTO delSmsTemplateRequest);
	
	public DubboResult<Boolean> pushSmsTemplate(@Valid PushTemplateRequestDTO pushTemplateRequest);
	
	/**
	 * The paged and the list form of the template query take the same TemplateListRequestDTO. This
	 * one wraps results in PageInfo, while selectTemplateList returns an ArrayList.
	 */
	public DubboResult<PageInfo<TemplateResponseDTO>> selectTemplatePageList(@Valid TemplateListRequestDTO templateListRequest);
	
	/**
	 * Config queries follow the same split: PageInfo here and an ArrayList from selectConfigList,
	 * both built from ConfigListRequestDTO.
	 */
	public DubboResult<PageInfo<ConfigResponseDTO>> selectConfigPageList(@Valid ConfigListRequestDTO configListRequest);
	
	public DubboResult<ArrayList<TemplateResponseDTO>> selectTemplateList(@Valid TemplateListRequestDTO templateListRequest);
	
	public DubboResult<ArrayList<ConfigResponseDTO>> selectConfigList(@Valid ConfigListRequestDTO configListRequest);
	
	public DubboResult<ConfigResponseDTO> selectConfigByPrimaryKey(@Valid @NotNull(message = "请求参数为空")
			Integer configId);
	
	public DubboResult<TemplateResponseDTO> selectTemplateByPrimaryKey(@Valid @NotNull(message = "请求参数为空")
			Integer templateId);
}
