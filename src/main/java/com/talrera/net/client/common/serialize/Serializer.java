package com.talrera.net.client.common.serialize;

/**
 * 序列化与反序列化
 *
 */
public interface Serializer {

    /**
     * 默认使用 json
     */
    byte DEFAULT = SerializerAlgorithm.JSON;

    /**
     * java对象转换为二进制
     *
     * @param object
     * @return
     */
    byte[] serialize(Object object);

    /**
     * 二进制转换成java对象
     *
     * @param clazz
     * @param bytes
     * @param <T>
     * @return
     */
    <T> T deserialize(Class<T> clazz,byte[] bytes);

    /**
     * 序列化算法
     *
     * @return
     */
    byte getSerializerAlgorithm();
}
