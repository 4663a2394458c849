package com.talrera.net.client.common.serialize;

/**
 * 序列化算法
 *
 */
public interface SerializerAlgorithm {

    /**
     * json序列化标识
     */
    byte JSON = 0x01;
}
