/*
 * Passes literal strings through unchanged and evaluates anything containing '#' against the
 * intercepted call's arguments; one parser and one name discoverer are shared by all calls.
 */
package com.dravivan.odr.user.api.util;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * 以切点方法的参数（按参数名）求 SpEL 表达式的值，如 "#req.userId"
 */
public class SpelUtil {

    private static final SpelExpressionParser PARSER = new SpelExpressionParser();

    private static final DefaultParameterNameDiscoverer NAMES = new DefaultParameterNameDiscoverer();

    public static String generateKeyBySpEL(String spELString, JoinPoint joinPoint) {
        // Null or '#'-free input is returned as is, so a plain key such as "order" skips parsing.
        if (spELString == null || !spELString.contains("#")) {
            return spELString;
        }
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        // The discoverer may return null when names cannot be found; the loop then binds nothing,
        // and the expression's variables stay unbound.
        String[] paramNames = NAMES.getParameterNames(method);
        Object[] args = joinPoint.getArgs();
        EvaluationContext context = new StandardEvaluationContext();
        for (int i = 0; paramNames != null && i < paramNames.length; i++) {
            // Binds each name to the argument at the same index, so for a method (Req req, ...)
            // the variable #req holds args[0].
            context.setVariable(paramNames[i], args[i]);
        }
        Object value = PARSER.parseExpression(spELString).getValue(context);
        // A null result stays null; any other value becomes its toString, so a Long 42 gives "42".
        return value == null ? null : value.toString();
    }
}
