/*
 * Provides named ZooKeeper mutexes: setLockName chooses the name, getLock waits up to WAIT_SECONDS
 * to acquire it, and releaseLock frees it. Mutexes are created lazily per name and cached in a
 * map. All of them share one Curator client that is started on first use and closed on shutdown.
 * The name is held both per thread and in a shared field, and the per-thread value wins, so a
 * caller should set the name, then get and release the lock on the same thread.
 */
package com.dravivan.odr.mastiff.service.locks.zk;

import com.dravivan.odr.mastiff.common.beans.DistributedLockZkProps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.recipes.locks.InterProcessMutex;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * ZooKeeper 分布式锁（Curator 可重入互斥锁），锁节点为 /mastiff/locks/{lockName}
 */
@Component
public class ZkDistributedLock {

    private static final Logger log = LoggerFactory.getLogger(ZkDistributedLock.class);

    /**
     * Maximum wait for acquire; after three seconds getLock returns false instead of blocking
     * further.
     */
    private static final long WAIT_SECONDS = 3;

    @Resource
    private DistributedLockZkProps distributedLockZkProps;

    /**
     * volatile so that the double-checked creation in client() hands other threads a fully started
     * client.
     */
    private volatile CuratorFramework client;

    /**
     * One InterProcessMutex per lock name, reused so that re-entrant acquires and the later
     * release by the same thread hit the same instance.
     */
    private final Map<String, InterProcessMutex> mutexes = new ConcurrentHashMap<>();

    /**
     * Shared fallback name for threads that never called setLockName; whichever thread called it
     * last overwrites it.
     */
    private String lockName;

    private final ThreadLocal<String> threadLockName = new ThreadLocal<>();

    public void setLockName(String lockName) {
        this.lockName = lockName;
        this.threadLockName.set(lockName);
    }

    private String currentLockName() {
        String name = threadLockName.get();
        return name != null ? name : lockName;
    }

    /** 抢锁：等待至多3秒，成功返回 true */
    public Boolean getLock() {
        String name = currentLockName();
        try {
            // acquire returns false on timeout; connection and other errors are caught below and
            // also reported as false.
            return mutex(name).acquire(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.error("acquire zk lock {} failed", name, e);
            return false;
        }
    }

    /** 释放当前线程持有的锁，未持有则忽略 */
    public void releaseLock() {
        String name = currentLockName();
        try {
            InterProcessMutex mutex = mutexes.get(name);
            // Releases only on the owning thread, because InterProcessMutex.release throws when
            // the current thread does not hold the lock.
            if (mutex != null && mutex.isOwnedByCurrentThread()) {
                mutex.release();
            }
        } catch (Exception e) {
            log.error("release zk lock {} failed", name, e);
        }
    }

    private InterProcessMutex mutex(String lockName) {
        // For example, the name "case-1" maps to the node /mastiff/locks/case-1.
        return mutexes.computeIfAbsent(lockName, name -> new InterProcessMutex(client(), "/mastiff/locks/" + name));
    }

    private CuratorFramework client() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    CuratorFramework c = CuratorFrameworkFactory.newClient(
                            distributedLockZkProps.getZkAddress().replaceFirst("^zookeeper://", ""),
                            new ExponentialBackoffRetry(1000, 3));
                    c.start();
                    client = c;
                }
            }
        }
        return client;
    }

    @PreDestroy
    public void close() {
        if (client != null) {
            client.close();
        }
    }
}
