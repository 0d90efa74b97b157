/*
 * Enforces per-role interface access for each incoming web request before it reaches its handler.
 * preHandle sets the application name and then calls verifyInterface, which first reads the list
 * of access-controlled interface paths from Redis under the key "INTERFACE", or loads it from
 * RoleServiceApi and caches it when Redis has nothing. Only a request URI that matches one of
 * those paths is checked against the paths allowed for each role in the JWT context. Per-role
 * lists are cached in Redis under the role name plus "INTERFACE", with a fallback to
 * RoleServiceApi. afterCompletion clears the third-party app context once the request ends.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.util.UrlPathHelper;

/**
 * @Description: 接口鉴权拦截，校验当前用户角色是否有权访问请求的接口
 */
@Order(2)
public class InterfaceAccessInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(InterfaceAccessInterceptor.class);

    /**
     * Shared cache that holds the global path list as a JSON string and each role's path list as a
     * list object.
     */
    @Resource
    private RedisTemplate redisTemplate;

    @Autowired
    private RoleServiceApi roleServiceApi;

    /**
     * Suffix for per-role cache keys, so role "ADMIN" is stored under "ADMININTERFACE".
     */
    private static final String NAME = "INTERFACE";

    /**
     * Key for the global list of controlled paths. It has the same text as NAME, so a role with an
     * empty name would share this key.
     */
    private static final String ALLINTERFACE ="INTERFACE";

    private static final UrlPathHelper URL_PATH_HELPER = new UrlPathHelper();

    /**
     * Returns true whenever verifyInterface completes, so a denial reaches the caller only through
     * the AssertUtils call at the end of verifyInterface.
     */
    @Override
    public boolean preHandle(HttpServletRequest request,
                             HttpServletResponse response, Object handler) throws Exception {
        AppNameContextHolder.setAppName(PlatformConfig.getSystem());
        verifyInterface(request);
        log.info("========================================================================================鉴权接口结束" );
        return true;
    }

    /**
     * The variable exit records whether the URI is access-controlled at all, and verifyInterface
     * records whether any of the caller's roles grants it. A URI that matches no global path
     * passes without any role lookup.
     */
    private void verifyInterface(HttpServletRequest request) {
        boolean verifyInterface = false;
        // UrlPathHelper gives the URI that every matchesPath call below compares against.
        String requestURI = URL_PATH_HELPER.getRequestUri(request);
        boolean exit = false;
        log.info("========================================================================================开始鉴权接口");
        log.info("========================================================================================开始鉴权接口" + request.getRequestURI());
        String allRolesinterface = (String) redisTemplate.opsForValue().get(ALLINTERFACE);
        log.info("=================================缓存中的接口权限:" + allRolesinterface);
        // A cache miss loads the global list from the service. It is written back only when it is
        // non-empty, so an empty result is fetched again on every request and leaves every URI
        // unchecked.
        if (StringUtils.isEmpty(allRolesinterface)) {
            DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfacesForAll = roleServiceApi.getMenuInterfacesForAll();
            ArrayList<MenuInterfaceDTO> menuInterfacesForAllData = menuInterfacesForAll.getData();
            log.info(requestURI + "=================================数据库的接口权限:" + JSONArray.toJSONString(menuInterfacesForAllData));
            if(!CollectionUtils.isEmpty(menuInterfacesForAllData)){
                redisTemplate.opsForValue().set(ALLINTERFACE, JSONArray.toJSONString(menuInterfacesForAllData));
                List<String> collect = menuInterfacesForAllData.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
                for (String path : collect) {
                    if (matchesPath(path, requestURI)) {
                        log.info(requestURI + "=================================匹配上数据库需要鉴权:" + JSONArray.toJSONString(menuInterfacesForAllData));
                        exit = true;
                    }
                }
            }

        } else {
            // The cached value was written as JSON text, so it is parsed back into DTOs before its
            // paths are compared.
            List<MenuInterfaceDTO> menuInterfaceDTOS = JSONArray.parseArray(allRolesinterface, MenuInterfaceDTO.class);
            List<String> collect = menuInterfaceDTOS.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
            for (String path : collect) {
                if (matchesPath(path, requestURI)) {
                    log.info(requestURI + "=================================缓存需要鉴权:" + JSONArray.toJSONString(menuInterfaceDTOS));
                    exit = true;
                }
            }
        }
        // Roles are tried one after another, and the flag only ever flips from false to true, so a
        // single granting role is enough.
        if (exit) {
            List<String> roles = JWTContextUtil.getRoles();
            log.info("========================================================================================角色" + roles.toString());
            for (String role : roles) {
                // A missing or empty cached list for the role falls through to the service lookup
                // in the else branch.
                List<MenuInterfaceDTO> interfaces = (List<MenuInterfaceDTO>) redisTemplate.opsForValue().get(role + NAME);
                log.info(requestURI + role + "========================================================================================缓存鉴权" + interfaces);
                if (!CollectionUtils.isEmpty(interfaces)) {
                    List<String> collect = interfaces.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
                    for (String path : collect) {
                        verifyInterface =  matchesPath(path, requestURI) ? true : verifyInterface;
                    }
                } else {
                    ArrayList<MenuInterfaceDTO> menuInterfacesData = null;
                    log.info(requestURI + role + "========================================================================================数据库鉴权" );
                    // The role "COMMON" has its own service call. Every other role is looked up by
                    // its name.
                    if ("COMMON".equals(role)) {
                        DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi.getMenuInterfacesCommon();
                        menuInterfacesData = menuInterfaces.getData();
                        // setRedis skips empty results, so a role with no interfaces is looked up
                        // in the service again on each request.
                        this.setRedis(menuInterfacesData,role);
                    } else {
                        DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi.getMenuInterfacesForRole(role);
                        menuInterfacesData = menuInterfaces.getData();
                        log.info(requestURI + role + "========================================================================================数据库鉴权获得数据+++++++" + menuInterfacesData);
                        this.setRedis(menuInterfacesData,role);
                    }
                    if(!CollectionUtils.isEmpty(menuInterfacesData)){
                        List<String> collect = menuInterfacesData.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
                        log.info(requestURI + role + "========================================================================================数据库鉴权获得数据:" + menuInterfacesData);
                        for (String path : collect) {
                            verifyInterface = matchesPath(path, requestURI) ? true : verifyInterface;
                        }
                    }
                }
            }
            log.info(requestURI + "========================================================================================是否鉴权" + verifyInterface);
            // Hands false to AssertUtils with INTERFACE_NOT_AUTHORIZED, which is how a request
            // with no granting role is turned away.
            if (!verifyInterface) {
                AssertUtils.assertTrue(verifyInterface, SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED, SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED.desc());
            }
        }
    }

    /**
     * Runs after the request finishes, so per-request third-party app state does not carry over
     * into the next request on the same thread.
     */
    @Override
    public void afterCompletion(HttpServletRequest request,
                                HttpServletResponse response, Object handler, Exception ex)
            throws Exception {
        ThirdpartyAppContextHolder.clear();
    }

    /**
     * Wraps a role name as a RedisKey whose key is the role itself and whose class is String, the
     * runtime class of role.
     */
    public RedisKey getRealKey(String role) {
        RedisKey redisKey = new RedisKey() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Class<T> getClazz() {
                return (Class<T>) role.getClass();
            }

            @Override
            public String getKey() {
                return role;
            }
        };
        return redisKey;
    }

    /**
     * Caches a role's list only when it has entries, under the role name plus NAME.
     */
    private void setRedis(ArrayList<MenuInterfaceDTO> menuInterfacesData,String role){
        if(!CollectionUtils.isEmpty(menuInterfacesData)){
            redisTemplate.opsForValue().set(role + NAME,menuInterfacesData);
            log.info(role + "========================================================================================缓存插入数据+++++++");
        }
    }

    /**
     * Assigns to its own Boolean parameter, so a match is not visible to the caller.
     */
    private void setVerifyInterface(List<String> collect,HttpServletRequest request,Boolean verifyInterface){
        for (String path : collect) {
            if (matchesPath(path, URL_PATH_HELPER.getRequestUri(request))) {
                verifyInterface = true;
            }
        }
    }

    /**
     * Matches an exact path or anything below it as a path segment. For path "/api/user", the URIs
     * "/api/user" and "/api/user/1" match, but "/api/users" does not.
     */
    private static boolean matchesPath(String path, String requestURI) {
        if (StringUtils.isEmpty(path) || requestURI == null) {
            return false;
        }
        // Appending "/" when it is missing keeps a sibling that only shares the prefix from
        // matching. A path given as "/api/" matches "/api/x" but not "/api".
        String prefix = path.endsWith("/") ? path : path + "/";
        return requestURI.equals(path) || requestURI.startsWith(prefix);
    }
}
