/*
 * Resolves {key} placeholders in messages against Spring's MessageSource for the current thread's
 * locale. The APIResult overload rewrites that result's message in place and returns the same
 * object.
 */
package com.dravivan.odr.areas.helper;

import com.dravivan.framework.domain.APIResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 将提示信息中的 {key} 替换为国际化资源中的文字，没有对应资源时保留 key
 */
@Component
public class ValidateMessageParser {

    /**
     * Captures the text between braces that holds no brace itself: in "{a}x" it captures "a".
     */
    private static final Pattern KEY = Pattern.compile("\\{([^{}]+)}");

    @Resource
    private MessageSource messageSource;

    public String parseMessage(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = KEY.matcher(message);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1);
            // Passing the key as the default means a missing key is replaced by its own text,
            // without the braces.
            String text = messageSource.getMessage(key, null, key, LocaleContextHolder.getLocale());
            // quoteReplacement keeps any $ or \ in the resolved text literal instead of treating
            // it as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public <T> APIResult<T> parseMessage(APIResult<T> result) {
        result.setMessage(parseMessage(result.getMessage()));
        return result;
    }
}
