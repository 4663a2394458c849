/*
 * Implements Serializer with fastjson: objects become JSON bytes, bytes parse back into the
 * requested class, and the algorithm id reported is the JSON tag.
 */
package com.talrera.net.client.common.serialize;

import com.alibaba.fastjson.JSON;

/**
 * json 序列化与反序列化实现
 *
 */
public class FastJsonSerializer implements Serializer {

    @Override
    public <T> T deserialize(Class<T> clazz, byte[] bytes) {
        return JSON.parseObject(bytes, clazz);
    }

    @Override
    public byte[] serialize(Object object) {
        return JSON.toJSONBytes(object);
    }

    @Override
    public byte getSerializerAlgorithm() {
        return SerializerAlgorithm.JSON;
    }
}
