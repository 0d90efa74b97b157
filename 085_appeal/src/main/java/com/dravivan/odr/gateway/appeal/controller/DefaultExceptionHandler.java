/*
 * Spring controller advice that turns exceptions thrown by controllers into APIResult response
 * bodies instead of error pages. Spring picks the handler whose exception type is closest to the
 * thrown one. Validation, binding and unreadable-body failures therefore get the ILLEGAL_PARAMETER
 * code with a readable message, and anything else falls through to the generic Exception handler.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 异常处理类: 业务和校验异常以APIResult返回
 */
@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);

    /**
     * Catch-all for exceptions that no more specific handler below matches; the whole exception is
     * passed to APIResult.failed.
     */
    @ExceptionHandler(Exception.class)
    public APIResult processException(Exception e) {
        log.error("exception", e);
        return APIResult.failed(e);
    }

    @ExceptionHandler(ValidationException.class)
    public APIResult processValidationException(ValidationException e) {
        log.error("validation error", e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
    }

    /**
     * ConstraintViolationException is a subclass of ValidationException, so this handler wins over
     * the one above for constraint failures.
     */
    @ExceptionHandler(ConstraintViolationException.class)
    public APIResult processConstraintViolationException(ConstraintViolationException e) {
        StringBuilder sb = new StringBuilder();
        // Messages are concatenated with no separator, in the violation set's iteration order.
        e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
        log.error("validation error {} ", sb.toString(), e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString());
    }

    @ExceptionHandler(BindException.class)
    public APIResult handleBindException(BindException e) {
        // Joins each error's default message, e.g. "must not be null" and "too long" become "must
        // not be null, too long"; an error without a default message contributes "null".
        String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("bind error {}", message, e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public APIResult methodArgumentNotValidException(MethodArgumentNotValidException e) {
        String message = e.getBindingResult().getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }

    @ExceptionHandler(HttpMessageNotReadableException.class)
    public APIResult handleHttpMessageNotReadableException(HttpMessageNotReadableException ex) {
        log.error(" error {}", ex);
        // Returns only the code's fixed description, so parser details from the unreadable body
        // are not sent to the client.
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
    }
}
