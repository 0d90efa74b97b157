/*
 * Declares HTML document flows: mediators and submitting users fetch rendered documents, and
 * settlement agreements are saved, resubmitted, approved or rejected. The rights-and-duties notice
 * is read and agreed to, and mediation agreements and promise books are sent. Reads take
 * GetDocHtmlReqDTO and return GetDocHtmlResDTO. getDocHtmlByMediator, getDocHtmlByUser and
 * getRightNoticeBook mark that request @Valid, while getDocHtml takes it unannotated, so its
 * fields are not checked at this level.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgreeRightNoticeBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConfirmCompromiseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetDocHtmlReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveCompromiseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GetDocHtmlResDTO;

import javax.validation.Valid;

/**
 * The save, confirm, agree and sendDocHtml calls declare a Long payload, while sendPromiseBook
 * declares none.
 */
@Valid
public interface DocumentHtmlApi {

    /**
     * 调解员获取文书
     *
     * @param getDocHtmlReqDTO
     * @return
     */
    DubboResult<GetDocHtmlResDTO> getDocHtmlByMediator(@Valid GetDocHtmlReqDTO getDocHtmlReqDTO);

    /**
     * 解决方案审查，证明，调解抗辩，反驳抗辩，视频通话凭证流程中的文档，由对应材料提交人获取
     *
     * @param getDocHtmlReqDTO
     * @return
     */
    DubboResult<GetDocHtmlResDTO> getDocHtmlByUser(@Valid GetDocHtmlReqDTO getDocHtmlReqDTO);

    /**
     * 保存或重传和解协议
     *
     * @param saveCompromiseReqDTO
     * @return
     */
    DubboResult<Long> saveCompromiseDoc(SaveCompromiseReqDTO saveCompromiseReqDTO);

    /**
     * 调解员通过，拒绝和解协议申请
     *
     * @param confirmCompromiseReqDTO
     * @return
     */
    DubboResult<Long> confirmCompromiseDoc(ConfirmCompromiseReqDTO confirmCompromiseReqDTO);

    /**
     * 获取权利义务告知书
     *
     * @param getDocHtmlReqDTO
     * @return
     */
    DubboResult<GetDocHtmlResDTO> getRightNoticeBook(@Valid GetDocHtmlReqDTO getDocHtmlReqDTO);

    /**
     * 同意权利义务告知书
     *
     * @param agreeRightNoticeBookReqDTO
     * @return
     */
    DubboResult<Long> agreeRightNoticeBook(AgreeRightNoticeBookReqDTO agreeRightNoticeBookReqDTO);

    /**
     * 发送调解协议
     *
     * @param saveProtocolBookReqDTO
     * @return
     */
    public DubboResult<Long> sendDocHtml(SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * Unlike sendDocHtml, returns an untyped DubboResult, so callers get no typed id back from it.
     */
    public DubboResult sendPromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    DubboResult<GetDocHtmlResDTO> getDocHtml(GetDocHtmlReqDTO getDocHtmlReqDTO);


}
