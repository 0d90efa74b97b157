/*
 * Answers RPC queries about who has confirmed or signed a document by reading DocWholeConfirm
 * records through the service and the mapper. getMediationClerkConfirm first looks for the
 * requester's own confirmation records. When there are none, it loads the document for its type
 * and queries agent confirmation records instead, treating an empty result as signed. The other
 * two methods hand their argument to a single query and wrap the list it returns.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.ClerkConfirmApi;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ClerkConfirmApiServiceImpl implements ClerkConfirmApi {

    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    @Resource
    private DocumentMapper documentMapper;

    /*
    查看 调解员 确认状态接口
     */
    @Override
    public DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO reqDTO) {
        // The response starts empty, so when neither lookup settles the state it carries only the
        // user id and no confirm value.
        ClerkConfirmPerResDTO resDTO = new ClerkConfirmPerResDTO();
        DocWholeConfirm lawWholeConfirm = new DocWholeConfirm(reqDTO);
        List<DocWholeConfirm> res = this.docWholeConfirmService.getMediationClerkConfirm(lawWholeConfirm);
        if (CollectionUtils.isEmpty(res)) {
            // The document is needed only for its type, which is passed to the agent query; a
            // missing document fails with INTERNAL_ERROR.
            Document doc = documentMapper.selectByPrimaryKey(reqDTO.getDocumentId());
            AssertUtils.assertNotNull(doc, DubboResultCodeEnums.INTERNAL_ERROR, "文书不存在");
            //查询代理人的确认记录，无记录说明代理人已经签完所有文书
            res = this.docWholeConfirmService.getClientConfirmByAgentAndSignStatus(reqDTO.getLawCaseId(), null,
                    reqDTO.getDocumentId(), doc.getDocType(), reqDTO.getUserId(), CaseUserTypeEnum.PRIVILEGE_AGENT.name(), null, true);
            resDTO.setUserId(reqDTO.getUserId());
            // An empty agent result sets SIGN_YES; a non-empty one leaves confirm unset.
            if (CollectionUtils.isEmpty(res)) {
                resDTO.setConfirm(DocSignStatusEnum.SIGN_YES.name());
            }
        } else {
            // res is already non-empty in this branch; only its first record is used, converted by
            // its own convertClerkConfirmPerResDTO, and it replaces the empty response.
            AssertUtils.assertTrue(!CollectionUtils.isEmpty(res), DubboResultCodeEnums.INTERNAL_ERROR, "未查找到文档确认状态定义");
            DocWholeConfirm docWholeConfirmRes = res.get(0);
            resDTO = docWholeConfirmRes.convertClerkConfirmPerResDTO();
        }
        return DubboResultBuilder.success(resDTO);
    }

    /*
    查看 个人 确认状态接口
     */
    @Override
    public DubboResult<ArrayList<DocPersonConfirmResDTO>> getAllMediationClerkConfirm(Long docId) {
        // Returns the mapper's per-person confirmation list for docId without changes.
        return DubboResultBuilder.success(this.docWholeConfirmMapper.getDocPersonConfirm(docId));
    }

    /*
    查询签名确认信息
     */
    @Override
    public DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(SignatureConfirmInfoReqDTO reqDTO) {
        return DubboResultBuilder.success(this.docWholeConfirmService.signatureConfirmInfo(reqDTO));
    }
}
