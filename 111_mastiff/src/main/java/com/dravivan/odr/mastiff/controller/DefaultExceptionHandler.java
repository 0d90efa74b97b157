/*
 * Turns exceptions thrown by controllers into a response body instead of an error page, choosing
 * the body's shape by caller. Each handler logs the exception and builds one message from it. It
 * then passes two candidate results to handleReturnResult: an APIResult run through
 * ValidateMessageParser.parseMessage, and a ShifayuanDTO carrying a ShifayuanErrorCode. If the
 * request has a non-blank header named by ShifayuanUtil.appKey, the ShifayuanDTO is returned;
 * otherwise the APIResult is returned. Spring picks the closest matching @ExceptionHandler, so the
 * Exception handler only receives exceptions that the narrower handlers do not cover.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.utils.ShifayuanUtil;
import com.dravivan.odr.mastiff.helper.ValidateMessageParser;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;

import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 默认异常处理器
 */
@ControllerAdvice
@ResponseBody
@ApiIgnore
public class DefaultExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);

    @Resource
    private ValidateMessageParser validateMessageParser;

    @Resource
    private MastiffMessages mastiffMessages;

    @ExceptionHandler(Exception.class)
    public Object processException(HttpServletRequest request, Exception e) {
        log.error("exception", e);
        // Fallback for every other exception: APIResult.failed builds its result from the
        // exception itself, while the ShifayuanDTO uses EXCEPTED with the exception's raw message.
        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(e)), ShifayuanDTO.failed(ShifayuanErrorCode.EXCEPTED, e.getMessage()));
    }

    @ExceptionHandler(ValidationException.class)
    public Object processValidationException(ValidationException e, HttpServletRequest request) {
        log.error("validation error", e);
        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage())), ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, e.getMessage()));
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public Object processConstraintViolationException(ConstraintViolationException e, HttpServletRequest request) {
        // Violation messages are appended with no separator, so violations "a" and "b" give "ab",
        // whereas the bind handlers below join with ", ".
        StringBuilder sb = new StringBuilder();
        e.getConstraintViolations().forEach(cv -> {
            sb.append(cv.getMessage());
        });
        log.error("validation error {} ", sb.toString(), e);
        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString())), ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, sb.toString()));
    }

    @ExceptionHandler(BindException.class)
    public Object handleBindException(BindException e, HttpServletRequest request) {
        // Collects the default message of every field and global error. For example, errors "name
        // required" and "age invalid" become "name required, age invalid".
        String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
            .collect(Collectors.joining(", "));
        log.error("bind error {}", message, e);

        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message)), ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, message));
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public Object methodArgumentNotValidException(MethodArgumentNotValidException e, HttpServletRequest request) {
        // Raised when a validated @RequestBody fails; the messages are joined in the same way as
        // for BindException.
        BindingResult br = e.getBindingResult();
        String message = br.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
            .collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);

        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message)), ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, message));
    }


    @ExceptionHandler(HttpMessageNotReadableException.class)
    public Object handleHttpMessageNotReadableException(HttpMessageNotReadableException ex, HttpServletRequest request) {
        log.error(" error {}", ex);

        // Used when the body is missing or cannot be parsed. The parse detail is only logged; both
        // result shapes get the fixed configured message from getParameterNotBlank.
        return handleReturnResult(request, validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getParameterNotBlank())), ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, mastiffMessages.getParameterNotBlank()));
    }

    private Object handleReturnResult(HttpServletRequest request, APIResult apiResult, ShifayuanDTO shifayuanDTO) {

        // Only whether the header is present matters; its value is never compared against
        // anything.
        String thirdPartName = request.getHeader(ShifayuanUtil.appKey);

        // Both results have already been built by the caller, and one of them is simply discarded
        // here.
        Object result = apiResult;
        // A missing, empty or whitespace-only header falls through to the APIResult shape.
        if (StringUtils.isNotBlank(thirdPartName)) {
            result = shifayuanDTO;
        }
        log.debug("handleReturnResult result = {}", result);
        return result;
    }
}
