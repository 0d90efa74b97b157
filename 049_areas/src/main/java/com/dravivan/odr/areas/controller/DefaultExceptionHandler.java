/*
 * Turns exceptions thrown from controllers into APIResult failure bodies. Spring picks the handler
 * whose declared exception type is closest to the thrown one, so validation, binding and
 * unreadable-body errors get their own codes and messages while anything else falls to the generic
 * handler. Every result passes through ValidateMessageParser before it is returned, and each case
 * is logged at error level.
 */
package com.dravivan.odr.areas.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.areas.helper.ValidateMessageParser;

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
 * 处理Controller方法抛出的异常,当你的业务中程序抛出异常后可使用APIResult.failed()方法
 * 来构建一个APIResult<T>在接口中返回
 *
 */
@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

	private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);
	
	@Resource
    private ValidateMessageParser validateMessageParser;
	
    public DefaultExceptionHandler() {
    }

	/**
	 * Catch-all for exceptions that no narrower handler matches; the cast selects the Throwable
	 * overload of APIResult.failed.
	 */
	@ExceptionHandler({ Exception.class })
	public APIResult<?> processException(NativeWebRequest request, Exception e) {
		log.error("exception", e);
		return validateMessageParser.parseMessage(APIResult.failed((Throwable) e));
	}

	/**
	 * Reached for ValidationException subtypes other than ConstraintViolationException, which has
	 * its own handler below, and reports them with the UNEXCEPTED code.
	 */
	@ExceptionHandler({ ValidationException.class })
	public APIResult<?> processValidationException(ValidationException e) {
		log.error("validation error", e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage()));
	}

	@ExceptionHandler({ ConstraintViolationException.class })
	public APIResult<?> processConstraintViolationException(ConstraintViolationException e) {
		StringBuilder sb = new StringBuilder();
		// Violation messages are concatenated with no separator, in the set's iteration order, so
		// two messages run together in one string.
		e.getConstraintViolations().forEach((cv) -> sb.append(cv.getMessage()));
		log.error("validation error {} ", sb.toString(), e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()));
	}
	
	@ExceptionHandler({ BindException.class })
	public APIResult<?> handleBindException(BindException e) {
		// Field and global error messages are joined with ", ": two errors with messages a and b
		// give "a, b".
		String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", "));
		log.error("bind error {}", message, e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
	}
	
	@ExceptionHandler(value = MethodArgumentNotValidException.class)
	public APIResult<?> methodArgumentNotValidException(MethodArgumentNotValidException e) {
		// Same message building as for BindException, taken from the exception's binding result,
		// as raised for an invalid @RequestBody @Valid argument.
		BindingResult br = e.getBindingResult();
		String message = br.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", "));
		log.error("validation error {}", message, e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
	}

	@ExceptionHandler(HttpMessageNotReadableException.class)
	public APIResult<?> handleHttpMessageNotReadableException(HttpMessageNotReadableException ex) {
		log.error(" error {}", ex);
		// An unreadable or missing body gets this fixed message string instead of the parser's
		// error text.
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "{common.parameterIsNull}"));
	}
}
