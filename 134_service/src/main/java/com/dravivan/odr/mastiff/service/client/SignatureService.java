package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * confirmSignature is overloaded. The party version takes a single DTO. The mediator seal version
 * also takes the uploaded file bound to the request parameter signFile.
 */
public interface SignatureService {

    /**
     * <p>
     * Description: 当事人签名确认
     * </p>
     *
     * @param requestDTO 请求参数
     * @return String
     */
    public String confirmSignature(@Valid SignatureRequestDTO requestDTO);
    
   /**
    * 
    * <p>Description: 律调接口，调解员 用印</p>
    * @param requestDTO
    * @param signFile
    * @return
    */
    public String confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO, @RequestParam("signFile") MultipartFile signFile);
}
