/*
 * Declares one dictionary query that returns the court written-language entries matching a
 * CaseDictionaryRequestDTO, as an ArrayList inside DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDictionaryRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LanguageDictionaryResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface CaseDictionaryApi {

    /**
     * 查询法庭语言字典
     *
     * @param languageRequestDTO 参考法庭语言字典requestDTO信息
     * @return
     */
    DubboResult<ArrayList<LanguageDictionaryResDTO>> writtenLanguageList(CaseDictionaryRequestDTO languageRequestDTO);
}
