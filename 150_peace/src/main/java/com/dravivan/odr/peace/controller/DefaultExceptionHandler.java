/*
 * Spring controller advice that turns exceptions thrown by any controller into APIResult failure
 * bodies, with @ResponseBody applied to every handler. Spring picks the handler whose exception
 * type is closest to the thrown one, so the Exception handler only catches what no narrower
 * handler matches. Validation and binding failures all map to ILLEGAL_PARAMETER. Their message
 * text is built from the framework's violation or error messages.
 */
package com.dravivan.odr.peace.controller;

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
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.NativeWebRequest;

@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

    /**
     * All handlers share one static logger, and every case is logged at error level together with
     * the exception.
     */
    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);

    /**
     * 最大的异常捕获
     */
    @ExceptionHandler(Exception.class)
    public APIResult processException(NativeWebRequest request, Exception e) {
        log.error("exception", e);
        // Unlike the other handlers, this one passes the whole exception to APIResult.failed, so
        // APIResult decides the code and the message.
        return APIResult.failed(e);
    }

    /**
     * controller validation
     */
    @ExceptionHandler(ValidationException.class)
    public APIResult processValidationException(ValidationException e) {
        log.error("validation error", e);
        // A ConstraintViolationException also fits this type, but its own handler below is
        // narrower and wins.
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
    }
    
    /**
     *  controller validation
     */
    @ExceptionHandler(ConstraintViolationException.class)
    public APIResult processConstraintViolationException(ConstraintViolationException e) {
    	StringBuilder sb = new StringBuilder();
    	// Messages are appended with no separator. For example, the violations "a" and "b" give
    	// "ab". The order follows the iteration order of the violation set.
    	e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
        log.error("validation error {} ",sb.toString(),e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString());
    }
    
    /**
     * BindException
     *
     */
    @ExceptionHandler(BindException.class)
    public APIResult handleBindException(BindException e) {
        // Default messages are joined with ", ". For example, two field errors "name required" and
        // "id required" give "name required, id required".
        String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
            .collect(Collectors.joining(", "));
        log.error("bind error {}",message, e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }

    /**
     * spring validation
     * 
     * @param e
     *            异常
     */
    @ExceptionHandler({ MethodArgumentNotValidException.class })
    public APIResult methodArgumentNotValidException(MethodArgumentNotValidException e) {
        BindingResult br = e.getBindingResult();
        String message =
            br.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }

    /**
     * 
     * HttpMessageNotReadableException 参数校验问题<br>
     * http parameter error
     * 
     */
    @ExceptionHandler(HttpMessageNotReadableException.class)
    public APIResult handleHttpMessageNotReadableException(final HttpMessageNotReadableException ex) {
        log.error(" error {}", ex);
        // The client gets only the enum's generic description, so parser details stay in the log.
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
    }

}
