/*
 * Turns exceptions thrown by HTTP controllers into response bodies. Each handler logs the error
 * and builds two forms of the same failure: an APIResult and a third-party DTO. handleReturnResult
 * picks one based on the "thirdPartyName" request header. Spring chooses the most specific
 * matching handler, so the Exception handler only gets what no other handler matches.
 * Validation-type errors map to ILLEGAL_PARAMETER with the collected messages, while upload-size
 * and unreadable-body errors use fixed messages from BasicGatewayMessages.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.common.enums.ThirdPartyNameEnum;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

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
import org.springframework.web.multipart.MaxUploadSizeExceededException;

/**
 * @Description 异常处理类
 */
@ControllerAdvice
@ResponseBody
public class DefaultExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);


    /**
     * Catch-all fallback; the exception's own message is used in the third-party form.
     */
    @ExceptionHandler(value = Exception.class)
    public Object processException(HttpServletRequest request, Exception e) {
        log.error("exception", e);
        return handleReturnResult(request, APIResult.failed(e), DigitalGuangDongDTO
                .failed(DigitalGuangDongErrorCode.EXCEPTED, e
                        .getMessage()));
    }

    /**
     * The response uses a fixed file-size-limit message rather than the exception's text.
     */
    @ExceptionHandler(value = MaxUploadSizeExceededException.class)
    public Object processMaxUploadSizeExceededException(HttpServletRequest request,
            MaxUploadSizeExceededException e) {
        log.error("uploadfile error", e);
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
                BasicGatewayMessages.getFileSizeLimit()), DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode
                .ILLEGAL_PARAMETER, BasicGatewayMessages.getFileSizeLimit()));
    }


    /**
     * ConstraintViolationException is a subclass of ValidationException, so it goes to its own
     * closer handler; this one receives the other validation exceptions.
     */
    @ExceptionHandler(value = ValidationException.class)
    public Object processValidationException(ValidationException e, HttpServletRequest request) {
        log.error("validation error", e);
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage()),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, e.getMessage()));
    }

    @ExceptionHandler(value = ConstraintViolationException.class)
    public Object processConstraintViolationException(ConstraintViolationException e, HttpServletRequest request) {
        // Violation messages are appended with no separator, e.g. "a" and "b" give "ab", unlike
        // the ", " used by the binding handlers below.
        StringBuilder sb = new StringBuilder();
        e.getConstraintViolations().forEach(cv -> {
            sb.append(cv.getMessage());
        });
        log.error("validation error {} ", sb.toString(), e);
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, sb.toString()),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, sb.toString()));
    }

    @ExceptionHandler(value = BindException.class)
    public Object handleBindException(BindException e, HttpServletRequest request) {
        // Each error's default message is joined with ", ", e.g. "x" and "y" give "x, y"; with no
        // errors the message is empty.
        String message = e.getAllErrors()
                .stream()
                .map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("bind error {}", message, e);
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, message));
    }


    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    public Object methodArgumentNotValidException(MethodArgumentNotValidException e, HttpServletRequest request) {
        // Raised when an argument validated with @Valid fails; its binding result is flattened the
        // same way as in handleBindException.
        BindingResult br = e.getBindingResult();
        String message = br.getAllErrors()
                .stream()
                .map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(", "));
        log.error("validation error {}", message, e);
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message),
                DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, message));
    }

    @ExceptionHandler(value = HttpMessageNotReadableException.class)
    public Object handleHttpMessageNotReadableException(HttpMessageNotReadableException ex,
            HttpServletRequest request) {
        log.error(" error {}", ex);
        // A missing or unparseable request body gets the fixed parameter-is-null message.
        return handleReturnResult(request, APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
                BasicGatewayMessages.getParameterIsNull()), DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode
                .ILLEGAL_PARAMETER, BasicGatewayMessages.getParameterIsNull()));
    }

    /**
     * 根据第三方请求判断返回结果形式
     */
    private Object handleReturnResult(HttpServletRequest request, APIResult apiResult,
            DigitalGuangDongDTO digitalGuangDongDTO) {
        // The header is compared case-insensitively to the enum constant's string form. A missing
        // header gives null, which equalsIgnoreCase treats as no match, so the standard APIResult
        // is returned.
        String thirdPartName = request.getHeader("thirdPartyName");
        if (ThirdPartyNameEnum.DigitalGuangDong.toString().equalsIgnoreCase(thirdPartName)) {
            return digitalGuangDongDTO;
        }
        return apiResult;
    }
}
