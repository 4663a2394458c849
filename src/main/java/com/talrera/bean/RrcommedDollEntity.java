/*
 * Holds a list of MainDolls items plus a more flag; the list is null and the flag false until set,
 * and the getters return the stored values unchanged.
 */
package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class RrcommedDollEntity implements Serializable {
    private List<MainDolls> dolls;
    private boolean more;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public boolean isMore() {
        return more;
    }

    public void setDolls(List<MainDolls> dolls) {
        this.dolls = dolls;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
