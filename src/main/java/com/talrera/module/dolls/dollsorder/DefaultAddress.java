/*
 * Wraps the default-address reply in the same Address type that the address list uses.
 */
package com.talrera.module.dolls.dollsorder;

/**
 * Reply of getDefaulAddr: the user's default address, null when there is none.
 */
public class DefaultAddress {
    private AddressEntity.DataBean.Address address;

    public AddressEntity.DataBean.Address getAddress() {
        return address;
    }
}
