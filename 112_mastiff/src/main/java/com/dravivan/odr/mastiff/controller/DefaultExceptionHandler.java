/*
 * Turns exceptions thrown from controllers into APIResult failure bodies, logging each one first.
 * Spring picks the handler whose declared exception type matches most closely, so the Exception
 * handler is only the fallback and the narrower handlers take precedence for their own types.
 * Every handler except the async-timeout one passes its result through
 * validateMessageParser.parseMessage before returning, so the message set here reaches the client
 * only after that parser has processed it. Parameter problems of every kind map to
 * ILLEGAL_PARAMETER, while unexpected failures keep whatever APIResult.failed(e) derives from the
 * exception.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.LogUtils;
import com.dravivan.odr.mastiff.helper.ValidateMessageParser;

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
import org.springframework.web.context.request.async.AsyncRequestTimeoutException;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 默认异常处理，先输出日志，再返回{@link APIResult#failed()}结果
 *
 */
@ControllerAdvice
@ResponseBody
@ApiIgnore
public class DefaultExceptionHandler {

  private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);
  
  /**
   * Injected by Spring and used by all handlers but the timeout handler to post-process the
   * failure result.
   */
  @Resource
  private ValidateMessageParser validateMessageParser;

  /**
   * 异常处理 .
   */

  @ExceptionHandler(Exception.class)
  public APIResult processException(NativeWebRequest request, Exception e) {
    // Fallback for any exception without a closer handler: the stack trace goes to both the logger
    // and LogUtils, and the failure result is built from the exception itself.
    log.error("exception", e);
    LogUtils.logException(e);
    return validateMessageParser.parseMessage(APIResult.failed(e));
  }

  /**
   * 处理@Validated方式的参数校验异常 .
   */
  @ExceptionHandler(ValidationException.class)
  public APIResult processValidationException(ValidationException e) {
    // Only plain ValidationException lands here, since ConstraintViolationException is a subclass
    // with its own handler below and Spring prefers the closer match.
    log.error("validation error", e);
    LogUtils.logWarning(e.getMessage());
    return validateMessageParser.parseMessage(
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage()));
  }

  /**
   * 参数校验失败 .
   */
  @ExceptionHandler(ConstraintViolationException.class)
  public APIResult processConstraintViolationException(ConstraintViolationException e) {
    StringBuilder sb = new StringBuilder();
    // Violation messages are appended with no separator, in the set's iteration order; messages
    // "a" and "b" give "ab", and an empty set gives an empty message.
    e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
    log.error("validation error {} ", sb.toString(), e);
    LogUtils.logWarning(sb.toString());
    return validateMessageParser.parseMessage(
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()));
  }

  /**
   * 参数绑定异常 .
   */
  @ExceptionHandler(BindException.class)
  public APIResult handleBindException(BindException e) {
    // Default messages of all binding errors are joined with ", ": errors "x" and "y" give "x, y",
    // and no errors give an empty string.
    String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
        .collect(Collectors.joining(", "));
    log.error("bind error {}", message, e);
    LogUtils.logWarning(message);
    return validateMessageParser.parseMessage(
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
  }

  /**
   * 参数绑定异常 .
   */
  @ExceptionHandler(MethodArgumentNotValidException.class)
  public APIResult methodArgumentNotValidException(MethodArgumentNotValidException e) {
    // Raised when a @Valid @RequestBody argument fails validation; its messages are joined the
    // same way as in handleBindException.
    BindingResult br = e.getBindingResult();
    String message =
        br.getAllErrors().stream().map(error -> error.getDefaultMessage()).collect(
            Collectors.joining(", "));
    log.error("validation error {}", message, e);
    LogUtils.logWarning(message);
    return validateMessageParser.parseMessage(
            APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message));
  }

  /**
   * body 为Request时异常处理 .
   */
  @ExceptionHandler(HttpMessageNotReadableException.class)
  public APIResult handleHttpMessageNotReadableException(HttpMessageNotReadableException ex) {
    log.error(" error {}", ex);
    // An unreadable body gets a fixed brace-wrapped message key rather than the exception text,
    // and the same key is what LogUtils records.
    LogUtils.logWarning("{common.parameterIsNull}");
    return validateMessageParser.parseMessage(
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "{common.parameterIsNull}"));
  }

  /**
   * 异步处理时候发生超时异常
   */
  @ExceptionHandler(AsyncRequestTimeoutException.class)
  public APIResult handException(AsyncRequestTimeoutException e) {
    // Returns UNEXCEPTED with a fixed retry message directly, with no logging and without passing
    // through validateMessageParser.
    return APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"文件同步超时,请重试");
  }

}
