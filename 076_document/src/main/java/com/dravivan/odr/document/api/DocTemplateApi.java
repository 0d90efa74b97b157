package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocTempSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempShelveReqDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 　 增加 、 修改 、 上架
 * DOC_TEMPLATE 表
 * 文书模版管理
 */
@Valid
public interface DocTemplateApi {

    /**
     * 增加 、 修改
     * DOC_TEMPLATE 表
     * 1、只做数据插入和修改操作 （注意：此接口包含前端 状态值传入）
     * 2、业务类型检查
     * 3、函类文书 docCode 可以为空不需要检查；非函类需要检查（函类判断：doc_template_num）
     * [5——10]
     *
     * @param docTempSaveDTO
     * @return
     */
    DubboResult<Boolean> docTemplateSave(@Valid List<DocTempSaveReqDTO> docTempSaveDTO);

    /**
     * 上架 （简单的数据修改）
     * DOC_TEMPLATE 表
     * 1、前端状态数据检查
     *
     * @param docTempShelveDTO
     * @return
     */
    DubboResult<Boolean> docTemplateShelve(@Valid DocTempShelveReqDTO docTempShelveDTO);

}
