/*
 * Turns exceptions thrown from controllers into APIResult response bodies instead of error pages.
 * Each handler logs the exception, builds a failed result with a code and message, and passes it
 * through ValidateMessageParser.parseMessage before returning it. Spring picks the most specific
 * matching handler. A ConstraintViolationException therefore reaches its own handler rather than
 * the ValidationException one, and the generic Exception handler gets only what no other handler
 * claims.
 */
package com.dravivan.odr.arbitration.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.arbitration.helper.ValidateMessageParser;

import java.util.stream.Collectors;

import javax.annotation.Resource;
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
import org.springframework.web.context.request.NativeWebRequest;

/**
 * 异常通知
 */
@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);
    
    @Resource
    private ValidateMessageParser validateMessageParser;

    /**
     * 全局异常捕捉处理
     */
    @ExceptionHandler(value = Exception.class)
    public APIResult processException(NativeWebRequest request, Exception e) {
        log.error("exception", e);
        // Catch-all path; the failed result is built from the exception itself rather than a
        // chosen code.
        return validateMessageParser.parseMessage(APIResult.failed(e));
    }

    /**
     * validation exception
     */
    @ExceptionHandler(value = {ValidationException.class})
    public APIResult processValidationException(ValidationException e) {
        log.error("validation error", e);
        // Plain validation errors use the UNEXCEPTED code with the raw exception message.
        return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage()));
    }
    @ExceptionHandler({ ConstraintViolationException.class })
    public APIResult processConstraintViolationException(ConstraintViolationException e) {
        StringBuilder sb = new StringBuilder();
        // Messages are appended with no separator, so violations "a" and "b" give "ab", in the
        // set's iteration order.
        e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
        log.error("validation error {} ", sb.toString(), e);
        return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()));
    }

    @ExceptionHandler(BindException.class)
    public APIResult handleBindException(BindException e) {
        // Raised when @Valid fails on a form or query bound object; default messages are joined,
        // e.g. "x, y".
        String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", "));
        log.error("bind error {}", message, e);
        return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
    }



    @ExceptionHandler({ MethodArgumentNotValidException.class })
    public APIResult methodArgumentNotValidException(MethodArgumentNotValidException e) {
        BindingResult br = e.getBindingResult();
        // Raised when an @RequestBody object fails @Valid; messages are joined with ", " as in the
        // bind case.
        String message = br.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);
        return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
    }

    @ExceptionHandler({ HttpMessageNotReadableException.class })
    public APIResult handleHttpMessageNotReadableException(HttpMessageNotReadableException ex) {
        log.error(" error {}", ex);
        // A missing or malformed body always yields the same fixed message key, whatever the parse
        // error was.
        return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"{common.parameterIsNull}"));
    }
}
