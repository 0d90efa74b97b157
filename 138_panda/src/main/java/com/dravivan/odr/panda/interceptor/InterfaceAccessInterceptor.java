/*
 * Guards requests by URL path against role-based interface permissions kept in Redis and the user
 * service. preHandle tags the request with the platform's app name and calls verifyInterface. That
 * method first checks whether the path falls under any interface in the global protected list,
 * cached under INTERFACE. Only then does it check the caller's JWT roles against per-role lists
 * cached under the role name plus INTERFACE. Cache misses fall back to RoleServiceApi and refill
 * Redis, and every comparison goes through resolveRequestPath and matchesPath.
 */
package com.dravivan.odr.panda.interceptor;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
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

@Order(2)
public class InterfaceAccessInterceptor extends HandlerInterceptorAdapter {

  private static final Logger log = LoggerFactory.getLogger(InterfaceAccessInterceptor.class);

  @Resource
  private RedisTemplate redisTemplate;

  @Autowired
  private RoleServiceApi roleServiceApi;

  /**
   * Suffix for per-role cache keys, e.g. role ADMIN is cached under ADMININTERFACE; its text
   * equals the global key ALLINTERFACE.
   */
  private static final String NAME = "INTERFACE";

  /**
   * Global key for the full protected-interface list, stored as a JSON string rather than as a
   * list object.
   */
  private static final String ALLINTERFACE = "INTERFACE";

  private static final UrlPathHelper URL_PATH_HELPER = new UrlPathHelper();

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws Exception {
    // Set before verification so later code handling this request can read the platform system
    // name from AppNameContextHolder.
    AppNameContextHolder.setAppName(PlatformConfig.getSystem());
    this.verifyInterface(request);
    log.info(
        "========================================================================================鉴权接口结束");
    // Always true; denial is left to the ACCESS_DENIED assertion inside verifyInterface.
    return true;
  }

  private void verifyInterface(HttpServletRequest request) {
    // Becomes true once any of the caller's roles grants a path matching the request; it never
    // goes back to false.
    boolean verifyInterface = false;
    String requestURI = request.getRequestURI();
    String requestPath = resolveRequestPath(request);
    // Becomes true when the request path falls under any protected interface; while false, the
    // role check is skipped and the request passes.
    boolean exit = false;
    log.info(
        "========================================================================================开始鉴权接口");
    log.info(
        "========================================================================================开始鉴权接口" + request.getRequestURI());

    // 判断所有接口是否需要验证
    String allRolesinterface = (String) redisTemplate.opsForValue().get(ALLINTERFACE);
    log.info("=================================缓存中的接口权限:" + allRolesinterface);
    // Cache miss: load every protected interface from the user service, cache the list, then match
    // against it.
    if (StringUtils.isEmpty(allRolesinterface)) {
      DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfacesForAll =
          roleServiceApi.getMenuInterfacesForAll();
      ArrayList<MenuInterfaceDTO> menuInterfacesForAllData = menuInterfacesForAll.getData();
      log.info(
          requestURI + "=================================数据库的接口权限:"
              + JSONArray.toJSONString(menuInterfacesForAllData));
      // An empty or null result is not cached, so the next request queries the service again, and
      // this path counts as unprotected.
      if (!CollectionUtils.isEmpty(menuInterfacesForAllData)) {
        redisTemplate.opsForValue().set(ALLINTERFACE, JSONArray.toJSONString(menuInterfacesForAllData));
        List<String> collect = menuInterfacesForAllData.stream().map(e -> e.getPath())
            .collect(Collectors.toList());
        // The loop keeps scanning after a match; the flag only records that at least one path
        // covered the request.
        for (String path : collect) {
          if (matchesPath(path, requestPath)) {
            log.info(
                requestURI + "=================================匹配上数据库需要鉴权:"
                    + JSONArray.toJSONString(menuInterfacesForAllData));
            exit = true;
          }
        }
      }
    } else {
      // Cache hit: the JSON string is parsed back into DTOs and matched the same way.
      List<MenuInterfaceDTO> menuInterfaceDTOS = JSONArray.parseArray(allRolesinterface,
          MenuInterfaceDTO.class);
      List<String> collect = menuInterfaceDTOS.stream().map(e -> e.getPath())
          .collect(Collectors.toList());
      for (String path : collect) {
        if (matchesPath(path, requestPath)) {
          log.info(requestURI + "=================================缓存需要鉴权:"
              + JSONArray.toJSONString(menuInterfaceDTOS));
          exit = true;
        }
      }
    }

    // 判断接口是否需要验证
    if (exit) {

      // 获取角色
      List<String> roles = JWTContextUtil.getRoles();
      log.info(
          "========================================================================================角色"
              + roles.toString());
      for (String role : roles) {
        // Per-role entries hold the list object written by setRedis, unlike the JSON string under
        // the global key.
        List<MenuInterfaceDTO> interfaces = (List<MenuInterfaceDTO>) redisTemplate.opsForValue()
            .get(role + NAME);
        log.info(requestURI + role
            + "========================================================================================缓存鉴权" + interfaces);
        if (!CollectionUtils.isEmpty(interfaces)) {

          // 路径
          List<String> collect = interfaces.stream().map(e -> e.getPath())
              .collect(Collectors.toList());
          for (String path : collect) {
            if (matchesPath(path, requestPath)) {
              verifyInterface = true;
            }
          }
        } else {

          // An empty cache entry for a role triggers a service lookup and, when that returns data,
          // refills the cache for the next request.
          ArrayList<MenuInterfaceDTO> menuInterfacesData = null;
          log.info(requestURI + role
              + "========================================================================================数据库鉴权");
          // The role named COMMON has its own service call; every other role is looked up by name.
          if ("COMMON".equals(role)) {
            DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi
                .getMenuInterfacesCommon();
            menuInterfacesData = menuInterfaces.getData();
            this.setRedis(menuInterfacesData, role);
          } else {
            DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi
                .getMenuInterfacesForRole(role);
            menuInterfacesData = menuInterfaces.getData();
            log.info(requestURI + role
                + "========================================================================================数据库鉴权获得数据+++++++"
                + menuInterfacesData);
            this.setRedis(menuInterfacesData, role);
          }

          // 用数据库中的角色接口匹配请求路径
          if (!CollectionUtils.isEmpty(menuInterfacesData)) {
            List<String> collect = menuInterfacesData.stream().map(e -> e.getPath())
                .collect(Collectors.toList());
            log.info(
                requestURI + role
                    + "========================================================================================数据库鉴权获得数据:"
                    + menuInterfacesData);
            for (String path : collect) {
              if (matchesPath(path, requestPath)) {
                verifyInterface = true;
              }
            }
          }
        }

      }

          //鉴权验证
          log.info(requestURI +
              "========================================================================================是否鉴权" + verifyInterface);
          // No role granted the path, so the assertion is fed false together with ACCESS_DENIED
          // and its description.
          if (!verifyInterface) {
            AssertUtils.assertTrue(verifyInterface, APIResultCodeEnums.ACCESS_DENIED,
                APIResultCodeEnums.ACCESS_DENIED.desc());
          }
      }

  }


  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
      Object handler, Exception ex) throws Exception {

  }

  /**
   * Wraps a role name as a RedisKey whose key is the role itself and whose class is the role's
   * runtime class, String.
   */
  public RedisKey getRealKey(String role) {
    return new RedisKey() {
      @Override
      public <T> Class<T> getClazz() {
        return (Class<T>) role.getClass();
      }

      @Override
      public String getKey() {
        return role;
      }
    };
  }

  /**
   * Only non-empty lists are cached, keyed by role plus NAME.
   */
  private void setRedis(ArrayList<MenuInterfaceDTO> menuInterfacesData, String role) {
    if (!CollectionUtils.isEmpty(menuInterfacesData)) {
      redisTemplate.opsForValue().set(role + NAME, menuInterfacesData);
      log.info(
          role + "========================================================================================缓存插入数据+++++++");
    }
  }

  private void setVerifyInterface(List<String> collect, HttpServletRequest request,
      Boolean verifyInterface) {
    String requestPath = resolveRequestPath(request);
    for (String path : collect) {
      if (matchesPath(path, requestPath)) {
        verifyInterface = true;
      }
    }
  }

  /**
   * Normalizes the request URI by stripping trailing slashes while keeping a lone root slash, e.g.
   * /panda/search/ becomes /panda/search and / stays /.
   */
  private String resolveRequestPath(HttpServletRequest request) {
    String uri = URL_PATH_HELPER.getRequestUri(request);
    while (uri.length() > 1 && uri.endsWith("/")) {
      uri = uri.substring(0, uri.length() - 1);
    }
    return uri;
  }

  /**
   * Treats a configured path as a prefix over whole segments: empty paths never match, trailing
   * slashes are trimmed, then the request must equal the base or continue it after a slash.
   */
  private boolean matchesPath(String path, String requestPath) {
    if (StringUtils.isEmpty(path)) {
      return false;
    }
    String base = path;
    while (base.length() > 1 && base.endsWith("/")) {
      base = base.substring(0, base.length() - 1);
    }
    // E.g. base /panda/search matches /panda/search and /panda/search/listCase but not
    // /panda/searchAll; a base of / keeps its slash and matches every path.
    return requestPath.equals(base)
        || requestPath.startsWith(base.endsWith("/") ? base : base + "/");
  }
}
