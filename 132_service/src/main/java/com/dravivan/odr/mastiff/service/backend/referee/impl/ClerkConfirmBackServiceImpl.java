/*
 * Wraps the remote clerk-confirmation API for backend callers: each method logs its request,
 * forwards it to the injected ClerkConfirmApi and adapts the reply. Methods that return plain DTOs
 * unwrap the data only when the result is successful, and any other outcome or exception leaves
 * null. Methods that return DubboResult pass the remote result straight through and replace an
 * exception with an error result. getMediationDownloadClerkConfirm has no try block, so its
 * exceptions reach the caller. The methods share no state other than the injected API, so they can
 * be called in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.referee.api.ClerkConfirmApi;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.SignatureConfirmInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

@Service
public class ClerkConfirmBackServiceImpl implements ClerkConfirmBackService {

    private static final Logger log = LoggerFactory.getLogger(ClerkConfirmBackServiceImpl.class);

	/**
	 * Single remote dependency; every method in this class delegates to it.
	 */
	@Resource
	private ClerkConfirmApi clerkConfirmApi;

	/**
	 * <p>
	 * Description:[获取调解员对文书签名的确认]
	 * </p>
	 * 
	 */
	@Override
	public ClerkConfirmPerResDTO getMediationClerkConfirm(ClerkConfirmPerReqDTO mediationPerson) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), mediationPerson);
		// Stays null unless the remote call succeeds, so a caller cannot tell a failed result, a
		// thrown exception and a success carrying null data apart.
		ClerkConfirmPerResDTO clerkConfirmPerResDTO = null;
		try {
			DubboResult<ClerkConfirmPerResDTO> result = clerkConfirmApi.getMediationClerkConfirm(mediationPerson);
            if(result.isSuccess()){
                clerkConfirmPerResDTO = result.getData();
            }
            log.info("dubbo result=============={}",result);
        }catch (Exception e){
            log.error("error {}", e);
        }
		return clerkConfirmPerResDTO;
	}

	/**
	 * <p>
	 * Description:[获取所有调解员对文书签名的确认]
	 * </p>
	 * 
	 */
	@Override
	public List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO clerkConfirmAll) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), clerkConfirmAll);
		// Same contract as the single-person lookup: the remote list on success, null on failure
		// or exception.
		ArrayList<ClerkConfirmAllResDTO> clerkConfirmAllResDTO = null;
		try {
			DubboResult<ArrayList<ClerkConfirmAllResDTO>> result = clerkConfirmApi.getAllMediationClerkConfirm(clerkConfirmAll);
            if(result.isSuccess()){
                clerkConfirmAllResDTO = result.getData();
            }
            log.info("dubbo result=============={}",result);
        }catch (Exception e){
            log.error("error {}", e);
        }
		return clerkConfirmAllResDTO;
	}

	@Override
	public DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long userId, Long documentId) {
		log.info("{} core request userId {} documentId {}", JavaFileUtil.getMethodName(), userId ,documentId);
		try {
			// Returned unchanged even when unsuccessful, so the caller has to check isSuccess
			// itself.
			DubboResult<ClerkConfirmPerResDTO> result = clerkConfirmApi.judgeSignaturePermission(userId, documentId);
            log.info("dubbo result=============={}",result);
            return result;
        }catch (Exception e){
            log.error("error {}", e);
            // An exception becomes an INTERNAL_ERROR result, so this method answers with a
            // DubboResult instead of throwing.
            return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
        }
	}

	@Override
	public DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO signatureConfirmInfoReq) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), signatureConfirmInfoReq);
		try {
			DubboResult<ArrayList<SignatureConfirmInfoResDTO>> result = clerkConfirmApi.signatureConfirmInfo(signatureConfirmInfoReq);
			log.info("dubbo result=============={}",result);
			return result;
		}catch (Exception e){
			log.error("error ", e);
			// Unlike the neighbouring methods, this error result is built from a message key
			// string rather than from a result-code enum.
			return DubboResultBuilder.error("{result.is.null}");
		}
	}

	@Override
	public DubboResult<Boolean> mediationCloseClerkConfirm(Long caseId, boolean isSuccessCase) {
		log.info("调解成功失败判断文书->案号{}", caseId);
		try {
			// There is no success check here: the remote Boolean result, successful or not, goes
			// straight back to the caller.
			return clerkConfirmApi.mediationCloseClerkConfirm(caseId, isSuccessCase);
		} catch (Exception e) {
			log.error("调解成功失败判断文书异常->案号{}:{}", e);
			return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
		}
	}

	@Override
	public DubboResult<Boolean> changeConfirmStatus(ClerkConfirmAllResDTO clerkConfirmAll) {
		// This logging runs outside the try, so a null clerkConfirmAll throws NullPointerException
		// to the caller instead of producing an error result.
		log.info("变更文书签名状态->文书id{} 案号{} 用户id{}", clerkConfirmAll.getDocmentId(), clerkConfirmAll.getLawCaseId(), clerkConfirmAll.getUserId());
		try {
			return clerkConfirmApi.changeConfirmStatus(clerkConfirmAll);
		} catch (Exception e) {
			log.error("变更文书签名状态->案号{}:{}", e);
			return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
		}
	}


    @Override
    public ClerkConfirmPerResDTO getMediationDownloadClerkConfirm(ClerkConfirmPerReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        ClerkConfirmPerResDTO clerkConfirmPerResDTO = null;
        // There is no try block here, so an exception from the remote call propagates to the
        // caller.
        DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.getMediationDownloadClerkConfirm(reqDTO);
        if (dubboResult.isSuccess()) {
            clerkConfirmPerResDTO = dubboResult.getData();
        }
        // The check runs after the unwrap, so a failed result is reported through AssertUtils with
        // ACCESS_DENIED and the remote message; on success the unwrapped data is returned.
        AssertUtils.assertTrue(dubboResult.isSuccess(),APIResultCodeEnums.ACCESS_DENIED, dubboResult.getMessage());
        log.info("dubbo result=============={}", dubboResult);
        return clerkConfirmPerResDTO;
    }
}
