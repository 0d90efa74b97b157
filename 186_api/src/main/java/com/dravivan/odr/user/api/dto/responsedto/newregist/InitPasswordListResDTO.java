/*
 * Hands out initial passwords in first-in, first-out order: add appends a list to the queue and
 * poll takes one password at a time.
 */
package com.dravivan.odr.user.api.dto.responsedto.newregist;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 初始密码队列 先进先出
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InitPasswordListResDTO implements Serializable {

    private static final long serialVersionUID = -7563112932183900692L;

    /**
     * Initialized here so the no-args constructor gives an empty, usable queue.
     */
    private Queue<String> passwordQueue = new LinkedList<>();

    /**
     * Appends in list order, so after adding ["a","b"] two polls return "a" then "b".
     */
    public void add(List<String> passwordList){
        passwordQueue.addAll(passwordList);
    }

    /**
     * Returns null once every password has been taken.
     */
    public String poll(){
        return passwordQueue.poll();
    }

}
