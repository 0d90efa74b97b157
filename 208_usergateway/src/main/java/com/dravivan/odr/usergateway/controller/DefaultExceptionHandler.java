/*
 * Turns exceptions thrown from any controller into a response body, choosing one of two formats
 * per request. Each handler logs the exception and builds both an APIResult and a ShifayuanDTO
 * with a matching code and message. handleReturnResult returns the ShifayuanDTO when the request
 * carries a non-blank third-party appKey header, and otherwise the APIResult. Validation and
 * binding failures map to ILLEGAL_PARAMETER, and anything else falls to the catch-all.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;
import com.dravivan.odr.usergateway.common.utils.ShifayuanUtil;

import java.util.stream.Collectors;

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

@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

  private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);

  /**
   * Catch-all handler: Spring picks the most specific matching handler, so this runs only for
   * exceptions the handlers below do not cover. The third-party reply carries the exception's own
   * message.
   */
  @ExceptionHandler(Exception.class)
  public Object processException(HttpServletRequest request, Exception e) {
    log.error("exception", e);
    return handleReturnResult(request, APIResult.failed(e),
        ShifayuanDTO.failed(ShifayuanErrorCode.EXCEPTED, e.getMessage()));
  }

  /**
   * ConstraintViolationException is a ValidationException but has its own handler below, so this
   * one handles the other ValidationException types.
   */
  @ExceptionHandler(value = ValidationException.class)
  public Object processValidationException(ValidationException e, HttpServletRequest request) {
    log.error("validation error", e);
    return handleReturnResult(request,
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage()),
        ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, e.getMessage()));
  }

  /**
   * 参数校验Constraint异常处理
   */
  @ExceptionHandler(value = ConstraintViolationException.class)
  public Object processConstraintViolationException(ConstraintViolationException e,
      HttpServletRequest request) {
    StringBuilder sb = new StringBuilder();
    // Violation messages are concatenated with no separator; for example, "a" and "b" give "ab".
    // Their order follows the iteration order of the returned set.
    e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
    log.error("validation error {} ", sb.toString(), e);
    return handleReturnResult(request,
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()),
        ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, sb.toString()));
  }


  @ExceptionHandler(BindException.class)
  public Object handleBindException(BindException e, HttpServletRequest request) {
    // The default messages of all field and global errors are joined with ", "; for example, two
    // errors x and y give "x, y".
    String message =
        e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
            .collect(Collectors.joining(", "));
    log.error("bind error {}", message, e);
    return handleReturnResult(request,
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
        ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, message));
  }

  /**
   * 请求参数校验异常处理
   */
  @ExceptionHandler(value = MethodArgumentNotValidException.class)
  public Object methodArgumentNotValidException(MethodArgumentNotValidException e,
      HttpServletRequest request) {
    // Builds its message the same way as handleBindException, joining the default messages from
    // the exception's binding result.
    BindingResult br = e.getBindingResult();
    String message = br.getAllErrors().stream()
        .map(DefaultMessageSourceResolvable::getDefaultMessage)
        .collect(Collectors.joining(", "));
    log.error("validation error {}", message, e);
    return handleReturnResult(request,
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
        ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, message));
  }


  /**
   * 请求参数格式错误
   */
  @ExceptionHandler(HttpMessageNotReadableException.class)
  public Object handleHttpMessageNotReadableException(HttpMessageNotReadableException ex,
      HttpServletRequest request) {
    log.error(" error {}", ex);
    // The standard reply gets only the generic ILLEGAL_PARAMETER description, while the
    // third-party reply carries the parser's own message.
    return handleReturnResult(request,
        APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER
            .desc()),
        ShifayuanDTO.failed(ShifayuanErrorCode.ILLEGAL_PARAMETER, ex.getMessage()));
  }


  /**
   * 请求头带有第三方appKey时返回第三方格式结果
   */
  private Object handleReturnResult(HttpServletRequest request, APIResult apiResult,
      ShifayuanDTO shifayuanDTO) {
    // Only whether the header is present and non-blank matters, not its value. Both result objects
    // are built by the caller before this choice, and the one not chosen is discarded.
    String thirdPartName = request.getHeader(ShifayuanUtil.appKey);
    if (StringUtils.isNotBlank(thirdPartName)) {
      return shifayuanDTO;
    }
    return apiResult;
  }
}
