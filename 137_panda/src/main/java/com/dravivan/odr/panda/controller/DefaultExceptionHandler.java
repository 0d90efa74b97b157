/*
 * Turns controller exceptions into APIResult bodies, with Spring picking the handler whose
 * exception type matches most closely. Validation, binding and unreadable-body errors get
 * ILLEGAL_PARAMETER results, and anything else falls to the generic handler. Every result passes
 * through ValidateMessageParser.parseMessage before it is returned, and each case is logged at
 * error level.
 */
package com.dravivan.odr.panda.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.panda.helper.ValidateMessageParser;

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

import springfox.documentation.annotations.ApiIgnore;

@ControllerAdvice
@ResponseBody
@ApiIgnore
public class DefaultExceptionHandler {

	private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);

	@Resource
    private ValidateMessageParser validateMessageParser;

	/**
	 * Catch-all for exceptions that no narrower handler below matches; the failure result is built
	 * from the exception itself.
	 */
	@ExceptionHandler(Exception.class)
	public APIResult processException(NativeWebRequest request, Exception e) {
		log.error("exception", e);
		return validateMessageParser.parseMessage(APIResult.failed(e));
	}

	/**
	 * Also receives ValidationException subclasses other than ConstraintViolationException, which
	 * has its own handler.
	 */
	@ExceptionHandler(ValidationException.class)
	public APIResult processValidationException(ValidationException e) {
		log.error("validation error", e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage()));
	}
	
	@ExceptionHandler(ConstraintViolationException.class)
	public APIResult processConstraintViolationException(ConstraintViolationException e) {
		StringBuilder sb = new StringBuilder();
		// Messages are appended with no separator, so violations 'must not be null' and 'too long'
		// yield 'must not be nulltoo long', in the set's iteration order.
		e.getConstraintViolations().forEach(cv -> {
			sb.append(cv.getMessage());
		});

		log.error("validation error {} ", sb.toString(), e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()));
	}

	@ExceptionHandler(BindException.class)
	public APIResult handleBindException(BindException e) {
		// Default messages of field and global errors are joined with ', '; an error with no
		// default message adds the text 'null'.
		String message = e.getAllErrors()
				.stream()
				.map(DefaultMessageSourceResolvable::getDefaultMessage)
				.collect(Collectors.joining(", "));
		log.error("bind error {}", message, e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
	}

	@ExceptionHandler(MethodArgumentNotValidException.class)
	public APIResult methodArgumentNotValidException(MethodArgumentNotValidException e) {
		// Uses the same joining as handleBindException, taken from the binding result of an
		// invalid @Valid argument.
		BindingResult br = e.getBindingResult();
		String message = br.getAllErrors()
				.stream()
				.map(DefaultMessageSourceResolvable::getDefaultMessage)
				.collect(Collectors.joining(", "));
		log.error("validation error {}", message, e);
		return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
	}

	@ExceptionHandler(HttpMessageNotReadableException.class)
	public APIResult handleHttpMessageNotReadableException(HttpMessageNotReadableException ex) {
		log.error(" error {}", ex);
			// An unreadable or missing request body gets a fixed message key instead of the
			// exception text.
			return validateMessageParser.parseMessage(APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "{common.parameterIsNull}"));
	}
}
