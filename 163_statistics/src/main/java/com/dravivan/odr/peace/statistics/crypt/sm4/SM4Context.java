/*
 * Mutable holder for an SM4 cipher's mode, its 32-word key array and a padding flag.
 */
package com.dravivan.odr.peace.statistics.crypt.sm4;

public class SM4Context
{
    public int mode = 1;  
 
    public int[] sk;  
 
    public boolean isPadding = true; 
    
    public SM4Context(){  
        this.sk = new int[32];
    }  
}
