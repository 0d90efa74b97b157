package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleListReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleShelveReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempListResDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempSimpleResDTO;

import javax.validation.Valid;

/**
 * 　 增加 、 修改(名称,关键字) 、 上架 、 查询
 * DOC_TEMPLATE_SIMPLE 表
 * 文书模版管理
 */

@Valid
public interface DocTemplateSimpleApi {


    /**
     * 查询
     *
     * @param pageRequest
     * @return
     */
    DubboResult<PageInfo<DocTempListResDTO>> docTemplateQuery(@Valid DocTempSimpleListReqDTO pageRequest);

    /**
     * 上架/下架
     * DOC_TEMPLATE_SIMPLE 表
     * 1、前端状态数据检查
     *
     * @param docTempShelveDTO
     * @return
     */
    DubboResult<Boolean> docTemplateShelve(@Valid DocTempSimpleShelveReqDTO docTempShelveDTO);

    /**
     * 增加 、 修改
     * DOC_TEMPLATE_SIMPLE 表
     * 1、只做数据插入和修改操作 （注意：此接口包含前端 状态值传入）
     * 2、业务类型检查
     * 3、函类文书 docCode 可以为空不需要检查；非函类需要检查（函类判断：doc_template_num）
     * [5——10]
     *
     * @param saveReqDTO
     * @return
     */
    DubboResult<Long> docTemplateSave(@Valid DocTempSimpleSaveReqDTO saveReqDTO);


    /**
     * 删除
     *
     * @param deleteRequest
     * @return
     */
    DubboResult<Boolean> docTemplateDelete(@Valid IdReqDTO deleteRequest);

    /**
     * 查看
     *
     * @param queryRequest
     * @return
     */
    DubboResult<DocTempSimpleResDTO> docTemplateGet(@Valid IdReqDTO queryRequest);
}
