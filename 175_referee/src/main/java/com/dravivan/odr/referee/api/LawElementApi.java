package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetElementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveUpdateElementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseElementListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ElementAndContextReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *      案件要素
 * <p>
 * Description:
 *          用于获取案件要素等
 */
@Valid
@RequestMapping(value = "/referee/lawElement")
@RestController
public interface LawElementApi {

    /**
     * 根据案件要素类型、知识库查询方式、可变量，获取案件要素
     *
     * @param getElementReqDTO 根据案件要素类型、知识库查询方式、可变量，获取案件要素接口接收参数
     * @return 案件要素和知识库内容
     */
    @RequestMapping(value = "/getElement", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult<ArrayList<ElementAndContextReqDTO>> getElement(
        @RequestBody @Valid GetElementReqDTO getElementReqDTO);

    /**
     * 保存并更新案件要素
     *
     * @param saveUpdateElementReqDTO 保存并更新案件要素接口接收参数
     * @return 保存并更新案件要素结果
     */
    @RequestMapping(value = "/saveAndUpdateElement", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult<Boolean> saveAndUpdateElement(@RequestBody @Valid SaveUpdateElementReqDTO saveUpdateElementReqDTO);

    /**
     * 根据案件ID查询案件要素
     *
     * @param commonIdReqDTO 根据案件ID查询案件要素接口接收参数
     * @return 案件要素列表
     */
    @RequestMapping(value = "/queryCaseElementList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult<CaseElementListResDTO> queryCaseElementList(@RequestBody @Valid CommonIdReqDTO commonIdReqDTO);

}
