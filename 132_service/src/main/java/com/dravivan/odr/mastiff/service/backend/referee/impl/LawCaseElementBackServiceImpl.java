/*
 * Adapts element requests to LawElementApi. It queries element definitions by dispute type code,
 * saves element values with the current JWT user attached, and loads a case's element list. Each
 * method returns the remote data on success. When the result is unsuccessful or an exception is
 * thrown, it falls back to null, or to false for the save.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetElementRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseElementBackService;
import com.dravivan.odr.referee.api.LawElementApi;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetElementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveAndUpdatElementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveUpdateElementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseElementListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ElementAndContextReqDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LawCaseElementBackServiceImpl implements LawCaseElementBackService{
	
	private static final Logger log = LoggerFactory.getLogger(LawCaseElementBackServiceImpl.class);
	
	@Resource
	private LawElementApi lawElementApi;
	
	@Override
	public ArrayList<ElementAndContextReqDTO> queryElementList(GetElementRequestDTO dto) {
		
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
		// Only disputeTypeCode is copied into the remote request. A null dto throws here, outside
		// the try.
		GetElementReqDTO getElementReqDTO=new GetElementReqDTO();
		getElementReqDTO.setDisputeTypeCode(dto.getDisputeTypeCode());
		DubboResult<ArrayList<ElementAndContextReqDTO>> dubboResult;
		ArrayList<ElementAndContextReqDTO> list =null;
		try {
			dubboResult = lawElementApi.getElement(getElementReqDTO);
			if (dubboResult.isSuccess()) {
				 return  list = dubboResult.getData();
			}
			// Reached only on an unsuccessful result, since success returns above, so this log
			// records failures alone.
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return list;
	}

	@Override
	public boolean saveAndUpdatElement(ArrayList<SaveAndUpdatElementReqDTO> saveAndUpdatElementReqDTO) {
		
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), saveAndUpdatElementReqDTO);
		DubboResult<Boolean> dubboResult=null;
		SaveUpdateElementReqDTO saveUpdateElementReqDTO= new SaveUpdateElementReqDTO();
		saveUpdateElementReqDTO.setSaveAndUpdatElementReqDTO(saveAndUpdatElementReqDTO);
		// User id and name are read from the JWT context before the try. A non-numeric id
		// therefore throws NumberFormatException to the caller rather than returning false.
		saveUpdateElementReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		saveUpdateElementReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		
		try {
			dubboResult=lawElementApi.saveAndUpdateElement(saveUpdateElementReqDTO);
			if(dubboResult.isSuccess()) {
				// Unboxing a null Boolean payload throws NullPointerException, which the catch
				// turns into false.
				return dubboResult.getData();
			}
			log.info("dubbo result=============={}",dubboResult);
		}catch(Exception e) {
			log.error("error {}", e);
		}
		return false;
	}

	/**
	 * Forwards the id request unchanged, returning null when the call fails or throws.
	 */
	@Override
	public CaseElementListResDTO queryCaseElementList(CommonIdReqDTO commonIdReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), commonIdReqDTO);
		DubboResult<CaseElementListResDTO> dubboResult;
		try {
			dubboResult=lawElementApi.queryCaseElementList(commonIdReqDTO);
			if(dubboResult.isSuccess()) {
				 return dubboResult.getData();
			}
			log.info("dubbo result=============={}",dubboResult);
		}catch(Exception e) {
			log.error("error {}", e);
		}
		
		// Also returned when dubboResult itself is null, since calling isSuccess then throws
		// inside the try.
		return null;
	}

}
