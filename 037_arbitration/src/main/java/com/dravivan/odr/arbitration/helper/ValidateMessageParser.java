/*
 * Replaces each {key} in a message with the text ArbitrationMsgUtils.get returns for that key; the
 * APIResult overload rewrites the result's message in place and returns the same object.
 */
package com.dravivan.odr.arbitration.helper;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.arbitration.common.utils.ArbitrationMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;

/**
 * 将提示信息中的 {key} 替换为国际化资源中的文字
 */
@Component
public class ValidateMessageParser {

    /**
     * Keys are non-empty and brace-free: in "{a{b}}" only {b} matches.
     */
    private static final Pattern KEY = Pattern.compile("\\{([^{}]+)}");

    public String parseMessage(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = KEY.matcher(message);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps $ and \ in the looked-up text literal instead of treating
            // them as group references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(ArbitrationMsgUtils.get(matcher.group(1))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public <T> APIResult<T> parseMessage(APIResult<T> result) {
        result.setMessage(parseMessage(result.getMessage()));
        return result;
    }
}
