/*
 * Turns exceptions thrown out of controller methods into a response body rather than an error
 * page. Each handler logs the failure and builds two possible results: a framework APIResult and a
 * DigitalGuangDongDTO carrying the matching error code and message. Both go to handleReturnResult,
 * which picks one based on the thirdPartyName request header. Spring uses the handler for the most
 * specific matching exception type, so the Exception handler only receives failures that none of
 * the narrower handlers declare.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.helper.ValidateMessageParser;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.common.enums.ThirdPartyNameEnum;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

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

@ControllerAdvice
@ResponseBody
@ApiIgnore
public class DefaultExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);
    @Resource
    private ValidateMessageParser validateMessageParser;

    /**
     * 默认异常
     */
    @ExceptionHandler(value = Exception.class)
    public Object processException(HttpServletRequest request, Exception e) {
        // The full stack trace is logged here. getMessage() may be null for exceptions built
        // without a message, and the DTO then carries null as its text.
        log.error("exception", e);
        return handleReturnResult(request, APIResult.failed(e),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.EXCEPTED, e.getMessage()));
    }

    /**
     * 验证异常
     */
    @ExceptionHandler(value = ValidationException.class)
    public Object processValidationException(ValidationException e, HttpServletRequest request) {
        log.error("validation error", e);

        // Both result forms get the same exception message, so either caller sees identical
        // wording under its own error code.
        return handleReturnResult(request,
                APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage()),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, e.getMessage()));
    }

    /**
     * 验证异常
     */
    @ExceptionHandler(value = ConstraintViolationException.class)
    public Object processConstraintViolationException(ConstraintViolationException e,
            HttpServletRequest request) {
        // ConstraintViolationException is a subclass of ValidationException, so it lands here
        // rather than in the handler above.
        StringBuilder sb = new StringBuilder();
        // Messages are concatenated with no separator, in the set's iteration order. For example,
        // "must not be null" and "too long" become "must not be nulltoo long".
        e.getConstraintViolations().forEach(cv -> sb.append(cv.getMessage()));
        // The exception is an extra argument beyond the placeholders, so SLF4J logs it as a
        // throwable with its stack trace.
        log.error("validation error {} ", sb.toString(), e);
        return handleReturnResult(request,
                APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, sb.toString()));
    }

    /**
     * 验证异常
     */
    @ExceptionHandler(value = BindException.class)
    public Object handleBindException(BindException e, HttpServletRequest request) {
        // Default messages are joined with ", ". Two field errors "name is blank" and "age too
        // small" give "name is blank, age too small", and an empty error list gives "".
        String message = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("bind error {}", message, e);
        return handleReturnResult(request,
                APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, message));
    }

    /**
     * MethodArgumentNotValidException
     */
    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    public Object methodArgumentNotValidException(MethodArgumentNotValidException e,
            HttpServletRequest request) {
        // The binding result holds the field and global errors of a @Valid request body. They are
        // reduced to one message exactly as in the BindException handler.
        BindingResult br = e.getBindingResult();
        String message = br.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);
        return handleReturnResult(request,
                APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, message));
    }

    /**
     * json 校验错误
     */
    @ExceptionHandler(HttpMessageNotReadableException.class)
    public Object handleHttpMessageNotReadableException(
            HttpMessageNotReadableException ex, HttpServletRequest request) {
        // Thrown when the body cannot be read, such as missing or malformed JSON. The client gets
        // the fixed parameter-is-null message instead of the parser's text, which appears only in
        // the log.
        log.error(" error", ex);
        return handleReturnResult(request,
                APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getParameterIsNull()),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, MastiffMessages.getParameterIsNull()));
    }

    /**
     * 根据调用方，返回响应结果
     */
    private Object handleReturnResult(HttpServletRequest request, APIResult apiResult, DigitalGuangDongDTO digitalGuangDongDTO) {
        // 根据请求头 thirdPartyName 字段区分数字广东请求
        String thirdPartName = request.getHeader("thirdPartyName");
        // The comparison ignores case and tolerates a missing header, because the enum constant's
        // toString() is the receiver. With no header, equalsIgnoreCase(null) is false and the
        // APIResult is returned.
        if (ThirdPartyNameEnum.DigitalGuangDong.toString().equalsIgnoreCase(thirdPartName)) {
            return digitalGuangDongDTO;
        }
        return apiResult;
    }
}
