/*
 * Declares the user question flow: users page through questions and submit them, while managers
 * page them separately, read one by its Long id and answer it. Commit and answer share
 * UserQuestionCommitReqDTO, and every call returns an untyped DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.UserQuestionCommitReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserQuestionQueryReqDTO;

public interface UserQuestionServiceApi {

    public DubboResult getQuestionList4page(UserQuestionQueryReqDTO dto);

    public DubboResult commitQuestion(UserQuestionCommitReqDTO dto);

    public DubboResult getQuestionList4page4manage(UserQuestionQueryReqDTO dto);

    public DubboResult getUserQuestionDetail(Long id);

    public DubboResult answerQuestion(UserQuestionCommitReqDTO dto);
}
