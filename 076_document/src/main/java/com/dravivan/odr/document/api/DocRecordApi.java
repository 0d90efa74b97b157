package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.ReportResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 文档转换服务接口Api
 *
 */
@Valid
public interface DocRecordApi {

    /**
     * 记录文档转换
     *
     * @param docRecordGetReqDTO 请求参数
     * @return 保存文档转换结果
     */
    DubboResult<DocRecordGetResDTO> getDocRecord(@Valid DocRecordGetReqDTO docRecordGetReqDTO, Boolean isNew);

    /**
     * 法庭发送PDF文件
     *
     * @param docRecordSaveReqDTO 保存文档转换需参数
     * @return 保存文档转换结果
     */
    DubboResult<DocIdResDTO> sendDocRecord(@Valid DocRecordSaveReqDTO docRecordSaveReqDTO);

    /**
     * document服务保存转换
     * 构成材料在statement模块更新
     *
     * @return 文档id
     */
    DubboResult<DocIdResDTO> saveDocRecord(@Valid DocRecordSaveReqDTO docRecordSaveReqDTO);

    /**
     * 编织笔录图片
     */
    List<Long> getBiku(List<Long> ids);

    /**
     * 根据调解室id获取报告
     */
    DubboResult<ArrayList<ReportResDTO>> getReport(Long id);

    /**
     * 文书对接
     **/
    void sendAllMaterialsTdhNew(DockingDocMqDTO dockingDocMqDto);
}
