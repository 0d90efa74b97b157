package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.SzxfCommitLfReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResponseDTO;
import com.dravivan.odr.appeal.api.third.response.SzxfFileResDTO;
import com.dravivan.odr.appeal.api.third.response.SzxfProcessResDTO;

import java.util.ArrayList;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 苏州信访第三方
 */
@RestController
@RequestMapping("/appeal/szxfThirdApi")
public interface SzxfThirdServiceApi {

    /**
     * 获取信访系统token
     * @return
     */
    @RequestMapping(value = "/getToken", method = RequestMethod.POST)
    public DubboResult<String> getToken();

    /**
     * 获取信访件处理过程
     * @return
     */
    @RequestMapping(value = "/getProcess", method = RequestMethod.POST)
    public DubboResult<ArrayList<SzxfProcessResDTO>> getProcess(@RequestParam("xm") String xm, @RequestParam("xfjbh") String xfjbh);

    /**
     * 获取信访件附件
     * @param xm
     * @param xfjbh
     * @return
     */
    @RequestMapping(value = "/getAttachment", method = RequestMethod.POST)
    public DubboResult<ArrayList<SzxfFileResDTO>> getAttachment(@RequestParam("xm") String xm, @RequestParam("xfjbh") String xfjbh);

    /**
     * 下载附件
     * @param name
     * @param fjlj
     * @return
     */
    @RequestMapping(value = "/downloadFj", method = RequestMethod.POST)
    public DubboResult<String> downloadFj(@RequestParam("name") String name, @RequestParam("fjlj") String fjlj)  ;

    /**
     * 根据案件id查询
     * @param id
     * @return
     */
    @RequestMapping(value = "/selectByCaseId", method = RequestMethod.POST)
    public DubboResult<AppealHeaderResponseDTO> selectByCaseId(@RequestParam("caseId") Long id);

    /**
     * 根据案件编号查询
     * @param caseNo
     * @return
     */
    @RequestMapping(value = "/selectByCaseNo", method = RequestMethod.POST)
    public DubboResult<AppealHeaderResponseDTO> selectByCaseNo(@RequestParam("caseNo") String caseNo);

    /**
     * 提交回单
     * @param szxfCommitLfReqDTO
     * @return
     */
    @RequestMapping(value = "/commitLetterLf", method = RequestMethod.POST)
    public DubboResult<String> commitLetterLf(@RequestBody SzxfCommitLfReqDTO szxfCommitLfReqDTO);


}
